/*
 * Base RecyclerView adapter whose holders carry the data binding of the row layout from
 * getLayoutRes; subclasses read it through ViewHolder.getDataBinding when binding rows.
 */
package io.brarilio.exchange.base.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseVDBRecyclerAdapter<VDB extends ViewDataBinding> extends RecyclerView.Adapter<BaseVDBRecyclerAdapter.ViewHolder<VDB>>{
    @Override
    public ViewHolder<VDB> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself; the
        // binding's root becomes the holder's item view.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutRes(), parent, false);
        ViewHolder<VDB> holder = new ViewHolder<>(dataBinding.getRoot());
        // Unchecked cast: getLayoutRes must name a layout whose generated binding class is VDB.
        holder.setDataBinding((VDB) dataBinding);
        return holder;
    }

    public static class ViewHolder<VDB> extends RecyclerView.ViewHolder {

        private VDB mDataBinding;

        public VDB getDataBinding() {
            return mDataBinding;
        }

        public void setDataBinding(VDB dataBinding) {
            mDataBinding = dataBinding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @LayoutRes
    public abstract int getLayoutRes();
}
