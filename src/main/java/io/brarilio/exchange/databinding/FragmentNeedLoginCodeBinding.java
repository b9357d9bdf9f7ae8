/*
 * Declares the view references for a screen with two buttons, two text fields and a toolbar, and
 * the static factory methods for its layout. The inflate overloads all end in inflateInternal with
 * R.layout.fragment_need_login_code; the short forms supply DataBindingUtil's default component.
 * bind attaches to a view that is already inflated. A generated subclass passes the five views to
 * the protected constructor, which stores each once in a final field.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import io.brarilio.exchange.R;

public abstract class FragmentNeedLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheck;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views must arrive in this order (btnCheck, btnSendCode, editAccount, editCode, toolbar); the
   * subclass's casts are expected to follow it. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentNeedLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheck,
      Button btnSendCode,
      EditText editAccount,
      EditText editCode,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.btnSendCode = btnSendCode;
    this.editAccount = editAccount;
    this.editCode = editCode;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentNeedLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot behave as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNeedLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed as Object and forwarded unchanged.
    return ViewDataBinding.<FragmentNeedLoginCodeBinding>inflateInternal(inflater, R.layout.fragment_need_login_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeedLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNeedLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<FragmentNeedLoginCodeBinding>inflateInternal(inflater, R.layout.fragment_need_login_code, null, false, component);
  }

  public static FragmentNeedLoginCodeBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeedLoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding implementation is created; the result is cast to this
    // abstract type.
    return (FragmentNeedLoginCodeBinding)bind(component, view, R.layout.fragment_need_login_code);
  }
}
