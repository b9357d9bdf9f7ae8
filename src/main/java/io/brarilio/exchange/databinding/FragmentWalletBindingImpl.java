/*
 * Locates the twelve views of FragmentWalletBinding and tracks pending rebinds with one dirty bit.
 * mapBindings fills a twelve-slot array from the id map, and the private constructor casts each
 * slot into the superclass fields. It then clears the root's tag, stores this binding on the root
 * and calls invalidateAll. hasPendingBindings and executeBindings then read and clear the bit
 * under the instance lock.
 */
package io.brarilio.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import io.brarilio.exchange.R;

public class FragmentWalletBindingImpl extends FragmentWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The eleven ids take slots 1 to 11, and the root takes slot 0, which gives the twelve
        // slots passed to mapBindings. For example, R.id.recyclerWallet maps to 9, so bindings[9]
        // is cast to RecyclerView.
        sViewsWithIds.put(R.id.btnAssetsState, 1);
        sViewsWithIds.put(R.id.btnBankCards, 2);
        sViewsWithIds.put(R.id.btnLockedHistory, 3);
        sViewsWithIds.put(R.id.btnLogin, 4);
        sViewsWithIds.put(R.id.btnManageWallet, 5);
        sViewsWithIds.put(R.id.layoutLogin, 6);
        sViewsWithIds.put(R.id.layoutNoLogin, 7);
        sViewsWithIds.put(R.id.layoutTotal, 8);
        sViewsWithIds.put(R.id.recyclerWallet, 9);
        sViewsWithIds.put(R.id.textTotal, 10);
        sViewsWithIds.put(R.id.textTotalUnit, 11);
    }

    public FragmentWalletBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWalletBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed sixth, as layoutBase, to match the superclass parameter order. A slot
        // holding another widget type makes its cast throw.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.layoutBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 0x1 and asking for a rebind makes hasPendingBindings return true until
     * executeBindings clears the flags.
     */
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

    /**
     * The flags are cleared under the same lock that invalidateAll uses, so the two never
     * interleave on mDirtyFlags.
     */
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
