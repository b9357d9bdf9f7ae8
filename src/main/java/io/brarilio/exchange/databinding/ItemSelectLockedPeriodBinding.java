/*
 * Exposes the root LinearLayout and four TextViews of the item_select_locked_period layout as
 * public fields, and offers static factories that produce a binding of this type. Each
 * non-deprecated inflate or bind fills in DataBindingUtil's default component and forwards to the
 * deprecated overload. That overload calls inflateInternal or bind with
 * R.layout.item_select_locked_period. The constructor hands the component, root and local field
 * count to ViewDataBinding, then stores the five views in the order received.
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

public abstract class ItemSelectLockedPeriodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textMaxLock;

  @NonNull
  public final TextView textMinLock;

  @NonNull
  public final TextView textRemain;

  /**
   * The four TextViews share a type, so only argument order ties each one to its field. The
   * subclass passes slots 1 to 4 here in the same order as its id map.
   */
  protected ItemSelectLockedPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBase,
      TextView textContent,
      TextView textMaxLock,
      TextView textMinLock,
      TextView textRemain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBase = layoutBase;
    this.textContent = textContent;
    this.textMaxLock = textMaxLock;
    this.textMinLock = textMinLock;
    this.textRemain = textRemain;
  }

  @NonNull
  public static ItemSelectLockedPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectLockedPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectLockedPeriodBinding>inflateInternal(inflater, R.layout.item_select_locked_period, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectLockedPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and unattached, by way of the overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectLockedPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectLockedPeriodBinding>inflateInternal(inflater, R.layout.item_select_locked_period, null, false, component);
  }

  public static ItemSelectLockedPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectLockedPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectLockedPeriodBinding)bind(component, view, R.layout.item_select_locked_period);
  }
}
