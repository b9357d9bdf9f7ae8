/*
 * Declares typed references to the views of the trade-history-frame layout, along with static
 * factories that inflate or bind that layout. The views are a toolbar, title and selector
 * containers with their text views, a CommonTabLayout and a ViewPager. Each field is final and is
 * assigned once in the constructor. Component-less overloads use DataBindingUtil's default
 * component, and the inflater-only ones inflate with no parent and attachToRoot false.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;

import io.brarilio.exchange.R;

public abstract class FragmentTradeHistoryFrameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Tab strip from the flyco library, not the design-library TabLayout.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView textSelector;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentTradeHistoryFrameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutBase, LinearLayout layoutSelect,
      LinearLayout layoutTitle, CommonTabLayout tabLayout, TextView textSelector,
      TextView textTitle, Toolbar toolbar, ViewPager viewPager) {
    // _localFieldCount goes to ViewDataBinding as the number of observed fields; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBase = layoutBase;
    this.layoutSelect = layoutSelect;
    this.layoutTitle = layoutTitle;
    this.tabLayout = tabLayout;
    this.textSelector = textSelector;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTradeHistoryFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTradeHistoryFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_trade_history_frame. A non-null root lends layout params, and
    // attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<FragmentTradeHistoryFrameBinding>inflateInternal(inflater, R.layout.fragment_trade_history_frame, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTradeHistoryFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTradeHistoryFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<FragmentTradeHistoryFrameBinding>inflateInternal(inflater, R.layout.fragment_trade_history_frame, null, false, component);
  }

  public static FragmentTradeHistoryFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradeHistoryFrameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view from this layout id; the cast assumes view came
    // from fragment_trade_history_frame.
    return (FragmentTradeHistoryFrameBinding)bind(component, view, R.layout.fragment_trade_history_frame);
  }
}
