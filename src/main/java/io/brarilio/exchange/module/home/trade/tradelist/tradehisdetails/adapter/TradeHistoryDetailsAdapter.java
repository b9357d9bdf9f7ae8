/*
 * Shows one row per finished or cancelled order in the trade history list. onBindViewHolder splits
 * the pair code such as "TDC_BTC" into two upper-case coin names, then picks the buy or sell
 * styling by ftype. Both styling paths then call onBindCommon, which fills the amounts, prices,
 * CNY values, fill progress, time and status. Each bound row also gets its entry animation from a
 * ListItemAnimator that the adapter owns.
 */
package io.brarilio.exchange.module.home.trade.tradelist.tradehisdetails.adapter;

import android.content.Context;
import android.text.TextUtils;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import io.brarilio.exchange.base.adapter.BaseVDBRecyclerAdapter;
import io.brarilio.exchange.databinding.ItemTradeHisListBinding;
import io.brarilio.exchange.module.home.trade.tradelist.tradehisdetails.viewmodel.TradeHistory;
import io.brarilio.exchange.util.ListItemAnimator;
import io.brarilio.exchange.util.StringFormatUtil;
import io.brarilio.exchange.util.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * 成交历史Adapter
 */

public class TradeHistoryDetailsAdapter extends BaseTemplateVDBRecyclerAdapter<TradeHistory.DataBean.RowsBean, ItemTradeHisListBinding> {
    /**
     * Used only to read strings, colours and drawables from resources while binding.
     */
    private Context mContext;
    private ListItemAnimator itemAnimator;

    public TradeHistoryDetailsAdapter(Context context) {
        this.mContext = context;
        // One animator per adapter, shared by every row, and given the row position on each bind.
        this.itemAnimator = new ListItemAnimator();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_trade_his_list;
    }

    @Override
    public void onBindViewHolder(BaseVDBRecyclerAdapter.ViewHolder<ItemTradeHisListBinding> holder, final int position) {
        ItemTradeHisListBinding binding = holder.getDataBinding();

        TradeHistory.DataBean.RowsBean item = data.get(position);

        String[] exchangeCodeSplit = splitCoinCode(item.getExchangeCode());

        // Value 0 binds as a buy and value 1 as a sell. Any other value sets no fields and only
        // runs the animation below.
        switch (item.getFtype()) {
            case 0:
                onBindBuy(position, binding, item, exchangeCodeSplit);
                break;

            case 1:
                onBindSell(position, binding, item, exchangeCodeSplit);
                break;

            default:
                break;
        }

        //item入场动画
        itemAnimator.startAnimation(binding.layoutBase, position);
    }


    /**
     * 以"_"为标记，将交易编号拆分为左，右币种名称，比如：TDC_BTC  ==>  TDC  BTC
     * 交易编号不合法时返回null
     */
    private String[] splitCoinCode(String exchangeCode) {
        // A null or empty code returns null, and onBindCommon then skips every field that needs
        // the coin names.
        if (TextUtils.isEmpty(exchangeCode)) {
            return null;
        } else {
            String[] exchangeCodeSplit = exchangeCode.split("_");
            // Only codes with exactly one underscore pass; for example "A_B_C" splits into three
            // parts and returns null.
            if (exchangeCodeSplit.length == 2) {
                String leftCoin = exchangeCodeSplit[0];
                String rightCoin = exchangeCodeSplit[1];
                return new String[]{leftCoin.toUpperCase(), rightCoin.toUpperCase()};
            } else {
                return null;
            }
        }
    }


    /**
     * Buy rows use the buy label and red price colours, while sell rows use green, before the
     * shared binding runs.
     */
    private void onBindBuy(int position, ItemTradeHisListBinding binding, TradeHistory.DataBean.RowsBean item, String[] exchangeCodeSplit) {
        //买入
        binding.textTradeType.setText(mContext.getResources().getString(R.string.buy));
        binding.textTradeType.setBackgroundResource(R.drawable.bg_trade_list_type_buy);
        binding.textEntrustPrice.setTextColor(mContext.getResources().getColor(R.color.colorBuyRed));
        binding.textDealAveragePrice.setTextColor(mContext.getResources().getColor(R.color.colorBuyRed));
        binding.progressDeal.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.bg_red_progress));
        onBindCommon(position, binding, item, exchangeCodeSplit);
    }

    private void onBindSell(int position, ItemTradeHisListBinding binding, TradeHistory.DataBean.RowsBean item, String[] exchangeCodeSplit) {
        //卖出
        binding.textTradeType.setText(mContext.getResources().getString(R.string.sell));
        binding.textTradeType.setBackgroundResource(R.drawable.bg_trade_list_type_sell);
        binding.textEntrustPrice.setTextColor(mContext.getResources().getColor(R.color.colorSellGreen));
        binding.textDealAveragePrice.setTextColor(mContext.getResources().getColor(R.color.colorSellGreen));
        binding.progressDeal.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.bg_green_progress));
        onBindCommon(position, binding, item, exchangeCodeSplit);
    }

    private void onBindCommon(int position, ItemTradeHisListBinding binding, TradeHistory.DataBean.RowsBean item, String[] exchangeCodeSplit) {
        // The filled amount is the ordered amount minus the amount left; for example 10 ordered
        // with 4 left gives 6.
        double tradeMountAll = item.getFcount() - item.getFleftcount(); //成交量
        // Total order value in CNY is amount times price times the right coin's CNY rate; for
        // example 2 × 3.5 × 7 = 49.
        double allTurnover = item.getFcount() * Double.valueOf(item.getFprize()) * item.getRightCionToCnyt();//委托总金额(折合人民币)

        //成交金额
        binding.textMoney.setText(String.valueOf("\uffe5" + StringFormatUtil.getLegalPriceStr(allTurnover)));


        //手续费
        binding.textFee.setText(StringFormatUtil.getFormatNumber(item.getFees()));

        // When the code splits, the status text set below replaces the CNY amount in textMoney.
        if (exchangeCodeSplit != null) {
            //委托数量
            binding.textEntrustAmount.setText(StringFormatUtil.getAmountFormatNumber(item.getFcount()) + " " + exchangeCodeSplit[0]);

            //成交数量
            //判断左右币种,改变小数位数
            if (Utils.isCNYTWithExchangeCode(item.getExchangeCode())) {
                binding.textDealAmount.setText(StringFormatUtil.getAmountFormatNumber(tradeMountAll) + " " + exchangeCodeSplit[0] + "=" + StringFormatUtil.getLegalPriceStr(item.getTurnover()) + " " + exchangeCodeSplit[1]);
            } else {
                binding.textDealAmount.setText(StringFormatUtil.getAmountFormatNumber(tradeMountAll) + " " + exchangeCodeSplit[0] + "=" + item.getTurnover() + " " + exchangeCodeSplit[1]);
            }

            //委托价格
            if (Utils.isCNYTWithExchangeCode(item.getExchangeCode())) {
                binding.textEntrustPrice.setText(StringFormatUtil.getLegalPriceStr(item.getFprize()) + " " + exchangeCodeSplit[1]);
            } else {
                binding.textEntrustPrice.setText(item.getFprize() + " " + exchangeCodeSplit[1]);
            }

            //委托价格(折合人民币)
            double prizeTurnover = item.getRightCionToCnyt() * Double.valueOf(item.getFprize());
            binding.textEntrustMoney.setText("\uffe5" + StringFormatUtil.getLegalPriceStr(prizeTurnover));

            //成交均价(折合人民币)
            double flastTurnover = Double.valueOf(item.getFlast()) * item.getRightCionToCnyt();
            //判断左右币种,改变小数位数
            if (Utils.isCNYTWithExchangeCode(item.getExchangeCode())) {
                binding.textDealAveragePrice.setText(StringFormatUtil.getLegalPriceStr(item.getFlast()) + " " + exchangeCodeSplit[1]);
            } else {
                binding.textDealAveragePrice.setText(item.getFlast() + " " + exchangeCodeSplit[1]);
            }
            binding.textDealAverageMoney.setText("\uffe5" + StringFormatUtil.getLegalPriceStr(flastTurnover));

            //成交进度
            int progress = item.getFleftcount() > 0 ? (int) ((item.getFcount() - item.getFleftcount()) / item.getFcount() * 100) : 100;
            binding.progressDeal.setProgress(progress);

            //时间
            binding.textTime.setText(formatData(item.getFlastupdattime()));

            //成交,撤销
            if (item.getFleftcount() == 0) {
                //已成交
                binding.textMoney.setText(R.string.dealed);
                binding.textMoney.setTextColor(mContext.getResources().getColor(R.color.colorDownsGreen));
            } else {
                //撤销
                binding.textMoney.setText(R.string.canceled);
                binding.textMoney.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryGray));
            }
        }
    }

    /**
     * Takes epoch milliseconds, builds a new formatter on each call and formats in the device's
     * default time zone.
     */
    private String formatData(long dateStr) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(dateStr);
    }
}
