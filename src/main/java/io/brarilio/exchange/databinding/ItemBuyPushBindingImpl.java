/*
 * Concrete item_buy_push binding: it finds 18 views by id plus the root, and has no variables, so
 * it tracks only whether a rebind is pending. The public constructor fills a 19-slot array with
 * mapBindings. The private one casts slots 1 to 18 into the base fields, keeps slot 0 privately,
 * clears its mapping tag, stores this binding on the root and invalidates. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package io.brarilio.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import io.brarilio.exchange.R;

public class ItemBuyPushBindingImpl extends ItemBuyPushBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot from 1 to 18 in field order; slot 0 is kept for the root, which
        // has no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnPush, 1);
        sViewsWithIds.put(R.id.layoutOperation, 2);
        sViewsWithIds.put(R.id.layoutStatus, 3);
        sViewsWithIds.put(R.id.progressDeal, 4);
        sViewsWithIds.put(R.id.textDealAmount, 5);
        sViewsWithIds.put(R.id.textFinishProgress, 6);
        sViewsWithIds.put(R.id.textICOCoinName, 7);
        sViewsWithIds.put(R.id.textICOCoinName1, 8);
        sViewsWithIds.put(R.id.textICOCoinName2, 9);
        sViewsWithIds.put(R.id.textICOCoinName3, 10);
        sViewsWithIds.put(R.id.textMoney, 11);
        sViewsWithIds.put(R.id.textPrice, 12);
        sViewsWithIds.put(R.id.textPriceUnit, 13);
        sViewsWithIds.put(R.id.textPriceUnit1, 14);
        sViewsWithIds.put(R.id.textStatus, 15);
        sViewsWithIds.put(R.id.textTime, 16);
        sViewsWithIds.put(R.id.textTotalAmount, 17);
        sViewsWithIds.put(R.id.textTotalPrice, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBuyPushBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots = index 0 for the root plus 18 mapped ids; a new id needs the next index, 19,
        // and a count of 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemBuyPushBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must agree with the static map. For instance, bindings[7] is the view for
        // R.id.textICOCoinName, and a mismatch gives a ClassCastException or a misplaced view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // The root is kept only in this private field, because the base class exposes only views
        // with ids.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, so that setRootTag can store this
        // binding there instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means a rebind is pending; because the field starts as all ones, this is
                // already true before the first call.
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
        // No variables are declared, so every id is reported as set and the value is not kept.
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
            // Taken and reset under the instance lock, which ends the pending state; no view
            // values follow.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
