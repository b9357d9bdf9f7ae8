/*
 * The sell side of the shared trade screen. It relabels the base layout for selling, asks users
 * who are not logged in to log in before they edit the price or amount, and uses a two-step
 * button: the first press changes the label to a confirm prompt, and the next step either opens
 * the password window or sends the order at once. After a successful sell it resets the button and
 * reloads the wallet into the shared UserAssets store.
 */
package io.brarilio.exchange.module.home.trade.sell;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.databinding.FragmentBaseTradeBinding;
import io.brarilio.exchange.module.home.trade.base.BaseTradeFragment;
import io.brarilio.exchange.module.home.wallet.data.UserAssets;
import io.brarilio.exchange.module.home.wallet.wallet.data.repository.WalletRepositoryImpl;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;

public class SellTradeFragment extends BaseTradeFragment<SellTradePresenter> implements SellTradeContract.View<SellTradePresenter> {

    @Override
    public void setPresenter(SellTradePresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * The presenter gets this fragment as its view, so its callbacks (onNeedTradePassword,
     * onSellTradeSuccess) return here.
     */
    @Override
    protected SellTradePresenter createPresenter() {
        return new SellTradePresenter(getContext(), this);
    }

    @Override
    protected void onBind(FragmentBaseTradeBinding binding) {
        super.onBind(binding);
        binding.btnRequestTrade.setBackgroundResource(R.drawable.bg_trade_button_sell);
    }

    @Override
    protected void updateUiTips(FragmentBaseTradeBinding binding) {
        super.updateUiTips(binding);

        binding.textPriceTips.setText(R.string.sell_price);
        binding.editPrice.setHint(R.string.edit_price_sell_hint);

        binding.textNumTips.setText(R.string.sell_num);
        binding.editTradeNum.setHint(R.string.edit_amount_sell_hint);

        binding.textTradeBtnTips.setText(R.string.sell_entrust);

        binding.textAssetTips1.setText(getResources().getString(R.string.usable));
        binding.textAssetTips2.setText(getResources().getString(R.string.sellable));
        binding.textAssetTips3.setText(getResources().getString(R.string.usable));
        binding.textAssetTips4.setText(getResources().getString(R.string.freeze));


        binding.textPriceUnit2.setText(!TextUtils.isEmpty(mTargetName.toUpperCase()) ? mTargetName.toUpperCase() : "");
        binding.textTradeNumUnit2.setText(!TextUtils.isEmpty(mUnitName.toUpperCase()) ? mUnitName.toUpperCase() : "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // requestTrade(true) comes from the base class. The break still lets the click reach
            // super.onClick.
            case R.id.btnRequestTrade:
                requestTrade(true);
                break;
            case R.id.editPrice:
                // The dialog cannot be cancelled. Its positive button opens the login screen
                // through ExEventBus, its negative button only closes it, and the return skips
                // super.onClick so the price field is not handled.
                if (!User.getInstance().isLogin()) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                    alertDialog.setTitle(getActivity().getString(R.string.system_tip));
                    alertDialog.setMessage(getString(R.string.please_login));
                    alertDialog.setPositiveButton(getActivity().getString(R.string.login_login_btn_text), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ExEventBus.getDefault().startActivity(getContext(), "brarilio://user:8888/login");
                        }
                    });
                    alertDialog.setNegativeButton(getActivity().getString(R.string.no_thank), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    alertDialog.setCancelable(false).show();
                    return;
                } else {
                    showPriceKeyboard(false);
                    break;
                }
            case R.id.editTradeNum:
                // This repeats the price field's login prompt for the amount field.
                if (!User.getInstance().isLogin()) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                    alertDialog.setTitle(getActivity().getString(R.string.system_tip));
                    alertDialog.setMessage(getActivity().getString(R.string.please_login));
                    alertDialog.setPositiveButton(getActivity().getString(R.string.login_login_btn_text), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ExEventBus.getDefault().startActivity(getContext(), "brarilio://user:8888/login");
                        }
                    });
                    alertDialog.setNegativeButton(getActivity().getString(R.string.no_thank), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    alertDialog.setCancelable(false).show();
                    return;
                } else {
                    showAmountKeyboard(false);
                    break;
                }
        }
        super.onClick(v);
    }

    /**
     * changeTradeBtnState turns state 0 into 1, so the branch runs when the state was 0 or 1. With
     * a password required, the password window opens only if the presenter accepts the price and
     * amount, and the sell then waits for onPasswordConfirm. Without one, the order is sent at
     * once with an empty password and applySecurity false.
     */
    @Override
    public void onNeedTradePassword(boolean enable) {//需要交易密码
        changeTradeBtnState();
        if (mTradeBtnState == 1) {
            if (enable) {
                if (mPresenter.checkInput(mDataBinding.editPrice.getText().toString(), mDataBinding.editTradeNum.getText().toString())) {
                    showPasswordWindow();
                }
            } else {
                requestSellTrade("", false);
            }
        }
    }

    @Override
    public void onPriceConfirm(String price) {
        super.onPriceConfirm(price);
        showAmountKeyboard(false);
    }

    @Override
    public void changeTradeBtnState() {
        if (mTradeBtnState == 0) {
            mTradeBtnState = 1;
            mDataBinding.textTradeBtnTips.setText(R.string.confirm_commit);
        }
    }

    @Override
    public void restoreTradeBtnState() {
        mTradeBtnState = 0;
        updateUI(new Runnable() {
            @Override
            public void run() {
                if (mDataBinding != null && mDataBinding.textTradeBtnTips != null) {
                    mDataBinding.textTradeBtnTips.setText(R.string.trade_sell_title);
                }
            }
        });
    }

    @Override
    public void onPasswordConfirm(String password) {
        requestSellTrade(password, true);
    }

    /**
     * mExchangeCode goes in as the contract's securityStr. Amount comes before price to match the
     * contract's parameter order.
     */
    private void requestSellTrade(String password, boolean applySecurity) {
        mPresenter.requestSellTrade(mExchangeCode,
                mDataBinding.editTradeNum.getText().toString(),
                mDataBinding.editPrice.getText().toString(),
                password,
                applySecurity);
    }

    @Override
    public void onSellTradeSuccess() {
        onPriceClick(0, 0, 0);
        restoreTradeBtnState();
        getTotal();
    }

    /**
     * Fetches the wallet with the logged-in user's secret key and token. Only a response that is
     * both successful and accepted by HttpManager replaces the assets in UserAssets; otherwise
     * nothing is stored.
     */
    public void getTotal() {
        new WalletRepositoryImpl().requestWallet(User.getInstance().getData().getSecretKey(), User.getInstance().getData().getToken(), new DataSourceListener.OnRequestListener<Wallet>() {
            @Override
            public int onFinish(boolean success, Wallet data, String error) {
                if (success && HttpManager.isRequestSuccess(data)) {
                    UserAssets.getInstance().setAssets(data);
                    data.getData();
                }
                return 0;
            }
        });
    }
}
