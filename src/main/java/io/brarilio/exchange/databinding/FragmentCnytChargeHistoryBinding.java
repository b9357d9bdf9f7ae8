/*
 * Gives typed access to the views of the fragment_cnyt_charge_history layout: the root
 * LinearLayout, a second LinearLayout, a SwipeToLoadLayout from the swipetoloadlayout library and
 * a RecyclerView. The static inflate and bind methods produce instances. Component-free overloads
 * substitute DataBindingUtil's default component and forward to the deprecated overloads. Those
 * pass this layout's id to the library and receive the generated subclass.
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
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import io.brarilio.exchange.R;

public abstract class FragmentCnytChargeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final SwipeToLoadLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * The subclass passes views in this alphabetical parameter order. The SwipeToLoadLayout type
   * here must match the widget class in the layout, or the subclass's cast throws a
   * ClassCastException at construction.
   */
  protected FragmentCnytChargeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBase,
      LinearLayout layoutNoData,
      SwipeToLoadLayout swipeRefreshLayout,
      RecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBase = layoutBase;
    this.layoutNoData = layoutNoData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.swipeTarget = swipeTarget;
  }

  @NonNull
  public static FragmentCnytChargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCnytChargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCnytChargeHistoryBinding>inflateInternal(inflater, R.layout.fragment_cnyt_charge_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCnytChargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCnytChargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from the root element are not applied and
    // the view is returned unattached.
    return ViewDataBinding.<FragmentCnytChargeHistoryBinding>inflateInternal(inflater, R.layout.fragment_cnyt_charge_history, null, false, component);
  }

  public static FragmentCnytChargeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCnytChargeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCnytChargeHistoryBinding)bind(component, view, R.layout.fragment_cnyt_charge_history);
  }
}
