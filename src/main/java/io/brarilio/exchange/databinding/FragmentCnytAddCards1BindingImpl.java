/*
 * Creates the concrete binding for the fragment_cnyt_add_cards1 layout. It collects nineteen view
 * slots through mapBindings and casts them into the parent's fields. It also keeps two container
 * LinearLayouts in private fields of its own. With no variables and no observed fields, the rebind
 * cycle moves one dirty bit: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it, each under the instance lock.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import io.brarilio.exchange.R;

public class FragmentCnytAddCards1BindingImpl extends FragmentCnytAddCards1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots. Slots 0 to 3 are absent from this table; they hold the root, the
        // two private containers and layoutGoogleCode, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textName, 4);
        sViewsWithIds.put(R.id.layoutSelectBankAccount, 5);
        sViewsWithIds.put(R.id.textBankName, 6);
        sViewsWithIds.put(R.id.editAccount, 7);
        sViewsWithIds.put(R.id.layoutProvince, 8);
        sViewsWithIds.put(R.id.textProvinceSelector, 9);
        sViewsWithIds.put(R.id.textProvince, 10);
        sViewsWithIds.put(R.id.layoutCity, 11);
        sViewsWithIds.put(R.id.textCitySelector, 12);
        sViewsWithIds.put(R.id.textCity, 13);
        sViewsWithIds.put(R.id.editBankBranchName, 14);
        sViewsWithIds.put(R.id.editGoogleCode, 15);
        sViewsWithIds.put(R.id.editVerifyCode, 16);
        sViewsWithIds.put(R.id.btnSendCode, 17);
        sViewsWithIds.put(R.id.btnConfirm, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentCnytAddCards1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 19 must exceed the largest index used, which is 18 for btnConfirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCnytAddCards1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in its slot. For example, slot 11 is layoutCity, a
        // FrameLayout, while slot 3 is layoutGoogleCode, a LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags of the views in slots 0 to 3, the slots that have no entry in the id
        // table.
        this.layoutBase.setTag(null);
        this.layoutGoogleCode.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view, so a later lookup on that view can return it
        // instead of binding again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing into them, because bit 0 is the only bit
                // the flag mapping names.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Reports success for any id and stores nothing.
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
            // Reading and zeroing the flags inside the lock lets an invalidateAll on another
            // thread set them again for the next pass without being lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
