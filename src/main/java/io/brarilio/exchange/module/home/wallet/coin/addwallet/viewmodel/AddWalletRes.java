/*
 * Empty view model for the add-wallet response, adding nothing to BaseViewModel.
 */
package io.brarilio.exchange.module.home.wallet.coin.addwallet.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

public class AddWalletRes extends BaseViewModel {
}
