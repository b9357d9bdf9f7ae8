/*
 * Builds the price keypad binding by finding its views once and handing them to the superclass
 * constructor. sViewsWithIds maps each view id to a slot, and mapBindings fills a 24-element array
 * from the root using that map. The private constructor then casts each slot into the parameter it
 * belongs to. Nothing is bound to variables or observed fields, so the pass methods only manage
 * mDirtyFlags under the instance lock.
 */
package io.brarilio.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import io.brarilio.exchange.R;

public class WindowKeyboardPriceBindingImpl extends WindowKeyboardPriceBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 23 all have ids here, so only slot 0, the root, is found by its binding tag.
        // The top slot, 23, fixes the array size of 24.
        sViewsWithIds.put(R.id.layoutSwitch, 1);
        sViewsWithIds.put(R.id.textLeftCoin, 2);
        sViewsWithIds.put(R.id.textRightMoney, 3);
        sViewsWithIds.put(R.id.switchState, 4);
        sViewsWithIds.put(R.id.layoutPrice, 5);
        sViewsWithIds.put(R.id.textPriceTips, 6);
        sViewsWithIds.put(R.id.textUnitPrice, 7);
        sViewsWithIds.put(R.id.layoutMoney, 8);
        sViewsWithIds.put(R.id.textMoneyTips, 9);
        sViewsWithIds.put(R.id.textUnitMoney, 10);
        sViewsWithIds.put(R.id.btnKey1, 11);
        sViewsWithIds.put(R.id.btnKey2, 12);
        sViewsWithIds.put(R.id.btnKey3, 13);
        sViewsWithIds.put(R.id.btnKey4, 14);
        sViewsWithIds.put(R.id.btnKey5, 15);
        sViewsWithIds.put(R.id.btnKey6, 16);
        sViewsWithIds.put(R.id.btnKey7, 17);
        sViewsWithIds.put(R.id.btnKey8, 18);
        sViewsWithIds.put(R.id.btnKey9, 19);
        sViewsWithIds.put(R.id.btnKeyDelete, 20);
        sViewsWithIds.put(R.id.btnKey0, 21);
        sViewsWithIds.put(R.id.btnKeyDot, 22);
        sViewsWithIds.put(R.id.btnConfirm, 23);
    }

    public WindowKeyboardPriceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the top slot plus one. A new entry above 23 would need this count raised or it
        // would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private WindowKeyboardPriceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field-name order, not slot order. For example,
        // layoutMoney takes slot 8 before layoutPrice takes slot 5, and btnConfirm takes slot 23.
        // A local field count of 0 means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.Button) bindings[22]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.support.v7.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Only the root's tag is cleared, since the root is the only view found by tag.
        this.layoutBase.setTag(null);
        // Stores this binding as the root's tag so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 0x1 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling never holds this binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 or the initial all-ones value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every id as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock shared with invalidateAll. A later request
            // therefore sets them again. No view update follows, so a pass only resets the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
