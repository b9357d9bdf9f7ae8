/*
 * Implements the window_common_tips binding. Three tagged views are collected into an array: two
 * become the inherited public fields, and the FrameLayout in slot 0 is held in a private field. A
 * lock-guarded dirty flag tracks pending rebinds, and executeBindings only clears it, so no view
 * is updated through binding.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import io.brarilio.exchange.R;

public class WindowCommonTipsBindingImpl extends WindowCommonTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * textContent takes slot 1 and btnConfirm slot 2; slot 0 is the FrameLayout root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textContent, 1);
        sViewsWithIds.put(R.id.btnConfirm, 2);
    }
    /**
     * Holds the slot-0 root, which has no public field in the superclass, so only this class keeps
     * a typed reference to it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public WindowCommonTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 is slot 0 plus the two id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WindowCommonTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants btnConfirm first, so bindings[2] is passed before bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // This must be assigned before its tag is cleared on the next line, or that call would hit
        // an unset final field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x1; requestRebind below then schedules executeBindings.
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
        // Keeps no value and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under one lock stops a concurrent invalidateAll from slipping
            // in between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
