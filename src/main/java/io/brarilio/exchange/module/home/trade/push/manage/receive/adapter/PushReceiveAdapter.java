/*
 * Binds one received push per row and shows the price, price unit, legal-currency value, coin
 * name, total, amount after fee and trade time. Rows with status 10 show cancel and confirm
 * buttons that forward the row's position and item to the registered listener. Rows with any other
 * status show the status text instead. Row data comes from the inherited data list, which the
 * fragment fills and clears.
 */
package io.brarilio.exchange.module.home.trade.push.manage.receive.adapter;

import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.adapter.BaseVDBRecyclerAdapter;
import io.brarilio.exchange.databinding.ItemPushReceiveBinding;
import io.brarilio.exchange.module.home.trade.push.manage.base.adapter.BasePushAdapter;
import io.brarilio.exchange.module.home.trade.push.manage.base.viewmodel.Push;
import io.brarilio.exchange.util.StringFormatUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PushReceiveAdapter extends BasePushAdapter<ItemPushReceiveBinding> {
    /**
     * May be null; button taps are then ignored.
     */
    private OnPushOperateListener onPushOperateListener;

    public interface OnPushOperateListener {
        void onCancel(int position, Push.Data.PushBean entity);

        void onConfirm(int position, Push.Data.PushBean entity);
    }

    public void setOnPushOperateListener(OnPushOperateListener onPushOperateListener) {
        this.onPushOperateListener = onPushOperateListener;
    }

    @Override
    public void onBindViewHolder(BaseVDBRecyclerAdapter.ViewHolder<ItemPushReceiveBinding> holder, final int position) {
        ItemPushReceiveBinding itemBinding = holder.getDataBinding();
        // Derived figures: legal money = price × rate, total = price × amount, amount shown =
        // amount − fee_real. For example, price 2, rate 7, amount 100 and fee_real 0.5 give 14,
        // 200 and 99.5.
        final Push.Data.PushBean tempData = data.get(position);
        // 单价
        itemBinding.textPrice.setText(StringFormatUtil.getFormatNumber(tempData.getPrice()));
        // The same unit goes into two views.
        itemBinding.textPriceUnit.setText(tempData.getPriceUnit());
        itemBinding.textPriceUnit1.setText(tempData.getPriceUnit());
        // 法币
        itemBinding.textMoney.setText("￥" + StringFormatUtil.getLegalPriceStr(tempData.getPrice() * tempData
                .getRate()));
        // ico代码
        itemBinding.textICOCoinName.setText(tempData.getIcoCoinName());
        // The coin name fills three separate views in the row layout.
        itemBinding.textICOCoinName1.setText(tempData.getIcoCoinName());
        itemBinding.textICOCoinName2.setText(tempData.getIcoCoinName());
        // 金额
        itemBinding.textTotalPrice.setText(StringFormatUtil.getFormatNumber(tempData.getPrice() * tempData
                .getAmount()));
        // 兑换数量
        itemBinding.textAmount.setText(StringFormatUtil.getFormatNumber(tempData.getAmount() - tempData
                .getFee_real(), 3));
        // 成交时间
        itemBinding.textTime.setText(formatTime(tempData.getTime()));

        // 是否显示操作按钮
        if (tempData.getStatus() == 10) {
            // Views are recycled, so both layouts get their visibility set in each branch; leaving
            // one out would show stale buttons or status from an earlier row.
            itemBinding.layoutOperation.setVisibility(View.VISIBLE);
            itemBinding.layoutStatus.setVisibility(View.GONE);
            itemBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onPushOperateListener) {
                        // position and tempData are the values captured when this row was bound.
                        onPushOperateListener.onCancel(position, tempData);
                    }
                }
            });
            itemBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onPushOperateListener) {
                        onPushOperateListener.onConfirm(position, tempData);
                    }
                }
            });
        } else {
            itemBinding.layoutOperation.setVisibility(View.GONE);
            itemBinding.layoutStatus.setVisibility(View.VISIBLE);
            itemBinding.textStatus.setText(tempData.getStatus_s());
        }
    }

    /**
     * Treats time as epoch milliseconds and formats it in the device's default time zone; a new
     * formatter is built on every call, so no instance is shared.
     */
    private String formatTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(time));
    }

    /**
     * Row layout whose generated binding is ItemPushReceiveBinding.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.item_push_receive;
    }
}
