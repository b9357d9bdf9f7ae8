/*
 * Holds typed references to the two views of the window_loading layout: a LinearLayout root and a
 * SpinKitView. Every inflate and bind overload passes R.layout.window_loading to ViewDataBinding,
 * and those without a component use DataBindingUtil.getDefaultComponent().
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.ybq.android.spinkit.SpinKitView;

import io.brarilio.exchange.R;

public abstract class WindowLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBase;

  /**
   * The subclass fills this field from slot 1, the only view in the layout found by id.
   */
  @NonNull
  public final SpinKitView progressbar;

  /**
   * Stores both views. _localFieldCount goes to ViewDataBinding, which sizes its observed-field
   * tracking from it.
   */
  protected WindowLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBase, SpinKitView progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBase = layoutBase;
    this.progressbar = progressbar;
  }

  @NonNull
  public static WindowLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the new view to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WindowLoadingBinding>inflateInternal(inflater, R.layout.window_loading, root, attachToRoot, component);
  }

  @NonNull
  public static WindowLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the returned root is detached until the caller adds it.
    return ViewDataBinding.<WindowLoadingBinding>inflateInternal(inflater, R.layout.window_loading, null, false, component);
  }

  public static WindowLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's static bind for this layout id.
    return (WindowLoadingBinding)bind(component, view, R.layout.window_loading);
  }
}
