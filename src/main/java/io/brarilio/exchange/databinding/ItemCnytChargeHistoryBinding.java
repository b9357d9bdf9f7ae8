/*
 * Declares the abstract binding for item_cnyt_charge_history, holding two Buttons, a LinearLayout
 * and four TextViews as final fields that the protected constructor sets once. Each inflate and
 * bind overload ends in a library call keyed to R.layout.item_cnyt_charge_history, and the short
 * forms fill in DataBindingUtil's default component.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class ItemCnytChargeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final LinearLayout layoutOperation;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textBankAccount;

  @NonNull
  public final TextView textState;

  @NonNull
  public final TextView textTime;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view parameters
   * are matched by position only, and four of them are TextViews.
   */
  protected ItemCnytChargeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel,
      Button btnSearch,
      LinearLayout layoutOperation,
      TextView textAmount,
      TextView textBankAccount,
      TextView textState,
      TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSearch = btnSearch;
    this.layoutOperation = layoutOperation;
    this.textAmount = textAmount;
    this.textBankAccount = textBankAccount;
    this.textState = textState;
    this.textTime = textTime;
  }

  @NonNull
  public static ItemCnytChargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCnytChargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_cnyt_charge_history under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemCnytChargeHistoryBinding>inflateInternal(inflater, R.layout.item_cnyt_charge_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCnytChargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCnytChargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a view that has no parent.
    return ViewDataBinding.<ItemCnytChargeHistoryBinding>inflateInternal(inflater, R.layout.item_cnyt_charge_history, null, false, component);
  }

  public static ItemCnytChargeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCnytChargeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or finds the binding for a view that is already inflated; the cast assumes the view
    // came from this layout.
    return (ItemCnytChargeHistoryBinding)bind(component, view, R.layout.item_cnyt_charge_history);
  }
}
