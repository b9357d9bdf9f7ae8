/*
 * Holds a typed reference to each view of the window_keyboard_price layout. That layout has ten
 * digit keys, dot, delete and confirm keys, and a SwitchCompat in its own FrameLayout. It also has
 * two LinearLayout groups, each with a tips text view and a unit text view, plus two more text
 * views beside the switch. The static inflate and bind overloads reach ViewDataBinding with
 * R.layout.window_keyboard_price. Those without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them
 * through the protected constructor.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class WindowKeyboardPriceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnKey0;

  @NonNull
  public final Button btnKey1;

  @NonNull
  public final Button btnKey2;

  @NonNull
  public final Button btnKey3;

  @NonNull
  public final Button btnKey4;

  @NonNull
  public final Button btnKey5;

  @NonNull
  public final Button btnKey6;

  @NonNull
  public final Button btnKey7;

  @NonNull
  public final Button btnKey8;

  @NonNull
  public final Button btnKey9;

  /**
   * Declared as a FrameLayout rather than a Button, so code that treats each key as a Button
   * cannot include this one.
   */
  @NonNull
  public final FrameLayout btnKeyDelete;

  @NonNull
  public final Button btnKeyDot;

  /**
   * The subclass fills this field from slot 0, the layout's root view.
   */
  @NonNull
  public final FrameLayout layoutBase;

  /**
   * Receives slot 8 in the subclass, while layoutPrice below receives slot 5. Field order here
   * does not match the layout's slot order.
   */
  @NonNull
  public final LinearLayout layoutMoney;

  @NonNull
  public final LinearLayout layoutPrice;

  /**
   * The FrameLayout that holds the switch, separate from switchState itself. Hiding or showing
   * this container affects the switch as well.
   */
  @NonNull
  public final FrameLayout layoutSwitch;

  @NonNull
  public final SwitchCompat switchState;

  @NonNull
  public final TextView textLeftCoin;

  @NonNull
  public final TextView textMoneyTips;

  @NonNull
  public final TextView textPriceTips;

  @NonNull
  public final TextView textRightMoney;

  @NonNull
  public final TextView textUnitMoney;

  @NonNull
  public final TextView textUnitPrice;

  /**
   * Stores each view in its final field. The parameters are ordered by field name, so the subclass
   * must cast its slots in that order, not by slot number. _localFieldCount goes to
   * ViewDataBinding to size its tracking of observed fields.
   */
  protected WindowKeyboardPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, Button btnKey0, Button btnKey1, Button btnKey2, Button btnKey3,
      Button btnKey4, Button btnKey5, Button btnKey6, Button btnKey7, Button btnKey8, Button btnKey9,
      FrameLayout btnKeyDelete, Button btnKeyDot, FrameLayout layoutBase, LinearLayout layoutMoney,
      LinearLayout layoutPrice, FrameLayout layoutSwitch, SwitchCompat switchState,
      TextView textLeftCoin, TextView textMoneyTips, TextView textPriceTips,
      TextView textRightMoney, TextView textUnitMoney, TextView textUnitPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnKey0 = btnKey0;
    this.btnKey1 = btnKey1;
    this.btnKey2 = btnKey2;
    this.btnKey3 = btnKey3;
    this.btnKey4 = btnKey4;
    this.btnKey5 = btnKey5;
    this.btnKey6 = btnKey6;
    this.btnKey7 = btnKey7;
    this.btnKey8 = btnKey8;
    this.btnKey9 = btnKey9;
    this.btnKeyDelete = btnKeyDelete;
    this.btnKeyDot = btnKeyDot;
    this.layoutBase = layoutBase;
    this.layoutMoney = layoutMoney;
    this.layoutPrice = layoutPrice;
    this.layoutSwitch = layoutSwitch;
    this.switchState = switchState;
    this.textLeftCoin = textLeftCoin;
    this.textMoneyTips = textMoneyTips;
    this.textPriceTips = textPriceTips;
    this.textRightMoney = textRightMoney;
    this.textUnitMoney = textUnitMoney;
    this.textUnitPrice = textUnitPrice;
  }

  @NonNull
  public static WindowKeyboardPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root with attachToRoot true adds the new view to root;
    // otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowKeyboardPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates window_keyboard_price and returns the binding that the data binding
    // mapper builds for it.
    return ViewDataBinding.<WindowKeyboardPriceBinding>inflateInternal(inflater, R.layout.window_keyboard_price, root, attachToRoot, component);
  }

  @NonNull
  public static WindowKeyboardPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowKeyboardPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attach, so the returned root is detached and its layout
    // parameters are not resolved against any container.
    return ViewDataBinding.<WindowKeyboardPriceBinding>inflateInternal(inflater, R.layout.window_keyboard_price, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of creating a new one.
   */
  public static WindowKeyboardPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowKeyboardPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id and casts the result to this type.
    return (WindowKeyboardPriceBinding)bind(component, view, R.layout.window_keyboard_price);
  }
}
