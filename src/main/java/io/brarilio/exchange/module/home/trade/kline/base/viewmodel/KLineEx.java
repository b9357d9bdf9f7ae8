package io.brarilio.exchange.module.home.trade.kline.base.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;
import io.brarilio.exchange.module.market.kline.data.KLine;

import java.util.List;

/**
 * A k-line series for the vertical k-line screen: one item per period, oldest first.
 */
public class KLineEx extends BaseViewModel {

    private List<KLineItem> data;

    public List<KLineItem> getData() {
        return data;
    }

    public void setData(List<KLineItem> data) {
        this.data = data;
    }

    /** One period: the same fields as a {@link KLine.KLineItem}. */
    public static class KLineItem extends KLine.KLineItem {
    }
}
