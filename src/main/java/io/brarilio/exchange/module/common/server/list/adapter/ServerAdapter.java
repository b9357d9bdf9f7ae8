/*
 * Binds each Server into an item row that shows its name and address, and forwards taps to an
 * OnServerItemClickListener. A tap on the row body reports a selection and a tap on the edit
 * button reports an edit, each with the row position and the Server object.
 */
package io.brarilio.exchange.module.common.server.list.adapter;

import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import io.brarilio.exchange.base.adapter.BaseVDBRecyclerAdapter;
import io.brarilio.exchange.databinding.ItemServerBinding;
import io.brarilio.exchange.module.common.server.list.viewmodel.Server;

public class ServerAdapter extends BaseTemplateVDBRecyclerAdapter<Server, ItemServerBinding> {

    /**
     * May stay unset, in which case both kinds of tap are ignored.
     */
    private OnServerItemClickListener onServerItemClickListener;

    public void setOnServerItemClickListener(OnServerItemClickListener l) {
        onServerItemClickListener = l;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_server;
    }

    @Override
    public void onBindViewHolder(BaseVDBRecyclerAdapter.ViewHolder<ItemServerBinding> holder, final int position) {
        // position and temp are captured at bind time, so both listeners report the values this
        // row was last bound with.
        final Server temp = data.get(position);

        ItemServerBinding dataBinding = holder.getDataBinding();
        dataBinding.textServerName.setText(temp.getServerName());
        dataBinding.textServerAddress.setText(temp.getServerAddress());

        dataBinding.layoutBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onServerItemClickListener != null) {
                    onServerItemClickListener.onServerItemClick(position, temp);
                }
            }
        });

        dataBinding.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onServerItemClickListener != null) {
                    onServerItemClickListener.onServerItemEdit(position, temp);
                }
            }
        });
    }

    /**
     * Implemented by ServerFragment, which switches server on a row click and opens the edit
     * screen on an edit.
     */
    public interface OnServerItemClickListener {
        void onServerItemClick(int position, Server server);
        void onServerItemEdit(int position, Server server);
    }
}
