/*
 * Fetches market data for one trading pair through the repository, keeps the newest data bean, and
 * passes either the data or the server's message to the view. Every one-off request ends by
 * binding a polling request with the same pair, stall and depth to one shared CycleRequestCounter.
 * That counter is created lazily, handed to ImportantCycleRequestManager and paused unless the
 * screen is resumed. The last stall and depth are kept in fields, so event-bus messages that carry
 * only one of them can still rebuild a full request for the stored pair. The constructor registers
 * on the event bus and onDestroy unregisters, so the two calls must be paired.
 */
package io.brarilio.exchange.module.home.trade.frame;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.common.menu.MenuData;
import io.brarilio.exchange.module.home.ImportantCycleRequestManager;
import io.brarilio.exchange.module.home.trade.frame.data.repository.TradeFrameRepository;
import io.brarilio.exchange.module.home.trade.frame.data.repository.TradeFrameRepositoryImpl;
import io.brarilio.exchange.module.home.trade.frame.viewmodel.TradeMarket;
import io.brarilio.exchange.module.home.trade.otc.OTCWebActivity;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.cyclerequest.CycleRequestCounter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Loads market data for one trading pair at a given stall and depth, pushes it to the view, and
 * keeps a polling cycle that runs only while the screen is resumed.
 */
public class TradeFramePresenter implements TradeFrameContract.Presenter {

    /**
     * Created in the constructor; the one-off, retry and polling requests all go through this one
     * instance.
     */
    private TradeFrameRepository mDataRepository;
    /**
     * Null until the first request completes. stopCycler and resetMarketCycler set it back to
     * null, so the next startCycleMarket builds, executes and possibly pauses a fresh one.
     */
    private CycleRequestCounter mMarketCycleRequester;
    /**
     * Read only when a new cycler is created, so that a cycler made while the screen is paused
     * starts paused.
     */
    private boolean mResumed;

    private TradeFrameContract.View mTradeFrameView;

    /**
     * Starts at -1 until setSelected is called; the presenter only stores and returns it.
     */
    private int mSelectIndex = -1;

    // 当前交易对
    private String mExchangeCode;

    /**
     * Defaults 5 and "0" stay in use until an event or call replaces them; retries and
     * requestMarketSingle read these fields.
     */
    private int mLastStall = 5;
    private String mLastDepth = "0";

    private Context mContext;

    /**
     * Every callback overwrites it, with null too when the result or its data is null, so
     * getTradeMarket returns the last response's data rather than the last good one.
     */
    private TradeMarket.DataBean mTradeMarketBean;

    /**
     * Milliseconds, passed to the view's postDelay for the retry.
     */
    private static final long RETRY_DELAY = 3000;

    public TradeFramePresenter(Context context, TradeFrameContract.View view) {
        mContext = context;
        mTradeFrameView = view;
        mDataRepository = new TradeFrameRepositoryImpl();
        // The bus needs at least one @Subscribe method (onEvent here) and keeps a reference until
        // onDestroy unregisters.
        ExEventBus.getDefault().getDefaultEventBus().register(this);
    }

    @Override
    public void start() {

    }

    /**
     * Like requestMarket but with no retry: a transport failure only clears the stored bean, and
     * the cycle is still started with these arguments.
     */
    public void requestMarket1(final String code, final int stall, final String depth) {
        mDataRepository.requestMarket(code, stall, depth, new DataSourceListener.OnRequestListener<TradeMarket>() {
            @Override
            public int onFinish(boolean isSuccess, TradeMarket result, String errorMsg) {
                if(result!=null){
                    mTradeMarketBean = result.getData();
                }else
                    mTradeMarketBean = null;

                if(isSuccess && result!=null){
                    if( HttpManager.isRequestSuccess(result) ){
                        if( result.getData() !=null){
                            mTradeFrameView.setTradeMarket(result.getData());
                        }
                    } else {
                        mTradeFrameView.onMessage(result.getMsg());
                    }
                }

                startCycleMarket(code, stall, depth);

                return 0;
            }
        });
        return;
    }

    @Override
    public void requestMarket(final String code, final int stall, final String depth) {
        mDataRepository.requestMarket(code, stall, depth, new DataSourceListener.OnRequestListener<TradeMarket>() {
            @Override
            public int onFinish(boolean isSuccess, TradeMarket result, String errorMsg) {
                if(result!=null){
                    mTradeMarketBean = result.getData();
                }else
                    mTradeMarketBean = null;

                if(isSuccess){
                    if(result!=null){
                        if( HttpManager.isRequestSuccess(result) ){
                            if( result.getData() !=null){
                                mTradeFrameView.setTradeMarket(result.getData());
                            }
                        } else {
                            mTradeFrameView.onMessage(result.getMsg());
                        }
                    }
                } else{
                    // Retries after a pause with the stored pair, stall and depth rather than this
                    // call's arguments. Each retry's own callback also reaches startCycleMarket.
                    mTradeFrameView.postDelay(new Runnable() {
                        @Override
                        public void run() {
                            requestMarket(mExchangeCode, mLastStall, mLastDepth);
                        }
                    }, RETRY_DELAY);
                }
                // Runs after a retry is scheduled as well, so polling is bound to this call's
                // arguments at once; the retry's own callback later rebinds it to the stored
                // values.
                startCycleMarket(code, stall, depth);

                return 0;
            }
        });
        return;
    }

    /**
     * Each call replaces the cycler's request with one bound to these arguments; a new cycler
     * (10 s) is handed to ImportantCycleRequestManager once.
     */
    private void startCycleMarket(final String code, final int stall, final String depth) {
        boolean newCycler = mMarketCycleRequester == null;
        if(newCycler){
            mMarketCycleRequester = new CycleRequestCounter();
        }
        mMarketCycleRequester.setRequest(new CycleRequestCounter.CycleRequest() {
            @Override
            public void run() {
                // Polling callbacks update the stored bean and the view the same way as the
                // one-off request, but never schedule a delayed retry.
                mDataRepository.requestMarket(code, stall, depth, new DataSourceListener.OnRequestListener<TradeMarket>() {
                    @Override
                    public int onFinish(boolean isSuccess, TradeMarket result, String errorMsg) {
                        if(result!=null){
                            mTradeMarketBean = result.getData();
                        }else
                            mTradeMarketBean = null;

                        if(isSuccess) {
                            if(result!=null){
                                if( HttpManager.isRequestSuccess(result) ){
                                    if( result.getData()!=null)
                                        mTradeFrameView.setTradeMarket(result.getData());
                                } else {
                                    mTradeFrameView.onMessage(result.getMsg());
                                }
                            }
                        } else{
                            // While the cycler is still set, this only replaces its request with
                            // an identical one and does not execute it again.
                            startCycleMarket(code, stall, depth);
                        }
                        return 0;
                    }
                });
            }
        });
        // A cycler already running only takes the new request: each execute would start another
        // loop of the same cycler.
        if (newCycler) {
            ImportantCycleRequestManager.getInstance().execute(mMarketCycleRequester);

            // the cycle stays paused until onResume unless the screen is already resumed
            if (!mResumed) {
                mMarketCycleRequester.pause();
            }
        }
    }

    @Override
    public int getSelected() {
        return mSelectIndex;
    }

    @Override
    public void setSelected(int selected) {
        mSelectIndex = selected;
    }

    @Override
    public void requestMarketSingleDepth(String code, Integer stall) {
        // The Integer unboxes to int, so a null stall throws NullPointerException. With the
        // default depth, an event carrying 10 leads to requestMarket(code, 10, "0").
        mLastStall = stall;
        requestMarket(code, mLastStall, mLastDepth);
    }

    private void stopCycler() {
        if( mMarketCycleRequester != null){
            mMarketCycleRequester.stop();
            mMarketCycleRequester = null;
        }
    }

    @Override
    public void requestMarketSingleStall(String code, String stall) {
        // The string is stored as the depth; with the default stall, "2" leads to
        // requestMarket(code, 5, "2").
        mLastDepth = stall;
        requestMarket(code, mLastStall, mLastDepth);
    }

    @Override
    public void requestMarketSingle(String code) {
        // Clearing the cycler first makes the following request's startCycleMarket create and
        // execute a new one instead of only rebinding.
        stopCycler();
        requestMarket(code, mLastStall, mLastDepth);
    }

    @Override
    public void onResume() {
        mResumed = true;
        if( mMarketCycleRequester != null){
            mMarketCycleRequester.resume();
        }
    }

    @Override
    public void onPause() {
        mResumed = false;
        if( mMarketCycleRequester != null){
            mMarketCycleRequester.pause();
        }
    }

    @Override
    public void onDestroy() {
        // The cycler is stopped here, but the field keeps its reference.
        ExEventBus.getDefault().getDefaultEventBus().unregister(this);
        if( mMarketCycleRequester != null){
            mMarketCycleRequester.stop();
        }
    }

    @Subscribe
    public void onEvent(ExEventBus.MessageEvent message){
        if( message !=null ){
            // Each branch casts getData to the type it expects, so data of another type throws
            // ClassCastException. The request branches use mExchangeCode, which is null until
            // setExchangeCode is called.
            switch (message.getType()){
                case ExEventBus.MessageEvent.EVENT_TYPE_JUMP_TRADE:
                    String code = (String) message.getData();
                    mTradeFrameView.onExchangePairChange(code);
                    break;
                case ExEventBus.MessageEvent.EVENT_TYPE_REQUEST_MARKET_WITH_STALL:
                    Integer stall = (Integer) message.getData();
                    requestMarketSingleDepth(mExchangeCode, stall);
                    break;
                case ExEventBus.MessageEvent.EVENT_TYPE_REQUEST_MARKET_WITH_DEEP:
                    String stallStr = (String) message.getData();
                    requestMarketSingleStall(mExchangeCode, stallStr);
                    break;
                case ExEventBus.MessageEvent.EVENT_TYPE_REQUEST_UPDATE_TRADE_MARKET:
                    requestMarketSingle(mExchangeCode);
                    break;
            }
        }
    }

    @Override
    public String getExchangeCode() {
        return mExchangeCode;
    }

    @Override
    public TradeMarket.DataBean getTradeMarket() {
        return mTradeMarketBean;
    }

    @Override
    public void setExchangeCode(String exchangeCode) {
        mExchangeCode = exchangeCode;
    }

    @Override
    public void updateMenus(List<MenuData> data) {
        // Appends to the caller's list: id 3 only for a logged-in user, then id 7 every time.
        if( User.getInstance().isLogin()){
            data.add(new MenuData(3,  mContext.getString(R.string.entrust_hist), R.drawable.ic_advice_history));
        }
        data.add(new MenuData(7, mContext.getString(R.string.otc), R.drawable.ic_menu_otc));
    }

    @Override
    public void resetMarketCycler() {
        // Does the same as stopCycler.
        if( mMarketCycleRequester != null){
            mMarketCycleRequester.stop();
            mMarketCycleRequester = null;
        }
    }

    @Override
    public void useDefaultStallDepth() {
        mTradeFrameView.onUseDefaultStallDepth();
    }

    @Override
    public void gotoOTCActivity(Context context) {
        Bundle bundle = new Bundle();
        // OTCWebActivity hands the "data" bundle to its fragment, which reads the "url" key.
        bundle.putString("url", HttpManager.HOST_OTC_FULL_URL);
        bundle.putString("title", context.getResources().getString(R.string.otc));
        Intent intent = new Intent(context, OTCWebActivity.class);
        // The target activity reads the bundle from the ExEventBus.INTENT_PARAMS_DATA extra.
        intent.putExtra(ExEventBus.INTENT_PARAMS_DATA, bundle);
        context.startActivity(intent);
    }

}
