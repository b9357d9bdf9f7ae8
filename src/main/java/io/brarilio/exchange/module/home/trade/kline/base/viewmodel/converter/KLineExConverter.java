/*
 * Converts between the `KLineEx` view model and `KLineExHR`, adding nothing of its own: `convert`
 * only runs the base class conversion.
 */
package io.brarilio.exchange.module.home.trade.kline.base.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.trade.kline.base.data.KLineExHR;
import io.brarilio.exchange.module.home.trade.kline.base.viewmodel.KLineEx;

public class KLineExConverter extends BaseConverter<KLineEx, KLineExHR> {

    @Override
    protected void convert(KLineEx target, KLineExHR source) {
        super.convert(target, source);
    }
}
