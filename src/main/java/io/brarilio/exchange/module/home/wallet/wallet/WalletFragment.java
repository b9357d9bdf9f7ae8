/*
 * Shows the wallet screen and passes every user action and lifecycle step to a
 * WalletContract.Presenter, which answers through the WalletContract.View callbacks below. onBind
 * builds the presenter, the coin list adapter and the two popup windows, wires the click
 * listeners, picks the logged-in or logged-out layout and starts the presenter. Each result
 * callback posts its view change through updateUI. A tap on a coin row opens the operation window
 * with that coin's permissions. The row buttons and the window buttons end in the same handlers,
 * which send the CNYT coin to its own screens and the other coins to the generic ones.
 */
package io.brarilio.exchange.module.home.wallet.wallet;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentWalletBinding;
import io.brarilio.exchange.module.home.wallet.wallet.adapter.WalletAdapter;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;
import io.brarilio.exchange.module.home.wallet.wallet.window.WalletChargeWindow;
import io.brarilio.exchange.module.home.wallet.wallet.window.WalletOperationWindow;
import io.brarilio.exchange.util.DisplayUtils;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.util.StringFormatUtil;
import io.brarilio.exchange.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wallet overview: the total assets in a switchable currency, one row per coin with its available,
 * frozen and total balance, and per coin the deposit address (with its QR code), withdrawal,
 * histories and locked position. The presenter polls the wallet while the screen is shown; its
 * callbacks arrive off the UI thread.
 */
public class WalletFragment extends BaseVDBFragment<FragmentWalletBinding> implements WalletContract.View,
        WalletAdapter.OnWalletItemClickListener, WalletOperationWindow.OnOperationListener,
        WalletChargeWindow.OnOperationListener, View.OnClickListener {

    /**
     * Created in onBind and replaceable through setPresenter; the lifecycle overrides and handlers
     * all call it, so none of them may run before onBind.
     */
    private WalletContract.Presenter mPresenter;
    private WalletAdapter mAdapter;
    /**
     * Popup with one coin's actions; onWalletItemClick opens it and it reports back through the
     * OnOperationListener methods.
     */
    private WalletOperationWindow mOperationWindow;
    /**
     * Popup that shows a deposit address; onUpdateWalletAddress fills it.
     */
    private WalletChargeWindow mChargeWindow;
    /**
     * Whether the totals are shown. It starts true, flips on btnAssetsState, and gates both
     * onUpdateWalletTotals and the currency switch on layoutTotal.
     */
    private boolean mAssetsOpen = true;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_wallet;
    }

    @Override
    protected void onBind(FragmentWalletBinding binding) {
        initToolbar(binding, true);
        setCustomerTitle(R.string.my_wallet);

        // switchLoginState reads mPresenter, so the presenter must exist before that call.
        mPresenter = new WalletPresenter(getContext(), this);

        mAdapter = new WalletAdapter(getContext());
        mAdapter.setOnWalletItemClickListener(this);
        binding.recyclerWallet.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerWallet.setAdapter(mAdapter);

        mOperationWindow = new WalletOperationWindow(getContext());
        mOperationWindow.setOnOperationListener(this);
        mChargeWindow = new WalletChargeWindow(getContext());
        mChargeWindow.setOnOperationListener(this);

        binding.layoutTotal.setOnClickListener(this);
        binding.btnAssetsState.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.btnManageWallet.setOnClickListener(this);
        binding.btnLockedHistory.setOnClickListener(this);
        binding.btnBankCards.setOnClickListener(this);

        switchLoginState();
        // Started last, after the adapter and both windows exist, because its callbacks write into
        // them.
        mPresenter.start();
    }

    /**
     * Shows exactly one of the logged-in and logged-out layouts. It runs again in onResume, so a
     * login or logout made on another screen shows on return.
     */
    private void switchLoginState() {
        boolean login = mPresenter.isLogin();
        mDataBinding.layoutLogin.setVisibility(login ? View.VISIBLE : View.GONE);
        mDataBinding.layoutNoLogin.setVisibility(login ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        switchLoginState();
        mPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public void setPresenter(WalletContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onMessage(String msg) {
        toast(msg);
    }

    @Override
    public void onUpdateWallet(final List<Wallet.DataBean.WalletsBean> walletsBeans) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Replaces the whole list and redraws every row.
                mAdapter.setData(walletsBeans);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onUpdateWalletTotals(final double total, final String unit) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // While the totals are hidden the text is left alone, so a poll does not overwrite
                // a mask written by onUpdateAssets.
                if (mAssetsOpen) {
                    mDataBinding.textTotal.setText(StringFormatUtil.getFormatNumber(total));
                    mDataBinding.textTotalUnit.setText(unit);
                }
            }
        });
    }

    @Override
    public void onUpdateAssets(final double assets, double total) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // For -1 the total becomes "****" and the unit is left as it was; any other value
                // is formatted as a legal price with the CNYT unit.
                if (assets == -1) {
                    mDataBinding.textTotal.setText("****");
                } else {
                    mDataBinding.textTotal.setText(StringFormatUtil.getLegalPriceStr(assets));
                    mDataBinding.textTotalUnit.setText(R.string.cnyt);
                }
            }
        });
    }

    @Override
    public void onUpdateWalletAddress(String description, String address) {
        // This form takes the description first. It forwards with the two arguments swapped into
        // the three-argument order and no memo account, so the QR path is taken.
        onUpdateWalletAddress(address, description, null);
    }

    @Override
    public void onUpdateWalletAddress(final String fadderess, final String desc, final String memoAccount) {
        // The QR code is built only when there is no memo account. It is built here on the calling
        // thread, outside the posted Runnable, so the encoding does not run on the UI thread.
        final Bitmap qrCode = TextUtils.isEmpty(memoAccount) ? createQRCode(fadderess) : null;
        updateUI(new Runnable() {
            @Override
            public void run() {
                // A memo coin shows the address with the memo account and no QR code; other coins
                // show the address with its QR bitmap, which may be null.
                if (!TextUtils.isEmpty(memoAccount)) {
                    mChargeWindow.show(mDataBinding.layoutBase, fadderess, desc, memoAccount);
                } else {
                    mChargeWindow.show(mDataBinding.layoutBase, fadderess, desc, qrCode);
                }
            }
        });
    }

    /**
     * The address as a black-on-white QR code of 200 dp, or null when there is none.
     */
    private Bitmap createQRCode(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            // Both sides use this one pixel size, so the code comes out square.
            int size = DisplayUtils.dp2px(getContext(), 200);
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // A one-module quiet zone instead of the wider default margin of four modules.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            // Row-major layout: pixel (x, y) sits at y * width + x, e.g. (3, 2) in a 600-wide
            // matrix lands at index 1203.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Set modules become black and unset ones white, so the bitmap has no
                    // transparent pixels.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            LogUtils.exception(e);
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutTotal:
                // Switching the display currency is ignored while the totals are hidden.
                if (mAssetsOpen) {
                    mPresenter.switchMoney();
                }
                break;
            case R.id.btnAssetsState:
                // The flag flips locally first, so the next totals update already obeys it; then
                // the presenter is told the new state.
                mAssetsOpen = !mAssetsOpen;
                mPresenter.setUserAssetsState(mAssetsOpen);
                break;
            case R.id.btnLogin:
                mPresenter.gotoLoginActivity(getContext());
                break;
            case R.id.btnManageWallet:
                // Passes the adapter's current list as onUpdateWallet last set it.
                mPresenter.gotoManageWalletActivity(getContext(), mAdapter.getData());
                break;
            case R.id.btnLockedHistory:
                mPresenter.gotoLockedHistoryActivity(getContext());
                break;
            case R.id.btnBankCards:
                mPresenter.gotoManageBankCardActivity(getContext());
                break;
        }
    }

    @Override
    public void onWalletItemClick(int position, String coinCode) {
        // The presenter decides per coin code whether deposit, withdrawal and locked position are
        // allowed; the window gets the three flags along with the row position.
        mOperationWindow.show(mDataBinding.layoutBase, position, coinCode, mPresenter.isAllowCharge(coinCode),
                mPresenter.isAllowExtract(coinCode), mPresenter.isSupportLockedPos(coinCode));
    }

    @Override
    public void onWalletItemChargeClick(int position, String coinCode) {
        // The row's deposit button takes the same path as the window's.
        onCharge(position, coinCode);
    }

    @Override
    public void onWalletItemExtractClick(int position, String coinCode) {
        onExtractingCoin(position, coinCode);
    }

    @Override
    public void onCharge(int position, String coinCode) {
        // The CNYT check comes before the login check, so CNYT opens its own charge screen even
        // when logged out.
        if (Utils.isCNYTWithCoinCode(coinCode)) {
            mPresenter.gotoCNYTChargeActivity(getContext(), coinCode);
            return;
        }
        if (!mPresenter.isLogin()) {
            mPresenter.gotoLoginActivity(getContext());
            return;
        }
        // The loading view is shown while the address is fetched; the address comes back through
        // onUpdateWalletAddress.
        showLoading(mDataBinding.layoutBase);
        mPresenter.requestWalletAddress(coinCode);
    }

    @Override
    public void onExtractingCoin(int position, String coinCode) {
        if (Utils.isCNYTWithCoinCode(coinCode)) {
            mPresenter.gotoCNYTExtractActivity(getContext(), coinCode);
        } else {
            // The generic screen gets the row position and the whole list rather than the coin
            // code.
            mPresenter.gotoExtractingCoinActivity(getContext(), position, mAdapter.getData());
        }
    }

    @Override
    public void onChargeHis(int position, String coinCode) {
        if (Utils.isCNYTWithCoinCode(coinCode)) {
            mPresenter.gotoCNYTChargeHisActivity(getContext(), coinCode);
        } else {
            // Non-CNYT history gets the list and the position as well as the code.
            mPresenter.gotoChargeHistoryActivity(getContext(), mAdapter.getData(), position, coinCode);
        }
    }

    @Override
    public void onExtractingHis(int position, String coinCode) {
        if (Utils.isCNYTWithCoinCode(coinCode)) {
            mPresenter.gotoCNYTExtractHisActivity(getContext(), coinCode);
        } else {
            mPresenter.gotoExtractHistoryActivity(getContext(), mAdapter.getData(), position, coinCode);
        }
    }

    @Override
    public void onLockedPosition(int position, String coinCode) {
        // No CNYT branch here: every coin goes to the same locked-position screen.
        mPresenter.gotoLockedPositionActivity(getContext(), coinCode);
    }

    @Override
    public void onCopyAddress(String address) {
        // Called from the charge window with the address it shows.
        mPresenter.copyToClipboard(address);
    }
}
