/*
 * Implements the window_charge binding. The tree's tagged views go into a twelve-slot array, each
 * slot is cast and passed to the superclass in its alphabetical parameter order, and a
 * lock-guarded dirty flag records pending rebinds. executeBindings only clears that flag, so
 * binding never alters any of the twelve views. setVariable and onFieldChange have no effect on
 * it.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import io.brarilio.exchange.R;

public class WindowChargeBindingImpl extends WindowChargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eleven ids take slots 1 to 11 in layout order, from normal_ll at 1 to textTips_eos at 11,
     * leaving slot 0 for the FrameLayout root that becomes layoutFrame.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.normal_ll, 1);
        sViewsWithIds.put(R.id.imgQrcode, 2);
        sViewsWithIds.put(R.id.textWalletAddress, 3);
        sViewsWithIds.put(R.id.textTips, 4);
        sViewsWithIds.put(R.id.btnCopyAddress, 5);
        sViewsWithIds.put(R.id.eosMemo_ll, 6);
        sViewsWithIds.put(R.id.eosAccount_tv, 7);
        sViewsWithIds.put(R.id.account_cope_tv, 8);
        sViewsWithIds.put(R.id.eosMemo_tv, 9);
        sViewsWithIds.put(R.id.memo_cope_tv, 10);
        sViewsWithIds.put(R.id.textTips_eos, 11);
    }

    public WindowChargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 12 is the eleven id-mapped slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WindowChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. For example, accountCopeTv is the first argument
        // but comes from bindings[8], which account_cope_tv fills, and textWalletAddress is last
        // but comes from bindings[3]. Changing either mapping means updating this list to match.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the frame's tag, stores this binding on the root, then requests a full rebind.
        this.layoutFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 replaces any earlier bits; only the difference between zero and
                // nonzero is ever checked.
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
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen in the same synchronized block; the copy is not used
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field can report a change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
