/*
 * Connects a fragment_push_buy_trade view tree to FragmentPushBuyTradeBinding. mapBindings fills a
 * twelve-slot array, with the root LinearLayout in slot 0 and eleven id-mapped views in slots 1 to
 * 11. The private constructor casts each slot and passes the views up in field order. A single
 * dirty flag, guarded by the object's lock, ties the other methods together: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it. No variables or observables are
 * tracked, so a pass changes no view.
 */
package io.brarilio.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import io.brarilio.exchange.R;

public class FragmentPushBuyTradeBindingImpl extends FragmentPushBuyTradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value here is an array slot that the private constructor casts by index; for
        // example, tagLayout is slot 5 and is cast to TagLayout.
        sViewsWithIds.put(R.id.btnPushBuy, 1);
        sViewsWithIds.put(R.id.editAmount, 2);
        sViewsWithIds.put(R.id.editPassword, 3);
        sViewsWithIds.put(R.id.editPrice, 4);
        sViewsWithIds.put(R.id.tagLayout, 5);
        sViewsWithIds.put(R.id.textCoinName, 6);
        sViewsWithIds.put(R.id.textCoinName1, 7);
        sViewsWithIds.put(R.id.textICOCoinName, 8);
        sViewsWithIds.put(R.id.textTotalPrice, 9);
        sViewsWithIds.put(R.id.textUsableCoin, 10);
        sViewsWithIds.put(R.id.textUsableCoinName, 11);
    }

    public FragmentPushBuyTradeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the array size: the root plus the eleven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPushBuyTradeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and is passed fifth because it fills the layoutBase field, while
        // slots 1 to 11 fill the other parameters in order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.github.talmetra.taglayout.library.TagLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The root is layoutBase, so the layout's tag is cleared through that field before
        // setRootTag records this binding on it.
        this.layoutBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 under the lock, followed by requestRebind, makes
                // hasPendingBindings true until executeBindings runs.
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
        // Stores nothing and returns true for any id, including when the value is null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means that no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing inside the same lock that invalidateAll uses keeps an invalidation made during
        // the read from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
