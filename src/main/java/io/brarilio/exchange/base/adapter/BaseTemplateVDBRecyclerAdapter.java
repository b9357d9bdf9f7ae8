package io.brarilio.exchange.base.adapter;

import android.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A BaseVDBRecyclerAdapter over a list of items: setData replaces the list, addData appends a page, clearData empties
 * it; the caller tells the adapter to redraw.
 */
public abstract class BaseTemplateVDBRecyclerAdapter<T, VDB extends ViewDataBinding> extends BaseVDBRecyclerAdapter<VDB> {
    protected List<T> data = new ArrayList<>();

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public List<T> getData() {
        return data;
    }

    public void addData(List<T> more) {
        if (more != null) {
            data.addAll(more);
        }
    }

    public void clearData() {
        data.clear();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
