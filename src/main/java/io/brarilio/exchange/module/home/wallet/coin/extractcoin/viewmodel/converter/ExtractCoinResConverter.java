/*
 * Declares the converter that turns an ExtractCoinResHR into an ExtractCoinRes; it overrides
 * nothing, so the conversion is whatever BaseConverter does by default.
 */
package io.brarilio.exchange.module.home.wallet.coin.extractcoin.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.wallet.coin.extractcoin.data.ExtractCoinResHR;
import io.brarilio.exchange.module.home.wallet.coin.extractcoin.viewmodel.ExtractCoinRes;

public class ExtractCoinResConverter extends BaseConverter<ExtractCoinRes, ExtractCoinResHR> {
}
