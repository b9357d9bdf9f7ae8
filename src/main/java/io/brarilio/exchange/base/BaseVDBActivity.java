/*
 * Sets the activity's content through data binding during onCreate, using the subclass's
 * getLayoutRes, so mDataBinding is ready for a subclass right after it calls super.onCreate.
 */
package io.brarilio.exchange.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

public abstract class BaseVDBActivity<VDB extends ViewDataBinding> extends BaseActivity {
    protected VDB mDataBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutRes());
    }

    @LayoutRes
    public abstract int getLayoutRes();
}
