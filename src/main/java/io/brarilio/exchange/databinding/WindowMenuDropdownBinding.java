/*
 * Wraps the window_menu_dropdown layout, exposing only its AdaptWidthListView from an external
 * list library. The inflate overloads create a new tree for this layout, and bind adopts a tree
 * that already exists. The overloads without a component argument pass the library's default
 * component to the deprecated variants, which call into ViewDataBinding with this layout's id.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.talmetra.listview_lib.AdaptWidthListView;

import io.brarilio.exchange.R;

public abstract class WindowMenuDropdownBinding extends ViewDataBinding {
  /**
   * The only view exposed publicly. The root container has no matching field here.
   */
  @NonNull
  public final AdaptWidthListView listSelector;

  /**
   * A single view argument leaves no risk of swapped views of the same type.
   */
  protected WindowMenuDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdaptWidthListView listSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSelector = listSelector;
  }

  @NonNull
  public static WindowMenuDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowMenuDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree under root. False only uses root for layout parameters.
    return ViewDataBinding.<WindowMenuDropdownBinding>inflateInternal(inflater, R.layout.window_menu_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static WindowMenuDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowMenuDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree whose root keeps no parent layout parameters.
    return ViewDataBinding.<WindowMenuDropdownBinding>inflateInternal(inflater, R.layout.window_menu_dropdown, null, false, component);
  }

  public static WindowMenuDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowMenuDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // Adopts an existing view, so no inflation happens on this path.
    return (WindowMenuDropdownBinding)bind(component, view, R.layout.window_menu_dropdown);
  }
}
