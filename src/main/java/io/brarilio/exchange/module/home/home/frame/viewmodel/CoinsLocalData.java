/*
 * Holds the latest home-market coin list in a process-wide singleton and pushes changes to
 * registered listeners. updateCoins refills the current list, keeps a copy of the previous
 * non-empty one, then calls dispatchDataUpdate, which notifies only on a refill after empty or
 * when isSame sees the left coin codes change. Listeners are held by weak reference, so one
 * referenced only here can be collected and is then skipped. Every public instance method is
 * synchronized on the instance.
 */
package io.brarilio.exchange.module.home.home.frame.viewmodel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CoinsLocalData {

    private static CoinsLocalData instance;
    private List<HomeMarket.DataBean> coins = new ArrayList<>();
    private List<HomeMarket.DataBean> oldCoins = new ArrayList<>();
    /**
     * True only for an update that turns an empty list non-empty; it forces a dispatch even when
     * isSame would match against the older oldCoins.
     */
    private boolean refillAfterEmpty;

    private List<WeakReference<OnHomeMarketUpdateListener>> listeners = new ArrayList<>();

    public static CoinsLocalData getInstance() {
        synchronized (CoinsLocalData.class) {
            if (instance == null) {
                instance = new CoinsLocalData();
            }
        }
        return instance;
    }

    private CoinsLocalData() {

    }

    public interface OnHomeMarketUpdateListener {
        void onUpdateHomeMarket(List<HomeMarket.DataBean> marketList);
    }

    public synchronized void updateCoins(List<HomeMarket.DataBean> coins) {
        refillAfterEmpty = this.coins.isEmpty() && coins != null && !coins.isEmpty();
        if (coins != null) {
            if (this.coins.size() > 0) {
                // The snapshot is taken only from a non-empty list, so after an empty update
                // oldCoins still holds the last non-empty list.
                oldCoins = new ArrayList<>(this.coins);
            }
            // The same list object is reused, so a reference returned earlier by getCoins sees the
            // new contents.
            this.coins.clear();
            this.coins.addAll(coins);
        }

        dispatchDataUpdate();
    }

    public synchronized List<HomeMarket.DataBean> getCoins() {
        return coins;
    }

    public synchronized List<HomeMarket.DataBean> getOldCoins() {
        return oldCoins;
    }

    private void dispatchDataUpdate() {
        if (listeners != null && coins != null && (refillAfterEmpty || !isSame())) {
            // Iterates over a copy so a callback may register or unregister listeners without
            // disturbing this loop.
            for (WeakReference<OnHomeMarketUpdateListener> listener : new ArrayList<>(listeners)) {
                if (listener.get() != null) {
                    listener.get().onUpdateHomeMarket(coins);
                }
            }
        }
    }

    // Same size and every left coin code of the new list is found in the old list
    private boolean isSame() {
        if (oldCoins == null) {
            return false;
        }
        if (coins == null) {
            return false;
        }

        if (oldCoins.size() == coins.size()) {
            // Example: old [BTC, ETH] and new [ETH, BTC] count as the same, and so do old [BTC,
            // ETH] and new [BTC, BTC], since each new code needs only some match; a null code
            // never matches.
            for (int i = 0; i < coins.size(); i++) {
                boolean leftCoinSameFlag = false;
                for (int j = 0; j < oldCoins.size(); j++) {
                    if (coins.get(i).getLeftCoinCode() != null && oldCoins.get(j).getLeftCoinCode() != null && coins.get(i).getLeftCoinCode().equals(oldCoins.get(j).getLeftCoinCode())) {
                        leftCoinSameFlag = true;
                    }
                }

                if (!leftCoinSameFlag) {
                    return false;
                }
            }
        } else {
            return false;
        }

        return true;
    }

    public synchronized void registerListener(OnHomeMarketUpdateListener listener) {
        if (listener != null) {
            listeners.add(new WeakReference<OnHomeMarketUpdateListener>(listener));
        }
    }

    public synchronized void unregisterListener(OnHomeMarketUpdateListener listener) {
        if (listener != null && listeners != null) {
            Iterator<WeakReference<OnHomeMarketUpdateListener>> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnHomeMarketUpdateListener> reference = iterator.next();
                // Matches by identity, and removing through the iterator also drops every
                // duplicate registration of the same listener.
                if (reference.get() == listener) {
                    iterator.remove();
                }
            }
        }
    }

}
