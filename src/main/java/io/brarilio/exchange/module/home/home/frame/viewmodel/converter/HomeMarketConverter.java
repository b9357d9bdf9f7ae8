/*
 * Fills a HomeMarket view model from a HomeMarketHR response by copying each market entry field by
 * field into a new HomeMarket.DataBean, keeping list order.
 */
package io.brarilio.exchange.module.home.home.frame.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.home.frame.data.HomeMarketHR;
import io.brarilio.exchange.module.home.home.frame.viewmodel.HomeMarket;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:首页的行情数据转换器
 */

public class HomeMarketConverter extends BaseConverter<HomeMarket,HomeMarketHR> {
    @Override
    protected void convert(HomeMarket homeMarket, HomeMarketHR homeMarketHR) {
     homeMarket.setData(DSHomeMarket_DataBean2HomeMarket_DataBean(homeMarketHR.getData()));
    }

    /**
     * A null element maps to null, so the output list keeps a slot for it.
     */
    private HomeMarket.DataBean DSHomeMarket_DataBean2HomeMarket_DataBean( HomeMarketHR.DataBean dataBean){
        if (null==dataBean) return null;
        HomeMarket.DataBean dataBean1 = new HomeMarket.DataBean();
        // Both leftCoinCode and exchangeCode receive the source getExchangeCode() value, so the
        // two are equal in every converted item.
        dataBean1.setLeftCoinCode(dataBean.getExchangeCode());
        dataBean1.setExchangeCode(dataBean.getExchangeCode());
        dataBean1.setLeftCoinLogo(dataBean.getLeftCoinLogo());
        dataBean1.setEarlier(dataBean.getEarlier());
        dataBean1.setHigh(dataBean.getHigh());
        dataBean1.setLow(dataBean.getLow());
        // The CNYT and USDT prices are each written twice, into p_new_to_cnyt and p_new_to_usdt
        // and again into rightCnytPrice and rightUsdtPrice, so each pair holds the same value.
        dataBean1.setP_new_to_cnyt(dataBean.getRightCnytPrice());
        dataBean1.setP_new_to_usdt(dataBean.getRightUsdtPrice());
        dataBean1.setLast(dataBean.getLast());
        dataBean1.setRose(dataBean.getRose());
        dataBean1.setExchangeName(dataBean.getExchangeName());
        dataBean1.setVol(dataBean.getVol());
        dataBean1.setPricePlace(dataBean.getPricePlace());
        dataBean1.setExchangeId(dataBean.getExchangeId());
        dataBean1.setBelongarea(dataBean.isBelongarea());
        dataBean1.setSelfExchange(dataBean.isSelfExchange());
        dataBean1.setBuy(dataBean.getBuy());
        dataBean1.setSell(dataBean.getSell());
        // setKay receives getKai; the names differ between the two beans.
        dataBean1.setKay(dataBean.getKai());
        dataBean1.setRightCnytPrice(dataBean.getRightCnytPrice());
        dataBean1.setRightUsdtPrice(dataBean.getRightUsdtPrice());
        return dataBean1;
    }

    private List<HomeMarket.DataBean> DSHomeMarket_DataBean2HomeMarket_DataBean(List<HomeMarketHR.DataBean> list) {
        // A null list yields null data; otherwise size and order match the source.
        if (null == list) return null;
        List<HomeMarket.DataBean> list1 = new ArrayList<>();
        for (HomeMarketHR.DataBean dataBean : list) {
            list1.add(DSHomeMarket_DataBean2HomeMarket_DataBean(dataBean));
        }
        return list1;
    }

}
