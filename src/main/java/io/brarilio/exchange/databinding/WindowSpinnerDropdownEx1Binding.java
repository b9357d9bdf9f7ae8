/*
 * Wraps the window_spinner_dropdown_ex1 layout, exposing only its AdaptWidthListView as
 * listSelector. Every factory method names that layout id. Inflation goes through inflateInternal,
 * and attaching to an existing view goes through ViewDataBinding.bind. The library then returns
 * the subclass that supplies the list. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overload that takes one.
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

/**
 * Only one view is public here; any other view in the layout is reached through getRoot().
 */
public abstract class WindowSpinnerDropdownEx1Binding extends ViewDataBinding {
  @NonNull
  public final AdaptWidthListView listSelector;

  /**
   * Receives the list from the subclass and keeps it in a final field.
   */
  protected WindowSpinnerDropdownEx1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AdaptWidthListView listSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSelector = listSelector;
  }

  @NonNull
  public static WindowSpinnerDropdownEx1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only sized by its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowSpinnerDropdownEx1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate variant ends here or in the null-parent call below, both keyed to
    // window_spinner_dropdown_ex1.
    return ViewDataBinding.<WindowSpinnerDropdownEx1Binding>inflateInternal(inflater, R.layout.window_spinner_dropdown_ex1, root, attachToRoot, component);
  }

  @NonNull
  public static WindowSpinnerDropdownEx1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowSpinnerDropdownEx1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so layout parameters come from the layout itself alone.
    return ViewDataBinding.<WindowSpinnerDropdownEx1Binding>inflateInternal(inflater, R.layout.window_spinner_dropdown_ex1, null, false, component);
  }

  public static WindowSpinnerDropdownEx1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowSpinnerDropdownEx1Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a window_spinner_dropdown_ex1 hierarchy for the id-keyed lookup and
    // the cast to fit.
    return (WindowSpinnerDropdownEx1Binding)bind(component, view, R.layout.window_spinner_dropdown_ex1);
  }
}
