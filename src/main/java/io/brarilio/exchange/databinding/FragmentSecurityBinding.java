/*
 * Exposes the eleven views of the fragment_security layout, six LinearLayouts and five TextViews,
 * as final fields set once in the constructor. Static factories either inflate the layout or wrap
 * a view already inflated from it. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. This makes
 * inflateInternal and the base bind the only two routes into ViewDataBinding.
 * FragmentSecurityBindingImpl supplies the views from the tree.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class FragmentSecurityBinding extends ViewDataBinding {
  /**
   * Root of the layout. FragmentSecurityBindingImpl passes slot 0 of its mapped array here.
   */
  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout layoutBindEmail;

  @NonNull
  public final LinearLayout layoutBindPhone;

  @NonNull
  public final LinearLayout layoutIdentityConfirm;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final LinearLayout layoutSetTradePwd;

  @NonNull
  public final TextView textBindEmail;

  @NonNull
  public final TextView textBindPhone;

  @NonNull
  public final TextView textCashPasswordState;

  @NonNull
  public final TextView textGoogleAuthState;

  @NonNull
  public final TextView textIdentifyConfirmState;

  /**
   * Parameters come in field order and are assigned one to one. _localFieldCount is how many
   * observable fields the base class watches.
   */
  protected FragmentSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBase,
      LinearLayout layoutBindEmail,
      LinearLayout layoutBindPhone,
      LinearLayout layoutIdentityConfirm,
      LinearLayout layoutPassword,
      LinearLayout layoutSetTradePwd,
      TextView textBindEmail,
      TextView textBindPhone,
      TextView textCashPasswordState,
      TextView textGoogleAuthState,
      TextView textIdentifyConfirmState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBase = layoutBase;
    this.layoutBindEmail = layoutBindEmail;
    this.layoutBindPhone = layoutBindPhone;
    this.layoutIdentityConfirm = layoutIdentityConfirm;
    this.layoutPassword = layoutPassword;
    this.layoutSetTradePwd = layoutSetTradePwd;
    this.textBindEmail = textBindEmail;
    this.textBindPhone = textBindPhone;
    this.textCashPasswordState = textCashPasswordState;
    this.textGoogleAuthState = textGoogleAuthState;
    this.textIdentifyConfirmState = textIdentifyConfirmState;
  }

  /**
   * When attachToRoot is true, the view is added to root. A non-null root supplies layout params
   * in both cases.
   */
  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSecurityBinding>inflateInternal(inflater, R.layout.fragment_security, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and does not attach, so top-level layout_ attributes get no params and the
   * caller must add the view.
   */
  @Deprecated
  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSecurityBinding>inflateInternal(inflater, R.layout.fragment_security, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_security view using the default component.
   */
  public static FragmentSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSecurityBinding)bind(component, view, R.layout.fragment_security);
  }
}
