/*
 * Provides typed references to twelve views of the fragment_push_buy_trade layout: the submit
 * Button, three EditText inputs for amount, password and price, the root LinearLayout, a TagLayout
 * and six TextViews. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.fragment_push_buy_trade. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). FragmentPushBuyTradeBindingImpl looks the views up and
 * hands them to the protected constructor, which stores each one in a final field.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.talmetra.taglayout.library.TagLayout;

import io.brarilio.exchange.R;

public abstract class FragmentPushBuyTradeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPushBuy;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView textCoinName;

  /**
   * This is a separate view from textCoinName, with its own id, so setting text on one leaves the
   * other unchanged.
   */
  @NonNull
  public final TextView textCoinName1;

  @NonNull
  public final TextView textICOCoinName;

  @NonNull
  public final TextView textTotalPrice;

  @NonNull
  public final TextView textUsableCoin;

  @NonNull
  public final TextView textUsableCoinName;

  /**
   * The parameters follow field order, not array slot order. The Impl passes bindings[0], the
   * root, in the fifth position as layoutBase. Six of the parameters are TextView and three are
   * EditText, so a reordering within either group still compiles but silently points fields at the
   * wrong views.
   */
  protected FragmentPushBuyTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPushBuy,
      EditText editAmount,
      EditText editPassword,
      EditText editPrice,
      LinearLayout layoutBase,
      TagLayout tagLayout,
      TextView textCoinName,
      TextView textCoinName1,
      TextView textICOCoinName,
      TextView textTotalPrice,
      TextView textUsableCoin,
      TextView textUsableCoinName) {
    // The fields are final, so each view reference is fixed here for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPushBuy = btnPushBuy;
    this.editAmount = editAmount;
    this.editPassword = editPassword;
    this.editPrice = editPrice;
    this.layoutBase = layoutBase;
    this.tagLayout = tagLayout;
    this.textCoinName = textCoinName;
    this.textCoinName1 = textCoinName1;
    this.textICOCoinName = textICOCoinName;
    this.textTotalPrice = textTotalPrice;
    this.textUsableCoin = textUsableCoin;
    this.textUsableCoinName = textUsableCoinName;
  }

  @NonNull
  public static FragmentPushBuyTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPushBuyTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, the view is sized by that parent's layout params, and attachToRoot
    // decides whether it is also added to it.
    return ViewDataBinding.<FragmentPushBuyTradeBinding>inflateInternal(inflater, R.layout.fragment_push_buy_trade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPushBuyTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPushBuyTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so no parent layout params are applied.
    return ViewDataBinding.<FragmentPushBuyTradeBinding>inflateInternal(inflater, R.layout.fragment_push_buy_trade, null, false, component);
  }

  public static FragmentPushBuyTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPushBuyTradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here must match the one that inflated the view, or the base bind will
    // not produce this type.
    return (FragmentPushBuyTradeBinding)bind(component, view, R.layout.fragment_push_buy_trade);
  }
}
