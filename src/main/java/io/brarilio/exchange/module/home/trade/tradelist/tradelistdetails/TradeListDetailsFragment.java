/*
 * Shows one filtered page of a trade list in a RecyclerView. The "tradeType" argument chooses the
 * filter: -1 keeps every row, while 0 or 1 keeps rows whose ftype matches. onUpdateTradeList
 * delivers the full list, which is filtered and bound inside updateUI, and the list view is hidden
 * when the result is empty. After data or visibility changes, the fragment posts an ExEventBus
 * event that says whether the cancel button should be enabled. Tapping cancel on a row posts a
 * cancel event carrying that row's bean.
 */
package io.brarilio.exchange.module.home.trade.tradelist.tradelistdetails;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentBaseTradeListDetailsBinding;
import io.brarilio.exchange.module.home.trade.tradelist.base.viewmodel.TradeList;
import io.brarilio.exchange.module.home.trade.tradelist.tradelistdetails.adapter.TradeListAdapter;
import io.brarilio.exchange.module.home.trade.tradelist.tradelistframe.TradeListFrameContract;
import io.brarilio.exchange.util.ExEventBus;

import java.util.ArrayList;
import java.util.List;

public class TradeListDetailsFragment extends BaseVDBFragment<FragmentBaseTradeListDetailsBinding>
        implements TradeListFrameContract.View,TradeListAdapter.OnEntrustItemClickListener {

    /**
     * -1 means no filtering; the value stays -1 only when the fragment has no arguments at all.
     */
    private int                  mTradeType   = -1;
    private TradeListAdapter mTradeListAdapter;


    @Override
    protected void onBind(FragmentBaseTradeListDetailsBinding binding) {
        // Arguments are read before the adapter exists, so splitData already sees the right type
        // when the first data arrives.
        initData();

        mTradeListAdapter = new TradeListAdapter(getContext());
        mTradeListAdapter.setOnEntrustItemClickListener(this);
        mDataBinding.recyclerTradeList.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerTradeList.setAdapter(mTradeListAdapter);
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void closeLoadingDialog() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_base_trade_list_details;
    }

    @Override
    public void setPresenter(TradeListFrameContract.Presenter presenter) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This runs for both true and false hints, and it can run before onBind;
        // checkEnableCancelBtn does nothing until the adapter exists.
        checkEnableCancelBtn();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Arguments are read again on each resume, and only the visible page re-posts its
        // cancel-button state.
        initData();
        if (getUserVisibleHint()) {
            checkEnableCancelBtn();
        }
    }

    public void initData(){
        Bundle bundle = getArguments();
        if(null != bundle){
            // Bundle.getInt returns 0 when the key is missing, so a bundle without "tradeType"
            // gives the buy filter (0), not -1.
            mTradeType = bundle.getInt("tradeType");
        }
    }

    private void setData(final List<TradeList.DataBean> data){
        // Data that arrives before onBind has created the adapter is dropped, not queued.
        if(mTradeListAdapter !=null){
            updateUI(new Runnable() {
                @Override
                public void run() {
                    // Filtering runs inside the posted runnable, so it always uses the mTradeType
                    // current at run time.
                    List<TradeList.DataBean> dataList = splitData(data);
                    mTradeListAdapter.setData(dataList);
                    mTradeListAdapter.notifyDataSetChanged();
                    if(dataList == null || dataList.size() == 0){
                        switchDataState(false);
                    }else{
                        switchDataState(true);
                    }
                    // Only the page the user sees posts the enable state, so hidden pages don't
                    // overwrite it.
                    if (getUserVisibleHint()) {
                        checkEnableCancelBtn();
                    }
                }
            });
        }
    }

    private void switchDataState(boolean haveData){
        mDataBinding.recyclerTradeList.setVisibility(haveData?View.VISIBLE:View.GONE);
    }

    public void checkEnableCancelBtn(){
        if(mTradeListAdapter != null){
            // Posts true only when the adapter holds a non-null, non-empty list; an adapter with
            // no data posts false.
            enableCancelBtn(mTradeListAdapter.getData() != null && mTradeListAdapter.getData().size() > 0);
        }
    }

    /**
     * For ftypes [0,1,0]: type -1 returns the same list object, type 0 returns a new list with the
     * two ftype-0 rows, and type 1 returns one row. Null input, or a type other than -1, 0 or 1,
     * yields null.
     */
    private List<TradeList.DataBean> splitData(List<TradeList.DataBean> baseUserTradeData){
        List<TradeList.DataBean>  dataList = null;
        switch (mTradeType){
            case -1:
                dataList = baseUserTradeData;
                break;
            case 0:
                if(baseUserTradeData != null){
                    dataList = new ArrayList<>();
                    for (TradeList.DataBean userTrade : baseUserTradeData) {
                        if(userTrade.getFtype() == 0){
                            dataList.add(userTrade);
                        }
                    }
                }
                break;
            case 1:
                if(baseUserTradeData != null){
                    dataList = new ArrayList<>();
                    for (TradeList.DataBean userTrade : baseUserTradeData) {
                        if(userTrade.getFtype() == 1){
                            dataList.add(userTrade);
                        }
                    }
                }
                break;
        }
        return dataList;
    }

    @Override
    public void onUpdateTradeList(final List<TradeList.DataBean> tradeListData) {
        setData(tradeListData);
    }

    @Override
    public void onEntrustItemClick(int pos, TradeList.DataBean userTrade) {

    }

    @Override
    public void onEntrustItemCancel(int pos, TradeList.DataBean userTrade) {
        // Posts the row's bean as a cancel-trade event; the position is not sent.
        ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_CANCEL_TRADE,userTrade));
    }

    public int getTradeType() {
        return mTradeType;
    }

    /**
     * For rows with fids 12 and 34 this gives "12,34", and the trailing comma is removed. An empty
     * list gives "", while a missing adapter or null data gives null.
     */
    public String getAllTradeIds(){
        if(mTradeListAdapter != null){
            List<TradeList.DataBean> dataList = mTradeListAdapter.getData();
            if(dataList!=null){
                StringBuilder allIds = new StringBuilder();
                for (TradeList.DataBean userTrade : dataList) {
                    allIds.append(userTrade.getFid());
                    allIds.append(",");
                }
                if(allIds.length()!=0){
                    allIds.deleteCharAt(allIds.length()-1);
                }
                return allIds.toString();
            }
        }
        return null;
    }


    @Override
    public void enableCancelBtn(boolean enable) {
        // The flag travels boxed as a Boolean in the event payload.
        ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_ENABLE_TRADE_BUTTON,Boolean.valueOf(enable)));
    }

    @Override
    public void postDelay(Runnable runnable, long delayMillis) {
        // Hands the runnable to the base class's updateUI with the given delay.
        updateUI(runnable,delayMillis);
    }
}
