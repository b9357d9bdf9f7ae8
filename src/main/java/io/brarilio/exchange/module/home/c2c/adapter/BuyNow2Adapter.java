/*
 * Binds buy orders to rows whose look depends on the buy status. Status 2 shows the white dot, the
 * ll_status_2 block and a detail button. Status 0 shows the blue dot, the ll_status_0 block and
 * confirm and cancel buttons. Each tap hands the row's order to the OperationClickListener given
 * at construction. Every row also shows creation time, amount and valid code.
 */
package io.brarilio.exchange.module.home.c2c.adapter;

import android.content.Context;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.adapter.BaseAdapter;
import io.brarilio.exchange.base.adapter.BaseViewHolder;
import io.brarilio.exchange.module.home.c2c.bean.buy.OrderBuyData;
import io.brarilio.exchange.util.DateUtil;

import java.util.List;

public class BuyNow2Adapter extends BaseAdapter<OrderBuyData, BaseViewHolder> {
    private OperationClickListener clickListener = null;

    public BuyNow2Adapter(Context context, int viewId, List<OrderBuyData> datas, OperationClickListener clickListener) {
        super(context, viewId, datas);
        this.clickListener = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderBuyData item) {
        // A null item returns before any view is touched, so its time, amount and memo are not set
        // either.
        if (item == null) return;
        if (item.getBuyStatus() == 2) { // 等待放行
            helper.getView(R.id.dot_white).setVisibility(View.VISIBLE);
            helper.getView(R.id.dot_blue).setVisibility(View.INVISIBLE);
            helper.getView(R.id.ll_status_0).setVisibility(View.GONE);
            helper.getView(R.id.ll_status_2).setVisibility(View.VISIBLE);
            helper.setText(R.id.title, context.getString(R.string.c2c_waiting_send));
            helper.getView(R.id.detail).setOnClickListener(v -> clickListener.Details(item));
        } else if (item.getBuyStatus() == 0) { // 等待支付
            helper.getView(R.id.dot_blue).setVisibility(View.VISIBLE);
            helper.getView(R.id.dot_white).setVisibility(View.INVISIBLE);
            helper.getView(R.id.ll_status_0).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_status_2).setVisibility(View.GONE);
            helper.setText(R.id.title, context.getString(R.string.c2c_waiting_pay));
            helper.getView(R.id.confirm).setOnClickListener(v -> clickListener.Confirm(item));
            helper.getView(R.id.cancel).setOnClickListener(v -> clickListener.Cancel(item));
        }
        // createTime must hold a numeric string; Long.parseLong throws NumberFormatException
        // otherwise, and the value is shown to the minute.
        helper.setText(R.id.tv_time, DateUtil.getDateToString(Long.parseLong(item.getCreateTime()), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_amount, String.valueOf(item.getAmount()) + " CNYT");
        helper.setText(R.id.tv_memo, item.getValidCode());
    }


    /**
     * Callbacks receive the whole order object for the tapped row rather than a list position.
     */
    public interface OperationClickListener {
        /**
         * 详情
         */
        void Details(OrderBuyData item);

        /**
         * 确认
         */
        void Confirm(OrderBuyData item);

        /**
         * 取消订单
         */
        void Cancel(OrderBuyData item);
    }
}
