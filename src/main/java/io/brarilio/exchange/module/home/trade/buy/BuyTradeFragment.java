/*
 * Buy screen of the trade module, built on the shared trade fragment and a BuyTradePresenter that
 * sends the order. Taps on the price or amount field first check login and offer a login dialog,
 * otherwise open the matching keyboard, and confirming a price opens the amount keyboard next.
 * Submitting goes through onNeedTradePassword, which either shows a password window or sends the
 * order at once, and a password confirm sends it with the password. A successful buy resets the
 * price input and button label, then reloads the wallet into the shared UserAssets singleton.
 */
package io.brarilio.exchange.module.home.trade.buy;

import android.app.AlertDialog;
import android.content.DialogInterface;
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

/**
 * 买入交易。
 */
public class BuyTradeFragment extends BaseTradeFragment<BuyTradePresenter>
        implements BuyTradeContract.View<BuyTradePresenter> {

    /****************************************************
     *                     Override
     ****************************************************/
    @Override
    protected void onBind(FragmentBaseTradeBinding binding) {
        super.onBind(binding);
    }

    @Override
    protected BuyTradePresenter createPresenter() {
        // The fragment passes itself as the view; setPresenter below also assigns mPresenter if
        // the presenter calls it.
        return new BuyTradePresenter(getContext(), this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnRequestTrade:
                requestTrade(true);
                break;
            case R.id.editPrice:
                // Logged out: shows a dialog that can only be closed through its buttons instead
                // of opening the keyboard.
                if(!User.getInstance().isLogin()) {
                    AlertDialog.Builder dialog=new AlertDialog.Builder(getContext());
                    dialog.setTitle(getActivity().getString(R.string.system_tip));
                    dialog.setMessage(getActivity().getString(R.string.please_login));
                    dialog.setPositiveButton(getString(R.string.login_login_btn_text), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens the login screen through the app's routing URI on the event
                            // bus.
                            ExEventBus.getDefault().startActivity(getContext(), "brarilio://user:8888/login");
                        }
                    });
                    // The negative button has no action of its own, so pressing it just closes the
                    // dialog.
                    dialog.setNegativeButton(getString(R.string.no_thank), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show();
                    // Returning here skips super.onClick, so the base handling does not run for
                    // this tap.
                    return;
                }
                else{
                    showPriceKeyboard(true);
                }

                break;
            case R.id.editTradeNum:
               // Same login gate as the price field, here in front of the amount keyboard.
               if(!User.getInstance().isLogin()){
                   AlertDialog.Builder dialog=new AlertDialog.Builder(getContext());
                   dialog.setTitle(getString(R.string.system_tip));
                   dialog.setMessage(getActivity().getString(R.string.please_login));
                   dialog.setPositiveButton(getActivity().getString(R.string.login_login_btn_text), new DialogInterface.OnClickListener() {
                       @Override
                       public void onClick(DialogInterface dialog, int which) {
                           ExEventBus.getDefault().startActivity(getContext(), "brarilio://user:8888/login");
                       }
                   });
                   dialog.setNegativeButton(getActivity().getString(R.string.no_thank), new DialogInterface.OnClickListener() {
                       @Override
                       public void onClick(DialogInterface dialog, int which) {

                       }
                   });
                   dialog.setCancelable(false);
                   dialog.show();
                   return;
               }
               else{
                   showAmountKeyboard(true);
               }
                break;
        }
        // Reached for the trade button, for either field when logged in, and for any other view
        // id.
        super.onClick(v);
    }

    @Override
    public void onPriceConfirm(String price) {
        super.onPriceConfirm(price);
        // Chains price entry straight into quantity entry.
        showAmountKeyboard(true);
    }

    @Override
    public void onBuyTradeSuccess() {
        // Passes zeroed arguments to the base price handler before reverting the button label and
        // reloading balances.
        onPriceClick(0,0.0,0);
        restoreTradeBtnState();
        getTotal();
    }
    public void getTotal(){
       // Builds a new repository on each call and needs a logged-in user, since the secret key and
       // token are read from User data.
       WalletRepositoryImpl walletRepository=new WalletRepositoryImpl();
        walletRepository.requestWallet(User.getInstance().getData().getSecretKey(), User.getInstance().getData().getToken(), new DataSourceListener.OnRequestListener<Wallet>() {
            @Override
            public int onFinish(boolean success, Wallet data, String message) {
                // Both the callback flag and HttpManager's check on the response must pass;
                // otherwise UserAssets keeps its previous value.
                if(success&&HttpManager.isRequestSuccess(data)){
                    UserAssets.getInstance().setAssets(data);
                    data.getData();
                }
                return 0;
            }
        });
    }

    @Override
    public void closeLoading() {
        dismissLoading();
    }

    @Override
    public void onNeedTradePassword(boolean needPassword) {
        // With a password required, the window only opens once the presenter accepts the price and
        // amount text; invalid input does nothing here.
        if (needPassword) {
            if (mPresenter.checkInput(mDataBinding.editPrice.getText().toString(),
                    mDataBinding.editTradeNum.getText().toString())) {
                showPasswordWindow();
            }
        } else {
            // No password set: sends the order with an empty password and havePassword false.
            requestBuyTrade("", false);
        }
    }

    @Override
    public void changeTradeBtnState() {
        // Moves the button from state 0 to 1 and shows the confirm label; in state 1 a repeat call
        // changes nothing.
        if (mTradeBtnState == 0) {
            mTradeBtnState = 1;
            mDataBinding.textTradeBtnTips.setText(R.string.confirm_commit);
        }
    }

    @Override
    public void restoreTradeBtnState() {
        // The state resets at once, while the label is set through updateUI and re-checks the
        // binding, which may be gone by the time the runnable runs.
        mTradeBtnState = 0;
        updateUI(new Runnable() {
            @Override
            public void run() {
                if (mDataBinding != null
                        && mDataBinding.textTradeBtnTips!=null)
                mDataBinding.textTradeBtnTips.setText(R.string.trade_buy_title);
            }
        });
    }

    @Override
    public void onPasswordConfirm(String password) {
        requestBuyTrade(password, true);
    }

    /****************************************************
     *                     Private
     ****************************************************/
    /**
     * 发起买入请求。
     * @param password 交易密码。
     * @param havePassword 是否设置交易密码。
     */
    private void requestBuyTrade(String password, boolean havePassword) {
        // Sends the current exchange code plus the raw text of the quantity and price fields, in
        // the contract's market, quantity, price order.
        mPresenter.requestBuyTrade(
                mExchangeCode,
                mDataBinding.editTradeNum.getText().toString(),
                mDataBinding.editPrice.getText().toString(),
                password,
                havePassword);
    }

    @Override
    public void setPresenter(BuyTradePresenter presenter) {
        mPresenter = presenter;
    }


}
