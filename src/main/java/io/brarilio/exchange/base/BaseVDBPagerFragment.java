/*
 * Does the same data-binding inflation as BaseVDBFragment but on BasePagerFragment, so the
 * subclass builds its views in onBind and its toolbar menu is handled through the toolbar's own
 * click listener.
 */
package io.brarilio.exchange.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseVDBPagerFragment<VDB extends ViewDataBinding> extends BasePagerFragment{
    protected VDB mDataBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container; onBind runs before the root is returned.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        onBind(mDataBinding);
        return mDataBinding.getRoot();
    }

    @LayoutRes
    public abstract int getLayoutRes();
    protected abstract void onBind(VDB dataBinding);
}
