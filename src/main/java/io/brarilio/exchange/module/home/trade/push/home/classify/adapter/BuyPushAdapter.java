/*
 * Binds each buy-push record to an item row showing prices, amounts, a deal-progress bar, and
 * either a push button or a full-status label. Each row reads its record by position from the
 * inherited data list, and a click hands that position and record to the listener given through
 * setOnPushClickListener.
 */
package io.brarilio.exchange.module.home.trade.push.home.classify.adapter;

import android.content.Context;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import io.brarilio.exchange.base.adapter.BaseVDBRecyclerAdapter;
import io.brarilio.exchange.databinding.ItemBuyPushBinding;
import io.brarilio.exchange.module.home.trade.push.home.classify.viewmodel.BuyPush;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.util.StringFormatUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BuyPushAdapter extends BaseTemplateVDBRecyclerAdapter<BuyPush.Data.Records, ItemBuyPushBinding> {
    /**
     * Optional; while it is null, clicks on the push button do nothing.
     */
    private OnPushClickListener onPushClickListener;

    public void setOnPushClickListener(OnPushClickListener onPushClickListener) {
        this.onPushClickListener = onPushClickListener;
    }

    public interface OnPushClickListener{
        void onPushClick(int position, BuyPush.Data.Records item);
    }

    private Context mContext;

    public BuyPushAdapter(Context context){
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(final BaseVDBRecyclerAdapter.ViewHolder<ItemBuyPushBinding> holder, final int position) {
        ItemBuyPushBinding binding = holder.getDataBinding();
        BuyPush.Data.Records item = data.get(position);

        binding.textPrice.setText(StringFormatUtil.getFormatNumber(item.getPrice()));
        binding.textPriceUnit.setText(item.getPriceUnit());
        binding.textPriceUnit1.setText(item.getPriceUnit());
        binding.textICOCoinName.setText(item.getLeftCoin());
        binding.textICOCoinName1.setText(item.getLeftCoin());
        binding.textICOCoinName2.setText(item.getLeftCoin());
        binding.textICOCoinName3.setText(item.getLeftCoin());
        // The legal-currency value is price times rate, so a price of 2 and a rate of 7 shows ￥
        // followed by the formatted 14.
        binding.textMoney.setText("￥"+ StringFormatUtil.getLegalPriceStr(item.getPrice()*item.getRate()));
        // The total price is price times total amount, so a price of 2 and a total of 100 gives
        // 200.
        binding.textTotalPrice.setText(StringFormatUtil.getFormatNumber(item.getPrice()*item.getTotalAmount()));
        binding.textDealAmount.setText(StringFormatUtil.getFormatNumber(item.getDealAmount(), 1));
        binding.textTotalAmount.setText(StringFormatUtil.getFormatNumber(item.getTotalAmount(), 1));
        binding.textTime.setText(formatTime(item.getTime()));

        // Stays 0 if the division throws, and that keeps the progress bar hidden below.
        double percent = 0;
        try{
            // This is the fraction of the order already dealt, so a deal of 25 out of a total of
            // 100 gives 0.25.
            percent = item.getDealAmount()/item.getTotalAmount();
        }catch (Exception e){
            LogUtils.exception(e);
        }

        // DecimalFormat's 0% pattern multiplies by 100 and rounds to a whole percent, so 0.25
        // shows as 25%.
        binding.textFinishProgress.setText(formatProgress(percent));

        // The progress bar gets the whole percent truncated, so 0.257 becomes 25.
        binding.progressDeal.setProgress((int) (percent*100));
        // The bar is shown only once some amount has been dealt.
        binding.progressDeal.setVisibility(percent>0? View.VISIBLE:View.GONE);

        //操作按钮事件
        if (item.getTotalAmount() == item.getDealAmount()) {
            // A fully dealt order swaps the operation area for a status label, and no click
            // listener is set on this branch.
            binding.layoutOperation.setVisibility(View.GONE);
            binding.layoutStatus.setVisibility(View.VISIBLE);
            binding.textStatus.setText(R.string.push_already_full);
        } else {
            binding.layoutOperation.setVisibility(View.VISIBLE);
            binding.layoutStatus.setVisibility(View.GONE);
            binding.btnPush.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onPushClickListener!=null){
                        // The position is the one captured at bind time, and the record is read
                        // again from data at the moment of the click.
                        onPushClickListener.onPushClick(position, data.get(position));
                    }
                }
            });
        }
    }

    /**
     * Renders epoch milliseconds as date and time to the second, in the device's default time
     * zone.
     */
    private String formatTime(long time){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(new Date(time));
    }

    private String formatProgress(double percent){
        DecimalFormat format = new DecimalFormat("0%");
        return format.format(percent);
    }

    /**
     * The row layout whose generated binding is ItemBuyPushBinding.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.item_buy_push;
    }
}
