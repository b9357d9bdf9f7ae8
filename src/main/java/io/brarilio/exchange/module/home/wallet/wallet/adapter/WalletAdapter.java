/*
 * Fills wallet coin rows in a RecyclerView with a coin's usable, frozen and total amounts, its
 * yuan worth, logo and charge or withdraw actions. Rows come from the wallets list by position.
 * setData, getData and clear all act on that same list reference. Each bind formats amounts via
 * StringFormatUtil, wires three click areas to an optional OnWalletItemClickListener and starts a
 * row animation from the shared ListItemAnimator, which resetItemAnimator rewinds.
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
public class WalletAdapter extends BaseVDBRecyclerAdapter<ItemWalletCoinBinding> {
    private Context mContext;
    /**
     * Holds the entries in display order; setData can make this null or the caller's own list.
     */
    private List<Wallet.DataBean.WalletsBean> wallets;
    private ListItemAnimator mItemAnimator;
    /**
     * Optional; when it is null, taps on a row do nothing.
     */
    private OnWalletItemClickListener mOnWalletItemClickListener;
    private String isCoins;

    public void setOnWalletItemClickListener(OnWalletItemClickListener onWalletItemClickListener) {
        mOnWalletItemClickListener = onWalletItemClickListener;
    }

    public WalletAdapter(Context context) {
        mContext = context;
        wallets = new ArrayList<>();
        mItemAnimator = new ListItemAnimator();
    }

    /**
     * Because rows are recycled, each bind resets texts, icon, listeners and visibilities for the
     * entry at this position.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ItemWalletCoinBinding dataBinding = (ItemWalletCoinBinding) holder.getDataBinding();
        final Wallet.DataBean.WalletsBean tempData = wallets.get(position);

        // Adds frozen to available: ftotal 10 and ffrozen 4 give a usable value of 10 and a total
        // of 14.
        double total = tempData.getFtotal() + tempData.getFfrozen();

        // Coins that Utils.isCNYTWithCoinCode accepts use legal-price formatting; every other coin
        // uses getFormatNumber.
        if (Utils.isCNYTWithCoinCode(tempData.getCoinCode())) {
            dataBinding.textCoinUsable.setText(StringFormatUtil.getTextViewPriceSpannable(StringFormatUtil.getLegalPriceStr(tempData.getFtotal())));
            dataBinding.textTotal.setText(StringFormatUtil.getTextViewPriceSpannable(StringFormatUtil.getLegalPriceStr(total)));
            dataBinding.textCoinUnusable.setText(StringFormatUtil.getLegalPriceStr(tempData.getFfrozen()));
        } else {
            dataBinding.textCoinUsable.setText(StringFormatUtil.getTextViewPriceSpannable(StringFormatUtil.getFormatNumber(tempData.getFtotal())));
            dataBinding.textTotal.setText(StringFormatUtil.getTextViewPriceSpannable(StringFormatUtil.getFormatNumber(total)));
            dataBinding.textCoinUnusable.setText(StringFormatUtil.getFormatNumber(tempData.getFfrozen()));
        }
        // Case-insensitive check, so "AUD" and "CNYT" switch the button texts as well.
        if ("aud".equalsIgnoreCase(tempData.getCoinCode()) || "cnyt".equalsIgnoreCase(tempData.getCoinCode())) {
            dataBinding.textChargeCoin.setText(mContext.getString(R.string.ck));//把充币改成存款
            dataBinding.textExtractCoin.setText(mContext.getString(R.string.qk));//提币改成取款
        } else {
            dataBinding.textChargeCoin.setText(mContext.getString(R.string.charge));
            dataBinding.textExtractCoin.setText(mContext.getString(R.string.draw_money));
        }

        dataBinding.textCoinName.setText(tempData.getCoinCode());
        dataBinding.textCoinNameCN.setText(tempData.getFcoinName());

        // Worth is total × rateCnyt, for example 14 × 0.5 = 7. Coins accepted by
        // isCNYTWithCoinCode show their total directly.
        double  money = total * tempData.getRateCnyt();
        if (Utils.isCNYTWithCoinCode(tempData.getCoinCode())) {
            money = total;
        }
        dataBinding.textMoney.setText(String.valueOf("\uffe5" + StringFormatUtil.getLegalPriceStr(money)));
        switchCNYTState(dataBinding.textMoney, tempData.getCoinCode());
        // Setting an empty Uri when no logo exists clears an icon left from a recycled row.
        if (!TextUtils.isEmpty(tempData.getCoinlogo())) {
            dataBinding.imgCoinIcon.setImageURI(Uri.parse(tempData.getCoinlogo()));
        } else {
            dataBinding.imgCoinIcon.setImageURI(Uri.parse(""));
        }
        // Listeners capture this bind's position and entry, and every callback also receives the
        // coin code.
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
        // Only a flag of exactly 1 shows the charge or withdraw area. The divider appears only
        // when both are shown; if just withdraw is 1, the divider is hidden.
        dataBinding.layoutCharge.setVisibility(tempData.getIsRecharge() == 1 ? View.VISIBLE : View.GONE);
        dataBinding.layoutExtract.setVisibility(tempData.getIsWithdraw() == 1 ? View.VISIBLE : View.GONE);
        dataBinding.viewDivider.setVisibility(tempData.getIsRecharge() == 1 && tempData.getIsWithdraw() == 1 ? View.VISIBLE : View.GONE);
        mItemAnimator.startAnimation(dataBinding.layoutBase, position);
    }

    /**
     * 切换CNYT的状态
     */
    private void switchCNYTState(TextView textView, String coinCode) {
        // Ignores coinCode and always sets the money text to visible.
        textView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty, so the view shows no rows.
        return wallets != null ? wallets.size() : 0;
    }

    /**
     * Clears the list object in place, affecting any caller holding it. No change notification is
     * sent from here.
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
     * Hands out the live list that binding reads from.
     */
    public List<Wallet.DataBean.WalletsBean> getData() {
        return wallets;
    }

    /**
     * Keeps the given reference as is; the caller must refresh the view.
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
