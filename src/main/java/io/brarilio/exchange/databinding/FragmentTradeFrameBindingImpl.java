/*
 * Fills the trade-frame binding from a real view tree: mapBindings walks root and puts each view
 * whose id appears in sViewsWithIds into its numbered slot, with the root itself in slot 0. The
 * private constructor casts those slots into the parent's fields, clears the root's tag, stores
 * this binding on the root and requests a first rebind. Dirty state lives in one long guarded by
 * this object's lock. Because the layout has no variables or expressions, a rebind only clears
 * that state.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.github.ybq.android.spinkit.SpinKitView;

import io.brarilio.exchange.R;

public class FragmentTradeFrameBindingImpl extends FragmentTradeFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 follow the ids below; with the root at 0 that gives the 14 passed to
        // mapBindings, a count that must grow if an id is added.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layoutTitle, 2);
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.layoutSelect, 4);
        sViewsWithIds.put(R.id.textSelector, 5);
        sViewsWithIds.put(R.id.history_tv, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.ll_jiaoyi, 9);
        sViewsWithIds.put(R.id.tabLayout1, 10);
        sViewsWithIds.put(R.id.listView, 11);
        sViewsWithIds.put(R.id.layoutLoadingWindow, 12);
        sViewsWithIds.put(R.id.progressbar, 13);
    }

    public FragmentTradeFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTradeFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example, historyTv
        // comes from slot 6 and layoutBase from slot 0.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[12]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (ListView) bindings[11]
            , (LinearLayout) bindings[9]
            , (SpinKitView) bindings[13]
            , (CommonTabLayout) bindings[7]
            , (TabLayout) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (Toolbar) bindings[1]
            , (ViewPager) bindings[8]
            );
        this.layoutBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the whole binding dirty, so the rebind requested next has state to
                // clear.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the lock so that a concurrent invalidateAll is not
            // lost; there is nothing else to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
