/*
 * Shows a success page whose optional title and tips come from the fragment's arguments. The
 * arguments also carry a wallet index, a coin code and a coin list. These are not displayed but
 * are forwarded when the user opens the extractHis route through ExEventBus. Both buttons finish
 * the hosting activity.
 */
package io.brarilio.exchange.module.home.wallet.coin.success;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentCoinOperateSuccessBinding;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;
import io.brarilio.exchange.util.ExEventBus;

import java.util.ArrayList;

public class CoinOperationSuccessFragment
        extends BaseVDBFragment<FragmentCoinOperateSuccessBinding>
        implements View.OnClickListener {
    private String mTitle;
    private String mTips;
    private int mIndex;
    private String mCoinCode;
    private ArrayList<Wallet.DataBean.WalletsBean> mCoins;

    @Override
    protected void onBind(FragmentCoinOperateSuccessBinding binding) {
        initData();

        // An empty or missing string leaves the layout's own text in place.
        if (!TextUtils.isEmpty(mTitle)) {
            binding.textTitle.setText(mTitle);
        }

        if (!TextUtils.isEmpty(mTips)) {
            binding.textTips.setText(mTips);
        }

        binding.layoutClose.setOnClickListener(this);
        binding.btnCheckProcess.setOnClickListener(this);
    }

    /**
     * With null arguments, every field stays at its default: null strings, index 0 and a null coin
     * list.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTitle = bundle.getString("title");
            mTips = bundle.getString("tips");
            mIndex = bundle.getInt("index");
            mCoinCode = bundle.getString("coinCode");
            mCoins = bundle.getParcelableArrayList("coins");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutClose:
                getActivity().finish();
                break;
            // Builds a new bundle holding only the three forwarded values, so title and tips are
            // not passed on. The success page finishes after starting the next screen, so it does
            // not remain behind it.
            case R.id.btnCheckProcess:
                Bundle bundle = new Bundle();
                bundle.putInt("index", mIndex);
                bundle.putString("coinCode", mCoinCode);
                bundle.putParcelableArrayList("coins", mCoins);
                ExEventBus.getDefault().startActivity(getContext(), "brarilio://wallet:8888/extractHis", bundle);
                getActivity().finish();
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_coin_operate_success;
    }
}
