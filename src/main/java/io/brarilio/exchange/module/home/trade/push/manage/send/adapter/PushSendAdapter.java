/*
 * Fills one item_push_send row for each sent push order. It shows the price, the unit and the coin
 * name, a ￥-prefixed money figure from price times rate, a total from price times amount, the
 * amount and the formatted time. Rows come from the inherited data list of BasePushAdapter. A row
 * with status 10 shows a cancel button that reports to a registered OnSendPushCancelListener;
 * other rows show their status text instead.
 */
package io.brarilio.exchange.module.home.trade.push.manage.send.adapter;

import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.adapter.BaseVDBRecyclerAdapter;
import io.brarilio.exchange.databinding.ItemPushSendBinding;
import io.brarilio.exchange.module.home.trade.push.manage.base.adapter.BasePushAdapter;
import io.brarilio.exchange.module.home.trade.push.manage.base.viewmodel.Push;
import io.brarilio.exchange.util.StringFormatUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PushSendAdapter extends BasePushAdapter<ItemPushSendBinding> {

    /**
     * Optional; while it is unset, a tap on the cancel button does nothing.
     */
    private OnSendPushCancelListener onSendPushCancelListener;

    public void setOnSendPushCancelListener(OnSendPushCancelListener onSendPushCancelListener) {
        this.onSendPushCancelListener = onSendPushCancelListener;
    }

    @Override
    public void onBindViewHolder(BaseVDBRecyclerAdapter.ViewHolder<ItemPushSendBinding> holder, final int position) {
        ItemPushSendBinding binding = holder.getDataBinding();
        final Push.Data.PushBean tempData = data.get(position);
        binding.textPrice.setText(StringFormatUtil.getFormatNumber(tempData.getPrice()));
        binding.textPriceUnit.setText(tempData.getPriceUnit());
        binding.textICOCoinName.setText(tempData.getIcoCoinName());
        //钱
        binding.textMoney.setText("￥" + StringFormatUtil.getLegalPriceStr(tempData.getPrice() * tempData.getRate()));

        binding.textPriceUnit1.setText(tempData.getPriceUnit());
        binding.textICOCoinName1.setText(tempData.getIcoCoinName());
        binding.textICOCoinName2.setText(tempData.getIcoCoinName());
        //总计
        binding.textTotalPrice.setText(StringFormatUtil.getFormatNumber(tempData.getPrice() * tempData.getAmount()));
        // The amount is formatted with the extra argument 1, unlike price and total, which use the
        // one-argument format.
        binding.textAmount.setText(StringFormatUtil.getFormatNumber(tempData.getAmount(), 1));
        binding.textTime.setText(formatTime(tempData.getTime()));
        // Only status 10 offers cancelling; for any other code the row shows getStatus_s() in its
        // place.
        if (tempData.getStatus() == 10) {
            //可取消
            binding.layoutOperation.setVisibility(View.VISIBLE);
            binding.layoutStatus.setVisibility(View.GONE);
            // A fresh listener is set on every bind, so a recycled view's button reports the
            // position and bean of the row it now shows.
            binding.btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onSendPushCancelListener != null) {
                        onSendPushCancelListener.onCancel(position, tempData);
                    }
                }
            });
        } else {
            //不可取消
            binding.layoutOperation.setVisibility(View.GONE);
            // Each branch sets both layouts, because a recycled view keeps the visibility left by
            // its previous row.
            binding.layoutStatus.setVisibility(View.VISIBLE);
            binding.textStatus.setText(tempData.getStatus_s());
        }
    }

    /**
     * Builds a new formatter on each call. Time is read as epoch milliseconds in the device's
     * default zone, so 0 shows as 1970-01-01 00:00:00 when that zone is UTC.
     */
    private String formatTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(time);
        return sdf.format(date);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_push_send;
    }

    /**
     * Receives the bound position and bean of the row whose cancel button was tapped.
     */
    public interface OnSendPushCancelListener {
        void onCancel(int position,Push.Data.PushBean bean);
    }

}
