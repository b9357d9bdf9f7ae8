/*
 * Turns a raw paged push response into the Push view model: page numbers plus one PushBean per
 * row. The override converts the data section, which converts its rows, which converts each row.
 */
package io.brarilio.exchange.module.home.trade.push.manage.base.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.trade.push.manage.base.data.PushHR;
import io.brarilio.exchange.module.home.trade.push.manage.base.viewmodel.Push;

import java.util.ArrayList;
import java.util.List;

public class PushConverter extends BaseConverter<Push, PushHR> {
    @Override
    protected void convert(Push push, PushHR pushHR) {
        push.setData(convert(pushHR.getData()));
    }

    private Push.Data convert(PushHR.DataBean dataBean) {
        if (dataBean == null) return null;
        Push.Data data = new Push.Data();
        data.setPageSize(dataBean.getPageSize());
        data.setPageNo(dataBean.getPageNo());
        // The response's totalPages becomes the view model's pageTotal.
        data.setPageTotal(dataBean.getTotalPages());
        data.setPushBeen(convertRows(dataBean.getRows()));
        return data;
    }

    private List<Push.Data.PushBean> convertRows(List<PushHR.DataBean.RowsBean> rowsBeans) {
        if (rowsBeans == null) return null;
        List<Push.Data.PushBean> pushBeans = new ArrayList<>();
        for (PushHR.DataBean.RowsBean rowsBean : rowsBeans) {
            // A null row becomes a null entry, so the list size always matches the response.
            pushBeans.add(convertRow(rowsBean));
        }
        return pushBeans;
    }

    private Push.Data.PushBean convertRow(PushHR.DataBean.RowsBean rowsBean) {
        if (rowsBean == null) return null;
        Push.Data.PushBean pushBean = new Push.Data.PushBean();
        // The row's push code serves as the bean's id.
        pushBean.setId(rowsBean.getPushCode());
        pushBean.setPriceUnit(rowsBean.getRightCurrencyCode());
        pushBean.setPrice(rowsBean.getPrice());
        // Amount is the left-currency amount, and the price unit above is the right currency code.
        pushBean.setAmount(rowsBean.getLeftAmount());
        pushBean.setTime(rowsBean.getUpdateTime());
        pushBean.setTradeNo(rowsBean.getTradeNo());
        pushBean.setIcoCoinName(rowsBean.getLeftCurrencyCode());
        pushBean.setStatus(rowsBean.getPushStatus());
        pushBean.setRate(rowsBean.getRightCionRate());
        pushBean.setFee(rowsBean.getFee());
        pushBean.setFee_real(rowsBean.getFee_real());
        pushBean.setStatus_s(rowsBean.getPushStatus_s());
        return pushBean;
    }
}
