/*
 * Binds TradeList.DataBean rows into item_trade_list views. Each row's exchange code, split on
 * "_", gives two upper-case coin codes. ftype 0 or 1 picks the buy or sell label, colours and
 * progress drawable, and then the shared code fills amounts, prices, fiat values and fill
 * progress. Cancel taps go to the OnEntrustItemClickListener with the bound position and bean, and
 * each bound row is animated through one shared ListItemAnimator.
 */
package io.brarilio.exchange.module.home.trade.tradelist.tradelistdetails.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import io.brarilio.exchange.base.adapter.BaseVDBRecyclerAdapter;
import io.brarilio.exchange.databinding.ItemTradeListBinding;
import io.brarilio.exchange.module.home.trade.tradelist.base.viewmodel.TradeList;
import io.brarilio.exchange.util.ListItemAnimator;
import io.brarilio.exchange.util.StringFormatUtil;
import io.brarilio.exchange.util.Utils;

public class TradeListAdapter extends BaseTemplateVDBRecyclerAdapter<TradeList.DataBean, ItemTradeListBinding> {

    private Context               mContext;
    /**
     * One animator serves all rows; startAnimation gets the row position with each call.
     */
    private ListItemAnimator      itemAnimator;
    private OnEntrustItemClickListener onEntrustItemClickListener;

    public interface OnEntrustItemClickListener{
        public void onEntrustItemClick(int pos, TradeList.DataBean userTrade);
        public void onEntrustItemCancel(int pos, TradeList.DataBean userTrade);
    }

    public TradeListAdapter(Context context) {
        this.mContext = context;
        itemAnimator = new ListItemAnimator();
    }

    public void setOnEntrustItemClickListener(OnEntrustItemClickListener onEntrustItemClickListener) {
        this.onEntrustItemClickListener = onEntrustItemClickListener;
    }

    @Override
    public void onBindViewHolder(BaseVDBRecyclerAdapter.ViewHolder holder, int position) {
        final ItemTradeListBinding dataBinding = (ItemTradeListBinding) holder.getDataBinding();
        // Rows come from the base class's data list, indexed by adapter position.
        final TradeList.DataBean data = this.data.get(position);

        String coinCodes[] = splitCoinCode(data.getExchangeCode());

        // Only ftype 0 and 1 are bound here; a row with any other ftype gets no text and no cancel
        // listener from this method.
        switch (data.getFtype()) {
            case 0:
                onBindBuy(position,dataBinding,data,coinCodes);
                break;
            case 1:
                onBindSell(position,dataBinding,data,coinCodes);
                break;
        }

        itemAnimator.startAnimation(dataBinding.layoutBase, position);

    }

    private void onBindBuy(final int position,ItemTradeListBinding binding,final TradeList.DataBean data,String coinCodes[]){
        binding.textTradeType.setText(mContext.getResources().getString(R.string.buy));
        binding.textTradeType.setBackgroundResource(R.drawable.bg_trade_list_type_buy);
        binding.textMoney.setTextColor(mContext.getResources().getColor(R.color.colorBuyRed));
        binding.textEntrustPrice.setTextColor(mContext.getResources().getColor(R.color.colorBuyRed));
        binding.textDealAveragePrice.setTextColor(mContext.getResources().getColor(R.color.colorBuyRed));
        binding.progressDeal.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.bg_red_progress));
        onBindCommon(position,binding,data,coinCodes);
    }

    private void onBindSell(final int position,ItemTradeListBinding binding,final TradeList.DataBean data,String coinCodes[]){
        binding.textTradeType.setText(mContext.getResources().getString(R.string.sell));
        binding.textTradeType.setBackgroundResource(R.drawable.bg_trade_list_type_sell);
        binding.textMoney.setTextColor(mContext.getResources().getColor(R.color.colorSellGreen));
        binding.textEntrustPrice.setTextColor(mContext.getResources().getColor(R.color.colorSellGreen));
        binding.textDealAveragePrice.setTextColor(mContext.getResources().getColor(R.color.colorSellGreen));
        binding.progressDeal.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.bg_green_progress));
        onBindCommon(position,binding,data,coinCodes);
    }

    private void onBindCommon(final int position, ItemTradeListBinding binding, final TradeList.DataBean data, String coinCodes[]){

        // The filled amount is the order amount minus what is left: for fcount 10 and fleftcount
        // 4, dealCount is 6.
        double dealCount = (data.getFcount() - data.getFleftcount());
        // Uses the full order amount, not the filled amount, times the order price times the rate:
        // 10 × 2.5 × 7 gives 175, shown as "￥" plus the formatted value.
        double dealMoney = data.getFcount() * Double.valueOf(data.getFprize()) * data.getRightCionToCnyt();
        binding.textMoney.setText(String.valueOf("￥"+StringFormatUtil.getLegalPriceStr(dealMoney)));
        binding.textFee.setText(StringFormatUtil.getFormatNumber(data.getFees()));

        // The detail fields are filled only when splitCoinCode returned two codes; otherwise they
        // keep what the view held, though the cancel listener is still set.
        if(coinCodes != null && coinCodes.length == 2){
            binding.textEntrustAmount.setText(StringFormatUtil.getAmountFormatNumber(data.getFcount())+" "+coinCodes[0]);
            // For CNYT codes the turnover goes through getLegalPriceStr; other codes print the raw
            // value. The line reads as "6 BTC=<turnover> USDT".
            if(Utils.isCNYTWithExchangeCode(data.getExchangeCode())){
                binding.textDealAmount.setText(String.valueOf(StringFormatUtil.getAmountFormatNumber(dealCount)+" "+coinCodes[0])+"="+StringFormatUtil.getLegalPriceStr(data.getTurnover())+" "+coinCodes[1]);
            }else {
                binding.textDealAmount.setText(String.valueOf(StringFormatUtil.getAmountFormatNumber(dealCount)+" "+coinCodes[0])+"="+data.getTurnover()+" "+coinCodes[1]);
            }
            double entrustMoney = data.getRightCionToCnyt() * Double.valueOf(data.getFprize());
            double dealAverageMoney = data.getRightCionToCnyt() * Double.valueOf(data.getFlast());
            binding.textEntrustMoney.setText(String.valueOf("￥"+StringFormatUtil.getLegalPriceStr(entrustMoney)));
            binding.textDealAverageMoney.setText(String.valueOf("￥"+StringFormatUtil.getLegalPriceStr(dealAverageMoney)));

            boolean isLegalCurrency = Utils.isCNYTWithExchangeCode(data.getExchangeCode());
            // Both fiat lines are computed and set above but hidden here for every row.
            binding.textEntrustMoney.setVisibility(View.GONE);
            binding.textDealAverageMoney.setVisibility(View.GONE);
            // isLegalCurrency is true for CNYT codes. This branch formats the prices; the else
            // branch prints the raw values.
            if(isLegalCurrency){
                binding.textEntrustPrice.setText(String.valueOf(StringFormatUtil.getLegalPriceStr(data.getFprize())+" "+coinCodes[1]));
                binding.textDealAveragePrice.setText(StringFormatUtil.getLegalPriceStr(Double.valueOf(data.getFlast()))+" "+coinCodes[1]);
            }else {
                binding.textEntrustPrice.setText(String.valueOf(data.getFprize()+" "+coinCodes[1]));
                binding.textDealAveragePrice.setText(String.valueOf(data.getFlast()+" "+coinCodes[1]));
            }

            // Progress stays 0 when fcount is 0 or below.
            int currentProgressValue = 0;
            if(data.getFcount() > 0){
                // The cast to int truncates the percentage toward zero.
                currentProgressValue = (int) ((data.getFcount() - data.getFleftcount()) / data.getFcount() * 100);
            }
            binding.progressDeal.setProgress(currentProgressValue);
        }


        // A new listener is set on each bind, so a reused view reports the position and bean of
        // its latest bind.
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onEntrustItemClickListener != null){
                    onEntrustItemClickListener.onEntrustItemCancel(position,data);
                }
            }
        });
    }

    /**
     * "btc_usdt" gives ["BTC","USDT"]. Null or empty input gives null, and so does any split that
     * isn't exactly two parts, such as "a_b_c", or "btc_" once String.split drops the trailing
     * empty part.
     */
    private String[] splitCoinCode(String coinCodes){
        if(TextUtils.isEmpty(coinCodes)){
            return null;
        }
        String coins []= coinCodes.split("_");
        if(coins.length != 2){
            return null;
        }
        String targetCoins[] = new String[2];
        for (int i = 0; i < coins.length; i++) {
            targetCoins[i] = coins[i].toUpperCase();
        }
        return targetCoins;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_trade_list;
    }

}
