/*
 * Binds wallet coin rows for a RecyclerView: each row shows a coin's available, frozen and total
 * balances, a yuan-valued worth, an icon, and charge and withdraw buttons. The list lives in the
 * wallets field, which setData replaces and getData and clear expose. onBindViewHolder reads one
 * entry by position, formats its numbers through StringFormatUtil and routes the three click areas
 * to an optional OnWalletItemClickListener. A shared ListItemAnimator animates each bound row and
 * can be rewound with resetItemAnimator.
 */
package io.brarilio.exchange.module.home.wallet.wallet.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.adapter.BaseVDBRecyclerAdapter;
import io.brarilio.exchange.databinding.ItemWalletCoinBinding;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;
import io.brarilio.exchange.util.ListItemAnimator;
import io.brarilio.exchange.util.StringFormatUtil;
import io.brarilio.exchange.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包币种list
 */
public class Wallet2Adapter extends BaseVDBRecyclerAdapter<ItemWalletCoinBinding> {
    private Context mContext;
    /**
     * Entries are read by adapter position, so the index order here is the on-screen order; after
     * setData it is the caller's own list reference and may be null.
     */
    private List<Wallet.DataBean.WalletsBean> wallets;
    private ListItemAnimator mItemAnimator;
    /**
     * May stay null, in which case row clicks are silently ignored.
     */
    private OnWalletItemClickListener mOnWalletItemClickListener;
    private String isCoins;

    public void setOnWalletItemClickListener(OnWalletItemClickListener onWalletItemClickListener) {
        mOnWalletItemClickListener = onWalletItemClickListener;
    }

    public Wallet2Adapter(Context context) {
        mContext = context;
        wallets = new ArrayList<>();
        mItemAnimator = new ListItemAnimator();
    }

    /**
     * Same setup as the one-argument constructor, plus storing the given isCoins string.
     */
    public Wallet2Adapter(Context context,String isCoins) {
        mContext = context;
        wallets = new ArrayList<>();
        mItemAnimator = new ListItemAnimator();
        this.isCoins=isCoins;
    }

    /**
     * Row views are recycled, so every field, label, listener and visibility is set on each bind
     * rather than only when it differs from a default.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ItemWalletCoinBinding dataBinding = (ItemWalletCoinBinding) holder.getDataBinding();
        final Wallet.DataBean.WalletsBean tempData = wallets.get(position);

        // The match is case-insensitive, so "AUD" or "Cnyt" also get the deposit and withdraw
        // labels.
        if ("aud".equalsIgnoreCase(tempData.getCoinCode()) || "cnyt".equalsIgnoreCase(tempData.getCoinCode())) {
            dataBinding.textChargeCoin.setText(mContext.getString(R.string.ck));//把充币改成存款
            dataBinding.textExtractCoin.setText(mContext.getString(R.string.qk));//提币改成取款
        } else {
            dataBinding.textChargeCoin.setText(mContext.getString(R.string.charge));
            dataBinding.textExtractCoin.setText(mContext.getString(R.string.draw_money));
        }
        // The total counts frozen funds too: ftotal 2.5 plus ffrozen 0.5 shows 2.5 as usable and
        // 3.0 as total.
        double total = tempData.getFtotal() + tempData.getFfrozen();

        // Coins that Utils.isCNYTWithCoinCode accepts are formatted as legal-currency prices; all
        // others use the general number format.
        if (Utils.isCNYTWithCoinCode(tempData.getCoinCode())) {
            dataBinding.textCoinUsable.setText(StringFormatUtil.getTextViewPriceSpannable(StringFormatUtil.getLegalPriceStr(tempData.getFtotal())));
            dataBinding.textTotal.setText(StringFormatUtil.getTextViewPriceSpannable(StringFormatUtil.getLegalPriceStr(total)));
            dataBinding.textCoinUnusable.setText(StringFormatUtil.getLegalPriceStr(tempData.getFfrozen()));
        } else {
            dataBinding.textCoinUsable.setText(StringFormatUtil.getTextViewPriceSpannable(StringFormatUtil.getFormatNumber(tempData.getFtotal())));
            dataBinding.textTotal.setText(StringFormatUtil.getTextViewPriceSpannable(StringFormatUtil.getFormatNumber(total)));
            dataBinding.textCoinUnusable.setText(StringFormatUtil.getFormatNumber(tempData.getFfrozen()));
        }
        dataBinding.textCoinName.setText(tempData.getCoinCode());
        dataBinding.textCoinNameCN.setText(tempData.getFcoinName());

        // Worth is the total times the coin's CNYT rate: 3.0 × 6.9 = 20.7. For a coin that
        // isCNYTWithCoinCode accepts, the total is used unchanged.
        double  money = total * tempData.getRateCnyt();
        if (Utils.isCNYTWithCoinCode(tempData.getCoinCode())) {
            money = total;
        }
        // The worth is prefixed with the fullwidth yuan sign.
        dataBinding.textMoney.setText(String.valueOf("\uffe5" + StringFormatUtil.getLegalPriceStr(money)));
        switchCNYTState(dataBinding.textMoney, tempData.getCoinCode());
        // An empty logo still sets an empty Uri, so a recycled row replaces the previous coin's
        // icon instead of keeping it.
        if (!TextUtils.isEmpty(tempData.getCoinlogo())) {
            dataBinding.imgCoinIcon.setImageURI(Uri.parse(tempData.getCoinlogo()));
        } else {
            dataBinding.imgCoinIcon.setImageURI(Uri.parse(""));
        }
        // Each listener captures the position and coin entry as of this bind and passes the coin
        // code along with the position.
        dataBinding.layoutBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnWalletItemClickListener != null) {
                    mOnWalletItemClickListener.onWalletItemClick(position, tempData.getCoinCode());
                }
            }
        });
        dataBinding.layoutCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnWalletItemClickListener != null) {
                    mOnWalletItemClickListener.onWalletItemChargeClick(position, tempData.getCoinCode());
                }
            }
        });
        dataBinding.layoutExtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnWalletItemClickListener != null) {
                    mOnWalletItemClickListener.onWalletItemExtractClick(position, tempData.getCoinCode());
                }
            }
        });
        // A flag of exactly 1 shows a button; any other value hides it. The divider needs both
        // flags at 1, so with only charge enabled, the charge button is visible and the divider is
        // gone.
        dataBinding.layoutCharge.setVisibility(tempData.getIsRecharge() == 1 ? View.VISIBLE : View.GONE);
        dataBinding.layoutExtract.setVisibility(tempData.getIsWithdraw() == 1 ? View.VISIBLE : View.GONE);
        dataBinding.viewDivider.setVisibility(tempData.getIsRecharge() == 1 && tempData.getIsWithdraw() == 1 ? View.VISIBLE : View.GONE);
        // Runs on every bind, and ListItemAnimator receives the position.
        mItemAnimator.startAnimation(dataBinding.layoutBase, position);
    }

    /**
     * 切换CNYT的状态
     */
    private void switchCNYTState(TextView textView, String coinCode) {
        // The coinCode argument is not consulted; the money text is made visible on every call.
        textView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list from setData counts as zero rows rather than failing.
        return wallets != null ? wallets.size() : 0;
    }

    /**
     * Empties the current list in place, which also empties any list the caller passed to setData.
     * It does not notify the adapter.
     */
    public void clear() {
        if (wallets != null) {
            wallets.clear();
        }
    }

    public void resetItemAnimator() {
        if (mItemAnimator != null) {
            mItemAnimator.resetAnimatorPosition();
        }
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<Wallet.DataBean.WalletsBean> getData() {
        return wallets;
    }

    /**
     * Stores the reference as given and does not refresh the view.
     */
    public void setData(List<Wallet.DataBean.WalletsBean> data) {
        wallets = data;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_wallet_coin;
    }

    public interface OnWalletItemClickListener {
        void onWalletItemClick(int position, String coinCode);

        void onWalletItemChargeClick(int position, String coinCode);

        void onWalletItemExtractClick(int position, String coinCode);
    }
}
