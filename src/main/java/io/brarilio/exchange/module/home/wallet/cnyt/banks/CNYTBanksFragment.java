/*
 * Bank picker screen that shows banks in a vertical list and returns the tapped one to the
 * activity that launched it. onBind creates the presenter and adapter, then starts the presenter
 * 500 ms later through updateUI. The presenter calls back showLoading and onUpdateBanks, and a tap
 * on an item ends the screen with that bank as its result.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.banks;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentCnytBanksBinding;
import io.brarilio.exchange.module.home.wallet.cnyt.banks.adapter.CNYTBanksAdapter;
import io.brarilio.exchange.module.home.wallet.cnyt.banks.viewmodel.CNYTBanks;

import java.util.List;

public class CNYTBanksFragment extends BaseVDBFragment<FragmentCnytBanksBinding>
        implements CNYTBanksContract.View, CNYTBanksAdapter.OnBanksClickListener {

    private CNYTBanksContract.Presenter mPresenter;
    private CNYTBanksAdapter mAdapter;

    @Override
    protected void onBind(FragmentCnytBanksBinding dataBinding) {
        initToolbar(dataBinding);
        setCustomerTitle(getString(R.string.select_open_bank_name));

        // The presenter is built with this view directly; setPresenter is not called here, and a
        // later setPresenter call would replace it.
        mPresenter = new CNYTBanksPresenter(getContext(), this);
        mAdapter = new CNYTBanksAdapter();
        mAdapter.setOnBanksClickListener(this);

        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recyclerView.setAdapter(mAdapter);

        updateUI(new Runnable() {
            @Override
            public void run() {
                mPresenter.start();
            }
        }, 500L);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_cnyt_banks;
    }

    @Override
    public void setPresenter(CNYTBanksContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        showLoading(mDataBinding.layoutBase);
    }

    @Override
    public void onUpdateBanks(final List<CNYTBanks.DataBean.BanksBean> banks) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // The full list is handed to the adapter and every row is redrawn.
                mAdapter.setData(banks);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void postDelay(Runnable runnable, long delayMillis) {
        updateUI(runnable, delayMillis);
    }

    @Override
    public void onBankItemClick(int position, CNYTBanks.DataBean.BanksBean banksBean) {
        Intent data = new Intent();
        // putExtra takes the bean only as Serializable or Parcelable; the launching activity reads
        // it from the "data" extra with RESULT_OK.
        data.putExtra("data", banksBean);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }
}
