package io.brarilio.exchange.module.user.account.register.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

/**
 * 注册-实体
 */
public class RegisterResHR extends BaseHttpResult {
}
