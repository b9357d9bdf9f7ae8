/*
 * Connects a fragment_passport view tree to FragmentPassportBinding. mapBindings fills a six-slot
 * array, with the root LinearLayout in slot 0 and the five id-mapped views in slots 1 to 5. The
 * constructor casts each slot to its view type and passes the slots up in field order. A single
 * dirty flag, guarded by the object's lock, records whether a pass is due. invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, and because no variables or
 * observables exist, a pass updates no views.
 */
package io.brarilio.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import io.brarilio.exchange.R;

public class FragmentPassportBindingImpl extends FragmentPassportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is an array slot and must agree with the index cast in the private
        // constructor; for example, ll_country goes to slot 4 and is cast to LinearLayout.
        sViewsWithIds.put(R.id.etCountry, 1);
        sViewsWithIds.put(R.id.etName, 2);
        sViewsWithIds.put(R.id.etNum, 3);
        sViewsWithIds.put(R.id.ll_country, 4);
        sViewsWithIds.put(R.id.tv_next, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPassportBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: one slot for the root and one for each of the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPassportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's tag on the root so that setRootTag can record this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Run after setRootTag so that the first pass is scheduled only once the binding is fully
        // wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Stores nothing and reports true for any id and value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means that no observable change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock keeps a concurrent invalidateAll from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
