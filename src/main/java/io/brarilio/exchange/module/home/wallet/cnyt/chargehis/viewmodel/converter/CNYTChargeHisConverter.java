/*
 * Copies the charge-history HTTP result into the view-model form field by field, covering the
 * top-level data, its paging fields and each row. A null at any level, whether the data object,
 * the row list or a single row, becomes null in the output rather than an empty object.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.chargehis.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.wallet.cnyt.chargehis.data.CNYTChargeHisHR;
import io.brarilio.exchange.module.home.wallet.cnyt.chargehis.viewmodel.CNYTChargeHis;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户充值历史
 */

public class CNYTChargeHisConverter extends BaseConverter<CNYTChargeHis, CNYTChargeHisHR> {
    @Override
    protected void convert(CNYTChargeHis instance, CNYTChargeHisHR data) {
        //data
        instance.setData(convert(data.getData()));
    }

    //DataBean
    private CNYTChargeHis.DataBean convert(CNYTChargeHisHR.DataBean data) {
        if (null == data) {
            return null;
        }
        CNYTChargeHis.DataBean dataBean = new CNYTChargeHis.DataBean();
        dataBean.setPageNo(data.getPageNo());
        dataBean.setPageSize(data.getPageSize());
        dataBean.setRows(convert(data.getRows()));
        dataBean.setTotalPages(data.getTotalPages());
        dataBean.setTotals(data.getTotals());
        return dataBean;
    }

    /**
     * The output list has the same size and order as the input. A null row becomes a null entry
     * and is not dropped.
     */
    private List<CNYTChargeHis.DataBean.RowsBean> convert(List<CNYTChargeHisHR.DataBean.RowsBean> data) {
        if (null == data) {
            return null;
        }
        List<CNYTChargeHis.DataBean.RowsBean> list = new ArrayList<>();
        for (CNYTChargeHisHR.DataBean.RowsBean rowsBean : data) {
            list.add(convert1(rowsBean));
        }
        return list;
    }

    /**
     * All ten row fields are copied unchanged with no formatting, and display formatting is left
     * to the adapter.
     */
    private CNYTChargeHis.DataBean.RowsBean convert1(CNYTChargeHisHR.DataBean.RowsBean data) {
        if (null == data) {
            return null;
        }
        CNYTChargeHis.DataBean.RowsBean rowsBean = new CNYTChargeHis.DataBean.RowsBean();
        rowsBean.setAccount(data.getAccount());
        rowsBean.setAmount(data.getAmount());
        rowsBean.setDate(data.getDate());
        rowsBean.setFee(data.getFee());
        rowsBean.setOperateBank(data.getOperateBank());
        rowsBean.setOperation(data.getOperation());
        rowsBean.setOrder(data.getOrder());
        rowsBean.setRemark(data.getRemark());
        rowsBean.setStatus(data.getStatus());
        rowsBean.setStatus_s(data.getStatus_s());
        return rowsBean;
    }
}
