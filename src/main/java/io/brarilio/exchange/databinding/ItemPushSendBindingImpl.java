/*
 * Supplies the concrete binding for the item_push_send layout: it finds fourteen views that carry
 * ids, plus the root, hands them to its parent class and keeps a pending-rebind flag. mapBindings
 * fills a fifteen-slot array, with slot 0 holding the root and slots 1 to 14 set by the id map.
 * The root is passed to the parent as a LinearLayout and is reached afterwards through layoutBase.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object lock;
 * no variables or expressions are bound.
 */
package io.brarilio.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import io.brarilio.exchange.R;

public class ItemPushSendBindingImpl extends ItemPushSendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here decide which cast a view gets in the private constructor. For example,
        // layoutOperation at 2 and layoutStatus at 3 are cast to LinearLayout, while textAmount at
        // 4 and every later slot are cast to TextView.
        sViewsWithIds.put(R.id.btnCancel, 1);
        sViewsWithIds.put(R.id.layoutOperation, 2);
        sViewsWithIds.put(R.id.layoutStatus, 3);
        sViewsWithIds.put(R.id.textAmount, 4);
        sViewsWithIds.put(R.id.textICOCoinName, 5);
        sViewsWithIds.put(R.id.textICOCoinName1, 6);
        sViewsWithIds.put(R.id.textICOCoinName2, 7);
        sViewsWithIds.put(R.id.textMoney, 8);
        sViewsWithIds.put(R.id.textPrice, 9);
        sViewsWithIds.put(R.id.textPriceUnit, 10);
        sViewsWithIds.put(R.id.textPriceUnit1, 11);
        sViewsWithIds.put(R.id.textStatus, 12);
        sViewsWithIds.put(R.id.textTime, 13);
        sViewsWithIds.put(R.id.textTotalPrice, 14);
    }

    public ItemPushSendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemPushSendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: bindings[1], the Button,
        // comes first, then the root from bindings[0], then slots 2 to 14 in sequence.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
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
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.layoutBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Drops the all-ones starting value to one bit; any nonzero value makes
                // hasPendingBindings report true.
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
