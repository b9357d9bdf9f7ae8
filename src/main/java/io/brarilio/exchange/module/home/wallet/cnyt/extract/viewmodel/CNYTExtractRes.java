/*
 * View-model result of a CNYT extract, adding nothing to BaseViewModel.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.extract.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

public class CNYTExtractRes extends BaseViewModel {
}
