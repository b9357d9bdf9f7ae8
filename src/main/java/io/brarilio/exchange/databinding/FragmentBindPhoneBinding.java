/*
 * Holds typed references to the views of the fragment_bind_phone layout. These are the
 * email-binding set of back image, two buttons, two text fields and base layout, plus a
 * country-selection row with two text views. The static inflate methods inflate that layout id
 * through ViewDataBinding.inflateInternal, and bind wraps an existing root through
 * ViewDataBinding.bind. Overloads that take no component substitute
 * DataBindingUtil.getDefaultComponent(). The subclass fills every final field once through the
 * protected constructor.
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
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class FragmentBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnRequestCode;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editVerifyCode;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout layoutSelectCountry;

  @NonNull
  public final TextView textCountryCode;

  @NonNull
  public final TextView textCountryName;

  /**
   * The subclass must pass the views in this exact parameter order, because each argument is
   * assigned to the field of the same name.
   */
  protected FragmentBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      Button btnBind,
      Button btnRequestCode,
      EditText editAccount,
      EditText editVerifyCode,
      LinearLayout layoutBase,
      LinearLayout layoutSelectCountry,
      TextView textCountryCode,
      TextView textCountryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnBind = btnBind;
    this.btnRequestCode = btnRequestCode;
    this.editAccount = editAccount;
    this.editVerifyCode = editVerifyCode;
    this.layoutBase = layoutBase;
    this.layoutSelectCountry = layoutSelectCountry;
    this.textCountryCode = textCountryCode;
    this.textCountryName = textCountryName;
  }

  /**
   * If attachToRoot is true, the layout is added to root. If it is false, root only shapes the
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root has no parent until a caller adds it to one.
   */
  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, null, false, component);
  }

  /**
   * Pass only the root view of fragment_bind_phone, because the layout id is sent with the view
   * and the outcome is cast to this type.
   */
  public static FragmentBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBindPhoneBinding)bind(component, view, R.layout.fragment_bind_phone);
  }
}
