/*
 * Exposes the four text views of the item_suggest_history layout as public final fields. Static
 * factories either inflate that layout or wrap a view that is already inflated. Each factory
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * deprecated twin, which passes the fixed layout id to the ViewDataBinding helpers. A concrete
 * subclass locates the views and fills the fields through the protected constructor.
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

public abstract class ItemSuggestHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textState;

  @NonNull
  public final TextView textSuggestType;

  @NonNull
  public final TextView textTime;

  /**
   * Stores the views exactly as the subclass supplies them. _localFieldCount is the number of
   * observed fields the subclass tracks, and it goes straight to ViewDataBinding.
   */
  protected ItemSuggestHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textContent,
      TextView textState,
      TextView textSuggestType,
      TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textContent = textContent;
    this.textState = textState;
    this.textSuggestType = textSuggestType;
    this.textTime = textTime;
  }

  @NonNull
  public static ItemSuggestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<ItemSuggestHistoryBinding>inflateInternal(inflater, R.layout.item_suggest_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root takes no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<ItemSuggestHistoryBinding>inflateInternal(inflater, R.layout.item_suggest_history, null, false, component);
  }

  public static ItemSuggestHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_suggest_history layout.
    return (ItemSuggestHistoryBinding)bind(component, view, R.layout.item_suggest_history);
  }
}
