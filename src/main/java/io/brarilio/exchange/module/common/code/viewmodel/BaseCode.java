/*
 * Empty view-model type that only inherits from BaseViewModel, adding nothing.
 */
package io.brarilio.exchange.module.common.code.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

public class BaseCode extends BaseViewModel {

}
