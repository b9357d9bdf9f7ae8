/*
 * Holds the order-book rows for a list adapter, plus the display settings that subclasses read
 * while binding: sort direction, conversion rates, maximum amount, exchange code and price-format
 * code. setData keeps the caller's list itself, not a copy. It hands that list to the subclass's
 * onSort, which may reorder or extend it in place before any row is drawn.
 */
package io.brarilio.exchange.module.home.trade.base.adapter;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.adapter.BaseVDBAdapter;
import io.brarilio.exchange.databinding.ItemTradeMarketBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTradeMarketAdapter<T> extends BaseVDBAdapter<ItemTradeMarketBinding> {
    private List<T> data;

    public static final int SORT_ASC = 0;
    public static final int SORT_DESC = 1;
    /**
     * Subclass comparators read this during onSort. setSort does not reorder on its own, so a
     * change takes effect at the next setData.
     */
    protected int sort = SORT_ASC;
    protected double mUnitCNYT;
    protected double mUSDT;
    /**
     * The largest amount, used to scale each row's progress bar. Zero or less makes every bar show
     * the minimum.
     */
    protected double mMax = 0;
    protected String mExchangeCode;
    protected String PriceUsable;

    public BaseTradeMarketAdapter(int sort) {
        this.sort = sort;
        data = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_trade_market;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data, String PriceUsable) {
        this.data = data;
        this.PriceUsable = PriceUsable;
        if (this.data != null) {
            onSort(this.data);
        }
    }

    public void setUnitCNYT(double unitCNYT) {
        this.mUnitCNYT = unitCNYT;
    }

    public void setUSDT(double USDT) {
        this.mUSDT = USDT;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setMax(double Max) {
        this.mMax = Max;
    }

    protected abstract void onSort(List<T> data);

    public String getExchangeCode() {
        return mExchangeCode;
    }

    public void setExchangeCode(String exchangeCode) {
        mExchangeCode = exchangeCode;
    }

    public void setPriceUsable(String PriceUsable) {
        this.PriceUsable = PriceUsable;
    }

    public String getPriceUsable() {
        return PriceUsable;
    }
}
