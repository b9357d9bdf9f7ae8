/*
 * Concrete binding for window_password. It resolves nine id-bearing views plus the root into a
 * ten-slot array and passes them to the parent. The parent takes them in its own parameter order,
 * not slot order. No variables or expressions are bound, so the dirty-flag cycle only marks the
 * binding pending at construction and clears it when bindings run.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;

public class WindowPasswordBindingImpl extends WindowPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run 1 to 9 in this list, and slot 0 is reserved for the root, giving the array size of
    // 10 used below.
    sViewsWithIds.put(R.id.textTitle, 1);
    sViewsWithIds.put(R.id.btnCancel, 2);
    sViewsWithIds.put(R.id.editPassword, 3);
    sViewsWithIds.put(R.id.pw_is_show_parent, 4);
    sViewsWithIds.put(R.id.pw_is_show_img, 5);
    sViewsWithIds.put(R.id.delete_pw_img_parent, 6);
    sViewsWithIds.put(R.id.delete_pw_img, 7);
    sViewsWithIds.put(R.id.btn_false, 8);
    sViewsWithIds.put(R.id.btnConfirm, 9);
  }

  private long mDirtyFlags = -1L;

  public WindowPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array is built before chaining because the private constructor must pass views straight
    // to super.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private WindowPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument is picked by slot to match the parent's parameter. For example, btnCancel is
    // slot 2 and comes first, btnConfirm is slot 9 and comes second, and layoutBase is the root at
    // slot 0.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (Button) bindings[9]
        , (Button) bindings[8]
        , (ImageView) bindings[7]
        , (RelativeLayout) bindings[6]
        , (EditText) bindings[3]
        , (RelativeLayout) bindings[0]
        , (ImageView) bindings[5]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[1]
        );
    // Drops the lookup tag from the root, then records this binding on it.
    this.layoutBase.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets one pending bit and schedules executeBindings.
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
    // Reports success for every id while storing nothing.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // Returns false for every field id because no observable fields are registered.
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clears the pending flag; no view depends on bound data.
      mDirtyFlags = 0;
    }
  }
}
