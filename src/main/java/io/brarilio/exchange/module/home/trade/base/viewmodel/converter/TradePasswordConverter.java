/*
 * Copies the interval value from the raw result into the view model; the base converter supplies
 * the public one-argument convert used by the repository.
 */
package io.brarilio.exchange.module.home.trade.base.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.trade.base.data.TradePasswordHR;
import io.brarilio.exchange.module.home.trade.base.viewmodel.TradePassword;

/**
 * 交易密码转换器.
 */
public class TradePasswordConverter extends BaseConverter<TradePassword, TradePasswordHR> {

    @Override
    protected void convert(TradePassword tradePasswordVM, TradePasswordHR tradePasswordHR) {
        tradePasswordVM.setPayPasswordPWD(tradePasswordHR.getPayPasswordPWD());
    }
}
