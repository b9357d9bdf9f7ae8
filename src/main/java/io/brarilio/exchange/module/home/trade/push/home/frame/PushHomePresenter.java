/*
 * Drives the push home screen. start waits one second behind a loading indicator, then loads the
 * available ICO list into the view. requestPushWallet fetches the logged-in user's wallet for one
 * push code and, on success, hands it to the view. The last requested code is kept in mLeftCode,
 * so late replies for older codes are dropped and a wallet-update event can refetch it. The
 * navigation methods first send logged-out users to the login route, then open their target with a
 * bundle. The presenter registers on the event bus when built, so onDestroy must be called to
 * unregister it.
 */
package io.brarilio.exchange.module.home.trade.push.home.frame;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.push.home.frame.data.repository.PushICOListRepository;
import io.brarilio.exchange.module.home.trade.push.home.frame.data.repository.PushICOListRepositoryImpl;
import io.brarilio.exchange.module.home.trade.push.home.frame.viewmodel.PushICOList;
import io.brarilio.exchange.module.home.trade.push.home.frame.viewmodel.PushWallet;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class PushHomePresenter implements PushHomeContract.Presenter {

    /**
     * The fragment compares the request code in onActivityResult against this value to detect a
     * finished buy.
     */
    public static final int REQUEST_CODE_TRADE = 1;

    private Context mContext;
    private PushHomeContract.View mPushHomeView;
    private PushICOListRepository mRepository;
    /**
     * Holds the last successful wallet response. It stays null until one arrives.
     */
    private PushWallet mPushWallet;
    /**
     * The push code of the most recent wallet request, used both to reject stale replies and to
     * refetch on events.
     */
    private String mLeftCode;

    public PushHomePresenter(Context context, PushHomeContract.View view) {
        this.mContext = context;
        this.mPushHomeView = view;
        mRepository = new PushICOListRepositoryImpl();
        ExEventBus.getDefault().getDefaultEventBus().register(this);
    }

    @Subscribe
    public void onEvent(ExEventBus.MessageEvent event) {
        if(event != null) {
            switch(event.getType()) {
                case ExEventBus.MessageEvent.EVENT_TYPE_UPDATE_PUSH_WALLET:
                    // Refetches for the last requested code. requestPushWallet returns early when
                    // the user is logged out.
                    requestPushWallet(mLeftCode);
                    break;
            }
        }
    }

    @Override
    public void start() {
        mPushHomeView.showLoading();
        // closeLoading runs right after requestICOList returns, not from its response callback.
        mPushHomeView.post(new Runnable() {
            @Override
            public void run() {
                requestICOList();
                mPushHomeView.closeLoading();
            }
        }, 1000);
    }

    @Override
    public void requestICOList() {
        mPushHomeView.showLoading();
        mRepository.requestAvailableICOList(new DataSourceListener.OnRequestListener<PushICOList>() {
            @Override
            public int onFinish(boolean success, PushICOList result, String msg) {
                // The list reaches the view only when the call succeeded, the response reports
                // success and it carries data. Otherwise the spinner keeps its current contents.
                if(success && HttpManager.isRequestSuccess(result) && result.getData() != null) {
                    mPushHomeView.onUpdateICOList(result.getData().getIcoList());
                }
                return 0;
            }
        });
    }

    @Override
    public void requestPushWallet(final String leftCode) {
        if(!User.getInstance().isLogin()) { return; }
        String token = User.getInstance().getData().getToken();
        String pin = User.getInstance().getData().getSecretKey();
        // Recorded before the request goes out, so a newer call overwrites it and marks any
        // earlier reply as stale.
        mLeftCode = leftCode;
        mRepository.requestPushWallet(token, pin, leftCode, new DataSourceListener.OnRequestListener<PushWallet>() {
            @Override
            public int onFinish(boolean success, PushWallet result, String msg) {
                // If the user picks code A and then B, A's reply arrives with leftCode A while
                // mLeftCode is B, so it is ignored and cannot overwrite B's wallet.
                if(!TextUtils.equals(leftCode, mLeftCode)) { return 0; }
                if(success && HttpManager.isRequestSuccess(result)) {
                    mPushWallet = result;
                    mPushHomeView.setPushWallet(mPushWallet);
                }
                return 0;
            }
        });
    }

    @Override
    public void gotoPushBuyTradeActivity(Fragment fragment, PushICOList.Data.ICOList push) {
        // Checks run in this order: login, then a selected entry, then a trade password. A
        // logged-out user is sent to login even when nothing is selected.
        if(!User.getInstance().isLogin()){
            ExEventBus.getDefault().startActivity(fragment.getContext(), "brarilio://user:8888/login");
            return;
        }
        if(push == null) { return; }
        if(!User.hasTradePwd()) {
            // Without a trade password the user gets a message and is sent to the security center
            // instead of the buy screen.
            mPushHomeView.onMessage(mContext.getString(R.string.please_set_trade_password));
            ExEventBus.getDefault().startActivity(mContext, "brarilio://user:8888/securityCenter");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("ico", push);
        // The coins are copied into an ArrayList because putParcelableArrayList takes only that
        // type.
        bundle.putParcelableArrayList("supportCoins", new ArrayList<>(push.getCoins()));
        ExEventBus.getDefault().startActivityFromFragment(fragment, "brarilio://push:8888/buyTrade", bundle, REQUEST_CODE_TRADE);
    }

    @Override
    public void gotoPushManageActivity(Context context, String leftCode) {
        // Logged-out users go to the login route, and the manage screen is not opened.
        if(!User.getInstance().isLogin()){
            ExEventBus.getDefault().startActivity(context, "brarilio://user:8888/login");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("leftCode", leftCode);
        ExEventBus.getDefault().startActivity(context, "brarilio://push:8888/manage", bundle);
    }

    @Override
    public PushWallet getPushWallet() { return mPushWallet; }

    @Override
    public void gotoPushPurchaseActivity(Context context, String leftCode) {
        if(!User.getInstance().isLogin()){
            ExEventBus.getDefault().startActivity(context, "brarilio://user:8888/login");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("leftCode", leftCode);
        ExEventBus.getDefault().startActivity(context, "brarilio://push:8888/purchase", bundle);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in the constructor.
        ExEventBus.getDefault().getDefaultEventBus().unregister(this);
    }
}
