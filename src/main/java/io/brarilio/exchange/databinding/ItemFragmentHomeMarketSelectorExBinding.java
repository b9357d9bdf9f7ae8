/*
 * Base binding type for the item_fragment_home_market_selector_ex layout, with no view fields of
 * its own. Inflate overloads build the layout through the data binding runtime, and bind overloads
 * wrap a view that already exists. Each form lacking a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one.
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

public abstract class ItemFragmentHomeMarketSelectorExBinding extends ViewDataBinding {
  /**
   * Passes everything to ViewDataBinding; this type exposes no views.
   */
  protected ItemFragmentHomeMarketSelectorExBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFragmentHomeMarketSelectorExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentHomeMarketSelectorExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_fragment_home_market_selector_ex under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemFragmentHomeMarketSelectorExBinding>inflateInternal(inflater, R.layout.item_fragment_home_market_selector_ex, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentHomeMarketSelectorExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentHomeMarketSelectorExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the root comes back with no parent.
    return ViewDataBinding.<ItemFragmentHomeMarketSelectorExBinding>inflateInternal(inflater, R.layout.item_fragment_home_market_selector_ex, null, false, component);
  }

  public static ItemFragmentHomeMarketSelectorExBinding bind(@NonNull View view) {
    // Fills in the default component and calls the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentHomeMarketSelectorExBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding of view with this layout id and casts it to this type.
    return (ItemFragmentHomeMarketSelectorExBinding)bind(component, view, R.layout.item_fragment_home_market_selector_ex);
  }
}
