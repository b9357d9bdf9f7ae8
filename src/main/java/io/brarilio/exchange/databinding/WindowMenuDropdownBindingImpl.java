/*
 * Concrete binding for window_menu_dropdown. The root LinearLayout has no id entry, so the mapped
 * array holds the root at slot 0 and the list at slot 1. Only the list goes to the parent. The
 * root is kept in a private field so its tag can be cleared. The binding has no variables, so its
 * dirty-flag cycle only marks and clears a pending state.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.github.talmetra.listview_lib.AdaptWidthListView;

import io.brarilio.exchange.R;

public class WindowMenuDropdownBindingImpl extends WindowMenuDropdownBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // One id-bearing view plus the root explains the array size of 2 passed to mapBindings.
    sViewsWithIds.put(R.id.listSelector, 1);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public WindowMenuDropdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The public constructor runs mapBindings first so the private constructor can hand the list
    // view to super.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private WindowMenuDropdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AdaptWidthListView) bindings[1]
        );
    // The root comes from slot 0. It is not a public field, so it is held here only for the tag
    // reset below.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks one pending rebind and asks the library to schedule executeBindings.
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
    // No variable is stored; every id is reported as set.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No observable fields are tracked, so every change notice is ignored.
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clears the flag so hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
}
