/*
 * Holds the seven fragment_trade_list widgets: the Buttons btnCancelAllTrade and btnLogin, the
 * LinearLayouts layoutBase, layoutLogined and layoutNoLogin, a TabLayout and a ViewPager. All are
 * final and set once by the protected constructor after base setup. The static inflate helpers
 * route to inflateInternal with the fragment_trade_list id and a binding component, bind wraps a
 * view that is already inflated, and both return this abstract type.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import io.brarilio.exchange.R;

public abstract class FragmentTradeListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelAllTrade;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout layoutLogined;

  @NonNull
  public final LinearLayout layoutNoLogin;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentTradeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelAllTrade,
      Button btnLogin,
      LinearLayout layoutBase,
      LinearLayout layoutLogined,
      LinearLayout layoutNoLogin,
      TabLayout tabLayout,
      ViewPager viewPager) {
    // Widgets are assigned in parameter order, so a subclass must pass them in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelAllTrade = btnCancelAllTrade;
    this.btnLogin = btnLogin;
    this.layoutBase = layoutBase;
    this.layoutLogined = layoutLogined;
    this.layoutNoLogin = layoutNoLogin;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the optional parent using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload performs the inflation with the caller's component.
    return ViewDataBinding.<FragmentTradeListBinding>inflateInternal(inflater, R.layout.fragment_trade_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root.
    return ViewDataBinding.<FragmentTradeListBinding>inflateInternal(inflater, R.layout.fragment_trade_list, null, false, component);
  }

  public static FragmentTradeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so a binding from another layout fails the cast.
    return (FragmentTradeListBinding)bind(component, view, R.layout.fragment_trade_list);
  }
}
