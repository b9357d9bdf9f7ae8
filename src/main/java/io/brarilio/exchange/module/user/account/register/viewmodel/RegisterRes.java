package io.brarilio.exchange.module.user.account.register.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

/**
 * 注册-视图
 */
public class RegisterRes extends BaseViewModel {
}
