/*
 * Shows a list of banks, one row per bank with its name, and reports a tap on a row to one
 * registered listener, passing the row's position and bank bean. The base adapter holds the list
 * in its data field and inflates the layout named by getLayoutRes.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.banks.adapter;

import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import io.brarilio.exchange.base.adapter.BaseVDBRecyclerAdapter;
import io.brarilio.exchange.databinding.ItemCnytBankBinding;
import io.brarilio.exchange.module.home.wallet.cnyt.banks.viewmodel.CNYTBanks;

public class CNYTBanksAdapter extends BaseTemplateVDBRecyclerAdapter<CNYTBanks.DataBean.BanksBean, ItemCnytBankBinding> {

    /**
     * Optional; while it is null, taps on a row are ignored.
     */
    private OnBanksClickListener mOnBanksClickListener;

    public void setOnBanksClickListener(OnBanksClickListener onBanksClickListener) {
        mOnBanksClickListener = onBanksClickListener;
    }

    @Override
    public void onBindViewHolder(BaseVDBRecyclerAdapter.ViewHolder<ItemCnytBankBinding> holder, int position) {
        ItemCnytBankBinding itemBinding = holder.getDataBinding();
        // Reads from the list kept by the base adapter, so position must be inside that list.
        final CNYTBanks.DataBean.BanksBean data = this.data.get(position);

        itemBinding.textContent.setText(data.getBankName());

        // The whole row is the tap target. The listener is read when the tap happens, so a
        // listener set after binding still gets the click.
        itemBinding.layoutBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnBanksClickListener != null) {
                    mOnBanksClickListener.onBankItemClick(position, data);
                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_cnyt_bank;
    }

    public interface OnBanksClickListener {
        /**
         * 银行列表item的点击事件
         *
         * @param position 位置
         * @param bean     实体bean
         */
        void onBankItemClick(int position, CNYTBanks.DataBean.BanksBean bean);
    }
}
