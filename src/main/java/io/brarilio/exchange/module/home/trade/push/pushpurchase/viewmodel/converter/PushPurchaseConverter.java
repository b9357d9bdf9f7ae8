/*
 * Copies an HTTP push purchase response into the view-model classes of the same shape, level by
 * level. BaseConverter calls the protected convert, which then descends through the page, its row
 * list and each row using private overloads chosen by parameter type. Every level maps null to
 * null, so a response that has no page data or no rows gives null rather than an empty object.
 * Fields are copied one by one, so any field added to the row or page classes needs a matching
 * line here.
 */
package io.brarilio.exchange.module.home.trade.push.pushpurchase.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.trade.push.pushpurchase.data.PushPurchaseHR;
import io.brarilio.exchange.module.home.trade.push.pushpurchase.viewmodel.PushPurchase;

import java.util.ArrayList;
import java.util.List;

public class PushPurchaseConverter extends BaseConverter<PushPurchase, PushPurchaseHR> {
    @Override
    protected void convert(PushPurchase to, PushPurchaseHR from) {
        // The page wrapper may come back null if the response carries no data.
        to.setData(convert(from.getData()));
    }

    private PushPurchase.DataBean convert(PushPurchaseHR.DataBean from) {
        if (from == null) {
            return null;
        }
        PushPurchase.DataBean to = new PushPurchase.DataBean();
        to.setPageNo(from.getPageNo());
        to.setPageSize(from.getPageSize());
        // Delegates to the list overload, which in turn converts each row.
        to.setRows(convert(from.getRows()));
        to.setTotalPages(from.getTotalPages());
        to.setTotals(from.getTotals());

        return to;
    }

    private List<PushPurchase.DataBean.RowsBean> convert(List<PushPurchaseHR.DataBean.RowsBean> from) {
        if (from == null) {
            return null;
        }
        // Builds a new list the same size as the input and in the same order. A null element in
        // the input becomes a null element here.
        List<PushPurchase.DataBean.RowsBean> to = new ArrayList<>();
        for (PushPurchaseHR.DataBean.RowsBean src : from) {
            PushPurchase.DataBean.RowsBean dst = convert(src);
            to.add(dst);
        }
        return to;
    }

    private PushPurchase.DataBean.RowsBean convert(PushPurchaseHR.DataBean.RowsBean from) {
        if (from == null) {
            return null;
        }
        PushPurchase.DataBean.RowsBean to = new PushPurchase.DataBean.RowsBean();
        to.setLeftAmount(from.getLeftAmount());
        to.setLeftAmountDeal(from.getLeftAmountDeal());
        to.setLeftCurrencyCode(from.getLeftCurrencyCode());
        to.setPushCode(from.getPushCode());
        to.setPushStatus(from.getPushStatus());
        // Carries the server's status text, which the adapter shows whenever pushStatus is not 0.
        to.setPushStatus_s(from.getPushStatus_s());
        to.setRightAmount(from.getRightAmount());
        to.setRightCurrencyCode(from.getRightCurrencyCode());
        // Copied as is. The adapter later reads it as epoch milliseconds.
        to.setUpdateTime(from.getUpdateTime());
        to.setUserCode(from.getUserCode());

        return to;
    }
}
