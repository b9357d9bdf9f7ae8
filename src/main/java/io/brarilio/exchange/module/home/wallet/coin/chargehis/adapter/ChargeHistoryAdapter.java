/*
 * Binds each charge-history row to one list item: the formatted creation time, status text,
 * formatted amount, confirmations and recharge address. getLayoutRes supplies the item layout that
 * the base template adapter inflates, and onBindViewHolder fills that layout's binding from the
 * row at the given position in the inherited data list.
 */
package io.brarilio.exchange.module.home.wallet.coin.chargehis.adapter;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import io.brarilio.exchange.base.adapter.BaseVDBRecyclerAdapter;
import io.brarilio.exchange.databinding.ItemChargeHistoryBinding;
import io.brarilio.exchange.module.home.wallet.coin.chargehis.viewmodel.ChargeHistory;
import io.brarilio.exchange.util.StringFormatUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ChargeHistoryAdapter extends BaseTemplateVDBRecyclerAdapter<ChargeHistory.DataBean.RowsBean, ItemChargeHistoryBinding> {

    @Override
    public void onBindViewHolder(BaseVDBRecyclerAdapter.ViewHolder<ItemChargeHistoryBinding> holder, int position) {
        ChargeHistory.DataBean.RowsBean bean = data.get(position);
        ItemChargeHistoryBinding dataBinding = holder.getDataBinding();
        dataBinding.textTime.setText(formatTime(bean.getFcreatetime()));
        dataBinding.textState.setText(bean.getFstatus_s());
        dataBinding.textAmount.setText(StringFormatUtil.getAmountFormatNumber(bean.getFamount()));
        dataBinding.textTradeFee.setText(bean.getFconfirmations());
        dataBinding.textAddress.setText(bean.getFrechargeaddress());
    }

    /**
     * Treats the value as epoch milliseconds and formats it in the device's default time zone, so
     * 0 prints "1970-01-01 00:00:00" only on a UTC device; a new formatter is built on each call.
     */
    private String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_charge_history;
    }
}
