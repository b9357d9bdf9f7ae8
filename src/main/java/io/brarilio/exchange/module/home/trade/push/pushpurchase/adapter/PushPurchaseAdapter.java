/*
 * Binds each push purchase row into one list item: it formats the amounts, turns the filled share
 * into a percentage label and a progress bar, and uses the status to show either a cancel button
 * or a status label. Rows are read from the inherited data list by position. The host registers a
 * listener through setOnPushClickListener, and a tap on btnCancel passes that row's position and
 * bean to it.
 */
package io.brarilio.exchange.module.home.trade.push.pushpurchase.adapter;

import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import io.brarilio.exchange.base.adapter.BaseVDBRecyclerAdapter;
import io.brarilio.exchange.databinding.ItemPushPurchaseBinding;
import io.brarilio.exchange.module.home.trade.push.pushpurchase.viewmodel.PushPurchase;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.util.StringFormatUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PushPurchaseAdapter extends BaseTemplateVDBRecyclerAdapter<PushPurchase.DataBean.RowsBean, ItemPushPurchaseBinding> {
    /**
     * Stays null until setOnPushClickListener is called, so taps are ignored until then.
     */
    private OnPushPurchaseClickListener onPushClickListener;

    public void setOnPushClickListener(OnPushPurchaseClickListener onPushClickListener) {
        this.onPushClickListener = onPushClickListener;
    }

    @Override
    public void onBindViewHolder(BaseVDBRecyclerAdapter.ViewHolder<ItemPushPurchaseBinding> holder, final int position) {
        ItemPushPurchaseBinding binding = holder.getDataBinding();
        PushPurchase.DataBean.RowsBean bean = data.get(position);

        binding.textPrice.setText(StringFormatUtil.getFormatNumber(bean.getRightAmount()));
        binding.textPriceUnit.setText(bean.getRightCurrencyCode());
        binding.textPriceUnit1.setText(bean.getRightCurrencyCode());
        binding.textICOCoinName.setText(bean.getLeftCurrencyCode());
        binding.textICOCoinName1.setText(bean.getLeftCurrencyCode());
        binding.textICOCoinName2.setText(bean.getLeftCurrencyCode());
        binding.textICOCoinName3.setText(bean.getLeftCurrencyCode());
        // The left amounts go through the two-argument getFormatNumber overload, while the right
        // amount uses the one-argument form.
        binding.textDealAmount.setText(StringFormatUtil.getFormatNumber(bean.getLeftAmountDeal(), 1));
        binding.textTotalAmount.setText(StringFormatUtil.getFormatNumber(bean.getLeftAmount(), 1));
        binding.textTime.setText(formatTime(bean.getUpdateTime()));

        // Starts at 0 so that a failed conversion leaves the bar hidden and the label at "0%".
        double progress = 0;
        try {
            // Filled share is the dealt amount over the total. For example, 25 dealt of 100 gives
            // 0.25. If either value can't be turned into a Double, the exception is logged and
            // progress stays 0.
            progress = Double.valueOf(bean.getLeftAmountDeal()) / Double.valueOf(bean.getLeftAmount());
        } catch (Exception e) {
            LogUtils.exception(e);
        }
        binding.textFinishProgress.setText(formatProgress(progress));

        // Truncates rather than rounds, so 0.256 puts the bar at 25 while the DecimalFormat label
        // shows "26%".
        binding.progressDeal.setProgress((int) (progress * 100));
        // The bar is shown only once something has been dealt.
        binding.progressDeal.setVisibility(progress > 0 ? View.VISIBLE : View.GONE);

        // Status 0 is the only one that offers cancelling. Every other status hides the operation
        // layout and shows the server-supplied status text.
        if (bean.getPushStatus() == 0) {
            binding.layoutOperation.setVisibility(View.VISIBLE);
            binding.layoutStatus.setVisibility(View.GONE);

            binding.btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPushClickListener != null) {
                        // Reads the row from the list when the tap happens, using the position
                        // captured at bind time.
                        onPushClickListener.onPushPurchaseClick(position, data.get(position));
                    }
                }
            });
        } else {
            binding.layoutOperation.setVisibility(View.GONE);
            binding.layoutStatus.setVisibility(View.VISIBLE);

            binding.textStatus.setText(bean.getPushStatus_s());
        }
    }

    /**
     * Treats time as epoch milliseconds and formats it in the device's default time zone. A new
     * formatter is built on each call, so no SimpleDateFormat is shared.
     */
    private String formatTime(long time) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(new Date(time));
    }

    private String formatProgress(double progress) {
        // The "0%" pattern multiplies by 100 and rounds to a whole percent, so 0.25 becomes "25%".
        DecimalFormat decimalFormat = new DecimalFormat("0%");
        String formatProgress = decimalFormat.format(progress);

        return formatProgress;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_push_purchase;
    }

    public interface OnPushPurchaseClickListener {
        void onPushPurchaseClick(int position, PushPurchase.DataBean.RowsBean bean);
    }
}
