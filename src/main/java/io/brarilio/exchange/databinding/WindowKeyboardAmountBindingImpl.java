/*
 * Builds the amount keypad binding by finding its views once and passing them to the superclass
 * constructor. sViewsWithIds gives each view id a fixed slot. mapBindings walks the root view and
 * fills a 23-element array by those slots, and the private constructor casts each slot into the
 * matching parameter. No variable or field is bound here. So invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags, each under the instance lock.
 */
package io.brarilio.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import io.brarilio.exchange.R;

public class WindowKeyboardAmountBindingImpl extends WindowKeyboardAmountBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) and slot 1 (the inner LinearLayout) are found by their binding tags,
        // not by id, so numbering here starts at 2. The top slot, 22, fixes the array size of 23
        // used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textAmountTips, 2);
        sViewsWithIds.put(R.id.textMoneyTips, 3);
        sViewsWithIds.put(R.id.textCoinTips, 4);
        sViewsWithIds.put(R.id.textAmount, 5);
        sViewsWithIds.put(R.id.textMoney, 6);
        sViewsWithIds.put(R.id.textPrice, 7);
        sViewsWithIds.put(R.id.seekBarAmount, 8);
        sViewsWithIds.put(R.id.btnMax, 9);
        sViewsWithIds.put(R.id.btnKey1, 10);
        sViewsWithIds.put(R.id.btnKey2, 11);
        sViewsWithIds.put(R.id.btnKey3, 12);
        sViewsWithIds.put(R.id.btnKey4, 13);
        sViewsWithIds.put(R.id.btnKey5, 14);
        sViewsWithIds.put(R.id.btnKey6, 15);
        sViewsWithIds.put(R.id.btnKey7, 16);
        sViewsWithIds.put(R.id.btnKey8, 17);
        sViewsWithIds.put(R.id.btnKey9, 18);
        sViewsWithIds.put(R.id.btnKeyDelete, 19);
        sViewsWithIds.put(R.id.btnKey0, 20);
        sViewsWithIds.put(R.id.btnKeyDot, 21);
        sViewsWithIds.put(R.id.btnConfirm, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public WindowKeyboardAmountBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the highest slot plus one. If a view were added to the map without raising this
        // count, its slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private WindowKeyboardAmountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, btnConfirm
        // is the first argument but comes from slot 22, and layoutBase takes slot 0, the root. A
        // local field count of 0 means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (com.xw.repo.BubbleSeekBar) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.layoutBase.setTag(null);
        // Slot 1 gets its own field here because the superclass has no field for it. Clearing its
        // tag, like the root's above, removes the marker that mapBindings used to find it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding as the root's tag so that DataBindingUtil.getBinding can return it
        // later.
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. This call replaces
        // that with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, so this binding's monitor is not held while a pass
        // is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass was requested and has not run yet. Both the initial
            // all-ones value and 0x1 count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells ViewDataBinding that no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock that invalidateAll uses means a request
            // made after this point sets the flags again. No view is updated afterwards, so a pass
            // only resets the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
