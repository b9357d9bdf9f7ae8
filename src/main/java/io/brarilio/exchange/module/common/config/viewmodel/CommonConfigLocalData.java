/*
 * Keeps the latest common configuration in a shared singleton and pushes its sections to
 * registered listeners. setConfig stores the object and then calls every live listener of each
 * kind whose section is non-null. Listeners are held through WeakReference, so registering does
 * not keep them alive. Nothing is replayed: a listener registered after setConfig hears nothing
 * until the next setConfig and must read getConfig for the current value.
 */
package io.brarilio.exchange.module.common.config.viewmodel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CommonConfigLocalData {

    public interface OnHelpDataListener{
        void onGetHelpData(List<CommonConfig.DataBean.HelpDataBean> helpDataList);
    }

    public interface OnShareDataListener{
        void onGetShareData(CommonConfig.DataBean.ShareActivityBean shareData);
    }

    public interface OnActivityDataListener{
        void onGetActivityData(List<CommonConfig.DataBean.ActivityBean> activityList);
    }

    public interface OnDiscoveryDataListener{
        void onDiscoveryData(List<CommonConfig.DataBean.DiscoveryBean> discoveryList);
    }

    private CommonConfig mConfig;
    /**
     * Created lazily on the first getInstance call. The private constructor leaves getInstance as
     * the way to obtain it.
     */
    private static CommonConfigLocalData instance = null;
    /**
     * Four independent lists of weak references. A listener that has been collected stays in its
     * list as a cleared entry and is skipped on dispatch, but dispatch does not remove it.
     */
    private List<WeakReference<OnHelpDataListener>> mHelpDataListeners = new ArrayList<>();
    private List<WeakReference<OnShareDataListener>> mShareDataListeners = new ArrayList<>();
    private List<WeakReference<OnActivityDataListener>> mActivityDataListeners = new ArrayList<>();
    private List<WeakReference<OnDiscoveryDataListener>> mDiscoveryDataListeners = new ArrayList<>();

    public static CommonConfigLocalData getInstance() {
        if(instance == null){
            instance = new CommonConfigLocalData();
        }
        return instance;
    }

    private CommonConfigLocalData(){}

    public CommonConfig getConfig() {
        return mConfig;
    }

    /**
     * Not synchronized itself, but each dispatch method is, so callbacks run while holding this
     * object's lock. A callback that registers or unregisters a listener of the same kind changes
     * the list being iterated and can throw ConcurrentModificationException.
     */
    public void setConfig(CommonConfig mConfig) {
        this.mConfig = mConfig;
        // With a null config or null data, mConfig is still replaced but no callback fires.
        if(mConfig != null && mConfig.getData() != null ) {
            List<CommonConfig.DataBean.HelpDataBean> helpData = mConfig.getData().getHelpData();
            CommonConfig.DataBean.ShareActivityBean shareActivity = mConfig.getData().getShareActivity();
            List<CommonConfig.DataBean.ActivityBean> activity = mConfig.getData().getActivity();
            List<CommonConfig.DataBean.DiscoveryBean> discovery = mConfig.getData().getDiscovery();
            // Sections are dispatched in this order: help, share, activity, discovery.
            if(helpData != null)
                dispatchHelpData(helpData);
            if(shareActivity != null)
                dispatchShareData(shareActivity);
            if(activity != null)
                dispatchActivityData(activity);
            if(discovery != null)
                dispatchDiscoveryData(discovery);
        }
    }

    // help
    private synchronized void dispatchHelpData(List<CommonConfig.DataBean.HelpDataBean> helpDataList){
        for(WeakReference<OnHelpDataListener> listenerWeakReference : mHelpDataListeners){
            // Also guards against a null element, although register never adds one.
            OnHelpDataListener listener = listenerWeakReference != null ? listenerWeakReference.get() : null;
            if(listener != null)
                listener.onGetHelpData(helpDataList);
        }
    }

    // share
    private synchronized void dispatchShareData(CommonConfig.DataBean.ShareActivityBean shareBean){
        for(WeakReference<OnShareDataListener> listenerWeakReference : mShareDataListeners){
            OnShareDataListener listener = listenerWeakReference != null ? listenerWeakReference.get() : null;
            if(listener != null)
                listener.onGetShareData(shareBean);
        }
    }

    //activity
    private synchronized void dispatchActivityData(List<CommonConfig.DataBean.ActivityBean> activityBeanList){
        for(WeakReference<OnActivityDataListener> listenerWeakReference : mActivityDataListeners){
            OnActivityDataListener listener = listenerWeakReference != null ? listenerWeakReference.get() : null;
            if(listener != null)
                listener.onGetActivityData(activityBeanList);
        }
    }

    private synchronized void dispatchDiscoveryData(List<CommonConfig.DataBean.DiscoveryBean> discoveryBeanList){
        for(WeakReference<OnDiscoveryDataListener> listenerWeakReference : mDiscoveryDataListeners){
            OnDiscoveryDataListener listener = listenerWeakReference != null ? listenerWeakReference.get() : null;
            if(listener != null)
                listener.onDiscoveryData(discoveryBeanList);
        }
    }

    /**
     * Returns null when no config or no data is set, or when the data has no appVersion. A
     * non-null result can still carry an updateType of 0.
     */
    public CommonConfig.DataBean.AppVersionBean getUpdateInfo(){
        if(mConfig != null && mConfig.getData() != null ){
            return mConfig.getData().getAppVersion();
        }

        return null;
    }

    //discovery
    public synchronized void registerDiscoveryDataListener(OnDiscoveryDataListener listener){
        // Registering the same listener twice adds two entries, so it is called twice per
        // dispatch. Each unregister removes only one entry, because the loop stops at the first
        // match.
        if(listener != null){
            mDiscoveryDataListeners.add(new WeakReference<>(listener));
        }
    }

    public synchronized void unregisterDiscoveryDataListener(OnDiscoveryDataListener listener){
        if(listener == null)
            return;

        Iterator<WeakReference<OnDiscoveryDataListener>> iterator = mDiscoveryDataListeners.iterator();
        while(iterator.hasNext()){
            WeakReference<OnDiscoveryDataListener> l = iterator.next();
            // Compares by identity rather than equals, so only the exact registered object is
            // removed.
            if(l != null && l.get() == listener){
                iterator.remove();
                break;
            }
        }
    }

    // help
    public synchronized void registerHelpDataListener(OnHelpDataListener listener){
        if(listener != null){
            mHelpDataListeners.add(new WeakReference<>(listener));
        }
    }

    public synchronized void unregisterHelpDataListener(OnHelpDataListener listener){
        // There is no null guard here. Passing null matches the first entry whose referent has
        // been collected and removes it, or removes nothing if no entry is cleared.
        Iterator<WeakReference<OnHelpDataListener>> iterator = mHelpDataListeners.iterator();
        while(iterator.hasNext()){
            WeakReference<OnHelpDataListener> l = iterator.next();
            if(l != null && l.get() == listener){
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Empties the help list, including any cleared references.
     */
    public synchronized void unregisterAllHelpDataListener(){
        mHelpDataListeners.clear();
    }

    // share
    public synchronized void registerShareDataListener(OnShareDataListener listener){
        if(listener != null){
            mShareDataListeners.add(new WeakReference<>(listener));
        }
    }

    public synchronized void unregisterShareDataListener(OnShareDataListener listener){
        Iterator<WeakReference<OnShareDataListener>> iterator = mShareDataListeners.iterator();
        while(iterator.hasNext()){
            WeakReference<OnShareDataListener> l = iterator.next();
            if(l != null && l.get() == listener){
                iterator.remove();
                break;
            }
        }
    }

    public synchronized void unregisterAllShareDataListener(){
        mShareDataListeners.clear();
    }

    // activity
    public synchronized void registerActivityDataListener(OnActivityDataListener listener){
        if(listener != null){
            mActivityDataListeners.add(new WeakReference<>(listener));
        }
    }

    public synchronized void unregisterActivityDataListener(OnActivityDataListener listener){
        Iterator<WeakReference<OnActivityDataListener>> iterator = mActivityDataListeners.iterator();
        while(iterator.hasNext()){
            WeakReference<OnActivityDataListener> l = iterator.next();
            if(l != null && l.get() == listener){
                iterator.remove();
                break;
            }
        }
    }


    /**
     * Empties only the discovery list, like the activity method below.
     */
    public synchronized void removeAllDiscoveryDataListener(){ mDiscoveryDataListeners.clear(); }

    public synchronized void removeAllActivityDataListener(){
        mActivityDataListeners.clear();
    }

}
