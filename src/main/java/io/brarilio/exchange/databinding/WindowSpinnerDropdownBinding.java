/*
 * Exposes the two views of the window_spinner_dropdown layout: an AdaptWidthListView and a plain
 * View. The static inflate and bind helpers all resolve to that layout id through inflateInternal
 * or ViewDataBinding.bind. The library then builds the concrete subclass, which fills listSelector
 * and viewBg through the protected constructor. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Callers use the final fields directly after inflate or bind.
 */
public abstract class WindowSpinnerDropdownBinding extends ViewDataBinding {
  @NonNull
  public final AdaptWidthListView listSelector;

  @NonNull
  public final View viewBg;

  /**
   * The subclass passes the two located views here, and they are fixed for the binding's lifetime.
   */
  protected WindowSpinnerDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdaptWidthListView listSelector,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSelector = listSelector;
    this.viewBg = viewBg;
  }

  @NonNull
  public static WindowSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new hierarchy is added to root; with false, root supplies only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates window_spinner_dropdown and returns the binding the library creates
    // for it.
    return ViewDataBinding.<WindowSpinnerDropdownBinding>inflateInternal(inflater, R.layout.window_spinner_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static WindowSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<WindowSpinnerDropdownBinding>inflateInternal(inflater, R.layout.window_spinner_dropdown, null, false, component);
  }

  public static WindowSpinnerDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowSpinnerDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a window_spinner_dropdown hierarchy, since the
    // lookup uses that id.
    return (WindowSpinnerDropdownBinding)bind(component, view, R.layout.window_spinner_dropdown);
  }
}
