/*
 * Gives typed access to the two TextViews of the fragment_select_certificate layout, with static
 * factories that inflate the layout or wrap a view already inflated from it. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to their deprecated
 * counterparts. Those counterparts call inflateInternal or the base bind with this layout's id.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class FragmentSelectCertificateBinding extends ViewDataBinding {
  @NonNull
  public final TextView identityCard;

  @NonNull
  public final TextView passport;

  /**
   * Both views arrive already cast and are assigned once; _localFieldCount goes to the base class.
   */
  protected FragmentSelectCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView identityCard,
      TextView passport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.identityCard = identityCard;
    this.passport = passport;
  }

  /**
   * When attachToRoot is true, the view is added to root. A non-null root also supplies layout
   * params.
   */
  @NonNull
  public static FragmentSelectCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCertificateBinding>inflateInternal(inflater, R.layout.fragment_select_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and does not attach, so the caller adds the returned view.
   */
  @Deprecated
  @NonNull
  public static FragmentSelectCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCertificateBinding>inflateInternal(inflater, R.layout.fragment_select_certificate, null, false, component);
  }

  public static FragmentSelectCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectCertificateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind's result for this layout's id to this type.
    return (FragmentSelectCertificateBinding)bind(component, view, R.layout.fragment_select_certificate);
  }
}
