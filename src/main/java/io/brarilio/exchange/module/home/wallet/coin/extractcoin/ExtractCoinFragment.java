/*
 * Drives the coin withdrawal form: choosing an address, the amount, the password, an SMS or Google
 * code, and confirming. onBind builds an ExtractCoinPresenter, reads the coin code from the
 * arguments, wires the clicks, then requests the withdrawal rules and starts the presenter. The
 * presenter reports back through the View callbacks, each of which changes widgets through
 * updateUI. The presenter also holds the selected wallet address, so the confirm button sends that
 * selection rather than the text on screen. Address choice comes from SelectWalletAddressWindow,
 * AddWalletActivity results or presenter-handled results.
 */
package io.brarilio.exchange.module.home.wallet.coin.extractcoin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentExtractingCoinBinding;
import io.brarilio.exchange.module.home.wallet.base.viewmodel.WalletList;
import io.brarilio.exchange.module.home.wallet.coin.addwallet.AddWalletActivity;
import io.brarilio.exchange.module.home.wallet.coin.extractcoin.adapter.WalletAddressAdapter;
import io.brarilio.exchange.module.home.wallet.coin.extractcoin.viewmodel.ExtractPrinciple;
import io.brarilio.exchange.module.home.wallet.coin.extractcoin.window.SelectWalletAddressWindow;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.util.StringFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class ExtractCoinFragment extends BaseVDBFragment<FragmentExtractingCoinBinding>
        implements ExtractCoinContract.View, View.OnClickListener, WalletAddressAdapter.OnItemClickListener,
        SelectWalletAddressWindow.OnSelectWalletAddressListener {

    /**
     * Built in onExtractSuccess and sent as "tips" to the success screen.
     */
    private String mTips = "";
    private ExtractCoinContract.Presenter mPresenter;
    private SelectWalletAddressWindow mOperateWalletWindow;
    /**
     * Coin code from the "name" argument. "NEO" changes the amount input type, and "EOS" gets a
     * custom option in the address window.
     */
    private String mCoinCode;
    private TextView right_title;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_extracting_coin;
    }

    /**
     * The presenter must exist before initData runs, because initData calls mPresenter.initData,
     * and the coin name and usable balance are read only after that.
     */
    @Override
    protected void onBind(FragmentExtractingCoinBinding dataBinding) {
        // 初始化toolbar
        initToolbar(dataBinding, true);
        //标题
        setCustomerTitle(R.string.extract_coin);

        mPresenter = new ExtractCoinPresenter(getContext(), this);
        initData();

        // 控件绑定事件
        dataBinding.layoutWalletAddress.setOnClickListener(this);
        // 底部按钮
        dataBinding.btnSendCode.setOnClickListener(this);
        dataBinding.btnConfirm.setOnClickListener(this);

        // 填充内容
        dataBinding.textCoinName.setText(mPresenter.getCoinName());
        dataBinding.textCoinUsable.setText(StringFormatUtil.getFormatNumber(mPresenter.getCoinUsable()));


        // The right-hand toolbar title is reused as an add-wallet button that opens
        // AddWalletActivity.
        right_title = (TextView) dataBinding.getRoot().findViewById(R.id.right_title);
        right_title.setText(getActivity().getText(R.string.add_wallet));
        right_title.setOnClickListener(this);

        mOperateWalletWindow = new SelectWalletAddressWindow(getContext());
        mOperateWalletWindow.setOnSelectWalletAddressListener(this);

        // 显示Loading
        showLoading(mDataBinding.layoutBase);
        // 请求提币规则
        mPresenter.requestExtractPrinciple(mPresenter.getCoinName());
        // Started after the rules request is sent; the loading view shown just before is left for
        // later updates.
        mPresenter.start();
        //光标在数量输入框
        mDataBinding.editAmount.requestFocus();
        //NEO 数量输入框特殊处理
        if (TextUtils.equals(mCoinCode, "NEO")) {
            // NEO alone gets a different input type on the amount field.
            mDataBinding.editAmount.setInputType(82);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    /**
     * Requires non-null arguments; ExtractCoinActivity supplies them from its "data" extra, and a
     * missing bundle makes getString throw.
     */
    private void initData() {
        // 获取币种名称
        Bundle bundle = getArguments();
        mCoinCode = bundle.getString("name", null);
        mPresenter.initData(getArguments());
    }

    @Override
    public void setPresenter(ExtractCoinContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutWalletAddress:
                //EOS转账
                if (TextUtils.equals(mCoinCode, "EOS")) {
                    // For EOS the window is first switched to its custom operation; every coin
                    // then opens the full window.
                    mOperateWalletWindow.customOp();
                }
                //从地址簿里面选择
                mOperateWalletWindow.showFullWindow(mDataBinding.layoutBase);
                break;

            case R.id.btnSendCode:
                // The button is disabled with a "requesting" label before the request, so repeated
                // taps do nothing until onUpdateSendCodeBtn re-enables it.
                onUpdateSendCodeBtn(false, getString(R.string.requesting));
                mPresenter.requestCode();
                break;
            case R.id.btnConfirm:
                // The address argument comes from the presenter's stored selection, set by the
                // address window or an activity result.
                mPresenter.requestExtractCoin(mPresenter.getCoinName(), mPresenter.getSelectWalletAddress(),
                        mDataBinding.editAmount.getText().toString(), mDataBinding.editPassword.getText().toString(),
                        mDataBinding.editVerifyCode.getText().toString(), mDataBinding.editGoogleCode.getText().toString());
                break;

            case R.id.right_title: //添加钱包
                // Only the first coin whose code matches gets its memo flag written as "hasMemo"
                // into the arguments bundle, the same bundle sent as the "data" extra. If no coin
                // matches, the key is absent. Request code 1 is handled in onActivityResult.
                Intent intent = new Intent(getActivity(), AddWalletActivity.class);
                Bundle bundle = getArguments();
                ArrayList<Wallet.DataBean.WalletsBean> list = mPresenter.getCoins();
                String cointCode = mPresenter.getCoinName();
                for (Wallet.DataBean.WalletsBean coins : list) {
                    if (TextUtils.equals(cointCode, coins.getCoinCode())) {
                        bundle.putString("hasMemo", coins.getHasmemo() + "");
                        break;
                    }
                }
                intent.putExtra("data", getArguments());
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void onMessage(String message) {
        toast(message);
    }

    @Override
    public void onUpdateSendCodeBtn(final boolean enable, final String text) {
        // Enable state and label change in one posted runnable, so they always update together.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.btnSendCode.setEnabled(enable);
                mDataBinding.btnSendCode.setText(text);
            }
        });
    }

    @Override
    public void onExtractSuccess() {
        // Runs after a 500 ms delay. It finishes the host activity, formats the tips from the
        // typed amount and the coin name, then opens the success screen.
        updateUI(new Runnable() {
            @Override
            public void run() {
                getActivity().finish();
                mTips = String.format(getString(R.string.extract_coin_success_tips),
                        mDataBinding.editAmount.getText().toString(), mPresenter.getCoinName());
                gotoExtractSuccessActivity();
            }
        }, 500);
    }

    private void gotoExtractSuccessActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.extract_coin_success));
        bundle.putString("tips", mTips);
        bundle.putInt("index", mPresenter.getIndex());
        bundle.putString("coinCode", mPresenter.getCoinName());
        bundle.putParcelableArrayList("coins", mPresenter.getCoins());
        // Routed through ExEventBus by URI with title, tips, wallet index, coin code and the coin
        // list.
        ExEventBus.getDefault().startActivity(getContext(), "brarilio://coin:8888/operateSuccess", bundle);
    }

    /**
     * Left empty; address choice goes through SelectWalletAddressWindow instead.
     */
    @Override
    public void onUpdateWalletAddressList(List<WalletList.DataBean> list) {
    }

    @Override
    public void onUpdateExtractPrinciple(final ExtractPrinciple.DataBean dataBean) {
        // A null dataBean leaves the fee, minimum and tips as they were.
        updateUI(new Runnable() {
            @Override
            public void run() {
                if (dataBean != null) {
                    mDataBinding.textTradeFee.setText(StringFormatUtil.getFormatNumber(dataBean.getNetWorkFees()));
                    String text = String.format(getResources().getString(R.string.min_extract_coin),
                            StringFormatUtil.getAmountFormatNumber(dataBean.getMinCount()));
                    mDataBinding.textMinExtractCoin.setText(text);
                    try {
                        // Each "|" in the remarks becomes a line break, so "a|b" shows two lines.
                        // If this throws, for example on null remarks, it is only logged, and the
                        // fee and minimum already set stay.
                        String tip = dataBean.getRemarks().replace("|", "\n");
                        mDataBinding.textTips.setText(tip);
                    } catch (Exception e) {
                        LogUtils.exception(e);
                    }
                }
            }
        });
    }

    @Override
    public void onUpdateGoogleCode(final boolean visibility) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.layoutGoogleCode.setVisibility(visibility ? View.VISIBLE : View.GONE);
                mDataBinding.verCodeLl.setVisibility(visibility ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void showLoading() {
        showLoading(mDataBinding.layoutBase);
    }

    @Override
    public void onUpdateWalletAddress(final String address) {
        // The name label is cleared because this update carries only an address; an empty address
        // hides the address text.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.textWalletAddressName.setText("");
                mDataBinding.textWalletAddress.setVisibility(!TextUtils.isEmpty(address) ? View.VISIBLE : View.GONE);
                mDataBinding.textWalletAddress.setText(!TextUtils.isEmpty(address) ? address : "");
            }
        });
    }

    @Override
    public void onWalletAddressItemClick(int pos, int id, final String walletName, final String walletAddress) {
        // The presenter keeps the id and address used on confirm; only the name label is refreshed
        // here.
        mPresenter.setSelectWalletAddress(id, walletAddress);
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.textWalletAddressName.setText(!TextUtils.isEmpty(walletName) ? walletName : "");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are used. Code 1 is the AddWalletActivity result, stored with id
        // 0 and shown at once, while code 10 is handed whole to the presenter.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    final String address = data.getStringExtra("address");
                    final String name = data.getStringExtra("name");
                    mPresenter.setSelectWalletAddress(0, address);
                    updateUI(new Runnable() {
                        @Override
                        public void run() {
                            mDataBinding.textWalletAddressName.setText(!TextUtils.isEmpty(name) ? name : "");
                            mDataBinding.textWalletAddress.setVisibility(!TextUtils.isEmpty(address) ? View.VISIBLE : View.GONE);
                            mDataBinding.textWalletAddress.setText(!TextUtils.isEmpty(address) ? address : "");
                        }
                    });
                    break;

                case 10:
                    mPresenter.setWalletAddress(data);
                    break;

            }

        }
    }

    @Override
    public void onScanClick() {
        // The scanner opens only when the presenter reports camera permission; otherwise a toast
        // explains it is missing.
        if (mPresenter.checkPermissionAndRequestPermission(getActivity()))
            mPresenter.gotoQRScannerActivity(this);
        else
            onMessage(getString(R.string.has_no_permission_of_camera));
    }

    @Override
    public void onSelectClick() {
        // Passes the fragment's own arguments on to the wallet list screen.
        mPresenter.gotoWalletListActivity(this, getArguments());
    }


}
