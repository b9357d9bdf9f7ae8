/*
 * Binds each locked-position history row to one list item. Start and end times are shown as date
 * strings, the status text and coin names are copied as given, and the amount and expected profit
 * go through StringFormatUtil's amount formatting.
 */
package io.brarilio.exchange.module.home.wallet.locked.hisotry.adapter;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import io.brarilio.exchange.base.adapter.BaseVDBRecyclerAdapter;
import io.brarilio.exchange.databinding.ItemLockedHistoryBinding;
import io.brarilio.exchange.module.home.wallet.locked.hisotry.viewmodel.LockedHistory;
import io.brarilio.exchange.util.StringFormatUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LockedHistoryAdapter extends
        BaseTemplateVDBRecyclerAdapter<LockedHistory.DataBean.RowsBean, ItemLockedHistoryBinding> {

    @Override
    public void onBindViewHolder(BaseVDBRecyclerAdapter.ViewHolder<ItemLockedHistoryBinding> holder, int position) {

        ItemLockedHistoryBinding dataBinding = holder.getDataBinding();

        // Rows come from the base adapter's data list, so position must lie within its size.
        LockedHistory.DataBean.RowsBean item = data.get(position);

        dataBinding.textStartTime.setText(getFormatTime(item.getStartTime()));
        dataBinding.textEndTime.setText(getFormatTime(item.getEndTime()));
        dataBinding.textState.setText(item.getOrderStatus_s());
        dataBinding.textAmount.setText(StringFormatUtil.getAmountFormatNumber(item.getAmount()));
        dataBinding.textInterest.setText(StringFormatUtil.getAmountFormatNumber(item.getExpectProfit()));
        dataBinding.textLockedType.setText(item.getDepositCoinName());
        dataBinding.textLockedCoin.setText(item.getCoinCode());
    }

    /**
     * Turns epoch milliseconds into a yyyy-MM-dd HH:mm:ss string in the device's default time
     * zone; for example, 0 becomes 1970-01-01 00:00:00 in UTC. A new formatter per call means
     * binds share no formatter state.
     */
    private String getFormatTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(new Date(time));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_locked_history;
    }

}
