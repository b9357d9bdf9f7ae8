/*
 * Holds final, non-null references to 50 views of the fragment_base_trade layout, plus static
 * factories that inflate that layout or bind an existing view tree. The abstract constructor
 * receives every view from a concrete subclass and stores each one in the field of the same name.
 * The factories route through ViewDataBinding's inflateInternal or bind and cast the result to
 * this type. Most fields are TextViews; the rest are a Button, LinearLayouts, FrameLayouts, a
 * CheckBox, an ImageView, a Spinner and two AverageHeightListViews.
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
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.talmetra.listview_lib.AverageHeightListView;

import io.brarilio.exchange.R;

public abstract class FragmentBaseTradeBinding extends ViewDataBinding {
    /**
     * btnLogin is a Button, but btnRequestTrade is a LinearLayout. Click listeners and enabled
     * state on the latter apply to a whole container rather than a Button widget.
     */
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final LinearLayout btnRequestTrade;
    @NonNull
    public final CheckBox checkboxLever;
    /**
     * editPrice and editTradeNum are declared as TextView. EditText-only methods need a cast, and
     * that cast succeeds only if the layout declares those views as EditText.
     */
    @NonNull
    public final TextView editPrice;
    @NonNull
    public final TextView editTradeNum;
    @NonNull
    public final ImageView ivUpsOrDowns;
    @NonNull
    public final LinearLayout layoutBase;
    @NonNull
    public final LinearLayout layoutCloseOut;
    /**
     * checkboxLever is a CheckBox and layoutLever a LinearLayout, so only the first has checked
     * state.
     */
    @NonNull
    public final LinearLayout layoutLever;
    @NonNull
    public final FrameLayout layoutPriceFrame;
    /**
     * layoutTradeLogined is a LinearLayout and layoutTradeNoLogin a FrameLayout. Any handling
     * shared by the two must go through View methods such as setVisibility.
     */
    @NonNull
    public final LinearLayout layoutTradeLogined;
    @NonNull
    public final FrameLayout layoutTradeNoLogin;
    /**
     * listTradeBuys and listTradeSells are declared as the listview_lib AverageHeightListView, so
     * that class's own methods can be used without a cast.
     */
    @NonNull
    public final AverageHeightListView listTradeBuys;
    @NonNull
    public final AverageHeightListView listTradeSells;
    /**
     * Of the three fields named spinner, only spinnerLeverTimes is a Spinner. spinnerDeep and
     * spinnerStall are LinearLayouts with no adapter or selection API.
     */
    @NonNull
    public final LinearLayout spinnerDeep;
    @NonNull
    public final Spinner spinnerLeverTimes;
    @NonNull
    public final LinearLayout spinnerStall;
    @NonNull
    public final TextView textAssetTips1;
    @NonNull
    public final TextView textAssetTips2;
    @NonNull
    public final TextView textAssetTips3;
    @NonNull
    public final TextView textAssetTips4;
    @NonNull
    public final TextView textCloseOutPrice;
    @NonNull
    public final TextView textCurrentMoney;
    @NonNull
    public final TextView textCurrentPrice;
    @NonNull
    public final TextView textCurrentPriceUnit;
    @NonNull
    public final TextView textDeep;
    @NonNull
    public final TextView textMoneyBuyable;
    @NonNull
    public final TextView textMoneyFreeze;
    @NonNull
    public final TextView textMoneyTrade;
    @NonNull
    public final TextView textMoneyUsable;
    @NonNull
    public final TextView textNumTips;
    @NonNull
    public final TextView textPriceFreeze;
    @NonNull
    public final TextView textPriceMoney;
    @NonNull
    public final TextView textPriceTips;
    @NonNull
    public final TextView textPriceUnit;
    @NonNull
    public final TextView textPriceUnit1;
    @NonNull
    public final TextView textPriceUnit2;
    @NonNull
    public final TextView textPriceUsable;
    @NonNull
    public final TextView textStall;
    @NonNull
    public final TextView textTargetBuyable;
    @NonNull
    public final TextView textTargetMoneyUsable;
    @NonNull
    public final TextView textTargetUsable;
    @NonNull
    public final TextView textTotal;
    @NonNull
    public final TextView textTradeBtnTips;
    @NonNull
    public final TextView textTradeFee;
    @NonNull
    public final TextView textTradeFeeUnit;
    @NonNull
    public final TextView textTradeNumUnit;
    @NonNull
    public final TextView textTradeNumUnit1;
    @NonNull
    public final TextView textTradeNumUnit2;
    @NonNull
    public final TextView textTrend;

    /**
     * Parameters follow the fields in alphabetical order, and most share the TextView type. A
     * subclass that passes two of them in the wrong order still compiles but writes to the wrong
     * view, so keep the argument order in step with this list.
     */
    protected FragmentBaseTradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnLogin
        , LinearLayout btnRequestTrade
        , CheckBox checkboxLever
        , TextView editPrice
        , TextView editTradeNum
        , ImageView ivUpsOrDowns
        , LinearLayout layoutBase
        , LinearLayout layoutCloseOut
        , LinearLayout layoutLever
        , FrameLayout layoutPriceFrame
        , LinearLayout layoutTradeLogined
        , FrameLayout layoutTradeNoLogin
        , AverageHeightListView listTradeBuys
        , AverageHeightListView listTradeSells
        , LinearLayout spinnerDeep
        , Spinner spinnerLeverTimes
        , LinearLayout spinnerStall
        , TextView textAssetTips1
        , TextView textAssetTips2
        , TextView textAssetTips3
        , TextView textAssetTips4
        , TextView textCloseOutPrice
        , TextView textCurrentMoney
        , TextView textCurrentPrice
        , TextView textCurrentPriceUnit
        , TextView textDeep
        , TextView textMoneyBuyable
        , TextView textMoneyFreeze
        , TextView textMoneyTrade
        , TextView textMoneyUsable
        , TextView textNumTips
        , TextView textPriceFreeze
        , TextView textPriceMoney
        , TextView textPriceTips
        , TextView textPriceUnit
        , TextView textPriceUnit1
        , TextView textPriceUnit2
        , TextView textPriceUsable
        , TextView textStall
        , TextView textTargetBuyable
        , TextView textTargetMoneyUsable
        , TextView textTargetUsable
        , TextView textTotal
        , TextView textTradeBtnTips
        , TextView textTradeFee
        , TextView textTradeFeeUnit
        , TextView textTradeNumUnit
        , TextView textTradeNumUnit1
        , TextView textTradeNumUnit2
        , TextView textTrend
    ) {
        // _localFieldCount is handed straight to ViewDataBinding, which uses it to size its table
        // of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.btnRequestTrade = btnRequestTrade;
        this.checkboxLever = checkboxLever;
        this.editPrice = editPrice;
        this.editTradeNum = editTradeNum;
        this.ivUpsOrDowns = ivUpsOrDowns;
        this.layoutBase = layoutBase;
        this.layoutCloseOut = layoutCloseOut;
        this.layoutLever = layoutLever;
        this.layoutPriceFrame = layoutPriceFrame;
        this.layoutTradeLogined = layoutTradeLogined;
        this.layoutTradeNoLogin = layoutTradeNoLogin;
        this.listTradeBuys = listTradeBuys;
        this.listTradeSells = listTradeSells;
        this.spinnerDeep = spinnerDeep;
        this.spinnerLeverTimes = spinnerLeverTimes;
        this.spinnerStall = spinnerStall;
        this.textAssetTips1 = textAssetTips1;
        this.textAssetTips2 = textAssetTips2;
        this.textAssetTips3 = textAssetTips3;
        this.textAssetTips4 = textAssetTips4;
        this.textCloseOutPrice = textCloseOutPrice;
        this.textCurrentMoney = textCurrentMoney;
        this.textCurrentPrice = textCurrentPrice;
        this.textCurrentPriceUnit = textCurrentPriceUnit;
        this.textDeep = textDeep;
        this.textMoneyBuyable = textMoneyBuyable;
        this.textMoneyFreeze = textMoneyFreeze;
        this.textMoneyTrade = textMoneyTrade;
        this.textMoneyUsable = textMoneyUsable;
        this.textNumTips = textNumTips;
        this.textPriceFreeze = textPriceFreeze;
        this.textPriceMoney = textPriceMoney;
        this.textPriceTips = textPriceTips;
        this.textPriceUnit = textPriceUnit;
        this.textPriceUnit1 = textPriceUnit1;
        this.textPriceUnit2 = textPriceUnit2;
        this.textPriceUsable = textPriceUsable;
        this.textStall = textStall;
        this.textTargetBuyable = textTargetBuyable;
        this.textTargetMoneyUsable = textTargetMoneyUsable;
        this.textTargetUsable = textTargetUsable;
        this.textTotal = textTotal;
        this.textTradeBtnTips = textTradeBtnTips;
        this.textTradeFee = textTradeFee;
        this.textTradeFeeUnit = textTradeFeeUnit;
        this.textTradeNumUnit = textTradeNumUnit;
        this.textTradeNumUnit1 = textTradeNumUnit1;
        this.textTradeNumUnit2 = textTradeNumUnit2;
        this.textTrend = textTrend;
    }

    @NonNull
    public static FragmentBaseTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. When root is non-null, it supplies the layout
        // params, and attachToRoot true also adds the inflated view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBaseTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a ViewDataBinding for R.layout.fragment_base_trade. The cast
        // relies on that layout mapping to a subclass of this type.
        return (FragmentBaseTradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_trade, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBaseTradeBinding inflate(@NonNull LayoutInflater inflater) {
  // Passes no parent, so the XML root's layout_ attributes are not applied until the view is added
  // to a container.
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBaseTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
  // attachToRoot is fixed to false here, because there is no parent to attach to.
  return (FragmentBaseTradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_trade, null, false, component);
    }
    public static FragmentBaseTradeBinding bind(@NonNull View view) {
        // For a view tree already inflated from fragment_base_trade, this builds the binding
        // against the existing views instead of inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBaseTradeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a fragment_base_trade layout. The component
        // argument is passed through as given.
        return (FragmentBaseTradeBinding)bind(component, view, R.layout.fragment_base_trade);
    }
}
