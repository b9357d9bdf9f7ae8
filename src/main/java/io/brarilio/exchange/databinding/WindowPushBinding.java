/*
 * Wraps the window_push layout in a typed holder for thirteen views: a buy button, amount and
 * password fields, the root frame and nine text views. Callers obtain it by inflating the layout
 * through an inflate overload, or by adopting a view that already exists through bind. Both routes
 * end in the data binding library, which builds the concrete subclass and hands the views to the
 * protected constructor. The overloads without a component argument supply the library's default
 * component and forward to the deprecated overloads, which pass this layout's id to
 * ViewDataBinding.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;

public abstract class WindowPushBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPushBuy;

  /**
   * editAmount and editPassword are the only EditText fields, and both are final. A caller reads
   * input from them rather than replacing them.
   */
  @NonNull
  public final EditText editAmount;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final FrameLayout layoutBase;

  @NonNull
  public final TextView textICOCoinFreeze;

  @NonNull
  public final TextView textICOCoinName;

  @NonNull
  public final TextView textICOCoinName1;

  @NonNull
  public final TextView textICOCoinName2;

  @NonNull
  public final TextView textICOCoinUsable;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceUnit;

  @NonNull
  public final TextView textPriceUnit1;

  @NonNull
  public final TextView textTotal;

  /**
   * Parameters are in alphabetical order by name, not in layout order. Nine TextViews run
   * consecutively and the two EditTexts are adjacent, so any reordering compiles but assigns views
   * to the wrong fields.
   */
  protected WindowPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPushBuy, EditText editAmount, EditText editPassword, FrameLayout layoutBase,
      TextView textICOCoinFreeze, TextView textICOCoinName, TextView textICOCoinName1,
      TextView textICOCoinName2, TextView textICOCoinUsable, TextView textPrice,
      TextView textPriceUnit, TextView textPriceUnit1, TextView textTotal) {
    // Gives the base class the root view and component before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPushBuy = btnPushBuy;
    this.editAmount = editAmount;
    this.editPassword = editPassword;
    this.layoutBase = layoutBase;
    this.textICOCoinFreeze = textICOCoinFreeze;
    this.textICOCoinName = textICOCoinName;
    this.textICOCoinName1 = textICOCoinName1;
    this.textICOCoinName2 = textICOCoinName2;
    this.textICOCoinUsable = textICOCoinUsable;
    this.textPrice = textPrice;
    this.textPriceUnit = textPriceUnit;
    this.textPriceUnit1 = textPriceUnit1;
    this.textTotal = textTotal;
  }

  @NonNull
  public static WindowPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree under root. False uses root only to derive layout
    // parameters for the returned tree.
    return ViewDataBinding.<WindowPushBinding>inflateInternal(inflater, R.layout.window_push, root, attachToRoot, component);
  }

  @NonNull
  public static WindowPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the parentless overload below, which returns a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root of the returned tree gets no layout parameters from a
    // container.
    return ViewDataBinding.<WindowPushBinding>inflateInternal(inflater, R.layout.window_push, null, false, component);
  }

  public static WindowPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowPushBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to the given view rather than inflating, using the window_push layout id to select
    // the binding class.
    return (WindowPushBinding)bind(component, view, R.layout.window_push);
  }
}
