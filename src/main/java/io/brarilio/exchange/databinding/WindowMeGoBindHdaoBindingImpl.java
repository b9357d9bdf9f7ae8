/*
 * Concrete binding for window_me_go_bind_hdao. It resolves three id-bearing views plus the root
 * into a four-slot array and feeds them to the parent in the parent's parameter order. The layout
 * binds nothing, so the dirty-flag cycle only marks the binding pending at construction and clears
 * it when bindings run.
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
import android.widget.ImageView;

import io.brarilio.exchange.R;

public class WindowMeGoBindHdaoBindingImpl extends WindowMeGoBindHdaoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here differ from the parent's parameter order. img_delect is slot 1 but is the
    // third view argument, while btnhavehdao is slot 2 and comes first.
    sViewsWithIds.put(R.id.img_delect, 1);
    sViewsWithIds.put(R.id.btnhavehdao, 2);
    sViewsWithIds.put(R.id.btnnohdao, 3);
  }

  private long mDirtyFlags = -1L;

  public WindowMeGoBindHdaoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 equals the root plus the three mapped ids; a smaller size would leave no slot for
    // btnnohdao.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private WindowMeGoBindHdaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (ImageView) bindings[1]
        , (FrameLayout) bindings[0]
        );
    // Removes the lookup tag from the root before recording this binding on it.
    this.layoutBase.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets all bits to one pending bit. The initial -1 value already counted as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero means a rebind was requested but executeBindings has not yet cleared the flag.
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
      // Only clears the pending state, since no views in this layout depend on bound values.
      mDirtyFlags = 0;
    }
  }
}
