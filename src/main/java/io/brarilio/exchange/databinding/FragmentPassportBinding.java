/*
 * Holds typed references to five views of the fragment_passport layout: three EditText fields
 * (etCountry, etName, etNum), the LinearLayout llCountry and the TextView tvNext. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_passport. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). FragmentPassportBindingImpl finds the views and hands
 * them to the protected constructor, which keeps them in final fields for the life of the binding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class FragmentPassportBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final TextView tvNext;

  /**
   * The parameter order must match the casts in FragmentPassportBindingImpl. Swapping any two of
   * etCountry, etName and etNum would still compile, since all three are EditText, but each field
   * would then point at the wrong view.
   */
  protected FragmentPassportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCountry,
      EditText etName,
      EditText etNum,
      LinearLayout llCountry,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCountry = etCountry;
    this.etName = etName;
    this.etNum = etNum;
    this.llCountry = llCountry;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and the view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentPassportBinding>inflateInternal(inflater, R.layout.fragment_passport, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPassportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root view gets no layout params until a container adds it.
    return ViewDataBinding.<FragmentPassportBinding>inflateInternal(inflater, R.layout.fragment_passport, null, false, component);
  }

  public static FragmentPassportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPassportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding that the base bind builds, so the view must
    // come from fragment_passport.
    return (FragmentPassportBinding)bind(component, view, R.layout.fragment_passport);
  }
}
