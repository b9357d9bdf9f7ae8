/*
 * Binds buy-side order-book rows into the shared item layout. setData passes the list to onSort,
 * which pads it to five rows and orders it by price, highest first under the default sort. onBind
 * then fills each row with its price, amount, converted money, a numbered buy label and a progress
 * bar scaled against mMax. Rows without a positive amount and a positive price show dashes instead
 * of numbers.
 */
package io.brarilio.exchange.module.home.trade.base.adapter;

import android.content.Context;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.databinding.ItemTradeMarketBinding;
import io.brarilio.exchange.module.home.trade.frame.viewmodel.TradeMarket;
import io.brarilio.exchange.util.StringFormatUtil;
import io.brarilio.exchange.util.Utils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BuyTradeMarketAdapter extends BaseTradeMarketAdapter<TradeMarket.DataBean.BuysBean> {
    private Context mContext;
    private boolean mIsShowMoney;

    public BuyTradeMarketAdapter(Context context, String exchangeCode) {
        super(SORT_ASC);
        this.mContext = context;
        this.mExchangeCode = exchangeCode;
    }

    @Override
    public void onBind(int position, ItemTradeMarketBinding vd) {
        List<TradeMarket.DataBean.BuysBean> data = getData();
        if (data != null && data.size() > position) {
            TradeMarket.DataBean.BuysBean item = data.get(position);

            if (item.getAmount() > 0 && item.getPrice() > 0) {
                // Exchange codes not matched by Utils.isCNYTWithExchangeCode use the generic
                // number format. For matched codes, the PriceUsable code from setData picks one of
                // the legal-price formatters, and "3" and any unlisted value both fall to
                // getLegalPriceStr.
                if (!Utils.isCNYTWithExchangeCode(mExchangeCode)) {
                    vd.textPrice.setText(StringFormatUtil.getFormatNumber(item.getPrice()));
                } else {
                    if (PriceUsable.equals("0")) {
                        vd.textPrice.setText(StringFormatUtil.getLegalPriceStr0(item.getPrice()));
                    } else if (PriceUsable.equals("1")) {
                        vd.textPrice.setText(StringFormatUtil.getLegalPriceStr1(item.getPrice()));
                    } else if (PriceUsable.equals("2")) {
                        vd.textPrice.setText(StringFormatUtil.getLegalPriceStr2(item.getPrice()));
                    } else if (PriceUsable.equals("3")) {
                        vd.textPrice.setText(StringFormatUtil.getLegalPriceStr(item.getPrice()));
                    } else if (PriceUsable.equals("4")) {
                        vd.textPrice.setText(StringFormatUtil.getLegalPriceStr4(item.getPrice()));
                    } else if (PriceUsable.equals("5")) {
                        vd.textPrice.setText(StringFormatUtil.getLegalPriceStr5(item.getPrice()));
                    } else if (PriceUsable.equals("6")) {
                        vd.textPrice.setText(StringFormatUtil.getLegalPriceStr6(item.getPrice()));
                    } else if (PriceUsable.equals("7")) {
                        vd.textPrice.setText(StringFormatUtil.getLegalPriceStr7(item.getPrice()));
                    } else if (PriceUsable.equals("8")) {
                        vd.textPrice.setText(StringFormatUtil.getLegalPriceStr8(item.getPrice()));
                    } else {
                        vd.textPrice.setText(StringFormatUtil.getLegalPriceStr(item.getPrice()));
                    }
                }
                vd.textNum.setText(StringFormatUtil.getAmountFormatNumber((item.getAmount())));
                // The money text is written only when both rates are non-zero, although only
                // mUnitCNYT enters the product; e.g. price 2.5 with mUnitCNYT 7 formats 17.5 after
                // the yen sign.
                if (this.mUSDT != 0 && this.mUnitCNYT != 0) {
                    String money = "￥" + StringFormatUtil.getLegalPriceStr(item.getPrice() * mUnitCNYT);
                    vd.textMoney.setText(money);
                }
            } else {
                vd.textNum.setText("——");
                vd.textPrice.setText("——");
                vd.textMoney.setText("——");
            }
            // Labels count from the top, so row 0 reads as the buy string followed by 1.
            String tag = mContext.getResources().getString(R.string.buy) + (position + 1);
            vd.textTag.setText(tag);

            vd.textTag.setTextColor(mContext.getResources().getColor(R.color.green));

            vd.textMoney.setVisibility(mIsShowMoney ? View.VISIBLE : View.GONE);
            vd.progressbar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.bg_green_progress));
            int progress = calculateProgress(item);
            vd.progressbar.setProgress(progress);
        }
    }


    /**
     * Maps an amount to a percentage of mMax with a floor of 3. E.g. with mMax 200, amount 50
     * gives 25, amount 4 gives 2 and is raised to 3, and a fraction such as 25.9 is truncated to
     * 25.
     */
    private int calculateProgress(TradeMarket.DataBean.BuysBean item) {
        if (mMax <= 0) {
            return 3;
        }
        double progress = item.getAmount() * 100 / mMax;
        if (progress <= 3) {
            return 3;
        }
        return (int) progress;
    }

    @Override
    protected void onSort(List<TradeMarket.DataBean.BuysBean> data) {
        // Pad the list with empty entries up to five rows
        if (data.size() < 5) {
            // Ids continue from the current size: with two real rows, start becomes 3, 4 and 5,
            // appending three entries that carry only an id.
            int start = data.size();
            while (++start <= 5) {
                TradeMarket.DataBean.BuysBean item = new TradeMarket.DataBean.BuysBean();
                item.setId(start);
                data.add(item);
            }
        }
        sort(data);
    }

    private void sort(List<TradeMarket.DataBean.BuysBean> data) {
        Comparator<TradeMarket.DataBean.BuysBean> comparator = new Comparator<TradeMarket.DataBean.BuysBean>() {
            @Override
            public int compare(TradeMarket.DataBean.BuysBean item, TradeMarket.DataBean.BuysBean item2) {
                // Under SORT_ASC the arguments are swapped, so the highest price comes first;
                // SORT_DESC puts the lowest price first.
                if (sort == SORT_ASC) {
                    return Double.compare(item2.getPrice(), item.getPrice());
                }

                return Double.compare(item.getPrice(), item2.getPrice());
            }
        };
        Collections.sort(data, comparator);
    }

    public void setIsShowMoney(boolean enable) {
        mIsShowMoney = enable;
    }
}
