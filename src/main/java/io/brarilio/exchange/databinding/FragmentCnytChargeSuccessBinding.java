/*
 * Lists the views of the fragment_cnyt_charge_success layout as final typed fields: two buttons,
 * the root LinearLayout and five TextViews. Callers get an instance through the static inflate or
 * bind methods. Those without a component argument look up DataBindingUtil's default component and
 * delegate to the deprecated overloads that accept one. These give the library this layout's id,
 * and the library constructs the generated subclass, which is returned through this type.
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

public abstract class FragmentCnytChargeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheckProcess;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final TextView textIncomeBankAccount;

  @NonNull
  public final TextView textIncomeBranchBank;

  @NonNull
  public final TextView textIncomeCompanyName;

  @NonNull
  public final TextView textTransferAmount;

  @NonNull
  public final TextView textTransferTips;

  /**
   * The generated subclass must pass the views in this exact parameter order, which is
   * alphabetical by field name. Because the fields are final, they are set only here.
   */
  protected FragmentCnytChargeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheckProcess,
      Button btnConfirm,
      LinearLayout layoutBase,
      TextView textIncomeBankAccount,
      TextView textIncomeBranchBank,
      TextView textIncomeCompanyName,
      TextView textTransferAmount,
      TextView textTransferTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckProcess = btnCheckProcess;
    this.btnConfirm = btnConfirm;
    this.layoutBase = layoutBase;
    this.textIncomeBankAccount = textIncomeBankAccount;
    this.textIncomeBranchBank = textIncomeBranchBank;
    this.textIncomeCompanyName = textIncomeCompanyName;
    this.textTransferAmount = textTransferAmount;
    this.textTransferTips = textTransferTips;
  }

  @NonNull
  public static FragmentCnytChargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: with a parent and attachToRoot false, the parent only supplies layout parameters,
    // and the returned binding's root is still detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCnytChargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCnytChargeSuccessBinding>inflateInternal(inflater, R.layout.fragment_cnyt_charge_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCnytChargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCnytChargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCnytChargeSuccessBinding>inflateInternal(inflater, R.layout.fragment_cnyt_charge_success, null, false, component);
  }

  public static FragmentCnytChargeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCnytChargeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_cnyt_charge_success, since the library
    // resolves the binding class from that id.
    return (FragmentCnytChargeSuccessBinding)bind(component, view, R.layout.fragment_cnyt_charge_success);
  }
}
