/*
 * Exposes the views of the item_price_alert layout as public final fields: a commit Button, two
 * EditTexts, a container LinearLayout, a SwitchCompat and four TextViews. It also offers static
 * factories that create a binding of this type. Each non-deprecated inflate or bind supplies
 * DataBindingUtil's default component and forwards to the deprecated overload, which calls
 * inflateInternal or bind with R.layout.item_price_alert. The constructor passes the component,
 * root and local field count to ViewDataBinding, then stores the nine views as given.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class ItemPriceAlertBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editBottomPrice;

  @NonNull
  public final EditText editTopPrice;

  @NonNull
  public final LinearLayout layoutSetPriceAlert;

  @NonNull
  public final SwitchCompat switchState;

  @NonNull
  public final TextView textCoinName;

  @NonNull
  public final TextView textCurrentPrice;

  @NonNull
  public final TextView textPriceUnit;

  @NonNull
  public final TextView textPriceUnit1;

  /**
   * Parameter order is the contract with the subclass, which must pass the nine views in this
   * order. The two EditTexts share a type, as do the four TextViews, so a swap would still
   * compile.
   */
  protected ItemPriceAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit,
      EditText editBottomPrice,
      EditText editTopPrice,
      LinearLayout layoutSetPriceAlert,
      SwitchCompat switchState,
      TextView textCoinName,
      TextView textCurrentPrice,
      TextView textPriceUnit,
      TextView textPriceUnit1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editBottomPrice = editBottomPrice;
    this.editTopPrice = editTopPrice;
    this.layoutSetPriceAlert = layoutSetPriceAlert;
    this.switchState = switchState;
    this.textCoinName = textCoinName;
    this.textCurrentPrice = textCurrentPrice;
    this.textPriceUnit = textPriceUnit;
    this.textPriceUnit1 = textPriceUnit1;
  }

  @NonNull
  public static ItemPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, which may be null, is handed on to inflateInternal without a check here.
    return ViewDataBinding.<ItemPriceAlertBinding>inflateInternal(inflater, R.layout.item_price_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPriceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPriceAlertBinding>inflateInternal(inflater, R.layout.item_price_alert, null, false, component);
  }

  public static ItemPriceAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that bind returns for this layout id to this class.
    return (ItemPriceAlertBinding)bind(component, view, R.layout.item_price_alert);
  }
}
