/*
 * Renders each withdrawal-history row in a recycler list. onBindViewHolder takes the row at the
 * given position from the inherited data list. It writes the row's time, status text, amount, fee
 * and destination address into the item binding, whose layout comes from getLayoutRes.
 */
package io.brarilio.exchange.module.home.wallet.coin.extracthis.adapter;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import io.brarilio.exchange.base.adapter.BaseVDBRecyclerAdapter;
import io.brarilio.exchange.databinding.ItemExtractHistoryBinding;
import io.brarilio.exchange.module.home.wallet.coin.extracthis.viewmodel.ExtractHistory;
import io.brarilio.exchange.util.StringFormatUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ExtractHistoryAdapter extends BaseTemplateVDBRecyclerAdapter<ExtractHistory.DataBean.RowsBean, ItemExtractHistoryBinding> {
    @Override
    public void onBindViewHolder(BaseVDBRecyclerAdapter.ViewHolder<ItemExtractHistoryBinding> holder, int position) {
        ExtractHistory.DataBean.RowsBean bean = data.get(position);
        ItemExtractHistoryBinding dataBinding = holder.getDataBinding();
        dataBinding.textTime.setText(formatTime(bean.getFcreatetime()));
        dataBinding.textState.setText(bean.getFstatus_s());
        dataBinding.textAmount.setText(StringFormatUtil.getAmountFormatNumber(bean.getFamount()));
        dataBinding.textTradeFee.setText(StringFormatUtil.getFormatNumber(bean.getFfees()));
        dataBinding.textAddress.setText(bean.getFwithdrawaddress());
    }

    /**
     * Reads the time as epoch milliseconds and prints it in the device's default time zone, so a
     * value of 0 shows as 1970-01-01 00:00:00 only where that zone is UTC.
     */
    private String formatTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(time));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_extract_history;
    }
}
