/*
 * Wraps the fragment_login layout as a binding object that exposes fifteen views: an ImageView
 * named back, four Buttons, a FrameLayout named btnSeePassword, four EditText fields, a second
 * ImageView and four LinearLayouts. The inflate overloads call ViewDataBinding.inflateInternal
 * with R.layout.fragment_login, and the bind overloads call ViewDataBinding.bind. The forms
 * without a component argument pass DataBindingUtil.getDefaultComponent(). Every view field is
 * final and is set once by the constructor, which a subclass calls with views already cast to
 * these types.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import io.brarilio.exchange.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnForgetPassword;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnRequestCode;

  /**
   * Typed as a FrameLayout, not a Button, so code that uses it must treat it as a container view.
   */
  @NonNull
  public final FrameLayout btnSeePassword;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editVerifyCode;

  @NonNull
  public final EditText editVerifyGoogle;

  @NonNull
  public final ImageView imgSeePassword;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout layoutGoogle;

  @NonNull
  public final LinearLayout layoutRegister;

  /**
   * The fifteen parameters must arrive in this exact order and type; a subclass that passes a view
   * cast to the wrong class fails with ClassCastException before these assignments run.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      Button btnForgetPassword,
      Button btnLogin,
      Button btnRegister,
      Button btnRequestCode,
      FrameLayout btnSeePassword,
      EditText editAccount,
      EditText editPassword,
      EditText editVerifyCode,
      EditText editVerifyGoogle,
      ImageView imgSeePassword,
      LinearLayout layoutBase,
      LinearLayout layoutCode,
      LinearLayout layoutGoogle,
      LinearLayout layoutRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnForgetPassword = btnForgetPassword;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnRequestCode = btnRequestCode;
    this.btnSeePassword = btnSeePassword;
    this.editAccount = editAccount;
    this.editPassword = editPassword;
    this.editVerifyCode = editVerifyCode;
    this.editVerifyGoogle = editVerifyGoogle;
    this.imgSeePassword = imgSeePassword;
    this.layoutBase = layoutBase;
    this.layoutCode = layoutCode;
    this.layoutGoogle = layoutGoogle;
    this.layoutRegister = layoutRegister;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both forms inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, which must then be non-null; with
    // false, root only informs how the view is inflated.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and carries no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Uses the default component, so this and the deprecated overload bind the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is not a
    // FragmentLoginBinding.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
