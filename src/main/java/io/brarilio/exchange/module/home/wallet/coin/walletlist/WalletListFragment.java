/*
 * Lists the saved addresses for one coin. onBind builds the presenter, feeds it the arguments, and
 * schedules a list request 100 ms later together with a loading indicator. The presenter answers
 * through onUpdateWalletList, which fills the adapter and switches to the empty state when no rows
 * come back. Tapping a row returns its address and remark as RESULT_OK. The delete icon asks for
 * confirmation, then deletes and reloads. The add button opens the add-address screen for a
 * result, and a RESULT_OK from it reloads the list.
 */
package io.brarilio.exchange.module.home.wallet.coin.walletlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseFragment;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentWalletListBinding;
import io.brarilio.exchange.module.common.window.SecondConfirmWindow;
import io.brarilio.exchange.module.home.wallet.base.viewmodel.WalletList;
import io.brarilio.exchange.module.home.wallet.coin.walletlist.adapter.WalletListAdapter;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;

import java.util.List;

public class WalletListFragment
        extends BaseVDBFragment<FragmentWalletListBinding>
        implements WalletListContract.View, View.OnClickListener, WalletListAdapter.OnWalletItemClickListener {
    private WalletListContract.Presenter mPresenter;
    private WalletListAdapter mWalletListAdapter;

    @Override
    protected void onBind(FragmentWalletListBinding binding) {
        initToolbar(binding, true);
        setCustomerTitle(R.string.wallet_list);

        // The arguments must reach the presenter before the request is scheduled, because that
        // request reads getCoinName from the presenter.
        mPresenter = new WalletListPresenter(getContext(), this);
        mPresenter.initData(getArguments());

        // On this first call the adapter does not exist yet, so clearData is skipped. The request
        // is posted 100 ms later, by which time the adapter below is in place.
        initData();

        mWalletListAdapter = new WalletListAdapter(mPresenter.isShowDelete());
        mWalletListAdapter.setOnWalletItemClickListener(this);
        binding.recyclerWalletList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerWalletList.setAdapter(mWalletListAdapter);

        binding.btnAddWallet.setOnClickListener(this);
    }

    /**
     * Also reused after an address is added: the rows are cleared at once, while the request and
     * the loading indicator are deferred by 100 ms through updateUI.
     */
    private void initData() {
        if (mWalletListAdapter != null) {
            mWalletListAdapter.clearData();
        }
        updateUI(new Runnable() {
            @Override
            public void run() {
                mPresenter.requestWalletList(mPresenter.getCoinName());
                showLoading(mDataBinding.layoutBase);
            }
        }, 100);
    }

    @Override
    public void setPresenter(WalletListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onMessage(String message) {
        toast(message);
    }

    @Override
    public void onUpdateWalletList(final List<WalletList.DataBean> wallets) {
        // The adapter data is replaced only after the loading indicator has dismissed, and then on
        // the UI thread.
        dismissLoading(new BaseFragment.OnLoadingDismissListener() {
            @Override
            public void onDismiss() {
                updateUI(new Runnable() {
                    @Override
                    public void run() {
                        mWalletListAdapter.setData(wallets);
                        mWalletListAdapter.notifyDataSetChanged();

                        // A null or empty list hides the recycler and shows layoutNoData instead.
                        boolean isNoData = wallets == null || wallets.size() <= 0;
                        switchDataState(isNoData);
                    }
                });
            }
        });
    }

    @Override
    public void onDeleteWalletSuccess() {
        // After a delete, the list is fetched again from the server rather than the row being
        // removed locally.
        mPresenter.requestWalletList(mPresenter.getCoinName());
        showLoading(mDataBinding.layoutBase);
    }

    private void switchDataState(boolean isNoData) {
        mDataBinding.recyclerWalletList.setVisibility(isNoData ? View.GONE : View.VISIBLE);
        mDataBinding.layoutNoData.setVisibility(isNoData ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAddWallet:
                // This writes hasMemo into the fragment's own arguments, taken from the first
                // wallet whose fcoinName equals the presenter's coin name. That same arguments
                // object then goes to gotoAddWalletFragment, which can write hasMemo again from
                // its own match.
                Bundle bundle = getArguments();
                String coinCode = mPresenter.getCoinName();
                List<Wallet.DataBean.WalletsBean> wallets = mPresenter.getCoins();
                for (Wallet.DataBean.WalletsBean wallet : wallets) {
                    if (TextUtils.equals(coinCode, wallet.getFcoinName())) {
                        bundle.putString("hasMemo", wallet.getHasmemo() + "");
                        break;
                    }
                }
                mPresenter.gotoAddWalletFragment(this, getArguments());
                break;
        }
    }

    @Override
    public void onWalletItemClick(int position, WalletList.DataBean wallet) {
        // The chosen address and its remark go back under the "address" and "name" extras; the QR
        // scanner uses the same "address" key for its result.
        Intent intent = new Intent();
        intent.putExtra("address", wallet.getFadderess());
        intent.putExtra("name", wallet.getFremark());
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void onWalletItemDeleteClick(int position, final WalletList.DataBean data) {
        SecondConfirmWindow window = new SecondConfirmWindow(getContext());
        window.setOnSecondWindowClickListener(new SecondConfirmWindow.OnSecondWindowClickListener() {
            @Override
            public void onConfirm() {
                // Deletes by the row's id and the current coin name. A successful response leads
                // to onDeleteWalletSuccess and a reload; cancelling does nothing.
                mPresenter.requestDeleteWallet(data.getId(), mPresenter.getCoinName());
            }

            @Override
            public void onCancel() {

            }
        });
        window.show(mDataBinding.layoutBase, getString(R.string.confirm_delete_wallet_address_tips));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK carrying REQUEST_CODE_ADD_WALLET, the code gotoAddWalletFragment
        // launches with, reloads the list. Other results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == WalletListPresenter.REQUEST_CODE_ADD_WALLET) {
                initData();
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_wallet_list;
    }
}
