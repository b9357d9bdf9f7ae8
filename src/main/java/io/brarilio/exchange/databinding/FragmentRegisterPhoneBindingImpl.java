/*
 * Fills the register-phone binding from an inflated view tree and keeps one dirty-flag word that
 * drives a rebind cycle. The public constructor lets mapBindings walk the tree into an array, and
 * the private one casts the slots into the base fields. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock.
 */
package io.brarilio.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import io.brarilio.exchange.R;

public class FragmentRegisterPhoneBindingImpl extends FragmentRegisterPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot. Slots run 1 to 16, and slot 0 holds the root, which
     * needs no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.btnRegister, 2);
        sViewsWithIds.put(R.id.btnRequestCode, 3);
        sViewsWithIds.put(R.id.btnSeePassword, 4);
        sViewsWithIds.put(R.id.btnSeePassword2, 5);
        sViewsWithIds.put(R.id.checkbox, 6);
        sViewsWithIds.put(R.id.editAccount, 7);
        sViewsWithIds.put(R.id.editPassword, 8);
        sViewsWithIds.put(R.id.editPassword2, 9);
        sViewsWithIds.put(R.id.editVerifyCode, 10);
        sViewsWithIds.put(R.id.imgSeePassword, 11);
        sViewsWithIds.put(R.id.imgSeePassword2, 12);
        sViewsWithIds.put(R.id.layoutSelectCountry, 13);
        sViewsWithIds.put(R.id.textCountryCode, 14);
        sViewsWithIds.put(R.id.textCountryName, 15);
        sViewsWithIds.put(R.id.tv1, 16);
    }

    public FragmentRegisterPhoneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots are the 16 mapped views plus the root. Adding a view needs a new map entry, a
        // larger count and a matching cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterPhoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. Slot numbers, not list position, tie views to fields:
        // layoutBase is the 13th argument but comes from slot 0. A view of another class under a
        // mapped id makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the root's tag before setRootTag stores this binding on it, so a later bind on
        // the same view can find this binding.
        this.layoutBase.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so executeBindings runs once after construction.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and reports true.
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
