/*
 * Implements the window_current_orders binding. It gathers three tagged views into an array, casts
 * them into the inherited fields in the superclass's parameter order, and keeps a dirty flag under
 * the instance lock. executeBindings only clears that flag, so the close button, base layout and
 * list are never changed through binding.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import io.brarilio.exchange.R;

public class WindowCurrentOrdersBindingImpl extends WindowCurrentOrdersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * rv_current_order takes slot 1 and iv_close slot 2; slot 0 is the RelativeLayout that becomes
     * layoutBase.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_current_order, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
    }

    public WindowCurrentOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 covers slot 0 and the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WindowCurrentOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered for the superclass: bindings[2] (ivClose) comes first, bindings[0]
        // (layoutBase) second, and bindings[1] (rvCurrentOrder) last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        // Clears the base view's tag, records this binding on the root, then marks everything
        // dirty so a first rebind is requested.
        this.layoutBase.setTag(null);
        setRootTag(root);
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
        // Accepts any id and value, stores neither, and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset share one synchronized block, so no concurrent update is lost
            // between reading and clearing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist because the local field count is 0, so this always returns
        // false.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
