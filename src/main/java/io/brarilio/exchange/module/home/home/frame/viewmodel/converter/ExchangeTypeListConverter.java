/*
 * Fills an ExchangeTypeList view model from an ExchangeTypeListHR response. Each source DataBean
 * becomes an ExchangeTypeBean with the same exchange code, full depth, left and right coin codes
 * and logos, and price place.
 */
package io.brarilio.exchange.module.home.home.frame.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.home.frame.data.ExchangeTypeListHR;
import io.brarilio.exchange.module.home.home.frame.viewmodel.ExchangeTypeList;

import java.util.ArrayList;
import java.util.List;

public class ExchangeTypeListConverter extends BaseConverter<ExchangeTypeList, ExchangeTypeListHR> {
    @Override
    protected void convert(ExchangeTypeList exchangeTypeList, ExchangeTypeListHR exchangeTypeListHR) {
     // The call resolves to the List overload because getData() supplies a list; the two mapping
     // methods share one name and differ only by parameter type.
     exchangeTypeList.setData(ExchangeTypeListV2_DataBean2ExchangeTypeList_DataBean(exchangeTypeListHR.getData()));
    }

    /**
     * Requires a non-null dataBean: it is read directly, so a null element in the source list
     * throws NullPointerException.
     */
    private ExchangeTypeList.ExchangeTypeBean ExchangeTypeListV2_DataBean2ExchangeTypeList_DataBean(ExchangeTypeListHR.DataBean dataBean){
        ExchangeTypeList.ExchangeTypeBean dataBean1 = new ExchangeTypeList.ExchangeTypeBean();
        dataBean1.setExchangeCode(dataBean.getExchangeCode());
        dataBean1.setFullDepth(dataBean.getFullDepth());
        dataBean1.setLeftCoinCode(dataBean.getLeftCoinCode());
        dataBean1.setLeftCoinLogo(dataBean.getLeftCoinLogo());
        dataBean1.setRightCoinCode(dataBean.getRightCoinCode());
        dataBean1.setRightCoinLogo(dataBean.getRightCoinLogo());
        dataBean1.setPricePlace(dataBean.getPricePlace());
        return dataBean1;
    }

    private List<ExchangeTypeList.ExchangeTypeBean> ExchangeTypeListV2_DataBean2ExchangeTypeList_DataBean(List<ExchangeTypeListHR.DataBean> list) {
        // A null list gives null data; an empty list gives an empty one.
        if (null == list) return null;
        List<ExchangeTypeList.ExchangeTypeBean> list1 = new ArrayList<>();
        for (ExchangeTypeListHR.DataBean dataBean : list) {
            list1.add(ExchangeTypeListV2_DataBean2ExchangeTypeList_DataBean(dataBean));
        }
        return list1;
    }

}
