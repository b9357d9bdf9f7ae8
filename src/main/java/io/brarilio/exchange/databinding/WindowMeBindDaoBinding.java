/*
 * Wraps the window_me_bind_dao layout in a typed holder for its two buttons and its root frame. A
 * caller gets one by inflating that layout through an inflate overload, or by attaching to a view
 * that is already inflated through bind. Each path ends in the data binding library, which builds
 * the concrete subclass and hands the views to the protected constructor. The overloads without a
 * component argument only add the library's default component and forward to the deprecated
 * overloads.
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

import io.brarilio.exchange.R;

public abstract class WindowMeBindDaoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnbindleter;

  @NonNull
  public final Button btnbindnow;

  @NonNull
  public final FrameLayout layoutBase;

  /**
   * Both buttons have the same type, so swapping those two arguments still compiles and silently
   * exchanges the fields. Callers must keep the declared order.
   */
  protected WindowMeBindDaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnbindleter, Button btnbindnow, FrameLayout layoutBase) {
    // The local field count is the number of observable fields the base class tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnbindleter = btnbindleter;
    this.btnbindnow = btnbindnow;
    this.layoutBase = layoutBase;
  }

  @NonNull
  public static WindowMeBindDaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowMeBindDaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces the same view tree and the same
    // three fields.
    return ViewDataBinding.<WindowMeBindDaoBinding>inflateInternal(inflater, R.layout.window_me_bind_dao, root, attachToRoot, component);
  }

  @NonNull
  public static WindowMeBindDaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowMeBindDaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached, and layout
    // parameters from a parent are not applied to its root.
    return ViewDataBinding.<WindowMeBindDaoBinding>inflateInternal(inflater, R.layout.window_me_bind_dao, null, false, component);
  }

  public static WindowMeBindDaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowMeBindDaoBinding bind(@NonNull View view, @Nullable Object component) {
    // This goes through the base class's bind, which works on an existing view instead of
    // inflating a new one.
    return (WindowMeBindDaoBinding)bind(component, view, R.layout.window_me_bind_dao);
  }
}
