/*
 * Gives typed access to the window_wallet_address layout: a Button, the root FrameLayout and a
 * RecyclerView. The static inflate and bind helpers resolve to that layout id through
 * inflateInternal or ViewDataBinding.bind. The library then constructs the subclass, which passes
 * the three views into the protected constructor. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variant taking one.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import io.brarilio.exchange.R;

/**
 * Callers use the public final fields once inflate or bind has returned.
 */
public abstract class WindowWalletAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnManageWalletAddress;

  @NonNull
  public final FrameLayout layoutBase;

  @NonNull
  public final RecyclerView recyclerWalletList;

  /**
   * The parameter order is button, frame, list; the subclass must pass the views in this order,
   * not in id order.
   */
  protected WindowWalletAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnManageWalletAddress,
      FrameLayout layoutBase,
      RecyclerView recyclerWalletList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManageWalletAddress = btnManageWalletAddress;
    this.layoutBase = layoutBase;
    this.recyclerWalletList = recyclerWalletList;
  }

  @NonNull
  public static WindowWalletAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true inserts the inflated view into root; false keeps it separate and only
    // takes layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowWalletAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parent-aware inflate call finishes here with window_wallet_address.
    return ViewDataBinding.<WindowWalletAddressBinding>inflateInternal(inflater, R.layout.window_wallet_address, root, attachToRoot, component);
  }

  @NonNull
  public static WindowWalletAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowWalletAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the result is detached and sized only by the layout's own parameters.
    return ViewDataBinding.<WindowWalletAddressBinding>inflateInternal(inflater, R.layout.window_wallet_address, null, false, component);
  }

  public static WindowWalletAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowWalletAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a window_wallet_address hierarchy for the lookup by this id
    // and the cast to fit.
    return (WindowWalletAddressBinding)bind(component, view, R.layout.window_wallet_address);
  }
}
