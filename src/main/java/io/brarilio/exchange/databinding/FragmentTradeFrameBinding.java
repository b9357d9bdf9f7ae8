/*
 * Exposes typed, final references to the views of the trade-frame layout, along with static
 * factories that create this binding either by inflating that layout or by attaching to a view
 * already inflated from it. A subclass constructor supplies every view, so the fields stay fixed
 * for the binding's life. The overloads without a component argument fall back to
 * DataBindingUtil's default component. The inflater-only overloads inflate with no parent and
 * attachToRoot false, which leaves the caller to add the root view.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.github.ybq.android.spinkit.SpinKitView;

import io.brarilio.exchange.R;

public abstract class FragmentTradeFrameBinding extends ViewDataBinding {
  @NonNull
  public final TextView historyTv;

  @NonNull
  public final FrameLayout layoutBase;

  @NonNull
  public final FrameLayout layoutLoadingWindow;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llJiaoyi;

  @NonNull
  public final SpinKitView progressbar;

  /**
   * Tab strip from the flyco library, distinct from tabLayout1, which is the design-library
   * TabLayout.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayout1;

  @NonNull
  public final TextView textSelector;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. The views are
   * stored as passed, in this argument order, which is not the slot order the subclass reads them
   * in.
   */
  protected FragmentTradeFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView historyTv, FrameLayout layoutBase, FrameLayout layoutLoadingWindow,
      LinearLayout layoutSelect, LinearLayout layoutTitle, ListView listView,
      LinearLayout llJiaoyi, SpinKitView progressbar, CommonTabLayout tabLayout,
      TabLayout tabLayout1, TextView textSelector, TextView textTitle, Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyTv = historyTv;
    this.layoutBase = layoutBase;
    this.layoutLoadingWindow = layoutLoadingWindow;
    this.layoutSelect = layoutSelect;
    this.layoutTitle = layoutTitle;
    this.listView = listView;
    this.llJiaoyi = llJiaoyi;
    this.progressbar = progressbar;
    this.tabLayout = tabLayout;
    this.tabLayout1 = tabLayout1;
    this.textSelector = textSelector;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTradeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTradeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_trade_frame through ViewDataBinding and casts the result. A
    // non-null root supplies the layout params, and attachToRoot decides whether the new view is
    // also added to it.
    return ViewDataBinding.<FragmentTradeFrameBinding>inflateInternal(inflater, R.layout.fragment_trade_frame, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTradeFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTradeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<FragmentTradeFrameBinding>inflateInternal(inflater, R.layout.fragment_trade_frame, null, false, component);
  }

  public static FragmentTradeFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradeFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view from this layout id; the cast assumes view was
    // inflated from fragment_trade_frame.
    return (FragmentTradeFrameBinding)bind(component, view, R.layout.fragment_trade_frame);
  }
}
