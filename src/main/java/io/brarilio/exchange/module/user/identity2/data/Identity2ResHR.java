package io.brarilio.exchange.module.user.identity2.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

/**
 * 身份认证返回
 */
public class Identity2ResHR extends BaseHttpResult {

}
