package io.brarilio.exchange.module.home.wallet.cnyt.addcards.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

/**
 * VM：View model
 */

public class CNYTAddCardsRes extends BaseViewModel {
}
