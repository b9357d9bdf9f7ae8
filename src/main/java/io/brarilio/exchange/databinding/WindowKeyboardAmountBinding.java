/*
 * Holds a typed reference to each view of the window_keyboard_amount layout, so callers can reach
 * them without findViewById. That layout has ten digit keys, dot, delete, max and confirm keys, a
 * BubbleSeekBar and six text views. Every static inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.window_keyboard_amount. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and passes
 * them to the protected constructor, which only stores them.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import io.brarilio.exchange.R;

public abstract class WindowKeyboardAmountBinding extends ViewDataBinding {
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
   * This key is declared as a FrameLayout, not a Button, so code that handles every key as a
   * Button cannot include it.
   */
  @NonNull
  public final FrameLayout btnKeyDelete;

  @NonNull
  public final Button btnKeyDot;

  @NonNull
  public final Button btnMax;

  /**
   * In the subclass this field receives slot 0 of the mapped views, which is the layout's root
   * view.
   */
  @NonNull
  public final FrameLayout layoutBase;

  @NonNull
  public final BubbleSeekBar seekBarAmount;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textAmountTips;

  @NonNull
  public final TextView textCoinTips;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textMoneyTips;

  @NonNull
  public final TextView textPrice;

  /**
   * Copies each view into its final field. _localFieldCount goes to ViewDataBinding, which sizes
   * its tracking of observed fields from it. The parameters follow field-name order, so a subclass
   * must cast its slots in that order.
   */
  protected WindowKeyboardAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, Button btnKey0, Button btnKey1, Button btnKey2, Button btnKey3,
      Button btnKey4, Button btnKey5, Button btnKey6, Button btnKey7, Button btnKey8, Button btnKey9,
      FrameLayout btnKeyDelete, Button btnKeyDot, Button btnMax, FrameLayout layoutBase,
      BubbleSeekBar seekBarAmount, TextView textAmount, TextView textAmountTips,
      TextView textCoinTips, TextView textMoney, TextView textMoneyTips, TextView textPrice) {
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
    this.btnMax = btnMax;
    this.layoutBase = layoutBase;
    this.seekBarAmount = seekBarAmount;
    this.textAmount = textAmount;
    this.textAmountTips = textAmountTips;
    this.textCoinTips = textCoinTips;
    this.textMoney = textMoney;
    this.textMoneyTips = textMoneyTips;
    this.textPrice = textPrice;
  }

  @NonNull
  public static WindowKeyboardAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the new view is
    // added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowKeyboardAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding that the data binding mapper
    // creates for it.
    return ViewDataBinding.<WindowKeyboardAmountBinding>inflateInternal(inflater, R.layout.window_keyboard_amount, root, attachToRoot, component);
  }

  @NonNull
  public static WindowKeyboardAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowKeyboardAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout parameters are not resolved against a container
    // and the view stays detached until the caller adds it.
    return ViewDataBinding.<WindowKeyboardAmountBinding>inflateInternal(inflater, R.layout.window_keyboard_amount, null, false, component);
  }

  /**
   * Wraps a view already inflated from window_keyboard_amount instead of inflating a new one.
   */
  public static WindowKeyboardAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowKeyboardAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the result to this
    // type.
    return (WindowKeyboardAmountBinding)bind(component, view, R.layout.window_keyboard_amount);
  }
}
