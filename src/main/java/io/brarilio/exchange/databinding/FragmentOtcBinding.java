/*
 * Gives typed access to the views of the fragment_otc layout, which here is a single
 * ProgressWebView exposed as webContent. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_otc. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the component
 * overloads. FragmentOtcBindingImpl in this package finds the web view and passes it up through
 * the protected constructor.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.brarilio.exchange.R;
import io.brarilio.exchange.widget.ProgressWebView;

public abstract class FragmentOtcBinding extends ViewDataBinding {
  @NonNull
  public final ProgressWebView webContent;

  /**
   * The web view arrives already looked up by the subclass; it is stored in a final field, so it
   * cannot be swapped for another view later.
   */
  protected FragmentOtcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressWebView webContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webContent = webContent;
  }

  @NonNull
  public static FragmentOtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the inflated view takes its layout params from that parent, and
    // attachToRoot decides whether it is also added to it.
    return ViewDataBinding.<FragmentOtcBinding>inflateInternal(inflater, R.layout.fragment_otc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no parent layout params until a
    // container adds it.
    return ViewDataBinding.<FragmentOtcBinding>inflateInternal(inflater, R.layout.fragment_otc, null, false, component);
  }

  public static FragmentOtcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtcBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a fragment_otc inflation, because the layout id given
    // here tells the base bind which binding to build.
    return (FragmentOtcBinding)bind(component, view, R.layout.fragment_otc);
  }
}
