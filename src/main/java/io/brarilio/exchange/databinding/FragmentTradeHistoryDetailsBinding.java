/*
 * Declares typed references to the views of the trade-history-details layout, along with static
 * factories that inflate or bind that layout. The views are a swipetoloadlayout pull-to-refresh
 * container, its header and footer, a RecyclerView and a no-data frame. Each field is final and is
 * set once by the subclass constructor. Component-less overloads use DataBindingUtil's default
 * component, and the inflater-only ones inflate with no parent.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import io.brarilio.exchange.R;

public abstract class FragmentTradeHistoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final FrameLayout layoutNoData;

  /**
   * Header and footer are typed as plain View, so callers must cast them to reach anything
   * refresh-specific.
   */
  @NonNull
  public final View swipeLoadMoreFooter;

  @NonNull
  public final View swipeRefreshHeader;

  @NonNull
  public final SwipeToLoadLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView swipeTarget;

  protected FragmentTradeHistoryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutBase, FrameLayout layoutNoData,
      View swipeLoadMoreFooter, View swipeRefreshHeader, SwipeToLoadLayout swipeRefreshLayout,
      RecyclerView swipeTarget) {
    // _localFieldCount sizes ViewDataBinding's observed-field tracking; the subclass in this
    // package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBase = layoutBase;
    this.layoutNoData = layoutNoData;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.swipeTarget = swipeTarget;
  }

  @NonNull
  public static FragmentTradeHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTradeHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_trade_history_details. A non-null root supplies layout params,
    // and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<FragmentTradeHistoryDetailsBinding>inflateInternal(inflater, R.layout.fragment_trade_history_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTradeHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTradeHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTradeHistoryDetailsBinding>inflateInternal(inflater, R.layout.fragment_trade_history_details, null, false, component);
  }

  public static FragmentTradeHistoryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradeHistoryDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for view; the cast assumes view came from
    // fragment_trade_history_details.
    return (FragmentTradeHistoryDetailsBinding)bind(component, view, R.layout.fragment_trade_history_details);
  }
}
