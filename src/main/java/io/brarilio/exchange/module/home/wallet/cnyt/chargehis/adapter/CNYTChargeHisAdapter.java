/*
 * Binds each charge-history row into its list item: it formats the timestamp, shows the status
 * text in a colour chosen by status code, formats the amount to two decimals and masks the bank
 * account down to its last four characters. The row's search and cancel buttons pass the clicked
 * position and row to a listener set from outside. Nothing is sent when no listener is set. The
 * context given at construction supplies the colour resources used while binding.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.chargehis.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import io.brarilio.exchange.base.adapter.BaseVDBRecyclerAdapter;
import io.brarilio.exchange.databinding.ItemCnytChargeHistoryBinding;
import io.brarilio.exchange.module.home.wallet.cnyt.chargehis.viewmodel.CNYTChargeHis;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.util.StringFormatUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 账户充值历史适配器
 */

public class CNYTChargeHisAdapter extends BaseTemplateVDBRecyclerAdapter<CNYTChargeHis.DataBean.RowsBean, ItemCnytChargeHistoryBinding> {
    /**
     * Used only to resolve colour resources in switchStateColor.
     */
    private Context mContext;

    public CNYTChargeHisAdapter(Context context) {
        mContext = context;
    }

    private OnChargeItemOperationListener onChargeItemOperationListener;

    public void setOnChargeItemOperationListener(OnChargeItemOperationListener onChargeItemOperationListener) {
        this.onChargeItemOperationListener = onChargeItemOperationListener;
    }

    /**
     * Keeps only the last four characters behind a fixed mask, so "6222021234" becomes "****1234".
     * An empty or null account returns the bare mask. An account shorter than four characters
     * makes substring throw (for "12" the start index is -2); the exception is logged and the bare
     * mask is returned.
     */
    private String getBankAccount(String account) {
        if (TextUtils.isEmpty(account)) {
            return "****";
        }
        try {
            return "****" + account.substring(account.length() - 4, account.length());
        } catch (Exception e) {
            LogUtils.exception(e);
            return "****";
        }
    }

    private void switchStateColor(int state, ItemCnytChargeHistoryBinding dataBinding, CNYTChargeHis.DataBean.RowsBean rowsBean) {
        // Codes 1 and 4 map to gray, codes 2 and 5 to red and code 3 to green. Any other code
        // keeps this gray default.
        int resId = R.color.colorPrimaryGray;
        switch (state) {
            case 1:
                resId = R.color.colorPrimaryGray;
                break;
            case 2:
                resId = R.color.colorUpsRed;
                break;
            case 3:
                resId = R.color.colorDownsGreen;
                break;
            case 4:
                resId = R.color.colorPrimaryGray;
                break;
            case 5:
                resId = R.color.colorUpsRed;
                break;
        }

        // Besides the colour, the operation area is shown only when the row's operation string is
        // non-empty, and is hidden otherwise.
        dataBinding.textState.setTextColor(mContext.getResources().getColor(resId));

        //判断是否存在操作
        dataBinding.layoutOperation.setVisibility(!TextUtils.isEmpty(rowsBean.getOperation()) ? View.VISIBLE : View.GONE);
    }

    private String getFormatTime(long timesamp) {
        Date date = new Date(timesamp);
        // SimpleDateFormat uses the device's default locale and time zone, so the same millisecond
        // timestamp can render differently from one device to another. A new formatter is built
        // for every bound row.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_cnyt_charge_history;
    }


    @Override
    public void onBindViewHolder(BaseVDBRecyclerAdapter.ViewHolder<ItemCnytChargeHistoryBinding> holder, final int position) {
        ItemCnytChargeHistoryBinding dataBinding = holder.getDataBinding();
        // data is the list held by the base adapter, and position must be a valid index into it.
        final CNYTChargeHis.DataBean.RowsBean tempData = data.get(position);

        dataBinding.textTime.setText(getFormatTime(tempData.getDate()));
        dataBinding.textState.setText(tempData.getStatus_s());
        switchStateColor(tempData.getStatus(), dataBinding, tempData);

        dataBinding.textAmount.setText(StringFormatUtil.getFormatNumber(tempData.getAmount(), 2));
        dataBinding.textBankAccount.setText(getBankAccount(tempData.getAccount()));

        // The click handlers capture the position and row from this bind, and those are the values
        // passed to the listener.
        dataBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChargeItemOperationListener != null) {
                    onChargeItemOperationListener.onSearch(position, tempData);
                }
            }
        });
        dataBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChargeItemOperationListener != null) {
                    onChargeItemOperationListener.onCancel(position, tempData);
                }
            }
        });
    }


    /**
     * 充值item的操作监听
     */
    public interface OnChargeItemOperationListener {
        /**
         * 搜索
         *
         * @param position 下标
         * @param rowsBean 数据
         */
        void onSearch(int position, CNYTChargeHis.DataBean.RowsBean rowsBean);

        /**
         * 取消
         *
         * @param position 下标
         * @param rowsBean 数据
         */
        void onCancel(int position, CNYTChargeHis.DataBean.RowsBean rowsBean);
    }
}
