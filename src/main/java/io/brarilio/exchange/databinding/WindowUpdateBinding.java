/*
 * Exposes four views of the window_update layout: an ImageView, a LinearLayout, a Button and a
 * TextView. The inflate overloads reach inflateInternal, and the bind overloads reach
 * ViewDataBinding.bind, always naming window_update. The library then returns the subclass that
 * fills the four final fields. Overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and pass it on to the deprecated overload that accepts
 * one.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;

/**
 * Abstract; the four fields are valid as soon as inflate or bind returns.
 */
public abstract class WindowUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView updateDialogClose;

  @NonNull
  public final LinearLayout updateNoticeLl;

  @NonNull
  public final Button updateSureBtn;

  @NonNull
  public final TextView updateVersionName;

  /**
   * The subclass supplies the views in this parameter order, and each is stored once in its final
   * field.
   */
  protected WindowUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView updateDialogClose,
      LinearLayout updateNoticeLl,
      Button updateSureBtn,
      TextView updateVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateDialogClose = updateDialogClose;
    this.updateNoticeLl = updateNoticeLl;
    this.updateSureBtn = updateSureBtn;
    this.updateVersionName = updateVersionName;
  }

  @NonNull
  public static WindowUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated hierarchy to root; false leaves it detached but still
    // uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-aware inflate overloads end here, with window_update as the layout.
    return ViewDataBinding.<WindowUpdateBinding>inflateInternal(inflater, R.layout.window_update, root, attachToRoot, component);
  }

  @NonNull
  public static WindowUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<WindowUpdateBinding>inflateInternal(inflater, R.layout.window_update, null, false, component);
  }

  public static WindowUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by window_update, so view should be the root of that layout.
    return (WindowUpdateBinding)bind(component, view, R.layout.window_update);
  }
}
