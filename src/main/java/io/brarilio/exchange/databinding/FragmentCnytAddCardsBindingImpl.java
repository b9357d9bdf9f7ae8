/*
 * Builds the concrete binding for the fragment_cnyt_add_cards layout. The public constructor lets
 * mapBindings collect twenty view slots, and the private constructor casts them into the parent's
 * fields in positional order. Only the root sits outside the id table, so the root is the only
 * view whose tag is cleared. With no variables or observed fields, binding state is one dirty bit:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import io.brarilio.exchange.R;

public class FragmentCnytAddCardsBindingImpl extends FragmentCnytAddCardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 through 19 are found by id. Slot 0 has no entry and holds the root, layoutBase.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textName, 1);
        sViewsWithIds.put(R.id.layoutSelectBankAccount, 2);
        sViewsWithIds.put(R.id.textBankName, 3);
        sViewsWithIds.put(R.id.editAccount, 4);
        sViewsWithIds.put(R.id.confirm_editAccount, 5);
        sViewsWithIds.put(R.id.layoutProvince, 6);
        sViewsWithIds.put(R.id.textProvinceSelector, 7);
        sViewsWithIds.put(R.id.textProvince, 8);
        sViewsWithIds.put(R.id.layoutCity, 9);
        sViewsWithIds.put(R.id.textCitySelector, 10);
        sViewsWithIds.put(R.id.textCity, 11);
        sViewsWithIds.put(R.id.editBankBranchName, 12);
        sViewsWithIds.put(R.id.layoutGoogleCode, 13);
        sViewsWithIds.put(R.id.editGoogleCode, 14);
        sViewsWithIds.put(R.id.phoneCode, 15);
        sViewsWithIds.put(R.id.text_sms_code, 16);
        sViewsWithIds.put(R.id.btnSendCode, 17);
        sViewsWithIds.put(R.id.editVerifyCode, 18);
        sViewsWithIds.put(R.id.btnConfirm, 19);
    }

    public FragmentCnytAddCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indices 0 to 19, the highest being btnConfirm at 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCnytAddCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here differ from those in FragmentCnytAddCards1BindingImpl; for example,
        // btnConfirm is slot 19 here and 18 there. The mapping must therefore be kept separately
        // for each layout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            );
        this.layoutBase.setTag(null);
        // Records this binding on the root view, so a later lookup on that view can find it.
        setRootTag(root);
        // Starting dirty makes the first rebind pass run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 is enough, since the flag mapping names no other bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field is registered, so there is no change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset together under the lock, so a concurrent invalidateAll
            // is not lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
