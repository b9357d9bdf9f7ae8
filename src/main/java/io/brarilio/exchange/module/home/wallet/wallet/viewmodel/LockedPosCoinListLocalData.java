/*
 * Keeps one process-wide list of coin codes and tells registered listeners whenever that list is
 * replaced. Callers reach the shared object through getInstance and register a listener;
 * onLockedPosCoin then runs synchronously inside setCoinCode. Listeners are held through weak
 * references, so registering one does not keep it reachable.
 */
package io.brarilio.exchange.module.home.wallet.wallet.viewmodel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LockedPosCoinListLocalData {

    private static LockedPosCoinListLocalData instance;

    public static LockedPosCoinListLocalData getInstance() {
        if(instance == null) {
            instance = new LockedPosCoinListLocalData();
        }
        return instance;
    }

    private LockedPosCoinListLocalData() {
        onLockedPosDataListeners = new ArrayList<>();
    }

    /**
     * Null until setCoinCode is first called.
     */
    private List<String> coinCode;
    private List<WeakReference<OnLockedPosDataListener>> onLockedPosDataListeners;

    public List<String> getCoinCode() {
        return coinCode;
    }

    /**
     * Listeners receive the same list that is stored, on the calling thread, before this method
     * returns.
     */
    public void setCoinCode(List<String> coinCode) {
        this.coinCode = coinCode;
        dispatchLockedPosDataListener(coinCode);
    }

    public void registerLockedPosDataListener(OnLockedPosDataListener onLockedPosDataListener) {
        onLockedPosDataListeners.add(new WeakReference<OnLockedPosDataListener>(onLockedPosDataListener));
    }

    /**
     * Matches by identity and removes only the first match, so a listener registered twice is
     * still registered once. Passing null removes the first entry whose listener has already been
     * collected.
     */
    public void unregisterLockedPosDataListener(OnLockedPosDataListener onLockedPosDataListener) {
        for (Iterator<WeakReference<OnLockedPosDataListener>> it = onLockedPosDataListeners.iterator(); it.hasNext();) {
            WeakReference<OnLockedPosDataListener> weakReference = it.next();
            if(weakReference.get() == onLockedPosDataListener) {
                it.remove();
                break;
            }
        }
    }

    public void unregisterAllLockedPosDataListener() {
        onLockedPosDataListeners.clear();
    }

    /**
     * Entries whose listener has been collected are skipped but stay in the list until
     * unregistered.
     */
    private void dispatchLockedPosDataListener(List<String> coinCode) {
        if (onLockedPosDataListeners == null) {
            return;
        }
        for (WeakReference<OnLockedPosDataListener> onLockedPosDataListenerWeakReference : onLockedPosDataListeners) {
            if (onLockedPosDataListenerWeakReference.get() != null) {
                onLockedPosDataListenerWeakReference.get().onLockedPosCoin(coinCode);
            }
        }
    }

    public interface OnLockedPosDataListener {
        void onLockedPosCoin(List<String> coinCodes);
    }

}
