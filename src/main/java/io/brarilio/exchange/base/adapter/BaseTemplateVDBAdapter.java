/*
 * Backs a list adapter with a list of items: the row count, each row's item and each row's id all
 * come from mData, and setData swaps in a new list.
 */
package io.brarilio.exchange.base.adapter;

import android.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A BaseVDBAdapter over a list of items: the rows are the items of mData.
 */
public abstract class BaseTemplateVDBAdapter<T, VDB extends ViewDataBinding> extends BaseVDBAdapter<VDB> {
    protected List<T> mData = new ArrayList<>();

    public void setData(List<T> data) {
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        mData = data == null ? new ArrayList<T>() : data;
    }

    public List<T> getData() {
        return mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a row's id changes when rows move.
        return position;
    }
}
