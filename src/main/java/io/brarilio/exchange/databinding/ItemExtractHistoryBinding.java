/*
 * Base binding type for the item_extract_history layout, exposing its five TextViews as final
 * fields. The static inflate overloads inflate the layout through the data binding runtime, and
 * the bind overloads wrap a view that is already inflated. The overloads without a component
 * argument fill it in from DataBindingUtil.getDefaultComponent(). A subclass locates the concrete
 * views and hands them to the protected constructor.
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

public abstract class ItemExtractHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textState;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTradeFee;

  /**
   * Takes views already found in the inflated tree. _localFieldCount goes to ViewDataBinding as
   * the number of observed fields it tracks.
   */
  protected ItemExtractHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textAddress,
      TextView textAmount,
      TextView textState,
      TextView textTime,
      TextView textTradeFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAddress = textAddress;
    this.textAmount = textAmount;
    this.textState = textState;
    this.textTime = textTime;
    this.textTradeFee = textTradeFee;
  }

  @NonNull
  public static ItemExtractHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExtractHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_extract_history under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemExtractHistoryBinding>inflateInternal(inflater, R.layout.item_extract_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExtractHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExtractHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and takes no layout
    // params from one.
    return ViewDataBinding.<ItemExtractHistoryBinding>inflateInternal(inflater, R.layout.item_extract_history, null, false, component);
  }

  public static ItemExtractHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExtractHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against R.layout.item_extract_history and casts it
    // to this type.
    return (ItemExtractHistoryBinding)bind(component, view, R.layout.item_extract_history);
  }
}
