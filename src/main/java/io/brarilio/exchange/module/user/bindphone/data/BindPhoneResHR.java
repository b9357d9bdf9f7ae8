package io.brarilio.exchange.module.user.bindphone.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

/**
 * Des:手机绑定实体类
 */
public class BindPhoneResHR extends BaseHttpResult {
}
