/*
 * Binds WalletList entries into rows showing each entry's remark and address, and forwards row
 * clicks to an optional listener with the entry's fid, remark and address.
 */
package io.brarilio.exchange.module.home.wallet.coin.extractcoin.adapter;

import android.text.TextUtils;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import io.brarilio.exchange.base.adapter.BaseVDBRecyclerAdapter;
import io.brarilio.exchange.databinding.ItemWindowWalletAddressBinding;
import io.brarilio.exchange.module.home.wallet.base.viewmodel.WalletList;

public class WalletAddressAdapter extends BaseTemplateVDBRecyclerAdapter<
        WalletList.DataBean, ItemWindowWalletAddressBinding> {

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(BaseVDBRecyclerAdapter.ViewHolder<ItemWindowWalletAddressBinding> holder, final int position) {
        final WalletList.DataBean data = getData().get(position);
        ItemWindowWalletAddressBinding dataBinding = holder.getDataBinding();
        String name;
        // A null or empty remark is shown as an empty string; the address below is handled the
        // same way.
        if (!TextUtils.isEmpty(data.getFremark())) {
            name = data.getFremark();
        } else {
            name = "";
        }
        dataBinding.textWalletName.setText(name);
        String address;
        if (!TextUtils.isEmpty(data.getFadderess())) {
            address = data.getFadderess();
        } else {
            address = "";
        }
        dataBinding.textWalletAddress.setText(address);

        // A new click listener is set on each bind, capturing this row's position and entry;
        // clicks are ignored while no listener is set.
        dataBinding.layoutBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The raw remark and address are passed, so they may be null even though the
                    // row shows an empty string.
                    mOnItemClickListener.onWalletAddressItemClick(position, data.getFid(),
                            data.getFremark(), data.getFadderess());
                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_window_wallet_address;
    }

    public interface OnItemClickListener {
        /**
         * val receives the clicked entry's fid.
         */
        void onWalletAddressItemClick(int position, int val, String walletName, String walletAddress);
    }
}
