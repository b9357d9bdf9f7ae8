/*
 * Builds the concrete profile-screen binding by collecting nineteen views from an inflated tree
 * into the parent's fields. The static table maps eighteen view ids to slots 1–18, and mapBindings
 * fills a 19-slot array with the root in slot 0. The private constructor casts slots in order into
 * the parent's parameters, then clears the root tag, registers the binding on the root and
 * requests one rebind. executeBindings only clears mDirtyFlags, which hasPendingBindings and
 * invalidateAll also use under this object's lock.
 */
package io.brarilio.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import io.brarilio.exchange.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 hold the two extra LinearLayouts; slots 3 to 18 hold TextViews. The array
        // size 19 follows from the highest slot, 18.
        sViewsWithIds.put(R.id.layoutIdentity, 1);
        sViewsWithIds.put(R.id.layoutServer, 2);
        sViewsWithIds.put(R.id.text91Pool, 3);
        sViewsWithIds.put(R.id.textAbout, 4);
        sViewsWithIds.put(R.id.textActivity, 5);
        sViewsWithIds.put(R.id.textCheckUpdate, 6);
        sViewsWithIds.put(R.id.textIdentityState, 7);
        sViewsWithIds.put(R.id.textLanguage, 8);
        sViewsWithIds.put(R.id.textLevel, 9);
        sViewsWithIds.put(R.id.textMessage, 10);
        sViewsWithIds.put(R.id.textNews, 11);
        sViewsWithIds.put(R.id.textNextLevel, 12);
        sViewsWithIds.put(R.id.textScore, 13);
        sViewsWithIds.put(R.id.textSecurity, 14);
        sViewsWithIds.put(R.id.textServerName, 15);
        sViewsWithIds.put(R.id.textShare, 16);
        sViewsWithIds.put(R.id.textSuggest, 17);
        sViewsWithIds.put(R.id.textUserName, 18);
    }

    public FragmentMeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches the parent's parameter order exactly. Slot 0 becomes layoutBase,
        // slot 3 (id text91Pool) becomes text91Pool, and slot 18 (id textUserName) becomes
        // textUserName. Any slot whose view is not of the cast type throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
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
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // The root's tag exists only so mapBindings can recognise it; clearing it leaves the tag
        // free for other use.
        this.layoutBase.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind pass runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit this binding uses.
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
        // Returns true for any id and keeps nothing, so setting a variable has no effect on the
        // views.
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
            // Copying and zeroing happen in one locked block; an invalidateAll after it sets the
            // flag again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
