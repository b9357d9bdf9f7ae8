/*
 * Concrete binding for the fragment_new_forecast layout. The static block numbers fifty-three view
 * ids from 1 to 53. The public constructor lets mapBindings fill a 54-slot array from the inflated
 * tree in one pass, and the private constructor casts each slot to its view type and passes it to
 * the superclass in that class's field order. Slot 0 is the root LinearLayout and becomes
 * llFragmentNewForcast. The layout has no variables or observed fields, so the remaining methods
 * only keep a dirty flag, which invalidateAll sets and executeBindings clears.
 */
package io.brarilio.exchange.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import io.brarilio.exchange.R;

public class FragmentNewForecastBindingImpl extends FragmentNewForecastBinding  {

    /**
     * There are no included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put assigns a view id its slot, and these numbers must match the casts in the
        // private constructor. For example, R.id.chart_top maps to 26, so bindings[26] is cast to
        // MyCombinedChart and becomes the chartTop argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_coin_type, 2);
        sViewsWithIds.put(R.id.tv_amount_1, 3);
        sViewsWithIds.put(R.id.iv_1, 4);
        sViewsWithIds.put(R.id.tv_amount_2, 5);
        sViewsWithIds.put(R.id.iv_2, 6);
        sViewsWithIds.put(R.id.tv_amount_3, 7);
        sViewsWithIds.put(R.id.iv_3, 8);
        sViewsWithIds.put(R.id.tv_amount_4, 9);
        sViewsWithIds.put(R.id.iv_4, 10);
        sViewsWithIds.put(R.id.tv_amount_5, 11);
        sViewsWithIds.put(R.id.iv_5, 12);
        sViewsWithIds.put(R.id.ll_show_pop, 13);
        sViewsWithIds.put(R.id.tv_user_amount, 14);
        sViewsWithIds.put(R.id.ll_show_account_type, 15);
        sViewsWithIds.put(R.id.tv_account_type, 16);
        sViewsWithIds.put(R.id.tv_coin_unit, 17);
        sViewsWithIds.put(R.id.tv_recharge, 18);
        sViewsWithIds.put(R.id.time1_tv, 19);
        sViewsWithIds.put(R.id.time5_tv, 20);
        sViewsWithIds.put(R.id.time30_tv, 21);
        sViewsWithIds.put(R.id.timehour_tv, 22);
        sViewsWithIds.put(R.id.timeday_tv, 23);
        sViewsWithIds.put(R.id.timeweek_tv, 24);
        sViewsWithIds.put(R.id.zhibiao_ll1, 25);
        sViewsWithIds.put(R.id.chart_top, 26);
        sViewsWithIds.put(R.id.zhibiao_ll, 27);
        sViewsWithIds.put(R.id.tradeSum_tv1, 28);
        sViewsWithIds.put(R.id.zhibiao_MA_tv, 29);
        sViewsWithIds.put(R.id.zhibiao_EMA_tv, 30);
        sViewsWithIds.put(R.id.zhibiao_BOLL_tv, 31);
        sViewsWithIds.put(R.id.zhibiao_MACD_tv, 32);
        sViewsWithIds.put(R.id.zhibiao_KDJ_tv, 33);
        sViewsWithIds.put(R.id.zhibiao_RSI_tv, 34);
        sViewsWithIds.put(R.id.attribute_ll, 35);
        sViewsWithIds.put(R.id.date_tv, 36);
        sViewsWithIds.put(R.id.open_tv, 37);
        sViewsWithIds.put(R.id.close_tv, 38);
        sViewsWithIds.put(R.id.highest_tv, 39);
        sViewsWithIds.put(R.id.lowest_tv, 40);
        sViewsWithIds.put(R.id.zd_tv, 41);
        sViewsWithIds.put(R.id.tradeSum_tv, 42);
        sViewsWithIds.put(R.id.tv_count_time, 43);
        sViewsWithIds.put(R.id.ll_buy_amount, 44);
        sViewsWithIds.put(R.id.tv_amount_coin_unit, 45);
        sViewsWithIds.put(R.id.tv_buy_amount, 46);
        sViewsWithIds.put(R.id.tv_look_more_amount, 47);
        sViewsWithIds.put(R.id.tv_look_more_percent, 48);
        sViewsWithIds.put(R.id.tv_look_null_amount, 49);
        sViewsWithIds.put(R.id.tv_look_null_percent, 50);
        sViewsWithIds.put(R.id.tv_history, 51);
        sViewsWithIds.put(R.id.ll_look_more, 52);
        sViewsWithIds.put(R.id.ll_look_null, 53);
    }

    public FragmentNewForecastBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 54 is the slot count: 53 numbered views plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentNewForecastBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, and each slot from 0 to
        // 53 is used exactly once. For example, the first argument is slot 35 (attribute_ll), and
        // the thirteenth is slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[35]
            , (io.brarilio.exchange.module.home.forecast.kline.MyCombinedChart) bindings[26]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            );
        // The root is reached through the inherited llFragmentNewForcast field, and its tag is
        // cleared once mapping has used it.
        this.llFragmentNewForcast.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it for that view later.
        setRootTag(root);
        // Marks bindings as pending and schedules the first execution, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, which keeps hasPendingBindings true until executeBindings resets
                // it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id, and nothing is stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists whose change could call for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under the lock that invalidateAll also takes. An
            // invalidation landing after the reset therefore stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
