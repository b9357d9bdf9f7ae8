/*
 * Maps the HTTP-layer ChargeHistoryHR into the ChargeHistory view model level by level. The
 * overridden hook sets the data block, and overloaded convert methods then copy paging fields and
 * each row's amount, time, status, status text, confirmations and address.
 */
package io.brarilio.exchange.module.home.wallet.coin.chargehis.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.wallet.coin.chargehis.data.ChargeHistoryHR;
import io.brarilio.exchange.module.home.wallet.coin.chargehis.viewmodel.ChargeHistory;

import java.util.ArrayList;
import java.util.List;

public class ChargeHistoryConverter extends BaseConverter<ChargeHistory, ChargeHistoryHR> {

    /**
     * Calls hr.getData() without a null check on hr.
     */
    @Override
    protected void convert(ChargeHistory viewModel, ChargeHistoryHR hr) {
        viewModel.setData(convert(hr.getData()));
    }

    /**
     * A null data block gives a null view-model data block rather than an empty one.
     */
    private ChargeHistory.DataBean convert(ChargeHistoryHR.DataBean data) {
        if (data == null) return null;
        ChargeHistory.DataBean dataBean = new ChargeHistory.DataBean();
        dataBean.setPageNo(data.getPageNo());
        dataBean.setPageSize(data.getPageSize());
        dataBean.setTotalPages(data.getTotalPages());
        dataBean.setTotals(data.getTotals());
        dataBean.setRows(convert(data.getRows()));
        return dataBean;
    }

    /**
     * A null row list stays null. Output order matches input, and a null element becomes a null
     * entry, so a list of three with one null converts to three entries.
     */
    private List<ChargeHistory.DataBean.RowsBean> convert(List<ChargeHistoryHR.DataBean.RowsBean> rows) {
        if (rows == null) return null;
        List<ChargeHistory.DataBean.RowsBean> list = new ArrayList<>();
        for (ChargeHistoryHR.DataBean.RowsBean rowsBean : rows) {
            list.add(convert(rowsBean));
        }
        return list;
    }

    /**
     * Copies only the six row fields listed here, including both the raw status and its display
     * text fstatus_s.
     */
    private ChargeHistory.DataBean.RowsBean convert(ChargeHistoryHR.DataBean.RowsBean rowsBean) {
        if (rowsBean == null) return null;
        ChargeHistory.DataBean.RowsBean bean = new ChargeHistory.DataBean.RowsBean();
        bean.setFamount(rowsBean.getFamount());
        bean.setFcreatetime(rowsBean.getFcreatetime());
        bean.setFstatus(rowsBean.getFstatus());
        bean.setFstatus_s(rowsBean.getFstatus_s());
        bean.setFconfirmations(rowsBean.getFconfirmations());
        bean.setFrechargeaddress(rowsBean.getFrechargeaddress());
        return bean;
    }

}
