/*
 * Exposes the views of the fragment_charge_history layout as final fields and offers static
 * factories that either inflate that layout or wrap a view that already holds it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_charge_history and casts the result to this abstract type. The layout must
 * therefore resolve to a subclass such as FragmentChargeHistoryBindingImpl, which fills the
 * fields. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

@SuppressWarnings("unchecked")
public abstract class FragmentChargeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final FrameLayout layoutNoData;

  @NonNull
  public final View swipeLoadMoreFooter;

  @NonNull
  public final View swipeRefreshHeader;

  @NonNull
  public final SwipeToLoadLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView swipeTarget;

  protected FragmentChargeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBase, FrameLayout layoutNoData, View swipeLoadMoreFooter,
      View swipeRefreshHeader, SwipeToLoadLayout swipeRefreshLayout, RecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBase = layoutBase;
    this.layoutNoData = layoutNoData;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.swipeTarget = swipeTarget;
  }

  @NonNull
  public static FragmentChargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice. When
    // attachToRoot is false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentChargeHistoryBinding)inflateInternal(inflater, R.layout.fragment_charge_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentChargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false the root comes back detached, and the caller must
    // add it to a container itself.
    return (FragmentChargeHistoryBinding)inflateInternal(inflater, R.layout.fragment_charge_history, null, false, bindingComponent);
  }

  public static FragmentChargeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargeHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing view tree instead of inflating a new one. The cast assumes the view was
    // inflated from fragment_charge_history.
    return (FragmentChargeHistoryBinding)bind(bindingComponent, view, R.layout.fragment_charge_history);
  }
}
