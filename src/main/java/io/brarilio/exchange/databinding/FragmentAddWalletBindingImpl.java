/*
 * Finds the views of the add-wallet layout in one walk over the view tree, passes them to the
 * parent class and tracks whether a rebind is pending. The public constructor runs mapBindings
 * with sViewsWithIds. The private constructor then casts each slot of the resulting array to its
 * view type, clears the root's tag and marks the binding dirty. No variables or observable fields
 * are held, so executeBindings only consumes the dirty flags under the instance lock.
 */
package io.brarilio.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import io.brarilio.exchange.R;

public class FragmentAddWalletBindingImpl extends FragmentAddWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root
        // view, so the ids take slots 1 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bourseAccountEt, 1);
        sViewsWithIds.put(R.id.bourseAccountLl, 2);
        sViewsWithIds.put(R.id.btnConfirm, 3);
        sViewsWithIds.put(R.id.btnScan, 4);
        sViewsWithIds.put(R.id.btnSendCode, 5);
        sViewsWithIds.put(R.id.editCode, 6);
        sViewsWithIds.put(R.id.editGoogleCode, 7);
        sViewsWithIds.put(R.id.editName, 8);
        sViewsWithIds.put(R.id.editWalletAddress, 9);
        sViewsWithIds.put(R.id.layoutGoogleCode, 10);
        sViewsWithIds.put(R.id.memoAddressEt, 11);
        sViewsWithIds.put(R.id.memoAddressLl, 12);
        sViewsWithIds.put(R.id.reeet, 13);
        sViewsWithIds.put(R.id.verCodeLl, 14);
        sViewsWithIds.put(R.id.walletAddressLl, 15);
    }

    public FragmentAddWalletBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 is the 15 id'd views plus the root in slot 0. Any slot whose view is
        // not found in the tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddWalletBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers do not follow the parent's parameter order: slot 0, the root, goes
        // tenth, into layoutBase. A view whose real type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Clears the tag that mapBindings used to recognise the root. setRootTag then stores this
        // binding on the root so it can be found from the view later.
        this.layoutBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough to keep hasPendingBindings true until the next
                // executeBindings.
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
        // Nothing is stored for any variable id, and true comes back for every id.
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
            // Reading and clearing happen together under the lock, so a concurrent invalidateAll
            // sets its bit either before the clear or after it, never in between.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
