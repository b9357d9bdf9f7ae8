/*
 * Concrete binding for item_push_purchase. A static table gives each of eighteen view ids a slot
 * from 1 to 18, and mapBindings fills a 19-slot array with the root in slot 0. The private
 * constructor then hands the slots to the parent's constructor in that constructor's parameter
 * order. The layout binds no variables or observables, so the only state is a dirty flag guarded
 * by the instance lock: invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it.
 */
package io.brarilio.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import io.brarilio.exchange.R;

public class ItemPushPurchaseBindingImpl extends ItemPushPurchaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow this table, not field names. The private constructor reads each view
        // back from the slot given here, for example btnCancel from slot 8 and progressDeal from
        // slot 18.
        sViewsWithIds.put(R.id.textPrice, 1);
        sViewsWithIds.put(R.id.textPriceUnit, 2);
        sViewsWithIds.put(R.id.textICOCoinName1, 3);
        sViewsWithIds.put(R.id.textICOCoinName, 4);
        sViewsWithIds.put(R.id.textMoney, 5);
        sViewsWithIds.put(R.id.textICOCoinName3, 6);
        sViewsWithIds.put(R.id.layoutOperation, 7);
        sViewsWithIds.put(R.id.btnCancel, 8);
        sViewsWithIds.put(R.id.layoutStatus, 9);
        sViewsWithIds.put(R.id.textStatus, 10);
        sViewsWithIds.put(R.id.textTotalPrice, 11);
        sViewsWithIds.put(R.id.textPriceUnit1, 12);
        sViewsWithIds.put(R.id.textTime, 13);
        sViewsWithIds.put(R.id.textFinishProgress, 14);
        sViewsWithIds.put(R.id.textDealAmount, 15);
        sViewsWithIds.put(R.id.textTotalAmount, 16);
        sViewsWithIds.put(R.id.textICOCoinName2, 17);
        sViewsWithIds.put(R.id.progressDeal, 18);
    }

    public ItemPushPurchaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: the root plus the 18 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemPushPurchaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields. Each cast reads the slot recorded for that view in
        // sViewsWithIds, in the parent's alphabetical parameter order. For example, the fifth view
        // argument, progressDeal, comes from slot 18, and layoutBase comes from slot 0 because it
        // is the root.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        // The parent constructor has already assigned layoutBase, so its tag can be cleared here.
        // setRootTag then links the root view back to this binding.
        this.layoutBase.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so a plain assignment is enough.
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
            // Reading and zeroing the flags in one locked block means a concurrent invalidateAll
            // either lands first and is consumed here, or lands after and stays pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
