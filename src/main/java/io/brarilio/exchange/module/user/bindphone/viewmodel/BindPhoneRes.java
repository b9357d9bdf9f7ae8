package io.brarilio.exchange.module.user.bindphone.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

/**
 * Des:手机绑定view类
 */
public class BindPhoneRes extends BaseViewModel {
}
