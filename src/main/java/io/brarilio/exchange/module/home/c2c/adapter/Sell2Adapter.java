/*
 * Binds sell orders to rows showing creation time, remaining amount and valid code, and wires the
 * detail and cancel views to the OperationClickListener given at construction. The detail view
 * calls detail, and the cancel view calls lockSell. Each call passes the row's own order object.
 */
package io.brarilio.exchange.module.home.c2c.adapter;

import android.content.Context;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.adapter.BaseAdapter;
import io.brarilio.exchange.base.adapter.BaseViewHolder;
import io.brarilio.exchange.module.home.c2c.bean.sell.SellOrderList;
import io.brarilio.exchange.util.DateUtil;

import java.util.List;

public class Sell2Adapter extends BaseAdapter<SellOrderList, BaseViewHolder> {
    private OperationClickListener clickListener = null;

    public Sell2Adapter(Context context, int viewId, List<SellOrderList> datas, OperationClickListener clickListener) {
        super(context, viewId, datas);
        this.clickListener = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SellOrderList item) {
        // A null item returns before any text or listener is set.
        if (item == null) return;
        // createTime must be a numeric string, parsed to long and shown to the minute.
        helper.setText(R.id.tv_time, DateUtil.getDateToString(Long.parseLong(item.getCreateTime()), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_amount, String.valueOf(item.getLeftAmount()) + " CNYT");
        helper.setText(R.id.tv_memo, String.valueOf(item.getRealAmount()) + " CNYT");
        helper.setText(R.id.tv_memo, item.getValidCode());
        // Both lambdas capture item, so each row reports its own order.
        helper.getView(R.id.detail).setOnClickListener(v -> clickListener.detail(item));
        helper.getView(R.id.cancel).setOnClickListener(v -> clickListener.lockSell(item));
    }

    /**
     * detail and lockSell take the order object, while CancelSell takes a list position.
     */
    public interface OperationClickListener {
        /**
         * 详情
         */
        void detail(SellOrderList item);

        /**
         * 接单
         */
        void lockSell(SellOrderList item);

        /**
         * 下架
         */
        void CancelSell(int postion);
    }
}
