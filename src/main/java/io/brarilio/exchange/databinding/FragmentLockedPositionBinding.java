/*
 * Wraps the fragment_locked_position layout as a binding object that exposes ten views: two
 * Buttons, three EditText fields, two LinearLayouts and three TextViews, one of the LinearLayouts
 * being layoutBase. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.fragment_locked_position, and the bind overloads call ViewDataBinding.bind. The forms
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). The constructor
 * assigns every final view field once, from views a subclass has already located and cast.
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

public abstract class FragmentLockedPositionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final EditText editPayAmount;

  @NonNull
  public final EditText editTradePWD;

  @NonNull
  public final EditText editVerifyCode;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout layoutSelectLockPeriod;

  @NonNull
  public final TextView textInterest;

  @NonNull
  public final TextView textLockPeriod;

  @NonNull
  public final TextView textRemain;

  /**
   * The order of these ten parameters is the contract with the subclass: each argument must
   * already be the declared type, or the subclass's cast throws ClassCastException before this
   * body runs.
   */
  protected FragmentLockedPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm,
      Button btnSendCode,
      EditText editPayAmount,
      EditText editTradePWD,
      EditText editVerifyCode,
      LinearLayout layoutBase,
      LinearLayout layoutSelectLockPeriod,
      TextView textInterest,
      TextView textLockPeriod,
      TextView textRemain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnSendCode = btnSendCode;
    this.editPayAmount = editPayAmount;
    this.editTradePWD = editTradePWD;
    this.editVerifyCode = editVerifyCode;
    this.layoutBase = layoutBase;
    this.layoutSelectLockPeriod = layoutSelectLockPeriod;
    this.textInterest = textInterest;
    this.textLockPeriod = textLockPeriod;
    this.textRemain = textRemain;
  }

  @NonNull
  public static FragmentLockedPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLockedPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing true for attachToRoot adds the inflated view to root, so root must then be non-null.
    return ViewDataBinding.<FragmentLockedPositionBinding>inflateInternal(inflater, R.layout.fragment_locked_position, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLockedPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLockedPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller receives a detached root and must add it to a
    // hierarchy.
    return ViewDataBinding.<FragmentLockedPositionBinding>inflateInternal(inflater, R.layout.fragment_locked_position, null, false, component);
  }

  public static FragmentLockedPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLockedPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the view's binding belongs to another class.
    return (FragmentLockedPositionBinding)bind(component, view, R.layout.fragment_locked_position);
  }
}
