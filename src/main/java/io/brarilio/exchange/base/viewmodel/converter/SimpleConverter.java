/*
 * Concrete converter whose fixed type arguments let BaseConverter reflectively create a plain
 * BaseViewModel.
 */
package io.brarilio.exchange.base.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;
import io.brarilio.exchange.common.http.BaseHttpResult;

public class SimpleConverter extends BaseConverter<BaseViewModel, BaseHttpResult> {
}
