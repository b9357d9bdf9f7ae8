/*
 * Base list adapter for AdapterView lists whose rows are data-binding layouts; getView inflates or
 * reuses a row and passes its binding to the subclass's onBind with the position.
 */
package io.brarilio.exchange.base.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseVDBAdapter<VDB extends ViewDataBinding> extends android.widget.BaseAdapter {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewDataBinding viewDataBinding;
        // A new row is inflated from getLayoutRes and its binding is kept in the view tag, so a
        // recycled row gets it back from the tag below instead of inflating again.
        if (convertView == null) {
            viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutRes(), parent, false);
            convertView = viewDataBinding.getRoot();
            convertView.setTag(viewDataBinding);
        }else {
            viewDataBinding = (ViewDataBinding) convertView.getTag();
        }
        onBind(position, (VDB) viewDataBinding);
        return convertView;
    }

    @LayoutRes
    public abstract int getLayoutRes();

    public abstract void onBind(int position, VDB viewDataBinding);
}
