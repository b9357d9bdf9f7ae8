/*
 * Copies a paged trade-history result from its V2 data shape into the TradeHistory view model,
 * field by field. The overridden convert passes the V2 data bean down a chain of private
 * overloads: page bean, then row list, then each row, each building a new target object. A null at
 * any level becomes null at that level instead of an exception.
 */
package io.brarilio.exchange.module.home.trade.tradelist.tradehisdetails.viewmodel.convert;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.trade.tradelist.tradehisdetails.data.v2.TradeHistoryV2;
import io.brarilio.exchange.module.home.trade.tradelist.tradehisdetails.viewmodel.TradeHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * Module : io.brarilio.exchange.module.home.trade.tradelist.tradehisdetails.viewmodel.convert
 * <p>
 */

public class TradeHistoryV2Converter extends BaseConverter<TradeHistory, TradeHistoryV2> {

    @Override
    protected void convert(TradeHistory viewModel, TradeHistoryV2 obj) {
        // The incoming obj itself is not null-checked, but a null data bean results in
        // setData(null).
        viewModel.setData(convert(obj.getData()));
    }

    private TradeHistory.DataBean convert(TradeHistoryV2.DataBean obj) {
        if (obj == null) {
            return null;
        }
        TradeHistory.DataBean bean = new TradeHistory.DataBean();
        bean.setPageNo(obj.getPageNo());
        bean.setPageSize(obj.getPageSize());
        bean.setTotalPages(obj.getTotalPages());
        bean.setTotals(obj.getTotals());
        // The list overload is picked by parameter type, and it in turn calls the single-row
        // overload for each element.
        bean.setRows(convert(obj.getRows()));
        return bean;
    }

    private List<TradeHistory.DataBean.RowsBean> convert(List<TradeHistoryV2.DataBean.RowsBean> rows) {
        if (rows == null) {
            return null;
        }
        // The new list keeps the source order and size, because a null row is added as a null
        // element rather than skipped.
        List<TradeHistory.DataBean.RowsBean> list = new ArrayList<>();
        for (TradeHistoryV2.DataBean.RowsBean obj : rows) {
            list.add(convert(obj));
        }
        return list;
    }

    /**
     * Each field is copied as-is, with no formatting or unit conversion, so both row types must
     * keep the same getter and setter names.
     */
    private TradeHistory.DataBean.RowsBean convert(TradeHistoryV2.DataBean.RowsBean obj) {
        if (obj == null) {
            return null;
        }
        TradeHistory.DataBean.RowsBean row = new TradeHistory.DataBean.RowsBean();
        row.setExchangeCode(obj.getExchangeCode());
        row.setFcount(obj.getFcount());
        row.setFid(obj.getFid());
        row.setFlast(obj.getFlast());
        row.setFlastupdattime(obj.getFlastupdattime());
        row.setFprize(obj.getFprize());
        row.setFleftcount(obj.getFleftcount());
        row.setFtype(obj.getFtype());
        row.setRightCionToCnyt(obj.getRightCionToCnyt());
        row.setFees(obj.getFees());
        row.setTurnover(obj.getTurnover());
        return row;
    }

}
