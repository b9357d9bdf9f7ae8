/*
 * Declares the typed binding for the window_second_confirm layout, exposing two Buttons, the root
 * FrameLayout and a TextView as final fields. The subclass passes these views into the protected
 * constructor. The inflate overloads end in inflateInternal with the layout id, and the bind
 * overloads end in the base class bind. Overloads with no component use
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class WindowSecondConfirmBinding extends ViewDataBinding {
  /**
   * The subclass passes this view in from slot 1 of the bindings array.
   */
  @NonNull
  public final Button btnCancel;

  /**
   * The subclass passes this view in from slot 2 of the bindings array.
   */
  @NonNull
  public final Button btnConfirm;

  /**
   * This is the root view; the subclass passes it in from slot 0.
   */
  @NonNull
  public final FrameLayout layoutFrame;

  /**
   * The subclass passes this view in from slot 3 of the bindings array.
   */
  @NonNull
  public final TextView textTips;

  /**
   * Assigns each view exactly once, and the fields are final, so they keep pointing at the same
   * views for the binding's life.
   */
  protected WindowSecondConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel,
      Button btnConfirm,
      FrameLayout layoutFrame,
      TextView textTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.layoutFrame = layoutFrame;
    this.textTips = textTips;
  }

  @NonNull
  public static WindowSecondConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; LayoutInflater ignores attachToRoot if root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowSecondConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WindowSecondConfirmBinding>inflateInternal(inflater, R.layout.window_second_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static WindowSecondConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowSecondConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached, so the caller must add the root to a view tree.
    return ViewDataBinding.<WindowSecondConfirmBinding>inflateInternal(inflater, R.layout.window_second_confirm, null, false, component);
  }

  public static WindowSecondConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowSecondConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's binding is of a different type.
    return (WindowSecondConfirmBinding)bind(component, view, R.layout.window_second_confirm);
  }
}
