/*
 * Concrete binding for window_me_bind_dao. It finds the views by id, passes them to the abstract
 * parent, and runs the library's dirty-flag cycle even though this layout has no variables or
 * expressions. Construction requests a rebind, and running that rebind only clears the flag.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import io.brarilio.exchange.R;

public class WindowMeBindDaoBindingImpl extends WindowMeBindDaoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so the
    // array needs three entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnbindleter, 1);
    sViewsWithIds.put(R.id.btnbindnow, 2);
  }

  private long mDirtyFlags = -1L;

  public WindowMeBindDaoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The views must be collected before super can receive them, and Java allows no statement
    // ahead of super. So this constructor builds the array and chains to the private one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WindowMeBindDaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (FrameLayout) bindings[0]
        );
    // Clears the marker tag used to find the root during mapping. setRootTag then records this
    // binding on the root view.
    this.layoutBase.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single set bit is enough to mark the binding pending; requestRebind schedules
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
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flag under the lock makes hasPendingBindings return false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
