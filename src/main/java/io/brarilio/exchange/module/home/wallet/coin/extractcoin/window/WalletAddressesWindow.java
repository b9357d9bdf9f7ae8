/*
 * Shows a full-screen pop-up that lists wallet addresses in a RecyclerView, with a button to
 * manage addresses and a background that closes it. onBind creates the adapter, so
 * setOnItemClickListener, setData and getData only act once the window has been bound. Before
 * that, the first two do nothing and getData returns null. Item taps go straight to the adapter's
 * listener, while the manage button calls OnManagerClickListener and leaves the window open.
 */
package io.brarilio.exchange.module.home.wallet.coin.extractcoin.window;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseWindow;
import io.brarilio.exchange.databinding.WindowWalletAddressBinding;
import io.brarilio.exchange.module.home.wallet.base.viewmodel.WalletList;
import io.brarilio.exchange.module.home.wallet.coin.extractcoin.adapter.WalletAddressAdapter;

import java.util.List;

public class WalletAddressesWindow extends BaseWindow<WindowWalletAddressBinding> implements View.OnClickListener {
    /**
     * Kept for the LinearLayoutManager built in onBind.
     */
    private Context mContext;
    private WalletAddressAdapter mWalletAddressAdapter;
    private OnManagerClickListener mOnManagerClickListener;

    public WalletAddressesWindow(Context context) {
        super(context);
        mContext = context;
    }

    public void setOnManagerClickListener(OnManagerClickListener listener) {
        this.mOnManagerClickListener = listener;
    }

    /**
     * Forwards to the adapter, so calling this before onBind drops the listener; it is not stored
     * for later.
     */
    public void setOnItemClickListener(WalletAddressAdapter.OnItemClickListener listener) {
        if (mWalletAddressAdapter != null) {
            mWalletAddressAdapter.setOnItemClickListener(listener);
        }
    }

    @Override
    protected void onBind(WindowWalletAddressBinding binding) {
        mWalletAddressAdapter = new WalletAddressAdapter();
        binding.recyclerWalletList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerWalletList.setAdapter(mWalletAddressAdapter);
        binding.layoutBase.setOnClickListener(this);
        binding.btnManageWalletAddress.setOnClickListener(this);
    }

    public void setData(List<WalletList.DataBean> data) {
        // A null list is ignored and the current rows stay as they are; otherwise the adapter gets
        // the list and every row is redrawn.
        if (mWalletAddressAdapter != null && data != null) {
            mWalletAddressAdapter.setData(data);
            mWalletAddressAdapter.notifyDataSetChanged();
        }
    }

    public List<WalletList.DataBean> getData() {
        if (mWalletAddressAdapter != null) {
            return mWalletAddressAdapter.getData();
        }
        return null;
    }

    public void show(View v) {
        showFullWindow(v);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnManageWalletAddress:
                if (mOnManagerClickListener != null) {
                    mOnManagerClickListener.onManageClick();
                }
                break;
            case R.id.layoutBase:
                dismiss();
                break;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.window_wallet_address;
    }

    public interface OnManagerClickListener {
        void onManageClick();
    }
}
