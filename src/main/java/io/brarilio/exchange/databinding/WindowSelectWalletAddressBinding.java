/*
 * Gives typed access to the views of the window_select_wallet_address layout: two buttons and the
 * FrameLayout at its root. Each inflate and bind overload ends in one of two library calls,
 * inflateInternal or ViewDataBinding.bind, with that one layout id. Those calls return the
 * concrete binding, whose constructor fills the three final fields. The overloads without a
 * component argument look up DataBindingUtil.getDefaultComponent() and pass it to the deprecated
 * variant that takes one.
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

/**
 * Abstract, so callers get instances from inflate or bind, and a subclass hands the views in
 * through the protected constructor.
 */
public abstract class WindowSelectWalletAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnScan;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final FrameLayout layoutBase;

  /**
   * Assigns each view once; the fields are final, so a binding keeps pointing at the same views
   * for its whole life.
   */
  protected WindowSelectWalletAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnScan,
      Button btnSelect,
      FrameLayout layoutBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScan = btnScan;
    this.btnSelect = btnSelect;
    this.layoutBase = layoutBase;
  }

  @NonNull
  public static WindowSelectWalletAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: true adds the inflated view to root, and false only
    // uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowSelectWalletAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WindowSelectWalletAddressBinding>inflateInternal(inflater, R.layout.window_select_wallet_address, root, attachToRoot, component);
  }

  @NonNull
  public static WindowSelectWalletAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowSelectWalletAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the view comes back detached and without layout
    // parameters from any parent.
    return ViewDataBinding.<WindowSelectWalletAddressBinding>inflateInternal(inflater, R.layout.window_select_wallet_address, null, false, component);
  }

  public static WindowSelectWalletAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowSelectWalletAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so view should be the root of a
    // window_select_wallet_address hierarchy.
    return (WindowSelectWalletAddressBinding)bind(component, view, R.layout.window_select_wallet_address);
  }
}
