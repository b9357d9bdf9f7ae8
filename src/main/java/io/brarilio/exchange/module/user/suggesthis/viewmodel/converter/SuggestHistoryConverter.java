/*
 * Turns a SuggestHistoryHR reply into the SuggestHistory view model through three private
 * overloads of convert, one per level: page object, row list and single row. The protected
 * override fills only the view model's data field. Each level builds new view-model objects and
 * copies the fields across one by one, and a null at any nested level stays null.
 */
package io.brarilio.exchange.module.user.suggesthis.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.user.suggesthis.data.SuggestHistoryHR;
import io.brarilio.exchange.module.user.suggesthis.viewmodel.SuggestHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies the page and its rows into the view model; a null object or list stays null.
 */
public class SuggestHistoryConverter extends BaseConverter<SuggestHistory, SuggestHistoryHR> {

    @Override
    protected void convert(SuggestHistory viewModel, SuggestHistoryHR suggestHistoryHR) {
        // The reply itself is dereferenced without a check, so a null reply throws
        // NullPointerException here; only the nested objects are null-checked.
        viewModel.setData(convert(suggestHistoryHR.getData()));
    }

    private SuggestHistory.DataBean convert(SuggestHistoryHR.DataBean bean) {
        if (bean == null) {
            return null;
        }
        SuggestHistory.DataBean result = new SuggestHistory.DataBean();
        result.setPageNo(bean.getPageNo());
        result.setPageSize(bean.getPageSize());
        result.setTotalPages(bean.getTotalPages());
        result.setTotals(bean.getTotals());
        // getRows() returns a List, so this call resolves to the list overload below.
        result.setRows(convert(bean.getRows()));
        return result;
    }

    private List<SuggestHistory.DataBean.RowsBean> convert(List<SuggestHistoryHR.DataBean.RowsBean> rows) {
        if (rows == null) {
            return null;
        }
        // A null element becomes a null element in result, so the list keeps the reply's size and
        // order: three rows with the second null give [row, null, row].
        List<SuggestHistory.DataBean.RowsBean> result = new ArrayList<>();
        for (SuggestHistoryHR.DataBean.RowsBean bean : rows) {
            result.add(convert(bean));
        }
        return result;
    }

    private SuggestHistory.DataBean.RowsBean convert(SuggestHistoryHR.DataBean.RowsBean bean) {
        if (bean == null) {
            return null;
        }
        SuggestHistory.DataBean.RowsBean result = new SuggestHistory.DataBean.RowsBean();
        result.setFtype_s(bean.getFtype_s());
        result.setFstatus(bean.getFstatus());
        result.setFstatus_s(bean.getFstatus_s());
        result.setFdesc(bean.getFdesc());
        result.setFcreatetime(bean.getFcreatetime());
        return result;
    }
}
