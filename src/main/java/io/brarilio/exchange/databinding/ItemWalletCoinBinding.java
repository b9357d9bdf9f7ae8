/*
 * Holds the thirteen views of the item_wallet_coin layout: a SimpleDraweeView image, three
 * LinearLayouts including the root, eight TextViews and a plain divider View. The static factories
 * inflate R.layout.item_wallet_coin or bind an existing view. Overloads without a component fetch
 * DataBindingUtil's default one and forward to the deprecated forms that reach ViewDataBinding.
 * The concrete subclass maps the views and assigns every field once through the protected
 * constructor.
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

import com.facebook.drawee.view.SimpleDraweeView;

import io.brarilio.exchange.R;

public abstract class ItemWalletCoinBinding extends ViewDataBinding {
  /**
   * SimpleDraweeView comes from the Fresco library, so the image is loaded through that view
   * instead of a plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView imgCoinIcon;

  /**
   * Filled from the root slot, so it is the binding's root view.
   */
  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout layoutCharge;

  @NonNull
  public final LinearLayout layoutExtract;

  @NonNull
  public final TextView textChargeCoin;

  @NonNull
  public final TextView textCoinName;

  @NonNull
  public final TextView textCoinNameCN;

  @NonNull
  public final TextView textCoinUnusable;

  @NonNull
  public final TextView textCoinUsable;

  @NonNull
  public final TextView textExtractCoin;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textTotal;

  /**
   * Typed as a plain View because only its presence and layout matter to this binding.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Stores the views in field order. The subclass supplies the root as layoutBase and mapped slots
   * for the rest, so both lists must change together.
   */
  protected ItemWalletCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imgCoinIcon,
      LinearLayout layoutBase,
      LinearLayout layoutCharge,
      LinearLayout layoutExtract,
      TextView textChargeCoin,
      TextView textCoinName,
      TextView textCoinNameCN,
      TextView textCoinUnusable,
      TextView textCoinUsable,
      TextView textExtractCoin,
      TextView textMoney,
      TextView textTotal,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCoinIcon = imgCoinIcon;
    this.layoutBase = layoutBase;
    this.layoutCharge = layoutCharge;
    this.layoutExtract = layoutExtract;
    this.textChargeCoin = textChargeCoin;
    this.textCoinName = textCoinName;
    this.textCoinNameCN = textCoinNameCN;
    this.textCoinUnusable = textCoinUnusable;
    this.textCoinUsable = textCoinUsable;
    this.textExtractCoin = textExtractCoin;
    this.textMoney = textMoney;
    this.textTotal = textTotal;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemWalletCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the view to root and only borrowing its layout
    // parameters.
    return ViewDataBinding.<ItemWalletCoinBinding>inflateInternal(inflater, R.layout.item_wallet_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached and without container layout parameters.
    return ViewDataBinding.<ItemWalletCoinBinding>inflateInternal(inflater, R.layout.item_wallet_coin, null, false, component);
  }

  public static ItemWalletCoinBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_wallet_coin layout.
    return (ItemWalletCoinBinding)bind(component, view, R.layout.item_wallet_coin);
  }
}
