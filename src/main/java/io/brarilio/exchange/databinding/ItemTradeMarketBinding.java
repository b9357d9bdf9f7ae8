/*
 * Exposes one ProgressBar and four TextViews from the item_trade_market layout; the root
 * LinearLayout is not public here. The static factories inflate that layout or wrap an existing
 * view. Overloads without a component fetch DataBindingUtil's default one and forward to the
 * deprecated forms, which hand R.layout.item_trade_market to ViewDataBinding. The subclass finds
 * the views and fills the fields once through the protected constructor.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class ItemTradeMarketBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTag;

  /**
   * The views are stored as passed. The subclass picks the mapped slot for each one and keeps the
   * root itself.
   */
  protected ItemTradeMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressbar,
      TextView textMoney,
      TextView textNum,
      TextView textPrice,
      TextView textTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbar = progressbar;
    this.textMoney = textMoney;
    this.textNum = textNum;
    this.textPrice = textPrice;
    this.textTag = textTag;
  }

  @NonNull
  public static ItemTradeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTradeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters.
    return ViewDataBinding.<ItemTradeMarketBinding>inflateInternal(inflater, R.layout.item_trade_market, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTradeMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTradeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is given, so the root is left detached.
    return ViewDataBinding.<ItemTradeMarketBinding>inflateInternal(inflater, R.layout.item_trade_market, null, false, component);
  }

  public static ItemTradeMarketBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTradeMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_trade_market layout.
    return (ItemTradeMarketBinding)bind(component, view, R.layout.item_trade_market);
  }
}
