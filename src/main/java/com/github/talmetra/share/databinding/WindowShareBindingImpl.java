/*
 * Concrete binding for window_share that maps the layout's views into the parent's fields and has
 * no bindable variables. Construction runs mapBindings over six slots, passes the found views to
 * the parent, tags the root and marks the binding dirty to schedule a rebind. The dirty-flag field
 * is guarded by this object's lock. invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it with nothing further to apply.
 */
package com.github.talmetra.share.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.github.talmetra.share.R;

public class WindowShareBindingImpl extends WindowShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, which
        // the constructor treats as layoutBase.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutShareWechat, 1);
        sViewsWithIds.put(R.id.layoutShareWechatCircle, 2);
        sViewsWithIds.put(R.id.layoutShareQQ, 3);
        sViewsWithIds.put(R.id.layoutShareQZone, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
    }
    /**
     * Starting at -1 makes hasPendingBindings report true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public WindowShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WindowShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken from the id table, for example bindings[5] is btnCancel and bindings[1]
        // is layoutShareWechat.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[2]
            );
        this.layoutBase.setTag(null);
        setRootTag(root);
        // Marking everything dirty right after construction queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // No variables exist, so any id is reported as handled without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers invalidation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock lets a concurrent invalidateAll either land before
        // this clear or raise the flag again afterward.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
