/*
 * Base binding type for the item_fragment_home_market_header layout, exposing its root
 * LinearLayout and a title TextView. Static inflate overloads create the layout through the data
 * binding runtime, and bind overloads wrap a view that is already inflated. The forms without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class ItemFragmentHomeMarketHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final TextView textGroupTitle;

  /**
   * Stores the two views as given; the subclass passes the root as layoutBase.
   */
  protected ItemFragmentHomeMarketHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBase,
      TextView textGroupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBase = layoutBase;
    this.textGroupTitle = textGroupTitle;
  }

  @NonNull
  public static ItemFragmentHomeMarketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentHomeMarketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_fragment_home_market_header under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemFragmentHomeMarketHeaderBinding>inflateInternal(inflater, R.layout.item_fragment_home_market_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentHomeMarketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentHomeMarketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<ItemFragmentHomeMarketHeaderBinding>inflateInternal(inflater, R.layout.item_fragment_home_market_header, null, false, component);
  }

  public static ItemFragmentHomeMarketHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentHomeMarketHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view against this layout id from the base class and casts it to the
    // header type.
    return (ItemFragmentHomeMarketHeaderBinding)bind(component, view, R.layout.item_fragment_home_market_header);
  }
}
