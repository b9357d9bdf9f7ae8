/*
 * View model with the fields of BaseHttpResult, which BaseConverter copies into it.
 */
package io.brarilio.exchange.base.viewmodel;

import io.brarilio.exchange.common.http.BaseHttpResult;

/**
 * 视图层
 */
public class BaseViewModel extends BaseHttpResult {

    public BaseViewModel() {}

}
