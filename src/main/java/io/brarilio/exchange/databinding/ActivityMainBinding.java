/*
 * Typed access to the activity_main layout: five Button indicators and a ViewPager, kept as public
 * final fields. The subclass constructor hands the views it has already found to the protected
 * constructor, which assigns each field once. inflate and bind overloads either fill in
 * DataBindingUtil's default component or take one. They then pass the activity_main id to
 * ViewDataBinding, which builds the concrete binding.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import io.brarilio.exchange.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, and is marked non-null.
   */
  @NonNull
  public final Button btnIndicatorForecast;

  @NonNull
  public final Button btnIndicatorHome;

  @NonNull
  public final Button btnIndicatorMe;

  @NonNull
  public final Button btnIndicatorTrade;

  @NonNull
  public final Button btnIndicatorWallet;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters arrive in the order the subclass reads them from its bindings array, slots 1 to 6;
   * the root is not among them.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnIndicatorForecast,
      Button btnIndicatorHome,
      Button btnIndicatorMe,
      Button btnIndicatorTrade,
      Button btnIndicatorWallet,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIndicatorForecast = btnIndicatorForecast;
    this.btnIndicatorHome = btnIndicatorHome;
    this.btnIndicatorMe = btnIndicatorMe;
    this.btnIndicatorTrade = btnIndicatorTrade;
    this.btnIndicatorWallet = btnIndicatorWallet;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or whether root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding the library returns for this layout id to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
