/*
 * Collects the views of an inflated layout, a FrameLayout root and twelve id-tagged children, and
 * hands them to the base class as typed fields. The public constructor builds a 13-slot array with
 * mapBindings, and the private constructor casts each slot in the base constructor's parameter
 * order, clears the layoutBase tag, stores this binding on the root and marks it dirty. Later
 * calls only set, clear or read mDirtyFlags, and no variable is held, so a rebind writes nothing
 * to the views.
 */
package io.brarilio.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import io.brarilio.exchange.R;

public class WindowPushBindingImpl extends WindowPushBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the twelve ids take slots 1 to 12; for example, R.id.textPrice
        // maps to slot 9, and bindings[9] is cast to a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnPushBuy, 1);
        sViewsWithIds.put(R.id.editAmount, 2);
        sViewsWithIds.put(R.id.editPassword, 3);
        sViewsWithIds.put(R.id.textICOCoinFreeze, 4);
        sViewsWithIds.put(R.id.textICOCoinName, 5);
        sViewsWithIds.put(R.id.textICOCoinName1, 6);
        sViewsWithIds.put(R.id.textICOCoinName2, 7);
        sViewsWithIds.put(R.id.textICOCoinUsable, 8);
        sViewsWithIds.put(R.id.textPrice, 9);
        sViewsWithIds.put(R.id.textPriceUnit, 10);
        sViewsWithIds.put(R.id.textPriceUnit1, 11);
        sViewsWithIds.put(R.id.textTotal, 12);
    }

    public WindowPushBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 13 is the root plus the twelve mapped ids; a new mapped id needs this count
        // raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WindowPushBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: the Button and two EditTexts
        // from slots 1 to 3 come before the root FrameLayout from slot 0, then the TextViews from
        // slots 4 to 12.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears layoutBase's tag before setRootTag stores this binding on the root.
        this.layoutBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 1; both are nonzero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True until executeBindings zeroes the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable; every id and value, null included, returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to the base class means no observable field is tracked, so no change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset in one locked step, so a concurrent invalidateAll is
            // not lost; afterwards hasPendingBindings is false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
