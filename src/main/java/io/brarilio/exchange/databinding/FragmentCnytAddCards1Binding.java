/*
 * Gives typed access to the views of the fragment_cnyt_add_cards1 layout: buttons, edit texts,
 * container layouts and text views, each held in a final field that the constructor sets once. The
 * static inflate and bind overloads route through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_cnyt_add_cards1 and cast the result to this type.
 * The layout must therefore resolve to a subclass such as FragmentCnytAddCards1BindingImpl.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent(), and the overloads
 * that take one are marked deprecated.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;

@SuppressWarnings("unchecked")
public abstract class FragmentCnytAddCards1Binding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  /**
   * This field is a Button here. In FragmentCnytAddCardsBinding the field with the same name is a
   * TextView.
   */
  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editBankBranchName;

  @NonNull
  public final EditText editGoogleCode;

  @NonNull
  public final EditText editVerifyCode;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final FrameLayout layoutCity;

  @NonNull
  public final LinearLayout layoutGoogleCode;

  @NonNull
  public final FrameLayout layoutProvince;

  @NonNull
  public final LinearLayout layoutSelectBankAccount;

  @NonNull
  public final TextView textBankName;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textCitySelector;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textProvince;

  @NonNull
  public final TextView textProvinceSelector;

  /**
   * Arguments are matched by position and must follow the order in which the subclass passes its
   * cast slots. Swapping two views of the same type, such as two of the four EditTexts, would
   * still compile but would put the wrong widget in each field.
   */
  protected FragmentCnytAddCards1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, Button btnSendCode, EditText editAccount, EditText editBankBranchName,
      EditText editGoogleCode, EditText editVerifyCode, LinearLayout layoutBase,
      FrameLayout layoutCity, LinearLayout layoutGoogleCode, FrameLayout layoutProvince,
      LinearLayout layoutSelectBankAccount, TextView textBankName, TextView textCity,
      TextView textCitySelector, TextView textName, TextView textProvince,
      TextView textProvinceSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnSendCode = btnSendCode;
    this.editAccount = editAccount;
    this.editBankBranchName = editBankBranchName;
    this.editGoogleCode = editGoogleCode;
    this.editVerifyCode = editVerifyCode;
    this.layoutBase = layoutBase;
    this.layoutCity = layoutCity;
    this.layoutGoogleCode = layoutGoogleCode;
    this.layoutProvince = layoutProvince;
    this.layoutSelectBankAccount = layoutSelectBankAccount;
    this.textBankName = textBankName;
    this.textCity = textCity;
    this.textCitySelector = textCitySelector;
    this.textName = textName;
    this.textProvince = textProvince;
    this.textProvinceSelector = textProvinceSelector;
  }

  @NonNull
  public static FragmentCnytAddCards1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice. When
    // attachToRoot is false, the parent only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCnytAddCards1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentCnytAddCards1Binding)inflateInternal(inflater, R.layout.fragment_cnyt_add_cards1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCnytAddCards1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCnytAddCards1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the root is left detached for the
    // caller to add.
    return (FragmentCnytAddCards1Binding)inflateInternal(inflater, R.layout.fragment_cnyt_add_cards1, null, false, bindingComponent);
  }

  public static FragmentCnytAddCards1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCnytAddCards1Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Reuses an existing view tree rather than inflating a new one. The cast assumes the view was
    // inflated from fragment_cnyt_add_cards1.
    return (FragmentCnytAddCards1Binding)bind(bindingComponent, view, R.layout.fragment_cnyt_add_cards1);
  }
}
