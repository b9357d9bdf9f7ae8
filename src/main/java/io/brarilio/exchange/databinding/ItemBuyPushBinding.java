/*
 * Gives typed, final references to the 18 id-bearing views of the item_buy_push layout: one
 * Button, two LinearLayouts, one ProgressBar and fourteen TextViews. The subclass finds the views
 * and passes them to the protected constructor, and they are never reassigned. Each inflate
 * overload creates a fresh tree from R.layout.item_buy_push, through inflateInternal. bind wraps a
 * tree created earlier. The root itself is not a field here; only views with ids are exposed.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class ItemBuyPushBinding extends ViewDataBinding {
  /**
   * Like every field below, this is non-null and set once, from a view found during inflation.
   */
  @NonNull
  public final Button btnPush;

  @NonNull
  public final LinearLayout layoutOperation;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final ProgressBar progressDeal;

  @NonNull
  public final TextView textDealAmount;

  @NonNull
  public final TextView textFinishProgress;

  /**
   * textICOCoinName and its suffixes 1, 2 and 3 are four separate views with distinct ids, named
   * as in the layout.
   */
  @NonNull
  public final TextView textICOCoinName;

  @NonNull
  public final TextView textICOCoinName1;

  @NonNull
  public final TextView textICOCoinName2;

  @NonNull
  public final TextView textICOCoinName3;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceUnit;

  /**
   * textPriceUnit and textPriceUnit1 are two distinct views, like the numbered coin name fields.
   */
  @NonNull
  public final TextView textPriceUnit1;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTotalAmount;

  @NonNull
  public final TextView textTotalPrice;

  /**
   * The parameter order matches both the field order and the subclass's slot indices 1 to 18. For
   * example, btnPush is slot 1 and textTotalPrice is slot 18, so a new view must be added at the
   * same position in all three places.
   */
  protected ItemBuyPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPush,
      LinearLayout layoutOperation,
      LinearLayout layoutStatus,
      ProgressBar progressDeal,
      TextView textDealAmount,
      TextView textFinishProgress,
      TextView textICOCoinName,
      TextView textICOCoinName1,
      TextView textICOCoinName2,
      TextView textICOCoinName3,
      TextView textMoney,
      TextView textPrice,
      TextView textPriceUnit,
      TextView textPriceUnit1,
      TextView textStatus,
      TextView textTime,
      TextView textTotalAmount,
      TextView textTotalPrice) {
    // The base constructor runs first, so the fields are only set after ViewDataBinding has its
    // root.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPush = btnPush;
    this.layoutOperation = layoutOperation;
    this.layoutStatus = layoutStatus;
    this.progressDeal = progressDeal;
    this.textDealAmount = textDealAmount;
    this.textFinishProgress = textFinishProgress;
    this.textICOCoinName = textICOCoinName;
    this.textICOCoinName1 = textICOCoinName1;
    this.textICOCoinName2 = textICOCoinName2;
    this.textICOCoinName3 = textICOCoinName3;
    this.textMoney = textMoney;
    this.textPrice = textPrice;
    this.textPriceUnit = textPriceUnit;
    this.textPriceUnit1 = textPriceUnit1;
    this.textStatus = textStatus;
    this.textTime = textTime;
    this.textTotalAmount = textTotalAmount;
    this.textTotalPrice = textTotalPrice;
  }

  @NonNull
  public static ItemBuyPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, layout params resolve against it even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false leaves it for the caller, such as a list
    // adapter, to add.
    return ViewDataBinding.<ItemBuyPushBinding>inflateInternal(inflater, R.layout.item_buy_push, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views with no parent, so the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing an explicit component overrides the default for this one inflation.
    return ViewDataBinding.<ItemBuyPushBinding>inflateInternal(inflater, R.layout.item_buy_push, null, false, component);
  }

  public static ItemBuyPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyPushBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of an item_buy_push inflation.
    return (ItemBuyPushBinding)bind(component, view, R.layout.item_buy_push);
  }
}
