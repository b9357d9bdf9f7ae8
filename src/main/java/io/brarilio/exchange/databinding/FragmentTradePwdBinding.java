/*
 * Declares typed, non-null handles to the views of R.layout.fragment_trade_pwd and the static ways
 * to obtain them. An inflate overload inflates that layout, and bind wraps a tree that is already
 * inflated. Both hand the work to ViewDataBinding, which builds the concrete subclass. That
 * subclass finds the views and passes them to the protected constructor, which stores each in a
 * final field. Callers then reach the buttons, edit texts, image views and containers without
 * looking them up by id.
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

public abstract class FragmentTradePwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnRequestCode;

  @NonNull
  public final Button btnResetPwd;

  @NonNull
  public final FrameLayout btnSeePassword;

  @NonNull
  public final FrameLayout btnSeePassword1;

  @NonNull
  public final EditText editGoogleCode;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPassword1;

  @NonNull
  public final EditText editVerifyCode;

  @NonNull
  public final ImageView imgSeePassword;

  @NonNull
  public final ImageView imgSeePassword1;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout layoutGoogleCode;

  /**
   * The views must arrive in this exact order, because the subclass matches them by position.
   * _localFieldCount tells ViewDataBinding how many observable fields to watch. Each field is
   * assigned once here and never changes afterward.
   */
  protected FragmentTradePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      Button btnRequestCode,
      Button btnResetPwd,
      FrameLayout btnSeePassword,
      FrameLayout btnSeePassword1,
      EditText editGoogleCode,
      EditText editPassword,
      EditText editPassword1,
      EditText editVerifyCode,
      ImageView imgSeePassword,
      ImageView imgSeePassword1,
      LinearLayout layoutBase,
      LinearLayout layoutCode,
      LinearLayout layoutGoogleCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnRequestCode = btnRequestCode;
    this.btnResetPwd = btnResetPwd;
    this.btnSeePassword = btnSeePassword;
    this.btnSeePassword1 = btnSeePassword1;
    this.editGoogleCode = editGoogleCode;
    this.editPassword = editPassword;
    this.editPassword1 = editPassword1;
    this.editVerifyCode = editVerifyCode;
    this.imgSeePassword = imgSeePassword;
    this.imgSeePassword1 = imgSeePassword1;
    this.layoutBase = layoutBase;
    this.layoutCode = layoutCode;
    this.layoutGoogleCode = layoutGoogleCode;
  }

  /**
   * Uses DataBindingUtil's default component. With a non-null root and attachToRoot true, the
   * inflated layout is added to root. With a null root, nothing is attached.
   */
  @NonNull
  public static FragmentTradePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads end here: inflateInternal inflates R.layout.fragment_trade_pwd and
   * returns the binding built for it, typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentTradePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTradePwdBinding>inflateInternal(inflater, R.layout.fragment_trade_pwd, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentTradePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentTradePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTradePwdBinding>inflateInternal(inflater, R.layout.fragment_trade_pwd, null, false, component);
  }

  /**
   * For a view that was already inflated from R.layout.fragment_trade_pwd, typically in a
   * fragment's onCreateView.
   */
  public static FragmentTradePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the binding that ViewDataBinding creates for this layout id is of this
   * type.
   */
  @Deprecated
  public static FragmentTradePwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTradePwdBinding)bind(component, view, R.layout.fragment_trade_pwd);
  }
}
