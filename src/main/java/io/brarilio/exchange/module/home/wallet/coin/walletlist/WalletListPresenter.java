/*
 * Fetches and deletes the user's saved addresses for a coin through WalletListRepository. Each
 * call is authenticated with the current user's token and secret key. A failed list request, a
 * null body or a server-rejected body each ends by dismissing the view's loading indicator, and a
 * rejected body also shows the server's message. A delete is reported only when it is accepted.
 * The presenter also prepares the bundle for the add-address screen and keeps the isShowDelete
 * flag read from the arguments.
 */
package io.brarilio.exchange.module.home.wallet.coin.walletlist;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.viewmodel.BaseViewModel;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.base.BaseWalletPresenterImpl;
import io.brarilio.exchange.module.home.wallet.base.viewmodel.WalletList;
import io.brarilio.exchange.module.home.wallet.coin.walletlist.data.repository.WalletListRepository;
import io.brarilio.exchange.module.home.wallet.coin.walletlist.data.repository.WalletListRepositoryImpl;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;

import java.util.List;

public class WalletListPresenter
        extends BaseWalletPresenterImpl
        implements WalletListContract.Presenter {
    /**
     * The request code the add-address screen is started with. WalletListFragment.onActivityResult
     * checks for it before reloading.
     */
    public static final int REQUEST_CODE_ADD_WALLET = 0x01;

    private WalletListContract.View mWalletListView;
    private WalletListRepository mDataRepository;
    private Context mContext;
    private boolean mIsShowDelete = false;

    public WalletListPresenter(Context context, WalletListContract.View view) {
        mContext = context;
        mWalletListView = view;
        mDataRepository = new WalletListRepositoryImpl();
    }

    @Override
    public void requestWalletList(String coinName) {
        // Credentials are read from User on every request rather than cached in the presenter.
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();

        mDataRepository.requestWalletList(token, secretKey, coinName, new DataSourceListener.OnRequestListener<WalletList>() {
            @Override
            public int onFinish(boolean isSuccess, WalletList viewModel, String message) {
                if (!isSuccess) {
                    mWalletListView.dismissLoading();
                } else {
                    if (viewModel != null) {
                        if (HttpManager.isRequestSuccess(viewModel)) {
                            mWalletListView.onUpdateWalletList(viewModel.getData());
                        } else {
                            mWalletListView.onMessage(viewModel.getMsg());
                            mWalletListView.dismissLoading();
                        }
                    } else {
                        mWalletListView.dismissLoading();
                    }
                }
                return 0;
            }
        });
    }

    @Override
    public void requestDeleteWallet(String addressId, String coinName) {
        // When no user is logged in, no request is sent and the view receives no callback.
        if (!User.getInstance().isLogin()) {
            return;
        }
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        mDataRepository.requestDeleteWallet(token, secretKey, coinName, addressId, new DataSourceListener.OnRequestListener<BaseViewModel>() {
            @Override
            public int onFinish(boolean isSuccess, BaseViewModel viewModel, String message) {
                // Transport failures and rejected responses produce no feedback; only an accepted
                // delete notifies the view, which then reloads.
                if (isSuccess) {
                    if (HttpManager.isRequestSuccess(viewModel)) {
                        mWalletListView.onDeleteWalletSuccess();
                    }
                }
                return 0;
            }
        });
    }

    @Override
    public void gotoAddWalletFragment(Fragment fragment, Bundle bundle) {
        // Finds the first coin whose getCoinCode equals the bundle's "name" and stores its hasMemo
        // flag as a string, for example 1 becomes "1". Without a match, any earlier hasMemo value
        // stays in the bundle. The "coins" list must be present for the loop to run.
        String coinName = bundle.getString("name");
        List<Parcelable> parcelables = bundle.getParcelableArrayList("coins");
        for (Parcelable parcelable : parcelables) {
            Wallet.DataBean.WalletsBean wallet = (Wallet.DataBean.WalletsBean) parcelable;
            if (TextUtils.equals(wallet.getCoinCode(), coinName)) {
                bundle.putString("hasMemo", wallet.getHasmemo() + "");
                break;
            }
        }
        // Starting from the fragment with REQUEST_CODE_ADD_WALLET sends the add screen's result
        // back to WalletListFragment.onActivityResult.
        ExEventBus.getDefault().startActivityFromFragment(fragment, "brarilio://wallet:8888/addWallet", bundle, REQUEST_CODE_ADD_WALLET);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        if (bundle != null) {
            // A null bundle or a missing key leaves mIsShowDelete false.
            mIsShowDelete = bundle.getBoolean("isShowDelete");
        }
    }

    @Override
    public void start() {

    }

    @Override
    public boolean isShowDelete() {
        return mIsShowDelete;
    }
}
