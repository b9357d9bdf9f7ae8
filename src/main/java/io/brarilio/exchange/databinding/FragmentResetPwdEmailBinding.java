/*
 * Wraps the fragment_reset_pwd_email layout and exposes its back image, confirm button and root
 * layout as final fields. The inflate and bind overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated forms. Those forms call
 * inflateInternal or the base bind with this layout's id.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import io.brarilio.exchange.R;

public abstract class FragmentResetPwdEmailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnConfirm;

  /**
   * Root view of the layout. FragmentResetPwdEmailBindingImpl takes it from slot 0 of its mapped
   * array.
   */
  @NonNull
  public final LinearLayout layoutBase;

  protected FragmentResetPwdEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      Button btnConfirm,
      LinearLayout layoutBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnConfirm = btnConfirm;
    this.layoutBase = layoutBase;
  }

  /**
   * When attachToRoot is true, the new view is added to root. A root, when given, also sets the
   * view's layout params.
   */
  @NonNull
  public static FragmentResetPwdEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResetPwdEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPwdEmailBinding>inflateInternal(inflater, R.layout.fragment_reset_pwd_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPwdEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container.
   */
  @Deprecated
  @NonNull
  public static FragmentResetPwdEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPwdEmailBinding>inflateInternal(inflater, R.layout.fragment_reset_pwd_email, null, false, component);
  }

  /**
   * For a view already inflated from this layout; nothing new is inflated.
   */
  public static FragmentResetPwdEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPwdEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResetPwdEmailBinding)bind(component, view, R.layout.fragment_reset_pwd_email);
  }
}
