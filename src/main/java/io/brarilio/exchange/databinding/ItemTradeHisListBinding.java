/*
 * Holds the twelve views of the item_trade_his_list layout: a root LinearLayout, one ProgressBar
 * and ten TextViews. Static factories inflate that layout or bind an existing view, and each one
 * ends in a ViewDataBinding helper that is given R.layout.item_trade_his_list. Overloads without a
 * component fetch DataBindingUtil's default one first. The subclass maps the views and passes them
 * through the protected constructor, so these fields are set once and never reassigned.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class ItemTradeHisListBinding extends ViewDataBinding {
  /**
   * Filled from the root slot of the mapped views, so this is the same view as the binding's root.
   */
  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final ProgressBar progressDeal;

  @NonNull
  public final TextView textDealAmount;

  @NonNull
  public final TextView textDealAverageMoney;

  @NonNull
  public final TextView textDealAveragePrice;

  @NonNull
  public final TextView textEntrustAmount;

  @NonNull
  public final TextView textEntrustMoney;

  @NonNull
  public final TextView textEntrustPrice;

  @NonNull
  public final TextView textFee;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTradeType;

  /**
   * Parameters arrive in field order and are stored unchanged. The subclass alone decides which
   * mapped slot feeds each one, so the parameter list and that choice must change together.
   */
  protected ItemTradeHisListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBase,
      ProgressBar progressDeal,
      TextView textDealAmount,
      TextView textDealAverageMoney,
      TextView textDealAveragePrice,
      TextView textEntrustAmount,
      TextView textEntrustMoney,
      TextView textEntrustPrice,
      TextView textFee,
      TextView textMoney,
      TextView textTime,
      TextView textTradeType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBase = layoutBase;
    this.progressDeal = progressDeal;
    this.textDealAmount = textDealAmount;
    this.textDealAverageMoney = textDealAverageMoney;
    this.textDealAveragePrice = textDealAveragePrice;
    this.textEntrustAmount = textEntrustAmount;
    this.textEntrustMoney = textEntrustMoney;
    this.textEntrustPrice = textEntrustPrice;
    this.textFee = textFee;
    this.textMoney = textMoney;
    this.textTime = textTime;
    this.textTradeType = textTradeType;
  }

  @NonNull
  public static ItemTradeHisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that fetches the default component and delegates to the deprecated form
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTradeHisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only lends
    // layout parameters.
    return ViewDataBinding.<ItemTradeHisListBinding>inflateInternal(inflater, R.layout.item_trade_his_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTradeHisListBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless path, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTradeHisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the root without container layout parameters.
    return ViewDataBinding.<ItemTradeHisListBinding>inflateInternal(inflater, R.layout.item_trade_his_list, null, false, component);
  }

  public static ItemTradeHisListBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTradeHisListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_trade_his_list layout.
    return (ItemTradeHisListBinding)bind(component, view, R.layout.item_trade_his_list);
  }
}
