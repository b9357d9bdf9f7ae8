/*
 * Renders each wallet entry as a row with its remark, address and creation time, and forwards row
 * taps and delete taps to one listener set from outside. The delete button is shown and wired only
 * when the adapter was built with isShowDelete true, and that choice is fixed for the adapter's
 * lifetime.
 */
package io.brarilio.exchange.module.home.wallet.coin.walletlist.adapter;

import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import io.brarilio.exchange.base.adapter.BaseVDBRecyclerAdapter;
import io.brarilio.exchange.databinding.ItemWalletListBinding;
import io.brarilio.exchange.module.home.wallet.base.viewmodel.WalletList;

import java.text.SimpleDateFormat;

public class WalletListAdapter extends BaseTemplateVDBRecyclerAdapter<WalletList.DataBean, ItemWalletListBinding> {

    private OnWalletItemClickListener onWalletItemClickListener;
    /**
     * Fixed at construction. It decides both the delete button's visibility and whether the button
     * gets a click handler.
     */
    private boolean isShowDelete;

    public WalletListAdapter(boolean isShowDelete) {
        this.isShowDelete = isShowDelete;
    }

    public void setOnWalletItemClickListener(OnWalletItemClickListener onWalletItemClickListener) {
        this.onWalletItemClickListener = onWalletItemClickListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_wallet_list;
    }

    @Override
    public void onBindViewHolder(final BaseVDBRecyclerAdapter.ViewHolder<ItemWalletListBinding> holder, final int position) {
        // Both click handlers capture the item and position bound here, so a tap reports the entry
        // shown when the row was last bound.
        final WalletList.DataBean temp = getData().get(position);
        final ItemWalletListBinding dataBinding = holder.getDataBinding();
        dataBinding.textWalletName.setText(temp.getFremark());
        dataBinding.textWalletAddress.setText(temp.getFadderess());
        dataBinding.textTime.setText(formatTime(temp.getFcreatetime()));

        dataBinding.layoutBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still receives
                // clicks. With none set, taps do nothing.
                if( onWalletItemClickListener != null )
                    onWalletItemClickListener.onWalletItemClick(position, temp);
            }
        });
        dataBinding.btnDelete.setVisibility(isShowDelete?View.VISIBLE : View.GONE);
        if( isShowDelete ){
            dataBinding.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if( onWalletItemClickListener != null )
                        onWalletItemClickListener.onWalletItemDeleteClick(position, temp);
                }
            });
        }
    }

    /**
     * The long is passed to DateFormat.format, which treats a Number as milliseconds since the
     * epoch and uses the default time zone. In UTC, for example, 0 becomes 1970-01-01 00:00:00.
     */
    private String formatTime(long timestamp ){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(timestamp);
    }

    public interface OnWalletItemClickListener {
        void onWalletItemClick(int position, WalletList.DataBean item);
        void onWalletItemDeleteClick(int position, WalletList.DataBean item);
    }

}
