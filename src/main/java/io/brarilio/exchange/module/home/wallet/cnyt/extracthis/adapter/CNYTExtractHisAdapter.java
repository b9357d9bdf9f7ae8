/*
 * Binds each row of the CNYT extract history to the item layout. It formats the date, colours the
 * status text, masks the account and shows the amount, the fee and their sum. A click on the
 * cancel button is passed, with the bound position and row, to the listener set through
 * setOnExtractItemOperationListener. If no listener is set, the click does nothing.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.extracthis.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import io.brarilio.exchange.base.adapter.BaseVDBRecyclerAdapter;
import io.brarilio.exchange.databinding.ItemCnytExtractHistoryBinding;
import io.brarilio.exchange.module.home.wallet.cnyt.extracthis.viewmodel.CNYTExtractHis;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.util.StringFormatUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Description：CNYTExtractHis适配器
 */

public class CNYTExtractHisAdapter extends BaseTemplateVDBRecyclerAdapter<CNYTExtractHis.DataBean.RowsBean, ItemCnytExtractHistoryBinding> {
    /**
     * Used only to resolve colour resources in switchStateColor.
     */
    private Context mContext;
    /**
     * Read at click time rather than at bind time, so a listener set after rows are bound still
     * receives clicks.
     */
    private OnExtractItemOperationListener onExtractItemOperationListener;

    public CNYTExtractHisAdapter(Context context) {
        mContext = context;
    }

    public void setOnExtractItemOperationListener(OnExtractItemOperationListener onExtractItemOperationListener) {
        this.onExtractItemOperationListener = onExtractItemOperationListener;
    }

    /**
     * Keeps only the last four characters, e.g. "6222021234" becomes "****1234". A string shorter
     * than four characters gives a negative begin index, so substring throws; the exception is
     * logged and "****" is returned. For example, "12" becomes "****", and a string of exactly
     * four characters is shown whole after the mask.
     */
    private String getBankAccount(String str) {
        if (TextUtils.isEmpty(str)) {
            return "****";
        }
        try {
            return "****" + str.substring(str.length() - 4, str.length());
        } catch (Exception e) {
            LogUtils.exception(e);
        }
        return "****";
    }

    /**
     * Status 1 and 4 are grey, 2 and 5 are red and 3 is green. Any other code keeps the grey
     * default. The same call hides the operation layout when the row's operation text is null or
     * empty.
     */
    private void switchStateColor(int state, ItemCnytExtractHistoryBinding binding, CNYTExtractHis.DataBean.RowsBean data) {
        int color = R.color.colorPrimaryGray;
        switch (state) {
            case 1:
                color = R.color.colorPrimaryGray;
                break;
            case 2:
                color = R.color.colorUpsRed;
                break;
            case 3:
                color = R.color.colorDownsGreen;
                break;
            case 4:
                color = R.color.colorPrimaryGray;
                break;
            case 5:
                color = R.color.colorUpsRed;
                break;
        }
        binding.textState.setTextColor(mContext.getResources().getColor(color));
        binding.layoutOperation.setVisibility(TextUtils.isEmpty(data.getOperation()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Takes epoch milliseconds and formats them in the device's default time zone, making a new
     * formatter on every call.
     */
    private String getFormatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    /**
     * The row comes from the base adapter's data list. The position is captured when the row is
     * bound, so the listener gets the index the row had at that time.
     */
    @Override
    public void onBindViewHolder(BaseVDBRecyclerAdapter.ViewHolder<ItemCnytExtractHistoryBinding> holder, final int position) {
        ItemCnytExtractHistoryBinding binding = holder.getDataBinding();
        final CNYTExtractHis.DataBean.RowsBean tempData = data.get(position);
        binding.textTime.setText(getFormatTime(tempData.getDate()));
        binding.textState.setText(tempData.getStatus_s());
        switchStateColor(tempData.getStatus(), binding, tempData);
        binding.textAmount.setText(StringFormatUtil.getFormatNumber(tempData.getAmount(), 2));
        binding.textBankAccount.setText(getBankAccount(tempData.getAccount()));
        // Shows amount plus fee, e.g. an amount of 100 and a fee of 2 give 102, formatted with
        // precision 2 like the other amounts.
        binding.textExtractAmount.setText(StringFormatUtil.getFormatNumber(tempData.getAmount() + tempData.getFee(), 2));
        binding.textFee.setText(StringFormatUtil.getFormatNumber(tempData.getFee(), 2));
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onExtractItemOperationListener != null) {
                    onExtractItemOperationListener.onCancel(position, tempData);
                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_cnyt_extract_history;
    }

    public interface OnExtractItemOperationListener {
        void onCancel(int position, CNYTExtractHis.DataBean.RowsBean data);
    }
}
