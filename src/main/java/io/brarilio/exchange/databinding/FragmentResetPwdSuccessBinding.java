/*
 * Gives typed access to the single button of the fragment_reset_pwd_success layout, plus factory
 * methods that inflate that layout or wrap an existing view from it. Overloads that lack a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated forms. Those forms
 * reach inflateInternal or the base bind.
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

import io.brarilio.exchange.R;

public abstract class FragmentResetPwdSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGotoLogin;

  /**
   * _localFieldCount is forwarded to the base class; the Impl passes 0.
   */
  protected FragmentResetPwdSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGotoLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotoLogin = btnGotoLogin;
  }

  /**
   * When attachToRoot is true, the view is added to root. A non-null root supplies its layout
   * params either way.
   */
  @NonNull
  public static FragmentResetPwdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResetPwdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPwdSuccessBinding>inflateInternal(inflater, R.layout.fragment_reset_pwd_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPwdSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResetPwdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach, so the caller places the returned view.
    return ViewDataBinding.<FragmentResetPwdSuccessBinding>inflateInternal(inflater, R.layout.fragment_reset_pwd_success, null, false, component);
  }

  public static FragmentResetPwdSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks the base bind for a binding of this layout's id on view, and casts the result to this
   * type.
   */
  @Deprecated
  public static FragmentResetPwdSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResetPwdSuccessBinding)bind(component, view, R.layout.fragment_reset_pwd_success);
  }
}
