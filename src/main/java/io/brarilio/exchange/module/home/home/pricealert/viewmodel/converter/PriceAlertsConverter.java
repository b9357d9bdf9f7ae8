/*
 * Maps a PriceAlertsHR response into the PriceAlerts view model by rebuilding its data list entry
 * by entry. BaseConverter calls the convert override, which passes the list to a private overload.
 * That overload calls convert1 on each entry, and convert1 copies six price-alert fields into a
 * new PriceAlerts.DataBean.
 */
package io.brarilio.exchange.module.home.home.pricealert.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.home.pricealert.data.PriceAlertsHR;
import io.brarilio.exchange.module.home.home.pricealert.viewmodel.PriceAlerts;

import java.util.ArrayList;
import java.util.List;

public class PriceAlertsConverter extends BaseConverter<PriceAlerts, PriceAlertsHR> {
    @Override
    protected void convert(PriceAlerts priceAlerts, PriceAlertsHR priceAlertsHR) {
        priceAlerts.setData(convert(priceAlertsHR.getData()));
    }

    /**
     * A null source list gives null rather than an empty list, and setData receives that null.
     */
    private List<PriceAlerts.DataBean> convert(List<PriceAlertsHR.DataBean> list) {
        if (list == null)
            return null;

        List<PriceAlerts.DataBean> list1 = new ArrayList<>();

        // Source order is kept, and a null source entry becomes a null entry in the result through
        // convert1.
        for (PriceAlertsHR.DataBean dataBeanHR : list)
            list1.add(convert1(dataBeanHR));

        return list1;
    }

    private PriceAlerts.DataBean convert1(PriceAlertsHR.DataBean dataBeanHR) {
        if (dataBeanHR == null)
            return null;

        PriceAlerts.DataBean dataBean = new PriceAlerts.DataBean();
        dataBean.setExchangeCode(dataBeanHR.getExchangeCode());
        dataBean.setExchangeid(dataBeanHR.getExchangeid());
        dataBean.setHighPrice(dataBeanHR.getHighPrice());
        dataBean.setLowPrice(dataBeanHR.getLowPrice());
        dataBean.setStatus(dataBeanHR.getStatus());
        dataBean.setLastPrice(dataBeanHR.getLastPrice());
        return dataBean;
    }
}
