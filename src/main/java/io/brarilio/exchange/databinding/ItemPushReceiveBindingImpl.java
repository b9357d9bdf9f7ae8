/*
 * Concrete binding for item_push_receive. A static table assigns sixteen view ids to slots 1 to
 * 16, mapBindings fills a 17-slot array with the root at slot 0, and the private constructor
 * passes those slots up in the parent's parameter order. There are no variables or observed
 * fields, so the only state is a dirty flag under the instance lock. invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package io.brarilio.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import io.brarilio.exchange.R;

public class ItemPushReceiveBindingImpl extends ItemPushReceiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The private constructor reads each view back from the slot set here, for example
        // btnCancel from 13 and btnConfirm from 14.
        sViewsWithIds.put(R.id.textPrice, 1);
        sViewsWithIds.put(R.id.textPriceUnit, 2);
        sViewsWithIds.put(R.id.textICOCoinName1, 3);
        sViewsWithIds.put(R.id.textICOCoinName, 4);
        sViewsWithIds.put(R.id.textMoney, 5);
        sViewsWithIds.put(R.id.textAmount, 6);
        sViewsWithIds.put(R.id.textRealAmount, 7);
        sViewsWithIds.put(R.id.textICOCoinName2, 8);
        sViewsWithIds.put(R.id.textTotalPrice, 9);
        sViewsWithIds.put(R.id.textPriceUnit1, 10);
        sViewsWithIds.put(R.id.textTime, 11);
        sViewsWithIds.put(R.id.layoutOperation, 12);
        sViewsWithIds.put(R.id.btnCancel, 13);
        sViewsWithIds.put(R.id.btnConfirm, 14);
        sViewsWithIds.put(R.id.layoutStatus, 15);
        sViewsWithIds.put(R.id.textStatus, 16);
    }

    public ItemPushReceiveBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the 16 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemPushReceiveBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields. Arguments follow the parent's alphabetical order:
        // the two buttons come from slots 13 and 14, and layoutBase comes from slot 0 as the root.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // layoutBase already holds the root, so clearing its tag here follows the parent
        // constructor. setRootTag then links the root back to this binding.
        this.layoutBase.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first rebind is queued right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so assignment replaces any earlier value without loss.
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
            // Taking and clearing the flags together under the lock keeps an invalidateAll from
            // another thread from being lost between the read and the reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
