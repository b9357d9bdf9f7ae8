/*
 * Gives typed access to the fragment_home_market layout, whose one exposed view is a RecyclerView.
 * The inflate overloads build the views, and the bind overloads attach to views already inflated
 * from that layout. Every overload reaches ViewDataBinding with R.layout.fragment_home_market, and
 * those without a component argument pass DataBindingUtil.getDefaultComponent().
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

import io.brarilio.exchange.R;

public abstract class FragmentHomeMarketBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentHomeMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here; the subclass supplies the view it found at id recyclerView.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentHomeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMarketBinding>inflateInternal(inflater, R.layout.fragment_home_market, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params declared on the layout's root element are not
    // applied.
    return ViewDataBinding.<FragmentHomeMarketBinding>inflateInternal(inflater, R.layout.fragment_home_market, null, false, component);
  }

  public static FragmentHomeMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflation of fragment_home_market for this cast to hold.
    return (FragmentHomeMarketBinding)bind(component, view, R.layout.fragment_home_market);
  }
}
