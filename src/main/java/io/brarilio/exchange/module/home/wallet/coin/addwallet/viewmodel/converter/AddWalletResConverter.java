/*
 * Pairs the add-wallet HTTP result type with its view model type through BaseConverter, adding no
 * conversion logic of its own.
 */
package io.brarilio.exchange.module.home.wallet.coin.addwallet.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.wallet.coin.addwallet.data.AddWalletResHR;
import io.brarilio.exchange.module.home.wallet.coin.addwallet.viewmodel.AddWalletRes;

public class AddWalletResConverter extends BaseConverter<AddWalletRes, AddWalletResHR> {
}
