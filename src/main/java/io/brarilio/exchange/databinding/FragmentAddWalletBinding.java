/*
 * Holds typed references to the views of the fragment_add_wallet layout and offers static
 * factories that either inflate that layout or wrap a root view that is already inflated. Each
 * factory without a component argument forwards to the matching overload with
 * DataBindingUtil.getDefaultComponent(). That overload hands the layout id to
 * ViewDataBinding.inflateInternal, or to ViewDataBinding.bind, and casts the result to this type.
 * A subclass supplies the views through the protected constructor, so every public field is set
 * once and never changes afterwards.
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

import io.brarilio.exchange.R;

public abstract class FragmentAddWalletBinding extends ViewDataBinding {
  @NonNull
  public final EditText bourseAccountEt;

  @NonNull
  public final LinearLayout bourseAccountLl;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editGoogleCode;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editWalletAddress;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout layoutGoogleCode;

  @NonNull
  public final EditText memoAddressEt;

  @NonNull
  public final LinearLayout memoAddressLl;

  @NonNull
  public final View reeet;

  @NonNull
  public final LinearLayout verCodeLl;

  @NonNull
  public final LinearLayout walletAddressLl;

  /**
   * The local field count goes to ViewDataBinding, which sizes its table of watched observable
   * fields from it. The subclass passes views in this parameter order, which is not the order of
   * the slots it looked them up in.
   */
  protected FragmentAddWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bourseAccountEt,
      LinearLayout bourseAccountLl,
      Button btnConfirm,
      Button btnScan,
      Button btnSendCode,
      EditText editCode,
      EditText editGoogleCode,
      EditText editName,
      EditText editWalletAddress,
      LinearLayout layoutBase,
      LinearLayout layoutGoogleCode,
      EditText memoAddressEt,
      LinearLayout memoAddressLl,
      View reeet,
      LinearLayout verCodeLl,
      LinearLayout walletAddressLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bourseAccountEt = bourseAccountEt;
    this.bourseAccountLl = bourseAccountLl;
    this.btnConfirm = btnConfirm;
    this.btnScan = btnScan;
    this.btnSendCode = btnSendCode;
    this.editCode = editCode;
    this.editGoogleCode = editGoogleCode;
    this.editName = editName;
    this.editWalletAddress = editWalletAddress;
    this.layoutBase = layoutBase;
    this.layoutGoogleCode = layoutGoogleCode;
    this.memoAddressEt = memoAddressEt;
    this.memoAddressLl = memoAddressLl;
    this.reeet = reeet;
    this.verCodeLl = verCodeLl;
    this.walletAddressLl = walletAddressLl;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the new view tree is added to
   * root; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentAddWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddWalletBinding>inflateInternal(inflater, R.layout.fragment_add_wallet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is attached nowhere and gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static FragmentAddWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddWalletBinding>inflateInternal(inflater, R.layout.fragment_add_wallet, null, false, component);
  }

  /**
   * Expects the root view of fragment_add_wallet, because the result is cast to this type and the
   * layout id is checked against the view.
   */
  public static FragmentAddWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddWalletBinding)bind(component, view, R.layout.fragment_add_wallet);
  }
}
