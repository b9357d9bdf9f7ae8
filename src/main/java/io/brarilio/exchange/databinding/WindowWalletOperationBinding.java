/*
 * Exposes nine views of the window_wallet_operation layout: five buttons, three LinearLayouts and
 * a FrameLayout. The inflate overloads create the hierarchy through inflateInternal and the bind
 * overloads attach to an existing one through ViewDataBinding.bind, always with the
 * window_wallet_operation id. The library then returns a concrete subclass, which hands the nine
 * views to the protected constructor. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variant that takes one.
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
import android.widget.LinearLayout;

import io.brarilio.exchange.R;

/**
 * Abstract: inflate or bind produces an instance, and the nine final fields can be used once they
 * return.
 */
public abstract class WindowWalletOperationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCharge;

  @NonNull
  public final Button btnChargeHis;

  @NonNull
  public final Button btnDrawMoney;

  @NonNull
  public final Button btnExtractHis;

  @NonNull
  public final Button btnLockedPos;

  @NonNull
  public final LinearLayout layoutCharge;

  @NonNull
  public final LinearLayout layoutExtract;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final LinearLayout layoutLockedPos;

  /**
   * A subclass must pass all nine views in exactly this order, buttons first and then the layouts,
   * since the constructor assigns them by position.
   */
  protected WindowWalletOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCharge,
      Button btnChargeHis,
      Button btnDrawMoney,
      Button btnExtractHis,
      Button btnLockedPos,
      LinearLayout layoutCharge,
      LinearLayout layoutExtract,
      FrameLayout layoutFrame,
      LinearLayout layoutLockedPos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCharge = btnCharge;
    this.btnChargeHis = btnChargeHis;
    this.btnDrawMoney = btnDrawMoney;
    this.btnExtractHis = btnExtractHis;
    this.btnLockedPos = btnLockedPos;
    this.layoutCharge = layoutCharge;
    this.layoutExtract = layoutExtract;
    this.layoutFrame = layoutFrame;
    this.layoutLockedPos = layoutLockedPos;
  }

  @NonNull
  public static WindowWalletOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, while false leaves it detached and uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowWalletOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-aware inflate overloads resolve to window_wallet_operation here.
    return ViewDataBinding.<WindowWalletOperationBinding>inflateInternal(inflater, R.layout.window_wallet_operation, root, attachToRoot, component);
  }

  @NonNull
  public static WindowWalletOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowWalletOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root keeps only the layout parameters
    // declared in the layout itself.
    return ViewDataBinding.<WindowWalletOperationBinding>inflateInternal(inflater, R.layout.window_wallet_operation, null, false, component);
  }

  public static WindowWalletOperationBinding bind(@NonNull View view) {
    // Uses the default component, so calls through here and through bind(view, component) with
    // that same component act alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowWalletOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding by window_wallet_operation, so view should be the root of
    // that layout before the cast.
    return (WindowWalletOperationBinding)bind(component, view, R.layout.window_wallet_operation);
  }
}
