/*
 * Shows the saved withdrawal addresses for one coin and lets the user pick the coin, add an
 * address or delete one. onBind wires the presenter, the coin spinner window and the list adapter,
 * and the presenter answers through the View methods, each of which wraps its UI work in updateUI.
 * The adapter appends on addData, so the spinner choice, pull to refresh, a successful delete and
 * a successful add result all clear it before reloading.
 */
package io.brarilio.exchange.module.home.wallet.coin.managewallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentManageWalletBinding;
import io.brarilio.exchange.module.common.window.SecondConfirmWindow;
import io.brarilio.exchange.module.home.wallet.base.viewmodel.WalletList;
import io.brarilio.exchange.module.home.wallet.coin.walletlist.adapter.WalletListAdapter;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;
import io.brarilio.exchange.widget.spinner.SpinnerWindowEx1;

import java.util.List;

public class ManageWalletFragment extends BaseVDBFragment<FragmentManageWalletBinding> implements ManageWalletContract.View,
        SpinnerWindowEx1.OnSpinnerItemClickListener<Wallet.DataBean.WalletsBean>,
        WalletListAdapter.OnWalletItemClickListener, OnRefreshListener, View.OnClickListener {
    private WalletListAdapter mWalletListAdapter;
    private ManageWalletContract.Presenter mPresenter;
    /**
     * Coin code of the spinner choice; empty until one is picked, and used by every list, delete
     * and add request.
     */
    private String mSelectCoin;
    /**
     * Memo flag of the chosen coin, sent to the add screen as a string under "hasMemo", so 1
     * travels as "1".
     */
    private int hasMemo;
    /**
     * Coin picker filled by onUpdateSpinnerData and opened from the title bar.
     */
    private SpinnerWindowEx1<Wallet.DataBean.WalletsBean> mWindow;


    @Override
    protected void onBind(FragmentManageWalletBinding mBinding) {
        initToolbar(mBinding);
        setCustomerTitle(getString(R.string.manage_wallet_address1));
        mPresenter = new ManageWalletPresenter(getContext(), this);
        // Hands the fragment arguments to the presenter, which passes any coin list found there to
        // onUpdateSpinnerData.
        mPresenter.initData(getArguments());

        mWindow = new SpinnerWindowEx1<>(getContext());
        mWindow.setOnSpinnerItemClickListener(this);
        mBinding.btnAddWallet.setOnClickListener(this);
        mWalletListAdapter = new WalletListAdapter(true);
        mWalletListAdapter.setOnWalletItemClickListener(this);
        mBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.swipeTarget.setAdapter(mWalletListAdapter);
        // The wallet list is requested without paging, so load-more stays off.
        mBinding.swipeRefreshLayout.setLoadMoreEnabled(false);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        findViewById(R.id.layoutTitle).setOnClickListener(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_manage_wallet;
    }

    @Override
    public void onUpdateWalletList(final List<WalletList.DataBean> walletList) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // addData appends rather than replaces; both indicators stop here because the list
                // has arrived.
                mWalletListAdapter.addData(walletList);
                mWalletListAdapter.notifyDataSetChanged();
                mDataBinding.swipeRefreshLayout.setRefreshing(false);
                mDataBinding.swipeRefreshLayout.setLoadingMore(false);
            }
        });
    }

    @Override
    public void onDeleteWalletSuccess() {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Clears first so the reloaded list for the same coin is not appended to the old
                // rows.
                mWalletListAdapter.clearData();
                mPresenter.requestWalletList(mSelectCoin);
            }
        });
    }

    @Override
    public void onUpdateSpinnerData(final List<Wallet.DataBean.WalletsBean> coins) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // The selector row appears only once a coin list exists, and the first coin is
                // marked as selected.
                findViewById(R.id.layoutSelector).setVisibility(View.VISIBLE);
                mWindow.setData(coins);
                mWindow.setSelect(0);
            }
        });
    }

    @Override
    public void setShowNoData(final boolean flag) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // True hides the list area and shows the no-data layout; false does the reverse.
                mDataBinding.swipeRefreshLayout.setVisibility(flag ? View.GONE : View.VISIBLE);
                mDataBinding.layoutNoData.setVisibility(flag ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void setRefreshing(final boolean flag) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.swipeRefreshLayout.setRefreshing(flag);
            }
        });
    }

    @Override
    public void setEnableLoadMore(final boolean flag) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.swipeRefreshLayout.setLoadMoreEnabled(flag);
            }
        });
    }

    @Override
    public void showLoading() {
        showLoading(mDataBinding.layoutBase);
    }

    @Override
    public void setPresenter(ManageWalletContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only an OK result from the add screen started with REQUEST_CODE_ADD_WALLET reloads
            // the list; cancels and other codes are ignored.
            if (requestCode == ManageWalletPresenter.REQUEST_CODE_ADD_WALLET) {
                initData();
            }
        }
    }

    /**
     * 部分数据变更后刷新数据
     */
    private void initData() {
        // With no coin chosen there is nothing to request, and the adapter keeps its rows.
        if (TextUtils.isEmpty(mSelectCoin)) {
            return;
        }
        if (mWalletListAdapter != null) {
            mWalletListAdapter.clearData();
        }
        updateUI(new Runnable() {
            @Override
            public void run() {
                mPresenter.requestWalletList(mSelectCoin);
            }
        }, 100L);
    }

    @Override
    public void onSpinnerItemClick(int position, Wallet.DataBean.WalletsBean data) {
        // A null item keeps the previous coin but still reloads its list.
        if (data != null) {
            mSelectCoin = data.getCoinCode();
            hasMemo=data.getHasmemo();
            ((TextView) findViewById(R.id.textSpinnerTitle)).setText(mSelectCoin);
        }
        initData();
    }

    @Override
    public void onWalletItemClick(int position, WalletList.DataBean data) {

    }

    @Override
    public void onWalletItemDeleteClick(int position, final WalletList.DataBean data) {
        SecondConfirmWindow window = new SecondConfirmWindow(getContext());
        window.setOnSecondWindowClickListener(new SecondConfirmWindow.OnSecondWindowClickListener() {
            @Override
            public void onConfirm() {
                // Deletion is sent only after confirmation, for the tapped address id and the
                // current coin; cancel does nothing.
                mPresenter.requestDeleteWallet(data.getId(),mSelectCoin);
            }

            @Override
            public void onCancel() {

            }
        });
        window.show(mDataBinding.layoutBase, getString(R.string.confirm_delete_wallet_address_tips));
    }

    @Override
    public void onRefresh() {
       reset();
    }

    /**
     * Pull to refresh reloads the whole list for the current coin.
     */
    private void reset() {
        mWalletListAdapter.clearData();
        mPresenter.requestWalletList(mSelectCoin);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAddWallet:
                Bundle bundle = new Bundle();
                // The add screen receives the coin code as "name"; its result returns through
                // onActivityResult.
                bundle.putString("name", mSelectCoin);
                bundle.putString("hasMemo",""+hasMemo);
                mPresenter.gotoAddWalletFragment(this, bundle);
                break;
            case R.id.layoutTitle:
                mWindow.show(findViewById(R.id.layoutTitle));
                break;
        }
    }
}
