/*
 * Drives the wallet screen. It fetches the user's wallet immediately, on a repeating cycle,
 * whenever an update-wallet event arrives on the bus, and on resume. Only a successful response is
 * stored, and then its totals and coin list are pushed to the view. The cached list of coins that
 * support locked positions is filled from a repository request, from a shared store's listener, or
 * lazily from that store. The constructor registers with the event bus and the store and onDestroy
 * unregisters from both. start begins the cycle, onResume and onPause pause and resume it, and
 * onStop stops it so start can begin it again. Navigation methods check login and account setup
 * before opening other screens.
 */
package io.brarilio.exchange.module.home.wallet.wallet;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.ImportantCycleRequestManager;
import io.brarilio.exchange.module.home.wallet.data.UserAssets;
import io.brarilio.exchange.module.home.wallet.wallet.data.repository.WalletRepository;
import io.brarilio.exchange.module.home.wallet.wallet.data.repository.WalletRepositoryImpl;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.LockedPosCoinList;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.LockedPosCoinListLocalData;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.WalletAddress;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.util.Utils;
import io.brarilio.exchange.util.cyclerequest.CycleRequestCounter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class WalletPresenter implements WalletContract.Presenter, LockedPosCoinListLocalData.OnLockedPosDataListener {
    /**
     * The display currency cycles CNYT, then USDT, then BTC, then back to CNYT. Each switchMoney
     * call advances one step.
     */
    private static final int MONEY_TYPE_CNYT = 0;
    private static final int MONEY_TYPE_USDT = 1;
    private static final int MONEY_TYPE_BTC = 2;

    private int mCurrentMoneyType = MONEY_TYPE_CNYT;

    private Context mContext;

    private WalletContract.View mWalletView;

    private WalletRepository mDataRepository;

    /**
     * Runs requestAllWallet repeatedly once startUpdateWallet hands it to
     * ImportantCycleRequestManager.
     */
    private CycleRequestCounter mWalletCycleCounter;

    /**
     * Keeps start from setting up the cycle twice. Only onStop clears it.
     */
    private boolean isRequestingWallet = false;

    /**
     * Makes onResume's refresh and reset run once per resume, until onPause clears the flag.
     */
    private boolean mIsResumed = false;

    private Wallet mWallet;

    /**
     * Null until the shared store or the onLockedPosCoin callback provides a list.
     */
    private List<String> mSupportLockedCoins;

    public WalletPresenter(Context context, WalletContract.View walletView) {
        this.mWalletView = walletView;
        this.mContext = context;
        mDataRepository = new WalletRepositoryImpl();
        mWalletCycleCounter = new CycleRequestCounter(10000);
        // Both registrations keep a reference to this presenter until onDestroy removes them.
        ExEventBus.getDefault().getDefaultEventBus().register(this);
        LockedPosCoinListLocalData.getInstance().registerLockedPosDataListener(this);
    }

    @Override
    public void start() {
        startUpdateWallet();
        requestLockedPosCoin();
    }

    private void startUpdateWallet() {
        // A second start before onStop does nothing, so no second request is issued and the cycle
        // is not set up again.
        if (isRequestingWallet) {
            return;
        }
        isRequestingWallet = true;
        // Fetches immediately, because the cycle only handles the later refreshes.
        requestAllWallet();
        mWalletCycleCounter.setRequest(new CycleRequestCounter.CycleRequest() {
            @Override
            public void run() {
                requestAllWallet();
            }
        });
        ImportantCycleRequestManager.getInstance().execute(mWalletCycleCounter);
    }

    @Subscribe
    public void onEvent(ExEventBus.MessageEvent messageEvent) {
        // Every other event type is ignored.
        if (messageEvent != null && messageEvent.getType() == ExEventBus.MessageEvent.EVENT_TYPE_REQUEST_UPDATE_WALLET) {
            requestAllWallet();
        }
    }

    @Override
    public void switchMoney() {
        Wallet.DataBean.WalletsBean btcWallet = UserAssets.getInstance().getWallet("BTC");
        // Needs the BTC wallet from the shared UserAssets, which requestAllWallet fills, and a
        // fetched mWallet. Without both, neither the display nor mCurrentMoneyType changes.
        if (btcWallet != null && mWallet != null) {
            switch (mCurrentMoneyType) {
                case MONEY_TYPE_CNYT:
                    // Divides the stored total by the BTC wallet's USDT rate. For example, totals
                    // 700 with rateUsdt 7 shows 100 under the USDT label.
                    double usdt = mWallet.getData().getTotals() / btcWallet.getRateUsdt();
                    mWalletView.onUpdateWalletTotals(usdt, mContext.getString(R.string.usdt));
                    mCurrentMoneyType = MONEY_TYPE_USDT;
                    break;
                case MONEY_TYPE_USDT:
                    double btc = mWallet.getData().getTotals() / btcWallet.getRateCnyt();
                    mWalletView.onUpdateWalletTotals(btc, mContext.getString(R.string.btc));
                    mCurrentMoneyType = MONEY_TYPE_BTC;
                    break;
                case MONEY_TYPE_BTC:
                    // The stored total is shown as-is, without conversion.
                    double cnyt = mWallet.getData().getTotals();
                    mWalletView.onUpdateWalletTotals(cnyt, mContext.getString(R.string.cnyt));
                    mCurrentMoneyType = MONEY_TYPE_CNYT;
                    break;
            }
        }
    }

    @Override
    public void resetMoneyType() {
        // Setting BTC first means switchMoney's next step lands on CNYT, which shows the raw
        // total. If switchMoney returns early, the type stays BTC, so the next switch still shows
        // CNYT.
        mCurrentMoneyType = MONEY_TYPE_BTC;
        switchMoney();
    }

    @Override
    public void setUserAssetsState(boolean open) {
        // Open without fetched data shows 0. Closed sends -1 for both values.
        if (open) {
            if (mWallet != null && mWallet.getData() != null) {
                mWalletView.onUpdateAssets(mWallet.getData().getTotals(), 0);
            } else {
                mWalletView.onUpdateAssets(0, 0);
            }
        } else {
            mWalletView.onUpdateAssets(-1, -1);
        }
    }

    @Override
    public void gotoLoginActivity(Context context) {
        ExEventBus.getDefault().startActivity(context, "brarilio://user:8888/login");
    }

    @Override
    public void gotoExtractHistoryActivity(Context context, List<Wallet.DataBean.WalletsBean> wallets, int position, String coinCode) {
        Bundle bundle = null;
        // With a null list, the bundle stays null, because convert cannot iterate null. The target
        // screen then gets no extras.
        if (wallets != null) {
            bundle = new Bundle();
            // position indexes the caller's list. The "coins" list omits CNYT entries, so its
            // indices can differ from the caller's.
            bundle.putInt("index", position);
            bundle.putString("coinCode", coinCode);
            bundle.putParcelableArrayList("coins", convert(wallets));
        }
        ExEventBus.getDefault().startActivity(context, "brarilio://wallet:8888/extractHis", bundle);
    }

    @Override
    public void gotoChargeHistoryActivity(Context context, List<Wallet.DataBean.WalletsBean> wallets, int position, String coinCode) {
        Bundle bundle = null;
        if (wallets != null) {
            bundle = new Bundle();
            bundle.putInt("index", position);
            bundle.putString("coinCode", coinCode);
            bundle.putParcelableArrayList("coins", convert(wallets));
        }
        ExEventBus.getDefault().startActivity(context, "brarilio://wallet:8888/chargeHis", bundle);
    }

    @Override
    public void gotoCNYTChargeActivity(Context context, String coinCode) {
        // A logged-out user is sent to login first. After that, the account setup check can block
        // the charge screen.
        if (!User.getInstance().isLogin()) {
            gotoLoginActivity(context);
            return;
        }
        if(!fillUserInfo(context)){
            return;
        }
        ExEventBus.getDefault().startActivity(context, "brarilio://cnyt:8888/charge");
    }

    @Override
    public void gotoCNYTExtractActivity(Context context, String coinCode) {
        if (!User.getInstance().isLogin()) {
            gotoLoginActivity(context);
            return;
        }
        if(!fillUserInfo(context)){
            return;
        }
        ExEventBus.getDefault().startActivity(context, "brarilio://cnyt:8888/extract");
    }

    @Override
    public void gotoCNYTChargeHisActivity(Context context, String coinCode) {
        // The history screens need only login, not the account setup check.
        if (!User.getInstance().isLogin()) {
            gotoLoginActivity(context);
            return;
        }
        ExEventBus.getDefault().startActivity(context, "brarilio://cnyt:8888/chargeHistory");
    }

    @Override
    public void gotoCNYTExtractHisActivity(Context context, String coinCode) {
        if (!User.getInstance().isLogin()) {
            gotoLoginActivity(context);
            return;
        }
        ExEventBus.getDefault().startActivity(context, "brarilio://cnyt:8888/extractHistory");
    }

    @Override
    public boolean isAllowCharge(String coinCode) {
        // The first wallet whose coin code matches decides the result. A wallet with a null coin
        // code throws, and that exception is logged and the loop goes on. No match or no data
        // returns false.
        if (mWallet != null && mWallet.getData() != null && mWallet.getData().getWallets() != null) {
            for (Wallet.DataBean.WalletsBean wallet : mWallet.getData().getWallets()) {
                try {
                    if (wallet.getCoinCode().toUpperCase().equals(coinCode.toUpperCase())) {
                        return wallet.getIsRecharge() == 1;
                    }
                } catch (Exception e) {
                    LogUtils.exception(e);
                }
            }
        }
        return false;
    }

    @Override
    public boolean isAllowExtract(String coinCode) {
        if (mWallet != null && mWallet.getData() != null && mWallet.getData().getWallets() != null) {
            for (Wallet.DataBean.WalletsBean wallet : mWallet.getData().getWallets()) {
                try {
                    if (wallet.getCoinCode().toUpperCase().equals(coinCode.toUpperCase())) {
                        return wallet.getIsWithdraw() == 1;
                    }
                } catch (Exception e) {
                    LogUtils.exception(e);
                }
            }
        }
        return false;
    }

    @Override
    public void gotoLockedPositionActivity(Context context, String coinCode) {
        // Unlike the CNYT screens, a logged-out user is not sent to login. The call simply
        // returns.
        if (!User.getInstance().isLogin()) {
            return;
        }
        if(!fillUserInfo(context)){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("coinCode", coinCode);
        ExEventBus.getDefault().startActivity(context, "brarilio://locked:8888/lockedPosition", bundle);
    }

    @Override
    public void gotoLockedHistoryActivity(Context context) {
        ExEventBus.getDefault().startActivity(context, "brarilio://locked:8888/lockedHistory");
    }

    private boolean isBindPhone(Context context) {
        try {
            if (TextUtils.isEmpty(User.getInstance().getData().getUserInfo().getFtelephone())) {
                mWalletView.onMessage(context.getString(R.string.please_bind_phone));
                return false;
            }
            return true;
        } catch (Exception e) {
            LogUtils.exception(e);
            mWalletView.onMessage(context.getString(R.string.please_bind_phone));
            return false;
        }
    }

    /**
     * Returns true only when identity is confirmed and both a trade password and a phone number
     * are set. Without identity, it shows a message, opens identity confirmation and returns false
     * before the other checks run. Otherwise it shows one message per missing item and opens the
     * security center. For example, a user with a trade password but no phone gets one message and
     * the security center.
     */
    private boolean fillUserInfo(Context context) {
        if (!User.isIdentity()) {
            mWalletView.onMessage(context.getString(R.string.please_finish_identity));
            ExEventBus.getDefault().startActivity(context, "brarilio://user:8888/identityConfirm");
            return false;
        }

        if (!User.hasTradePwd()) {
            mWalletView.onMessage(context.getString(R.string.please_set_trade_password));
        }

        if (!User.hasBindPhone()) {
            mWalletView.onMessage(context.getString(R.string.please_bind_phone_first));
        }

        if (User.hasTradePwd() && User.hasBindPhone()) {
            return true;
        }

        ExEventBus.getDefault().startActivity(context, "brarilio://user:8888/securityCenter");
        return false;
    }

    @Override
    public boolean isSupportLockedPos(String coinCode) {
        // Filled lazily. If the store has no list yet, it stays null and the next call tries
        // again.
        if (mSupportLockedCoins == null) {
            mSupportLockedCoins = LockedPosCoinListLocalData.getInstance().getCoinCode();
        }
        if (mSupportLockedCoins != null) {
            for (String item : mSupportLockedCoins) {
                // coinCode must not be null. There is no catch here.
                if (item.toUpperCase().equals(coinCode.toUpperCase())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void gotoManageBankCardActivity(Context context) {
        if (!User.getInstance().isLogin()) {
            return;
        }
        if (!fillUserInfo(context)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowDelete", true);
        ExEventBus.getDefault().startActivity(context, "brarilio://cnyt:8888/cards", bundle);
    }

    @Override
    public void requestLockedPosCoin() {
        // Only a successful response updates the shared store. Failures change nothing.
        mDataRepository.requestLockedPosCoin(new DataSourceListener.OnRequestListener<LockedPosCoinList>() {
            @Override
            public int onFinish(boolean success, LockedPosCoinList data, String errorStr) {
                if (success && HttpManager.isRequestSuccess(data)) {
                    LockedPosCoinListLocalData.getInstance().setCoinCode(data.getData().getCoinCode());
                }
                return 0;
            }
        });
    }

    @Override
    public void requestAllWallet() {
        // When the user is logged out, each cycle tick returns here without a request.
        if (!User.getInstance().isLogin()) {
            return;
        }
        // mWallet and the shared UserAssets take only a wallet that came back successfully, so a
        // failed refresh keeps the last one. switchMoney and isAllowCharge/isAllowExtract read it.
        mDataRepository.requestWallet(User.getInstance().getData().getSecretKey(), User.getInstance().getData().getToken(), new DataSourceListener.OnRequestListener<Wallet>() {
            @Override
            public int onFinish(boolean success, Wallet data, String error) {
                if (success) {
                    if (HttpManager.isRequestSuccess(data)) {
                        mWallet = data;
                        UserAssets.getInstance().setAssets(data);
                        // A response without data clears the list, but the asset figures are left
                        // unchanged.
                        if (data.getData() != null) {
                            mWalletView.onUpdateAssets(data.getData().getTotals(), 0);
                            mWalletView.onUpdateWallet(data.getData().getWallets());
                        } else {
                            mWalletView.onUpdateWallet(null);
                        }
                    }
                }
                return 0;
            }
        });
    }

    @Override
    public void gotoManageWalletActivity(Context context, List<Wallet.DataBean.WalletsBean> wallets) {
        // wallets must not be null, because convert iterates it.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("coins", convert(wallets));
        ExEventBus.getDefault().startActivity(context, "brarilio://wallet:8888/manageWallet", bundle);
    }

    @Override
    public void onLockedPosCoin(List<String> coinCodes) {
        // Replaces the whole cache with the list from the store's callback.
        mSupportLockedCoins = coinCodes;
    }

    private ArrayList<Wallet.DataBean.WalletsBean> convert(List<Wallet.DataBean.WalletsBean> wallets) {
        ArrayList<Wallet.DataBean.WalletsBean> convertedWallets = new ArrayList<>();
        // Drops every coin that Utils identifies as CNYT and keeps the order of the rest.
        for (Wallet.DataBean.WalletsBean wallet : wallets) {
            if (!Utils.isCNYTWithCoinCode(wallet.getCoinCode())) {
                convertedWallets.add(wallet);
            }
        }
        return convertedWallets;
    }

    @Override
    public void onResume() {
        // Refreshes right away, resumes the cycle and resets the display to CNYT, once per resume.
        if (!mIsResumed) {
            mIsResumed = true;
            requestAllWallet();
            mWalletCycleCounter.resume();
            resetMoneyType();
        }
    }

    @Override
    public void onPause() {
        mIsResumed = false;
        mWalletCycleCounter.pause();
    }

    @Override
    public void onStop() {
        // Clearing the flag lets a later start set up the cycle again.
        isRequestingWallet = false;
        mWalletCycleCounter.stop();
    }

    @Override
    public void onDestroy() {
        // Must run to release the registrations made in the constructor.
        ExEventBus.getDefault().getDefaultEventBus().unregister(this);
        LockedPosCoinListLocalData.getInstance().unregisterLockedPosDataListener(this);
    }

    @Override
    public boolean isLogin() {
        return User.getInstance().isLogin();
    }

    @Override
    public void requestWalletAddress(String coinCode) {
        if (!User.getInstance().isLogin()) {
            return;
        }
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        // With an empty token, no request is made and dismissLoading is not called.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        mDataRepository.requestWalletAddress(token, secretKey, coinCode, new DataSourceListener.OnRequestListener<WalletAddress>() {
            @Override
            public int onFinish(boolean success, WalletAddress data, String error) {
                if (success && data != null) {
                    if (HttpManager.isRequestSuccess(data)) {
                        if (data.getData() != null) {
                            mWalletView.onUpdateWalletAddress(data.getData().getFadderess(), data.getData().getDesc(), data.getData().getMemoAccount());
                        }
                    }
                }
                // Called whatever the outcome, so the loading indicator closes even on failure or
                // missing data.
                mWalletView.dismissLoading();
                return 0;
            }
        });
    }

    @Override
    public void copyToClipboard(String copy) {
        Utils.copyToClipboard(mContext, copy);
        mWalletView.onMessage(mContext.getString(R.string.copied_to_clipboard));
    }

    @Override
    public void gotoExtractingCoinActivity(Context context, int position, List<Wallet.DataBean.WalletsBean> wallets) {
        if (!User.getInstance().isLogin()) {
            return;
        }
        if(!fillUserInfo(context)){
            return;
        }

        // The bundle is always passed, even when empty because wallets is null or position is past
        // the end.
        Bundle bundle = new Bundle();
        if (wallets != null) {
            Wallet.DataBean.WalletsBean mCWallet = null;
            // Only the upper bound is checked, so position must not be negative.
            if (wallets.size() > position) {
                mCWallet = wallets.get(position);
            }
            if (mCWallet != null) {
                bundle.putInt("coinId", mCWallet.getFcoinid());
                bundle.putString("name", mCWallet.getCoinCode());
                // Ftotal is passed as the total in the bundle. The frozen amount is not included.
                bundle.putDouble("total", mCWallet.getFtotal());
                bundle.putInt("index", position);
                bundle.putParcelableArrayList("coins", convert(wallets));
            }
        }
        ExEventBus.getDefault().startActivity(context, "brarilio://wallet:8888/extractingCoin", bundle);
    }


    private List<Wallet.DataBean.WalletsBean> order(List<Wallet.DataBean.WalletsBean> wallets) {
        if (wallets == null) {
            return null;
        }
        Collections.sort(wallets, new Comparator<Wallet.DataBean.WalletsBean>() {
            @Override
            public int compare(Wallet.DataBean.WalletsBean o1, Wallet.DataBean.WalletsBean o2) {
                if (calculateCNYT(o1) > calculateCNYT(o2)) {
                    return -1;
                } else {
                    return 1;
                }
            }
        });

        // 将WIN 放第一位
        Wallet.DataBean.WalletsBean walletTemp = null;
        Iterator i = wallets.iterator();
        while (i.hasNext()) {
            Wallet.DataBean.WalletsBean item = (Wallet.DataBean.WalletsBean) i.next();
            if (item.getCoinCode().toUpperCase().equals("WIN")) {
                walletTemp = item;
                i.remove();   // this will remove this element that iterator currently points at
                break;
            }
        }
        if (walletTemp != null) {
            wallets.add(0, walletTemp);
        }

        // 将HCT 放第一位
        Wallet.DataBean.WalletsBean walletTemp1 = null;
        Iterator i1 = wallets.iterator();
        while (i1.hasNext()) {
            Wallet.DataBean.WalletsBean item = (Wallet.DataBean.WalletsBean) i1.next();
            if (item.getCoinCode().toUpperCase().equals("HCT")) {
                walletTemp1 = item;
                i1.remove();   // this will remove this element that iterator currently points at
                break;
            }
        }
        if (walletTemp1 != null) {
            wallets.add(0, walletTemp1);
        }

        return wallets;
    }

    private double calculateCNYT(Wallet.DataBean.WalletsBean wallet) {
        if (wallet == null) {
            return 0;
        }
        double total = wallet.getFtotal() + wallet.getFfrozen();
        double price = wallet.getRateCnyt();
        return total * price;
    }
}
