/*
 * Base binding type for the item_fragment_home_market layout, holding eleven final view
 * references. These are a shade View, a SimpleDraweeView icon, a NoTouchLinearLayout, a chart
 * LinearLayout and seven TextViews. The static inflate overloads create the layout through the
 * data binding runtime, and the bind overloads wrap an existing view. The forms without a
 * component use DataBindingUtil.getDefaultComponent(). A subclass resolves the views and hands
 * them to the protected constructor in declaration order.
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
import io.brarilio.exchange.widget.NoTouchLinearLayout;

public abstract class ItemFragmentHomeMarketBinding extends ViewDataBinding {
  @NonNull
  public final View chartShade;

  @NonNull
  public final SimpleDraweeView imgCoinIcon;

  /**
   * Typed as NoTouchLinearLayout rather than a plain LinearLayout, so callers can reach its own
   * methods without a cast.
   */
  @NonNull
  public final NoTouchLinearLayout layoutBase;

  @NonNull
  public final LinearLayout layoutChart;

  @NonNull
  public final TextView textCNYT;

  @NonNull
  public final TextView textCurrentPrice;

  @NonNull
  public final TextView textExchangePair;

  @NonNull
  public final TextView textHigh;

  @NonNull
  public final TextView textLow;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textPercent;

  /**
   * Each argument is stored unchanged in the matching public field. The parameter order must match
   * the order in which the subclass passes the views.
   */
  protected ItemFragmentHomeMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View chartShade,
      SimpleDraweeView imgCoinIcon,
      NoTouchLinearLayout layoutBase,
      LinearLayout layoutChart,
      TextView textCNYT,
      TextView textCurrentPrice,
      TextView textExchangePair,
      TextView textHigh,
      TextView textLow,
      TextView textNum,
      TextView textPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartShade = chartShade;
    this.imgCoinIcon = imgCoinIcon;
    this.layoutBase = layoutBase;
    this.layoutChart = layoutChart;
    this.textCNYT = textCNYT;
    this.textCurrentPrice = textCurrentPrice;
    this.textExchangePair = textExchangePair;
    this.textHigh = textHigh;
    this.textLow = textLow;
    this.textNum = textNum;
    this.textPercent = textPercent;
  }

  @NonNull
  public static ItemFragmentHomeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentHomeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_fragment_home_market under root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemFragmentHomeMarketBinding>inflateInternal(inflater, R.layout.item_fragment_home_market, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentHomeMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentHomeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<ItemFragmentHomeMarketBinding>inflateInternal(inflater, R.layout.item_fragment_home_market, null, false, component);
  }

  public static ItemFragmentHomeMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentHomeMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches or creates the binding for view against this layout id and casts it to this type.
    return (ItemFragmentHomeMarketBinding)bind(component, view, R.layout.item_fragment_home_market);
  }
}
