/*
 * Wraps the fragment_base_trade_list_details layout, whose only referenced view is the
 * RecyclerView holding the trade list. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). The subclass passes the
 * RecyclerView into the protected constructor, and the constructor fixes it for the life of the
 * binding.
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

public abstract class FragmentBaseTradeListDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerTradeList;

  /**
   * Passes the component, root and observed-field count up to ViewDataBinding before keeping the
   * RecyclerView.
   */
  protected FragmentBaseTradeListDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerTradeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerTradeList = recyclerTradeList;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static FragmentBaseTradeListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseTradeListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseTradeListDetailsBinding>inflateInternal(inflater, R.layout.fragment_base_trade_list_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseTradeListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseTradeListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseTradeListDetailsBinding>inflateInternal(inflater, R.layout.fragment_base_trade_list_details, null, false, component);
  }

  /**
   * Works only on the root view of this layout, because the result is cast to this binding type.
   */
  public static FragmentBaseTradeListDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseTradeListDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBaseTradeListDetailsBinding)bind(component, view, R.layout.fragment_base_trade_list_details);
  }
}
