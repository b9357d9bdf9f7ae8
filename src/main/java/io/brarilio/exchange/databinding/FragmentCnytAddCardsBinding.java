/*
 * Gives typed access to the views of the fragment_cnyt_add_cards layout. It carries every field
 * that FragmentCnytAddCards1Binding has, plus a second account entry, a phone code container and
 * an SMS code text. Each view sits in a final field assigned once by the constructor. The static
 * inflate and bind overloads pass R.layout.fragment_cnyt_add_cards to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type. When
 * no component is given, they use DataBindingUtil.getDefaultComponent().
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;

@SuppressWarnings("unchecked")
public abstract class FragmentCnytAddCardsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as TextView rather than Button, unlike in FragmentCnytAddCards1Binding. Code shared
   * between the two forms can therefore rely only on TextView methods for this field.
   */
  @NonNull
  public final TextView btnSendCode;

  /**
   * This field is filled from slot 5, right after editAccount in slot 4, by
   * FragmentCnytAddCardsBindingImpl.
   */
  @NonNull
  public final EditText confirmEditAccount;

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
  public final RelativeLayout phoneCode;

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

  @NonNull
  public final TextView textSmsCode;

  /**
   * Twenty views arrive in declaration order, and the subclass must pass them in that same order.
   * Views that share a type, such as the five EditTexts, would bind silently to the wrong field if
   * swapped.
   */
  protected FragmentCnytAddCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, TextView btnSendCode, EditText confirmEditAccount, EditText editAccount,
      EditText editBankBranchName, EditText editGoogleCode, EditText editVerifyCode,
      LinearLayout layoutBase, FrameLayout layoutCity, LinearLayout layoutGoogleCode,
      FrameLayout layoutProvince, LinearLayout layoutSelectBankAccount, RelativeLayout phoneCode,
      TextView textBankName, TextView textCity, TextView textCitySelector, TextView textName,
      TextView textProvince, TextView textProvinceSelector, TextView textSmsCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnSendCode = btnSendCode;
    this.confirmEditAccount = confirmEditAccount;
    this.editAccount = editAccount;
    this.editBankBranchName = editBankBranchName;
    this.editGoogleCode = editGoogleCode;
    this.editVerifyCode = editVerifyCode;
    this.layoutBase = layoutBase;
    this.layoutCity = layoutCity;
    this.layoutGoogleCode = layoutGoogleCode;
    this.layoutProvince = layoutProvince;
    this.layoutSelectBankAccount = layoutSelectBankAccount;
    this.phoneCode = phoneCode;
    this.textBankName = textBankName;
    this.textCity = textCity;
    this.textCitySelector = textCitySelector;
    this.textName = textName;
    this.textProvince = textProvince;
    this.textProvinceSelector = textProvinceSelector;
    this.textSmsCode = textSmsCode;
  }

  @NonNull
  public static FragmentCnytAddCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent. When attachToRoot is true, the inflated tree is added to that
    // parent at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCnytAddCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only when the layout id resolves to a subclass of this type.
    return (FragmentCnytAddCardsBinding)inflateInternal(inflater, R.layout.fragment_cnyt_add_cards, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCnytAddCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCnytAddCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a container.
    return (FragmentCnytAddCardsBinding)inflateInternal(inflater, R.layout.fragment_cnyt_add_cards, null, false, bindingComponent);
  }

  public static FragmentCnytAddCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCnytAddCardsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that already holds this layout instead of inflating a new one. The cast assumes
    // the view came from fragment_cnyt_add_cards.
    return (FragmentCnytAddCardsBinding)bind(bindingComponent, view, R.layout.fragment_cnyt_add_cards);
  }
}
