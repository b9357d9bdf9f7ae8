/*
 * Declares the typed binding for the item_window_wallet_address layout, exposing its root and two
 * text views as final fields. The subclass supplies these views through the protected constructor.
 * The inflate overloads end in inflateInternal with the layout id, and the bind overloads end in
 * the base class bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemWindowWalletAddressBinding extends ViewDataBinding {
  /**
   * This is the root view; the subclass passes it in from slot 0 of the bindings array.
   */
  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final TextView textWalletAddress;

  @NonNull
  public final TextView textWalletName;

  /**
   * Each view is assigned once here, and the fields are final, so they refer to the same views for
   * the life of the binding.
   */
  protected ItemWindowWalletAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBase,
      TextView textWalletAddress,
      TextView textWalletName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBase = layoutBase;
    this.textWalletAddress = textWalletAddress;
    this.textWalletName = textWalletName;
  }

  @NonNull
  public static ItemWindowWalletAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component; LayoutInflater ignores attachToRoot when root is
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWindowWalletAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWindowWalletAddressBinding>inflateInternal(inflater, R.layout.item_window_wallet_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWindowWalletAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWindowWalletAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not in any view tree yet.
    return ViewDataBinding.<ItemWindowWalletAddressBinding>inflateInternal(inflater, R.layout.item_window_wallet_address, null, false, component);
  }

  public static ItemWindowWalletAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWindowWalletAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the base class bind returns a binding of another type for this
    // view.
    return (ItemWindowWalletAddressBinding)bind(component, view, R.layout.item_window_wallet_address);
  }
}
