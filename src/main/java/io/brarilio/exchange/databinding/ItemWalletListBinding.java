/*
 * Exposes the five views of the item_wallet_list layout: a delete Button, the root LinearLayout
 * and three TextViews. The static factories inflate R.layout.item_wallet_list or bind a view that
 * already exists. Overloads without a component fetch DataBindingUtil's default one and forward to
 * the deprecated forms, which call the ViewDataBinding helpers. A subclass must locate the views
 * and pass them to the protected constructor, after which the fields never change.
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

public abstract class ItemWalletListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  /**
   * Expected to be the layout's root LinearLayout, as in the other item bindings.
   */
  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textWalletAddress;

  @NonNull
  public final TextView textWalletName;

  /**
   * Keeps each view as passed, in field order. A subclass chooses which located view feeds each
   * parameter.
   */
  protected ItemWalletListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete,
      LinearLayout layoutBase,
      TextView textTime,
      TextView textWalletAddress,
      TextView textWalletName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.layoutBase = layoutBase;
    this.textTime = textTime;
    this.textWalletAddress = textWalletAddress;
    this.textWalletName = textWalletName;
  }

  @NonNull
  public static ItemWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to size the new view.
    return ViewDataBinding.<ItemWalletListBinding>inflateInternal(inflater, R.layout.item_wallet_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false leave the new view detached from any parent.
    return ViewDataBinding.<ItemWalletListBinding>inflateInternal(inflater, R.layout.item_wallet_list, null, false, component);
  }

  public static ItemWalletListBinding bind(@NonNull View view) {
    // Binds an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_wallet_list layout.
    return (ItemWalletListBinding)bind(component, view, R.layout.item_wallet_list);
  }
}
