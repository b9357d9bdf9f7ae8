/*
 * Declares the seven TextViews of the item_locked_history layout as public fields, and provides
 * static factories that inflate or bind that layout into a binding of this type. Each
 * non-deprecated factory supplies DataBindingUtil's default component and forwards to its
 * deprecated overload. That overload calls inflateInternal or bind with
 * R.layout.item_locked_history. The constructor stores the views it is handed, and the subclass
 * decides which view goes into which field.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class ItemLockedHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textEndTime;

  @NonNull
  public final TextView textInterest;

  @NonNull
  public final TextView textLockedCoin;

  @NonNull
  public final TextView textLockedType;

  @NonNull
  public final TextView textStartTime;

  @NonNull
  public final TextView textState;

  /**
   * Takes the views in the order the fields are declared. All seven are TextViews, so a caller
   * that swaps two of them gets no type error, and the order must match.
   */
  protected ItemLockedHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textAmount,
      TextView textEndTime,
      TextView textInterest,
      TextView textLockedCoin,
      TextView textLockedType,
      TextView textStartTime,
      TextView textState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAmount = textAmount;
    this.textEndTime = textEndTime;
    this.textInterest = textInterest;
    this.textLockedCoin = textLockedCoin;
    this.textLockedType = textLockedType;
    this.textStartTime = textStartTime;
    this.textState = textState;
  }

  @NonNull
  public static ItemLockedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; otherwise root may still supply
    // layout parameters for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLockedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLockedHistoryBinding>inflateInternal(inflater, R.layout.item_locked_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLockedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLockedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemLockedHistoryBinding>inflateInternal(inflater, R.layout.item_locked_history, null, false, component);
  }

  public static ItemLockedHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLockedHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and narrows the result to this type.
    return (ItemLockedHistoryBinding)bind(component, view, R.layout.item_locked_history);
  }
}
