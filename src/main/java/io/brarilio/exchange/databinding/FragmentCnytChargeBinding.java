/*
 * Exposes the views of the fragment_cnyt_charge layout as final typed fields: two buttons, two
 * EditTexts, the root and a second LinearLayout, and four TextViews. Instances come from the
 * static inflate and bind methods, which pass the layout id to the data binding library and cast
 * what it builds. Overloads without a component argument use DataBindingUtil's default component
 * and forward to the deprecated ones that accept it, so every path ends in inflateInternal or the
 * base bind with the same id.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class FragmentCnytChargeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final EditText editPayAmount;

  @NonNull
  public final EditText editVerifyCode;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout layoutSelectBankAccount;

  @NonNull
  public final TextView textBankAccount;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPayDecimal;

  @NonNull
  public final TextView textPhone;

  /**
   * Parameters follow alphabetical field-name order rather than position in the layout. The
   * subclass maps its slot array onto them, so any added view needs a matching parameter here and
   * a matching cast there.
   */
  protected FragmentCnytChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm,
      Button btnSendCode,
      EditText editPayAmount,
      EditText editVerifyCode,
      LinearLayout layoutBase,
      LinearLayout layoutSelectBankAccount,
      TextView textBankAccount,
      TextView textName,
      TextView textPayDecimal,
      TextView textPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnSendCode = btnSendCode;
    this.editPayAmount = editPayAmount;
    this.editVerifyCode = editVerifyCode;
    this.layoutBase = layoutBase;
    this.layoutSelectBankAccount = layoutSelectBankAccount;
    this.textBankAccount = textBankAccount;
    this.textName = textName;
    this.textPayDecimal = textPayDecimal;
    this.textPhone = textPhone;
  }

  @NonNull
  public static FragmentCnytChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root directly; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCnytChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCnytChargeBinding>inflateInternal(inflater, R.layout.fragment_cnyt_charge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCnytChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCnytChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCnytChargeBinding>inflateInternal(inflater, R.layout.fragment_cnyt_charge, null, false, component);
  }

  public static FragmentCnytChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCnytChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_cnyt_charge, since the library resolves
    // the binding class from this layout id.
    return (FragmentCnytChargeBinding)bind(component, view, R.layout.fragment_cnyt_charge);
  }
}
