/*
 * Gives typed access to the one text view of the item_push_buy_coin_tag layout, and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Each factory
 * without a component argument passes DataBindingUtil's default component to its component-taking
 * overload. Those overloads hand the layout id to ViewDataBinding, which returns the concrete
 * subclass.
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

public abstract class ItemPushBuyCoinTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTag;

  /**
   * Only subclasses call this. The caller must already have found textTag in the inflated tree and
   * pass it in.
   */
  protected ItemPushBuyCoinTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTag = textTag;
  }

  @NonNull
  public static ItemPushBuyCoinTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: with true, the new view is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPushBuyCoinTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPushBuyCoinTagBinding>inflateInternal(inflater, R.layout.item_push_buy_coin_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPushBuyCoinTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPushBuyCoinTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no layout parameters from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return ViewDataBinding.<ItemPushBuyCoinTagBinding>inflateInternal(inflater, R.layout.item_push_buy_coin_tag, null, false, component);
  }

  public static ItemPushBuyCoinTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPushBuyCoinTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_push_buy_coin_tag layout.
    return (ItemPushBuyCoinTagBinding)bind(component, view, R.layout.item_push_buy_coin_tag);
  }
}
