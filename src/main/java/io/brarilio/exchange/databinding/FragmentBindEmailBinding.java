/*
 * Holds typed references to the views of the fragment_bind_email layout: a back image, two
 * buttons, two text fields and the base LinearLayout. Static inflate and bind methods create a
 * binding for that layout id through ViewDataBinding. The overloads without a component forward to
 * the ones with one, passing DataBindingUtil.getDefaultComponent(). The protected constructor
 * receives the views from the subclass and stores each in a final field.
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

public abstract class FragmentBindEmailBinding extends ViewDataBinding {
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

  /**
   * The local field count is forwarded to ViewDataBinding, which uses it to size its table of
   * watched observable fields.
   */
  protected FragmentBindEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      Button btnBind,
      Button btnRequestCode,
      EditText editAccount,
      EditText editVerifyCode,
      LinearLayout layoutBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnBind = btnBind;
    this.btnRequestCode = btnRequestCode;
    this.editAccount = editAccount;
    this.editVerifyCode = editVerifyCode;
    this.layoutBase = layoutBase;
  }

  /**
   * With attachToRoot true, the inflated layout becomes a child of root. With false, root at most
   * lends layout parameters.
   */
  @NonNull
  public static FragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindEmailBinding>inflateInternal(inflater, R.layout.fragment_bind_email, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the returned root is unattached.
   */
  @NonNull
  public static FragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBindEmailBinding>inflateInternal(inflater, R.layout.fragment_bind_email, null, false, component);
  }

  /**
   * The view must be the root of fragment_bind_email, because the layout id is passed along with
   * it and the result is cast to this type.
   */
  public static FragmentBindEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBindEmailBinding)bind(component, view, R.layout.fragment_bind_email);
  }
}
