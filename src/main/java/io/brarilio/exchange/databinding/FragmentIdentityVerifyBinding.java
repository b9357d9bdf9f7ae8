/*
 * Wraps the fragment_identity_verify layout as a binding object holding two EditText fields and a
 * TextView. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.fragment_identity_verify, and the bind overloads call ViewDataBinding.bind. The
 * versions without a component argument supply DataBindingUtil.getDefaultComponent(). The final
 * view references are assigned once by the constructor that subclasses call.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class FragmentIdentityVerifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final TextView tvNext;

  /**
   * Receives the resolved views in the order etName, etNum, tvNext; the subclass's casts must
   * follow this order.
   */
  protected FragmentIdentityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName,
      EditText etNum,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etNum = etNum;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated overload with the default component, so both paths inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIdentityVerifyBinding>inflateInternal(inflater, R.layout.fragment_identity_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root comes back detached.
    return ViewDataBinding.<FragmentIdentityVerifyBinding>inflateInternal(inflater, R.layout.fragment_identity_verify, null, false, component);
  }

  public static FragmentIdentityVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdentityVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the resulting binding is not a FragmentIdentityVerifyBinding.
    return (FragmentIdentityVerifyBinding)bind(component, view, R.layout.fragment_identity_verify);
  }
}
