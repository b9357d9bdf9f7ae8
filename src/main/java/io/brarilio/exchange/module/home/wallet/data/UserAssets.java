/*
 * Holds the current user's wallet snapshot as one shared instance, looks up a coin's wallet entry
 * or amount in it, and tells registered listeners whenever a new snapshot is set. Listeners are
 * held through weak references, so registering does not keep them alive, and a collected listener
 * is skipped.
 */
package io.brarilio.exchange.module.home.wallet.data;

import android.text.TextUtils;

import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UserAssets {

    public static final String COIN_CODE_CNYT = "CNYT";
    private static UserAssets instance;

    public static UserAssets getInstance(){
        if( instance == null )
            instance = new UserAssets();
        return instance;
    }

    private UserAssets(){

    }

    private Wallet mWallet;

    public Wallet getAssets(){
        return mWallet;
    }

    public void setAssets(Wallet mWallet) {
        this.mWallet = mWallet;
        // Listeners are called synchronously on the caller's thread after the field is replaced,
        // so they read the new snapshot.
        notifyUserWalletUpdate();
    }

    private void notifyUserWalletUpdate() {
        if( listeners != null ){
            for (WeakReference<OnUserAssetsUpdateListener> listener : listeners ) {
                // Entries whose referent was collected stay in the list and are skipped here. Only
                // unregister or clear removes them.
                if( listener.get() != null ){
                    listener.get().onWalletUpdate();
                }
            }
        }
    }


    public synchronized Wallet.DataBean.WalletsBean getWallet( String symbol ){
        if( TextUtils.isEmpty(symbol))
            return null;

        if( mWallet != null && mWallet.getData() != null && mWallet.getData().getWallets() != null ){
            for (Wallet.DataBean.WalletsBean iterator : mWallet.getData().getWallets()) {
                // The symbol is upper-cased but the coin code is not. So "cnyt" matches a stored
                // "CNYT", while a stored lower-case code never matches. An empty or null symbol
                // returns null at once.
                if( symbol.toUpperCase().equals(iterator.getCoinCode())){
                    return iterator;
                }
            }
        }
        return null;
    }

    //用户钱包变化监听
    public interface OnUserAssetsUpdateListener{
        void onWalletUpdate();
    }

    private List<WeakReference<OnUserAssetsUpdateListener>> listeners = new ArrayList<>();

    public void registerUserAssetsUpdateListener(OnUserAssetsUpdateListener listener) {
        if (listener != null) {
            // Registering the same listener twice adds two entries, so it is notified twice per
            // update.
            listeners.add(new WeakReference<>(listener));
        }
    }

    public void unregisterUserAssetsUpdateListener(OnUserAssetsUpdateListener listener) {
        if (listener != null) {
            Iterator<WeakReference<OnUserAssetsUpdateListener>> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnUserAssetsUpdateListener> weakReference = iterator.next();
                // Compares by identity and removes only the first matching entry.
                if (weakReference.get() == listener) {
                    iterator.remove();
                    return;
                }
            }
        }
    }

    public void unregisterAllUserAssetsUpdateListener() {
        if( listeners != null )
            listeners.clear();
    }


    public double getUsable(String coinCode) {
        if (null != mWallet && null != mWallet.getData() && null != mWallet.getData().getWallets()) {
            for (Wallet.DataBean.WalletsBean wallet : mWallet.getData().getWallets()) {
                // Matches the coin code as given or upper-cased and returns that wallet's
                // getFtotal value. With no snapshot or no match, the result is 0.
                if (wallet.getCoinCode().equals(coinCode) || wallet.getCoinCode().equals(coinCode.toUpperCase())) {
                    return wallet.getFtotal();
                }
            }
        }
        return 0;
    }

}
