/*
 * Declares typed references to the views of the fragment_new_forecast layout, plus the static
 * entry points that create or attach a binding for it. The inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already
 * inflated. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. A concrete subclass fills
 * the final fields through the protected constructor, whose parameters follow the fields in
 * alphabetical order, so the subclass must supply the views in exactly that order.
 */
package io.brarilio.exchange.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;
import io.brarilio.exchange.module.home.forecast.kline.MyCombinedChart;

/**
 * Every field is final and set once by the constructor, so each reference stays fixed for the life
 * of the binding.
 */
public abstract class FragmentNewForecastBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout attributeLl;
    /**
     * Typed as the app's own chart class, so the subclass cast fails unless the layout declares
     * that exact view type at this id.
     */
    @NonNull
    public final MyCombinedChart chartTop;
    @NonNull
    public final TextView closeTv;
    @NonNull
    public final TextView dateTv;
    @NonNull
    public final TextView highestTv;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ImageView iv4;
    @NonNull
    public final ImageView iv5;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llBuyAmount;
    /**
     * The subclass passes bindings slot 0 here, which is the root view of the inflated layout.
     */
    @NonNull
    public final LinearLayout llFragmentNewForcast;
    @NonNull
    public final LinearLayout llLookMore;
    @NonNull
    public final LinearLayout llLookNull;
    @NonNull
    public final LinearLayout llShowAccountType;
    @NonNull
    public final LinearLayout llShowPop;
    @NonNull
    public final TextView lowestTv;
    @NonNull
    public final TextView openTv;
    @NonNull
    public final TextView time1Tv;
    @NonNull
    public final TextView time30Tv;
    @NonNull
    public final TextView time5Tv;
    @NonNull
    public final TextView timedayTv;
    @NonNull
    public final TextView timehourTv;
    @NonNull
    public final TextView timeweekTv;
    @NonNull
    public final TextView tradeSumTv;
    @NonNull
    public final TextView tradeSumTv1;
    @NonNull
    public final TextView tvAccountType;
    @NonNull
    public final TextView tvAmount1;
    @NonNull
    public final TextView tvAmount2;
    @NonNull
    public final TextView tvAmount3;
    @NonNull
    public final TextView tvAmount4;
    @NonNull
    public final TextView tvAmount5;
    @NonNull
    public final TextView tvAmountCoinUnit;
    @NonNull
    public final TextView tvBuyAmount;
    @NonNull
    public final TextView tvCoinType;
    @NonNull
    public final TextView tvCoinUnit;
    @NonNull
    public final TextView tvCountTime;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final TextView tvLookMoreAmount;
    @NonNull
    public final TextView tvLookMorePercent;
    @NonNull
    public final TextView tvLookNullAmount;
    @NonNull
    public final TextView tvLookNullPercent;
    @NonNull
    public final TextView tvRecharge;
    @NonNull
    public final TextView tvUserAmount;
    @NonNull
    public final TextView zdTv;
    @NonNull
    public final TextView zhibiaoBOLLTv;
    @NonNull
    public final TextView zhibiaoEMATv;
    @NonNull
    public final TextView zhibiaoKDJTv;
    @NonNull
    public final LinearLayout zhibiaoLl;
    @NonNull
    public final LinearLayout zhibiaoLl1;
    @NonNull
    public final TextView zhibiaoMACDTv;
    @NonNull
    public final TextView zhibiaoMATv;
    @NonNull
    public final TextView zhibiaoRSITv;

    /**
     * The subclass passes 0 for _localFieldCount, meaning no observable fields are watched. Many
     * parameters share a type (TextView, ImageView, LinearLayout), so swapping two of them still
     * compiles but attaches a field to the wrong view. For example, exchanging the openTv and
     * closeTv arguments would show each value in the other's place without any error.
     */
    protected FragmentNewForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout attributeLl, MyCombinedChart chartTop, TextView closeTv, TextView dateTv,
        TextView highestTv, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4,
        ImageView iv5, ImageView ivBack, LinearLayout llBuyAmount, LinearLayout llFragmentNewForcast,
        LinearLayout llLookMore, LinearLayout llLookNull, LinearLayout llShowAccountType,
        LinearLayout llShowPop, TextView lowestTv, TextView openTv, TextView time1Tv,
        TextView time30Tv, TextView time5Tv, TextView timedayTv, TextView timehourTv,
        TextView timeweekTv, TextView tradeSumTv, TextView tradeSumTv1, TextView tvAccountType,
        TextView tvAmount1, TextView tvAmount2, TextView tvAmount3, TextView tvAmount4,
        TextView tvAmount5, TextView tvAmountCoinUnit, TextView tvBuyAmount, TextView tvCoinType,
        TextView tvCoinUnit, TextView tvCountTime, TextView tvHistory, TextView tvLookMoreAmount,
        TextView tvLookMorePercent, TextView tvLookNullAmount, TextView tvLookNullPercent,
        TextView tvRecharge, TextView tvUserAmount, TextView zdTv, TextView zhibiaoBOLLTv,
        TextView zhibiaoEMATv, TextView zhibiaoKDJTv, LinearLayout zhibiaoLl,
        LinearLayout zhibiaoLl1, TextView zhibiaoMACDTv, TextView zhibiaoMATv,
        TextView zhibiaoRSITv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attributeLl = attributeLl;
        this.chartTop = chartTop;
        this.closeTv = closeTv;
        this.dateTv = dateTv;
        this.highestTv = highestTv;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.ivBack = ivBack;
        this.llBuyAmount = llBuyAmount;
        this.llFragmentNewForcast = llFragmentNewForcast;
        this.llLookMore = llLookMore;
        this.llLookNull = llLookNull;
        this.llShowAccountType = llShowAccountType;
        this.llShowPop = llShowPop;
        this.lowestTv = lowestTv;
        this.openTv = openTv;
        this.time1Tv = time1Tv;
        this.time30Tv = time30Tv;
        this.time5Tv = time5Tv;
        this.timedayTv = timedayTv;
        this.timehourTv = timehourTv;
        this.timeweekTv = timeweekTv;
        this.tradeSumTv = tradeSumTv;
        this.tradeSumTv1 = tradeSumTv1;
        this.tvAccountType = tvAccountType;
        this.tvAmount1 = tvAmount1;
        this.tvAmount2 = tvAmount2;
        this.tvAmount3 = tvAmount3;
        this.tvAmount4 = tvAmount4;
        this.tvAmount5 = tvAmount5;
        this.tvAmountCoinUnit = tvAmountCoinUnit;
        this.tvBuyAmount = tvBuyAmount;
        this.tvCoinType = tvCoinType;
        this.tvCoinUnit = tvCoinUnit;
        this.tvCountTime = tvCountTime;
        this.tvHistory = tvHistory;
        this.tvLookMoreAmount = tvLookMoreAmount;
        this.tvLookMorePercent = tvLookMorePercent;
        this.tvLookNullAmount = tvLookNullAmount;
        this.tvLookNullPercent = tvLookNullPercent;
        this.tvRecharge = tvRecharge;
        this.tvUserAmount = tvUserAmount;
        this.zdTv = zdTv;
        this.zhibiaoBOLLTv = zhibiaoBOLLTv;
        this.zhibiaoEMATv = zhibiaoEMATv;
        this.zhibiaoKDJTv = zhibiaoKDJTv;
        this.zhibiaoLl = zhibiaoLl;
        this.zhibiaoLl1 = zhibiaoLl1;
        this.zhibiaoMACDTv = zhibiaoMACDTv;
        this.zhibiaoMATv = zhibiaoMATv;
        this.zhibiaoRSITv = zhibiaoRSITv;
    }

    /**
     * Entry point for a fragment's view creation. It uses the process-wide default binding
     * component and leaves attaching to the caller's attachToRoot choice.
     */
    @NonNull
    public static FragmentNewForecastBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewForecastBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root when attachToRoot is true; otherwise root
        // only supplies layout parameters. It returns the binding made for that layout, typed
        // through the explicit type argument.
        return ViewDataBinding.<FragmentNewForecastBinding>inflateInternal(inflater, R.layout.fragment_new_forecast, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, using the default component.
     */
    @NonNull
    public static FragmentNewForecastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewForecastBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the new view is detached and takes no layout
        // parameters from a container.
        return ViewDataBinding.<FragmentNewForecastBinding>inflateInternal(inflater, R.layout.fragment_new_forecast, null, false, component);
    }

    /**
     * For a view that was inflated without data binding. It delegates with the default component.
     */
    public static FragmentNewForecastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewForecastBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind looks up the binding for fragment_new_forecast by layout id. The result
        // is then cast to this type.
        return (FragmentNewForecastBinding)bind(component, view, R.layout.fragment_new_forecast);
    }
}
