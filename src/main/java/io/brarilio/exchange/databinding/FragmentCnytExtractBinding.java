/*
 * Exposes the views of the fragment_cnyt_extract layout as final typed fields: two buttons, four
 * EditTexts, three LinearLayouts including the root, and four TextViews. Instances are obtained
 * through the static inflate and bind methods. Each overload without a component argument fills in
 * DataBindingUtil's default component and calls the deprecated overload that takes one. Those hand
 * this layout's id to the data binding library, which builds the generated subclass, and the
 * result is returned or cast to this type.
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

public abstract class FragmentCnytExtractBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final EditText editExtractAmount;

  @NonNull
  public final EditText editGoogleCode;

  @NonNull
  public final EditText editTradePWD;

  @NonNull
  public final EditText editVerifyCode;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout layoutGoogleCode;

  @NonNull
  public final LinearLayout layoutSelectBankAccount;

  @NonNull
  public final TextView textBankAccount;

  @NonNull
  public final TextView textCNYTFee;

  @NonNull
  public final TextView textCNYTRealAmount;

  @NonNull
  public final TextView textUserAmount;

  /**
   * Thirteen views arrive in alphabetical field order. The subclass's argument list must match
   * this position by position, so adding a view means editing both.
   */
  protected FragmentCnytExtractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm,
      Button btnSendCode,
      EditText editExtractAmount,
      EditText editGoogleCode,
      EditText editTradePWD,
      EditText editVerifyCode,
      LinearLayout layoutBase,
      LinearLayout layoutGoogleCode,
      LinearLayout layoutSelectBankAccount,
      TextView textBankAccount,
      TextView textCNYTFee,
      TextView textCNYTRealAmount,
      TextView textUserAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnSendCode = btnSendCode;
    this.editExtractAmount = editExtractAmount;
    this.editGoogleCode = editGoogleCode;
    this.editTradePWD = editTradePWD;
    this.editVerifyCode = editVerifyCode;
    this.layoutBase = layoutBase;
    this.layoutGoogleCode = layoutGoogleCode;
    this.layoutSelectBankAccount = layoutSelectBankAccount;
    this.textBankAccount = textBankAccount;
    this.textCNYTFee = textCNYTFee;
    this.textCNYTRealAmount = textCNYTRealAmount;
    this.textUserAmount = textUserAmount;
  }

  @NonNull
  public static FragmentCnytExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the parent and attachToRoot flag keep their usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCnytExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCnytExtractBinding>inflateInternal(inflater, R.layout.fragment_cnyt_extract, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCnytExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCnytExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so placing the returned root in a hierarchy is up to
    // the caller.
    return ViewDataBinding.<FragmentCnytExtractBinding>inflateInternal(inflater, R.layout.fragment_cnyt_extract, null, false, component);
  }

  public static FragmentCnytExtractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCnytExtractBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_cnyt_extract, since the
    // library resolves the binding class from the layout id passed here.
    return (FragmentCnytExtractBinding)bind(component, view, R.layout.fragment_cnyt_extract);
  }
}
