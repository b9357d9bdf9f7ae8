/*
 * Supplies the concrete binding for item_price_alert: it finds the nine views that carry ids, plus
 * the root LinearLayout, and hands them to the abstract parent. It then keeps a pending-rebind
 * flag. The id map gives slots 1 to 9, mapBindings fills a ten-slot array, and the private
 * constructor casts each slot to the type its parent parameter needs. No variables or expressions
 * are bound, so mDirtyFlags, guarded by the object lock, is the only state shared by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package io.brarilio.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import io.brarilio.exchange.R;

public class ItemPriceAlertBindingImpl extends ItemPriceAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index cast in the private constructor. For example,
        // btnCommit at 1 is passed first as a Button, and textPriceUnit1 at 9 is passed last as a
        // TextView.
        sViewsWithIds.put(R.id.btnCommit, 1);
        sViewsWithIds.put(R.id.editBottomPrice, 2);
        sViewsWithIds.put(R.id.editTopPrice, 3);
        sViewsWithIds.put(R.id.layoutSetPriceAlert, 4);
        sViewsWithIds.put(R.id.switchState, 5);
        sViewsWithIds.put(R.id.textCoinName, 6);
        sViewsWithIds.put(R.id.textCurrentPrice, 7);
        sViewsWithIds.put(R.id.textPriceUnit, 8);
        sViewsWithIds.put(R.id.textPriceUnit1, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPriceAlertBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the nine ids above plus slot 0, which holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPriceAlertBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The root is kept in a private field of its own because the parent declares no field for
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
