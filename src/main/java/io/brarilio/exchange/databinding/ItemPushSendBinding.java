/*
 * Gives typed access to fifteen views of the item_push_send layout: one button, three linear
 * layouts and eleven text views. Calling code can fill in a send item and handle its cancel button
 * without id lookups. The static inflate and bind overloads are the entry points. Those without a
 * component forward DataBindingUtil's default component. Those with one pass the item_push_send
 * layout id to ViewDataBinding, which returns the concrete subclass.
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
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class ItemPushSendBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout layoutOperation;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textICOCoinName;

  @NonNull
  public final TextView textICOCoinName1;

  @NonNull
  public final TextView textICOCoinName2;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceUnit;

  @NonNull
  public final TextView textPriceUnit1;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTotalPrice;

  /**
   * Parameters come in alphabetical order by name. The eleven TextView parameters share one type,
   * so a subclass that passes two of them in the wrong order still compiles but puts the wrong
   * widget behind a field.
   */
  protected ItemPushSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, LinearLayout layoutBase, LinearLayout layoutOperation,
      LinearLayout layoutStatus, TextView textAmount, TextView textICOCoinName,
      TextView textICOCoinName1, TextView textICOCoinName2, TextView textMoney, TextView textPrice,
      TextView textPriceUnit, TextView textPriceUnit1, TextView textStatus, TextView textTime,
      TextView textTotalPrice) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.layoutBase = layoutBase;
    this.layoutOperation = layoutOperation;
    this.layoutStatus = layoutStatus;
    this.textAmount = textAmount;
    this.textICOCoinName = textICOCoinName;
    this.textICOCoinName1 = textICOCoinName1;
    this.textICOCoinName2 = textICOCoinName2;
    this.textMoney = textMoney;
    this.textPrice = textPrice;
    this.textPriceUnit = textPriceUnit;
    this.textPriceUnit1 = textPriceUnit1;
    this.textStatus = textStatus;
    this.textTime = textTime;
    this.textTotalPrice = textTotalPrice;
  }

  @NonNull
  public static ItemPushSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPushSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item_push_send layout by id and returns the binding for its root view.
    return ViewDataBinding.<ItemPushSendBinding>inflateInternal(inflater, R.layout.item_push_send, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPushSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPushSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() to a container itself.
    return ViewDataBinding.<ItemPushSendBinding>inflateInternal(inflater, R.layout.item_push_send, null, false, component);
  }

  public static ItemPushSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPushSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_push_send layout.
    return (ItemPushSendBinding)bind(component, view, R.layout.item_push_send);
  }
}
