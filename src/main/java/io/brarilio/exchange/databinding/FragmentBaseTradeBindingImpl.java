/*
 * Finds the views of the trade layout in one walk over the view tree, hands them to the
 * FragmentBaseTradeBinding constructor and tracks whether a rebind is pending. The public
 * constructor calls mapBindings with the id table, and the private constructor casts each array
 * slot to the type the parent expects. Construction ends by clearing the root's tag, storing this
 * binding on the root and marking all state dirty. No variables or observable fields are held, so
 * setVariable, onFieldChange and executeBindings hold no binding logic beyond the dirty flags.
 */
package io.brarilio.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import io.brarilio.exchange.R;

public class FragmentBaseTradeBindingImpl extends FragmentBaseTradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each of the 49 id'd views its slot, from 1 to 49. Slot 0 is kept for the root
        // view, which mapBindings finds by its tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnLogin, 1);
        sViewsWithIds.put(R.id.btnRequestTrade, 2);
        sViewsWithIds.put(R.id.checkboxLever, 3);
        sViewsWithIds.put(R.id.editPrice, 4);
        sViewsWithIds.put(R.id.editTradeNum, 5);
        sViewsWithIds.put(R.id.ivUpsOrDowns, 6);
        sViewsWithIds.put(R.id.layoutCloseOut, 7);
        sViewsWithIds.put(R.id.layoutLever, 8);
        sViewsWithIds.put(R.id.layoutPriceFrame, 9);
        sViewsWithIds.put(R.id.layoutTradeLogined, 10);
        sViewsWithIds.put(R.id.layoutTradeNoLogin, 11);
        sViewsWithIds.put(R.id.listTradeBuys, 12);
        sViewsWithIds.put(R.id.listTradeSells, 13);
        sViewsWithIds.put(R.id.spinnerDeep, 14);
        sViewsWithIds.put(R.id.spinnerLeverTimes, 15);
        sViewsWithIds.put(R.id.spinnerStall, 16);
        sViewsWithIds.put(R.id.textAssetTips1, 17);
        sViewsWithIds.put(R.id.textAssetTips2, 18);
        sViewsWithIds.put(R.id.textAssetTips3, 19);
        sViewsWithIds.put(R.id.textAssetTips4, 20);
        sViewsWithIds.put(R.id.textCloseOutPrice, 21);
        sViewsWithIds.put(R.id.textCurrentMoney, 22);
        sViewsWithIds.put(R.id.textCurrentPrice, 23);
        sViewsWithIds.put(R.id.textCurrentPriceUnit, 24);
        sViewsWithIds.put(R.id.textDeep, 25);
        sViewsWithIds.put(R.id.textMoneyBuyable, 26);
        sViewsWithIds.put(R.id.textMoneyFreeze, 27);
        sViewsWithIds.put(R.id.textMoneyTrade, 28);
        sViewsWithIds.put(R.id.textMoneyUsable, 29);
        sViewsWithIds.put(R.id.textNumTips, 30);
        sViewsWithIds.put(R.id.textPriceFreeze, 31);
        sViewsWithIds.put(R.id.textPriceMoney, 32);
        sViewsWithIds.put(R.id.textPriceTips, 33);
        sViewsWithIds.put(R.id.textPriceUnit, 34);
        sViewsWithIds.put(R.id.textPriceUnit1, 35);
        sViewsWithIds.put(R.id.textPriceUnit2, 36);
        sViewsWithIds.put(R.id.textPriceUsable, 37);
        sViewsWithIds.put(R.id.textStall, 38);
        sViewsWithIds.put(R.id.textTargetBuyable, 39);
        sViewsWithIds.put(R.id.textTargetMoneyUsable, 40);
        sViewsWithIds.put(R.id.textTargetUsable, 41);
        sViewsWithIds.put(R.id.textTotal, 42);
        sViewsWithIds.put(R.id.textTradeBtnTips, 43);
        sViewsWithIds.put(R.id.textTradeFee, 44);
        sViewsWithIds.put(R.id.textTradeFeeUnit, 45);
        sViewsWithIds.put(R.id.textTradeNumUnit, 46);
        sViewsWithIds.put(R.id.textTradeNumUnit1, 47);
        sViewsWithIds.put(R.id.textTradeNumUnit2, 48);
        sViewsWithIds.put(R.id.textTrend, 49);
    }

    public FragmentBaseTradeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 slots: the 49 ids above plus the root at slot 0. A slot stays null if its id is not
        // in the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentBaseTradeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed seventh, so every later slot is shifted by one in the
        // parameter list. For example, slot 7 (layoutCloseOut) is the eighth argument and slot 49
        // (textTrend) is the fiftieth. Slots 12 and 13 must be the custom list view class and
        // slots 9 and 11 must be FrameLayouts; any other type throws ClassCastException. Slots 4
        // and 5 are cast only to TextView, so a TextView subclass there also passes.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (com.github.talmetra.listview_lib.AverageHeightListView) bindings[12]
            , (com.github.talmetra.listview_lib.AverageHeightListView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            );
        // Removes the marker tag mapBindings matched on the root. setRootTag then records this
        // binding on the root view so a later lookup from that view returns it.
        this.layoutBase.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true from
        // the moment construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the lowest bit is used. Any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings take, so
            // the answer reflects the latest completed change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored whatever the id or value, yet true is returned for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them in one synchronized step. After this,
        // hasPendingBindings returns false until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
