/*
 * Exposes the nine views of the fragment_reset_pwd layout as final fields assigned once in the
 * constructor. Static factories either inflate that layout or attach to a view already inflated
 * from it. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart. New views go
 * through inflateInternal and existing ones through the base bind. FragmentResetPwdBindingImpl
 * supplies the views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import io.brarilio.exchange.R;

public abstract class FragmentResetPwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnRequestCode;

  @NonNull
  public final Button btnResetPassword;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPassword2;

  @NonNull
  public final EditText editVerifyCode;

  @NonNull
  public final ImageView imgSeePassword;

  @NonNull
  public final ImageView imgSeePassword2;

  /**
   * Root LinearLayout. FragmentResetPwdBindingImpl fills it from slot 0 of the mapped array rather
   * than from an id entry.
   */
  @NonNull
  public final LinearLayout layoutBase;

  /**
   * Views arrive already cast, in field order. _localFieldCount is the number of observable fields
   * the base class tracks.
   */
  protected FragmentResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      Button btnRequestCode,
      Button btnResetPassword,
      EditText editPassword,
      EditText editPassword2,
      EditText editVerifyCode,
      ImageView imgSeePassword,
      ImageView imgSeePassword2,
      LinearLayout layoutBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnRequestCode = btnRequestCode;
    this.btnResetPassword = btnResetPassword;
    this.editPassword = editPassword;
    this.editPassword2 = editPassword2;
    this.editVerifyCode = editVerifyCode;
    this.imgSeePassword = imgSeePassword;
    this.imgSeePassword2 = imgSeePassword2;
    this.layoutBase = layoutBase;
  }

  /**
   * If attachToRoot is true, the inflated view is added to root. Either way, a non-null root
   * provides the layout params.
   */
  @NonNull
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPwdBinding>inflateInternal(inflater, R.layout.fragment_reset_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and does not attach. Layout_ attributes on the top element get no parent to
   * produce params, and the caller must add the view itself.
   */
  @Deprecated
  @NonNull
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPwdBinding>inflateInternal(inflater, R.layout.fragment_reset_pwd, null, false, component);
  }

  public static FragmentResetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResetPwdBinding)bind(component, view, R.layout.fragment_reset_pwd);
  }
}
