/*
 * Binds sell-side order-book rows into the same item layout the buy side uses, with a red label
 * and the sell string. The sort defaults to SORT_DESC, and setData passes the list to onSort,
 * which pads it to five rows and orders it highest price first under that default. onBind fills
 * each row and numbers the labels from the bottom, so the lowest-priced row is sell 1. A static
 * sort applies the same ordering without an adapter instance.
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

public class SellTradeMarketAdapter extends BaseTradeMarketAdapter<TradeMarket.DataBean.SellsBean> {
    private boolean mIsShowMoney;
    private Context mContext;

    public SellTradeMarketAdapter(Context context, String exchangeCode) {
        super(SORT_DESC);
        this.mContext = context;
        this.mExchangeCode = exchangeCode;
    }

    /**
     * Lets the price-format code be given at construction; a later setData replaces it.
     */
    public SellTradeMarketAdapter(Context context, String exchangeCode, String PriceUsable) {
        super(SORT_DESC);
        this.mContext = context;
        this.mExchangeCode = exchangeCode;
        this.PriceUsable = PriceUsable;
    }

    public void setIsShowMoney(boolean enable) {
        mIsShowMoney = enable;
    }

    @Override
    public void onBind(int position, ItemTradeMarketBinding vd) {
        List<TradeMarket.DataBean.SellsBean> data = getData();
        this.PriceUsable = this.PriceUsable;
        if (data != null && data.size() > position) {
            TradeMarket.DataBean.SellsBean item = data.get(position);
            if (item.getAmount() > 0 && item.getPrice() > 0) {
                // Uses the same price-format choice as the buy side. Non-matching exchange codes
                // use getFormatNumber; for matching codes, the PriceUsable code selects a
                // formatter, and "3" and unknown codes share getLegalPriceStr.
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
                // The converted value is written only when both rates are non-zero; e.g. price 0.4
                // with mUnitCNYT 7 yields the yen sign followed by the formatted 2.8.
                if (this.mUSDT != 0 && this.mUnitCNYT != 0) {
                    String money = "￥" + StringFormatUtil.getLegalPriceStr(item.getPrice() * mUnitCNYT);
                    vd.textMoney.setText(money);
                }
            } else {
                vd.textNum.setText("——");
                vd.textPrice.setText("——");
                vd.textMoney.setText("——");
            }

            vd.textMoney.setVisibility(mIsShowMoney ? View.VISIBLE : View.GONE);
            // Counting down from the list size means that with five rows, position 0 is labelled 5
            // and position 4 is labelled 1.
            String tag = mContext.getResources().getString(R.string.sell) + (data.size() - position);
            vd.textTag.setText(tag);
            vd.textTag.setTextColor(mContext.getResources().getColor(R.color.colorBuyRed));

            // The bar keeps the layout's own drawable, because none is assigned on this side.
            int progress = calculateProgress(item);
            vd.progressbar.setProgress(progress);
        }
    }

    /**
     * Scales the amount to a percentage of mMax, with a floor of 3. With mMax 80, amount 20 gives
     * 25, and amount 1 gives 1.25, which is raised to 3. An mMax of zero or less returns 3 for
     * every row.
     */
    private int calculateProgress(TradeMarket.DataBean.SellsBean item) {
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
    protected void onSort(List<TradeMarket.DataBean.SellsBean> data) {
        // Pad the list with empty entries up to five rows
        if (data.size() < 5) {
            // Tops the list up to five entries by appending id-only items whose ids continue the
            // count; e.g. four rows gain one item with id 5. Lists already at five or more are
            // left as they are.
            int start = data.size();
            while (++start <= 5) {
                TradeMarket.DataBean.SellsBean item = new TradeMarket.DataBean.SellsBean();
                item.setId(start);
                data.add(item);
            }
        }

        sort(data);
    }

    private void sort(List<TradeMarket.DataBean.SellsBean> data) {
        Comparator<TradeMarket.DataBean.SellsBean> comparator = new Comparator<TradeMarket.DataBean.SellsBean>() {
            @Override
            public int compare(TradeMarket.DataBean.SellsBean item, TradeMarket.DataBean.SellsBean item2) {
                // SORT_ASC orders the lowest price first and SORT_DESC the highest first; the buy
                // adapter's comparator maps the same constants the other way round.
                if (sort == SORT_ASC) {
                    return Double.compare(item.getPrice(), item2.getPrice());
                }

                return Double.compare(item2.getPrice(), item.getPrice());
            }
        };
        Collections.sort(data, comparator);
    }

    /**
     * Static twin of the instance sort that takes the direction as a parameter, so a sells list
     * can be ordered outside an adapter by the same rule.
     */
    public static void sort(final int sort, List<TradeMarket.DataBean.SellsBean> data) {
        Comparator<TradeMarket.DataBean.SellsBean> comparator = new Comparator<TradeMarket.DataBean.SellsBean>() {
            @Override
            public int compare(TradeMarket.DataBean.SellsBean item, TradeMarket.DataBean.SellsBean item2) {
                if (sort == SORT_ASC) {
                    return Double.compare(item.getPrice(), item2.getPrice());
                }

                return Double.compare(item2.getPrice(), item.getPrice());
            }
        };
        Collections.sort(data, comparator);
    }
}
