/*
 * Copies the parsed HTTP result into the view-model types field by field, going from the page
 * envelope to the row list and then to each row. A null at any level becomes null at the same
 * place in the result.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.extracthis.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.wallet.cnyt.extracthis.data.CNYTExtractHisHR;
import io.brarilio.exchange.module.home.wallet.cnyt.extracthis.viewmodel.CNYTExtractHis;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：CNYTExtractHis实体转换器
 */

public class CNYTExtractHisConverter extends BaseConverter<CNYTExtractHis, CNYTExtractHisHR> {
    @Override
    protected void convert(CNYTExtractHis baseVM, CNYTExtractHisHR baseHR) {
        baseVM.setData(convert(baseHR.getData()));
    }

    /**
     * Copies pageNo, pageSize, totalPages and totals unchanged, then converts the rows.
     */
    private CNYTExtractHis.DataBean convert(CNYTExtractHisHR.DataBean dataBean) {
        if (null == dataBean) return null;
        CNYTExtractHis.DataBean result = new CNYTExtractHis.DataBean();
        result.setPageNo(dataBean.getPageNo());
        result.setPageSize(dataBean.getPageSize());
        result.setTotalPages(dataBean.getTotalPages());
        result.setTotals(dataBean.getTotals());
        result.setRows(convert(dataBean.getRows()));
        return result;
    }

    /**
     * Builds a new list in source order. An empty list stays empty, and a null element becomes a
     * null element, so the size always matches the source.
     */
    private List<CNYTExtractHis.DataBean.RowsBean> convert(List<CNYTExtractHisHR.DataBean.RowsBean> rowsBeans) {
        if (null == rowsBeans) return null;
        List<CNYTExtractHis.DataBean.RowsBean> result = new ArrayList<>();
        for (CNYTExtractHisHR.DataBean.RowsBean bean : rowsBeans) {
            result.add(convert1(bean));
        }
        return result;
    }

    /**
     * Copies the nine row fields one to one, including status, status_s and operation, which the
     * adapter uses for colouring and for showing the operation layout.
     */
    private CNYTExtractHis.DataBean.RowsBean convert1(CNYTExtractHisHR.DataBean.RowsBean rowsBean) {
        if (null == rowsBean) return null;
        CNYTExtractHis.DataBean.RowsBean result = new CNYTExtractHis.DataBean.RowsBean();
        result.setAccount(rowsBean.getAccount());
        result.setAmount(rowsBean.getAmount());
        result.setDate(rowsBean.getDate());
        result.setStatus(rowsBean.getStatus());
        result.setFee(rowsBean.getFee());
        result.setOperateBank(rowsBean.getOperateBank());
        result.setOperation(rowsBean.getOperation());
        result.setOrder(rowsBean.getOrder());
        result.setStatus_s(rowsBean.getStatus_s());
        return result;
    }
}
