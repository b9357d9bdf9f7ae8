/*
 * Exposes the buttons, text inputs, containers and labels of the fragment_extracting_coin layout
 * as seventeen typed fields, and offers static factories that inflate that layout or bind an
 * existing tree of it. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. Each bind overload ends in ViewDataBinding.bind, after which the concrete subclass
 * the library builds fills every field through the protected constructor. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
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

public abstract class FragmentExtractingCoinBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final EditText editGoogleCode;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editVerifyCode;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout layoutGoogleCode;

  @NonNull
  public final LinearLayout layoutWalletAddress;

  @NonNull
  public final TextView textCoinName;

  @NonNull
  public final TextView textCoinUsable;

  @NonNull
  public final TextView textMinExtractCoin;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView textTradeFee;

  @NonNull
  public final TextView textWalletAddress;

  @NonNull
  public final TextView textWalletAddressName;

  @NonNull
  public final LinearLayout verCodeLl;

  /**
   * Parameters arrive in the order the subclass passes its located views, and that order alone
   * maps each field to its widget. Many share a type (two Buttons, four EditTexts, four
   * LinearLayouts, seven TextViews), so a swap would still compile while binding the wrong view.
   * Every field is final, and nothing here checks the views for null.
   */
  protected FragmentExtractingCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm,
      Button btnSendCode,
      EditText editAmount,
      EditText editGoogleCode,
      EditText editPassword,
      EditText editVerifyCode,
      LinearLayout layoutBase,
      LinearLayout layoutGoogleCode,
      LinearLayout layoutWalletAddress,
      TextView textCoinName,
      TextView textCoinUsable,
      TextView textMinExtractCoin,
      TextView textTips,
      TextView textTradeFee,
      TextView textWalletAddress,
      TextView textWalletAddressName,
      LinearLayout verCodeLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnSendCode = btnSendCode;
    this.editAmount = editAmount;
    this.editGoogleCode = editGoogleCode;
    this.editPassword = editPassword;
    this.editVerifyCode = editVerifyCode;
    this.layoutBase = layoutBase;
    this.layoutGoogleCode = layoutGoogleCode;
    this.layoutWalletAddress = layoutWalletAddress;
    this.textCoinName = textCoinName;
    this.textCoinUsable = textCoinUsable;
    this.textMinExtractCoin = textMinExtractCoin;
    this.textTips = textTips;
    this.textTradeFee = textTradeFee;
    this.textWalletAddress = textWalletAddress;
    this.textWalletAddressName = textWalletAddressName;
    this.verCodeLl = verCodeLl;
  }

  @NonNull
  public static FragmentExtractingCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExtractingCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only provides
    // layout parameters, and the caller attaches the returned root view itself.
    return ViewDataBinding.<FragmentExtractingCoinBinding>inflateInternal(inflater, R.layout.fragment_extracting_coin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExtractingCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExtractingCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentExtractingCoinBinding>inflateInternal(inflater, R.layout.fragment_extracting_coin, null, false, component);
  }

  public static FragmentExtractingCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExtractingCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, and the result is
    // cast to this type.
    return (FragmentExtractingCoinBinding)bind(component, view, R.layout.fragment_extracting_coin);
  }
}
