/*
 * Maps a TradeListV2 response onto the TradeList view model. It copies the data list one bean at a
 * time, field by field. Both helper methods share one name and are told apart by their parameter
 * type.
 */
package io.brarilio.exchange.module.home.trade.tradelist.base.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.trade.tradelist.base.data.v2.TradeListV2;
import io.brarilio.exchange.module.home.trade.tradelist.base.viewmodel.TradeList;

import java.util.ArrayList;
import java.util.List;

public class TradeListV2Converter extends BaseConverter<TradeList, TradeListV2> {
    @Override
    protected void convert(TradeList tradeList, TradeListV2 tradeListV2) {
        // The result list replaces whatever list the view model held before.
        tradeList.setData(TradeListV2_DataBean2TradeList_DataBean(tradeListV2.getData()));

    }

    private List<TradeList.DataBean> TradeListV2_DataBean2TradeList_DataBean(List<TradeListV2.DataBean> source) {
        // A null source gives a null list rather than an empty one. An empty source gives a new
        // empty list. Elements must not be null, since each one is read through its getters.
        if (source == null) return null;

        List<TradeList.DataBean> viewModels = new ArrayList<>();
        for (TradeListV2.DataBean data : source) {
            viewModels.add(TradeListV2_DataBean2TradeList_DataBean(data));
        }
        return viewModels;
    }

    /**
     * Every field except tradeType is copied, so the new bean's tradeType stays 0.
     */
    private TradeList.DataBean TradeListV2_DataBean2TradeList_DataBean(TradeListV2.DataBean dataBean) {
        TradeList.DataBean viewModel = new TradeList.DataBean();

        viewModel.setExchangeCode(dataBean.getExchangeCode());
        viewModel.setFcount(dataBean.getFcount());
        viewModel.setFid(dataBean.getFid());
        viewModel.setFlast(dataBean.getFlast());
        viewModel.setFleftcount(dataBean.getFleftcount());
        viewModel.setFprize(dataBean.getFprize());
        viewModel.setFtype(dataBean.getFtype());
        viewModel.setRightCionToCnyt(dataBean.getRightCionToCnyt());
        viewModel.setFlastupdattime(dataBean.getFlastupdattime());
        viewModel.setFees(dataBean.getFees());
        viewModel.setTurnover(dataBean.getTurnover());

        return viewModel;
    }
}
