package io.brarilio.exchange.module.home.trade.push.trade.buy.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.trade.push.trade.buy.data.BuyPushTradeResBean;
import io.brarilio.exchange.module.home.trade.push.trade.buy.viewmodel.BuyPushTradeRes;

/**
 * Turns the createICOOrder reply into its view model; only code and msg are carried.
 */
public class BuyPushTradeResConverter extends BaseConverter<BuyPushTradeRes, BuyPushTradeResBean> {
}
