/*
 * Concrete binding for item_wallet_coin. mapBindings fills a thirteen-slot array from the root
 * view, with slot 0 for the root and slots 1 to 12 placed by sViewsWithIds. The constructor casts
 * each slot to its widget type and passes the views in the base class's field order, so slot 1
 * (the image) precedes slot 0 (layoutBase). No variables are bound, so executeBindings only clears
 * the dirty flags that invalidateAll sets.
 */
package io.brarilio.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import io.brarilio.exchange.R;

public class ItemWalletCoinBindingImpl extends ItemWalletCoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The map holds twelve ids, for slots 1 to 12. layoutBase is the root, so it is not listed
        // and takes slot 0.
        sViewsWithIds.put(R.id.imgCoinIcon, 1);
        sViewsWithIds.put(R.id.layoutCharge, 2);
        sViewsWithIds.put(R.id.layoutExtract, 3);
        sViewsWithIds.put(R.id.textChargeCoin, 4);
        sViewsWithIds.put(R.id.textCoinName, 5);
        sViewsWithIds.put(R.id.textCoinNameCN, 6);
        sViewsWithIds.put(R.id.textCoinUnusable, 7);
        sViewsWithIds.put(R.id.textCoinUsable, 8);
        sViewsWithIds.put(R.id.textExtractCoin, 9);
        sViewsWithIds.put(R.id.textMoney, 10);
        sViewsWithIds.put(R.id.textTotal, 11);
        sViewsWithIds.put(R.id.viewDivider, 12);
    }

    public ItemWalletCoinBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is the root plus the twelve mapped ids. A new bound view needs a higher
        // count, a map entry and a cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemWalletCoinBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Clears the root's tag, which is layoutBase here, then attaches the binding to the root.
        this.layoutBase.setTag(null);
        setRootTag(root);
        // The all-ones starting value is replaced by 0x1 before the first rebind is requested.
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
            // Stays true from any invalidation until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without keeping the value.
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
            // Consumes the flags under the lock that invalidateAll also takes, so no invalidation
            // falls between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
