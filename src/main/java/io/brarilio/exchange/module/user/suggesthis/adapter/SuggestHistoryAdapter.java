/*
 * Binds each suggestion history row into its item layout. It sets the type and status labels and
 * the description, formats the creation time as yyyy-MM-dd HH:mm:ss, and picks the status
 * background from the numeric status.
 */
package io.brarilio.exchange.module.user.suggesthis.adapter;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import io.brarilio.exchange.base.adapter.BaseVDBRecyclerAdapter;
import io.brarilio.exchange.databinding.ItemSuggestHistoryBinding;
import io.brarilio.exchange.module.user.suggesthis.viewmodel.SuggestHistory;
import io.brarilio.exchange.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SuggestHistoryAdapter
    extends BaseTemplateVDBRecyclerAdapter<SuggestHistory.DataBean.RowsBean, ItemSuggestHistoryBinding> {

    @Override
    public void onBindViewHolder(
        BaseVDBRecyclerAdapter.ViewHolder<ItemSuggestHistoryBinding> holderVDB, int position) {
        // The position indexes straight into the adapter's current data list, as set by the
        // fragment.
        SuggestHistory.DataBean.RowsBean data = getData().get(position);
        ItemSuggestHistoryBinding binding = holderVDB.getDataBinding();

        binding.textSuggestType.setText(String.valueOf(data.getFtype_s()));
        binding.textState.setText(String.valueOf(data.getFstatus_s()));
        binding.textContent.setText(data.getFdesc());
        binding.textTime.setText(getFormatTime(data.getFcreatetime()));

        // Only status 1 keeps the not-handled background; any other value, for example 0 or 2,
        // gets the handled one.
        int stateBgRes = R.drawable.bg_suggest_state_not_handle;
        if (data.getFstatus() != 1) {
            stateBgRes = R.drawable.bg_suggest_state_handled;
        }
        binding.textState.setBackgroundResource(stateBgRes);
    }

    /**
     * Treats the value as epoch milliseconds and formats it in the device's default time zone. For
     * example, 0 gives 1970-01-01 00:00:00 only on a device set to UTC. Each call builds a new
     * formatter, and any exception is logged and turns into an empty string.
     */
    private String getFormatTime(long data) {

        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(data));
        } catch (Exception e) {
            LogUtils.exception(e);
            return "";
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_suggest_history;
    }
}
