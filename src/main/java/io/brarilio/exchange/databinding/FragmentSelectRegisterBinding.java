/*
 * Exposes the fragment_select_register layout's back ImageView and two Buttons, btnRegisterEmail
 * and btnRegisterPhone. Its static inflate and bind helpers all reduce to base-class calls that
 * take this layout's resource id, so a subclass only has to pass the three widgets to the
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
import android.widget.ImageView;

import io.brarilio.exchange.R;

public abstract class FragmentSelectRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnRegisterEmail;

  @NonNull
  public final Button btnRegisterPhone;

  protected FragmentSelectRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      Button btnRegisterEmail,
      Button btnRegisterPhone) {
    // The base class is set up with the root and the field count before the widgets are stored,
    // and the final fields never change after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnRegisterEmail = btnRegisterEmail;
    this.btnRegisterPhone = btnRegisterPhone;
  }

  @NonNull
  public static FragmentSelectRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root when attachToRoot is true, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectRegisterBinding>inflateInternal(inflater, R.layout.fragment_select_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: it delegates to the overload that passes a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectRegisterBinding>inflateInternal(inflater, R.layout.fragment_select_register, null, false, component);
  }

  public static FragmentSelectRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view against fragment_select_register and casts it, so
    // any other layout's binding would fail the cast.
    return (FragmentSelectRegisterBinding)bind(component, view, R.layout.fragment_select_register);
  }
}
