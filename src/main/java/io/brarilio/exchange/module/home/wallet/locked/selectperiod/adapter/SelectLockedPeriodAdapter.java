/*
 * Binds each locked-period config item into one list row and reports row taps to an optional
 * listener. Each row shows the deposit name, the minimum and maximum amounts from the item's first
 * method (blank if there is none), and the remaining deposit amount, all through the amount
 * formatter. Taps go to the listener as the bound position plus the item.
 */
package io.brarilio.exchange.module.home.wallet.locked.selectperiod.adapter;

import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import io.brarilio.exchange.base.adapter.BaseVDBRecyclerAdapter;
import io.brarilio.exchange.databinding.ItemSelectLockedPeriodBinding;
import io.brarilio.exchange.module.home.wallet.locked.lockedpos.viewmodel.LockedPosConfig;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.util.StringFormatUtil;

public class SelectLockedPeriodAdapter extends BaseTemplateVDBRecyclerAdapter<LockedPosConfig.DataBean, ItemSelectLockedPeriodBinding> {

    /**
     * Callback for row taps, given the adapter position captured at bind time and the item bound
     * at that position.
     */
    public interface OnLockedPeriodItemClickListener {
        void onLockPeriodItemClick(int position, LockedPosConfig.DataBean data);
    }

    /**
     * Optional. While it is null, tapping a row does nothing.
     */
    private OnLockedPeriodItemClickListener onLockedPeriodItemClickListener;

    public void setOnLockedPeriodItemClickListener(OnLockedPeriodItemClickListener onLockedPeriodItemClickListener) {
        this.onLockedPeriodItemClickListener = onLockedPeriodItemClickListener;
    }

    @Override
    public void onBindViewHolder(BaseVDBRecyclerAdapter.ViewHolder<ItemSelectLockedPeriodBinding> holder, int position) {
        // A final copy is kept so the click handler reports the position this row was bound with.
        // If items move without a rebind, it still reports the old position.
        final int currentPosition = position;
        ItemSelectLockedPeriodBinding dataBinding = holder.getDataBinding();
        // data comes from the base adapter, so position must be within its size.
        final LockedPosConfig.DataBean tempData = data.get(position);
        dataBinding.textContent.setText(tempData.getDepositName());
        // An empty or missing method list makes get(0) throw. The exception is logged, the min/max
        // fields are cleared, and binding goes on to the remaining amount and click handler.
        try {
            dataBinding.textMinLock.setText(StringFormatUtil.getAmountFormatNumber(tempData.getMethodList().get(0).getMinAmount()));
            dataBinding.textMaxLock.setText(StringFormatUtil.getAmountFormatNumber(tempData.getMethodList().get(0).getMaxAmount()));
        } catch (Exception e) {
            LogUtils.exception(e);
            dataBinding.textMinLock.setText("");
            dataBinding.textMaxLock.setText("");
        }
        // The remaining amount is set outside the try block, so it is shown even when the min/max
        // lookup fails.
        dataBinding.textRemain.setText(StringFormatUtil.getAmountFormatNumber(tempData.getRemainDepositCoin()));
        // The click handler is replaced on every bind, so a recycled row reports its current item
        // and not the one it showed before.
        dataBinding.layoutBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the row is tapped, not when it is bound, so a listener
                // set after binding still takes effect.
                if (onLockedPeriodItemClickListener != null) {
                    onLockedPeriodItemClickListener.onLockPeriodItemClick(currentPosition, tempData);
                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        // Every row is inflated from this single layout.
        return R.layout.item_select_locked_period;
    }
}
