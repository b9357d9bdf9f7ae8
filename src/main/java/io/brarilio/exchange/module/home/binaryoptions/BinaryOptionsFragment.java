/*
 * Shows a candlestick chart in a KView. On creation it fetches one batch of candles over HTTP,
 * turns each row into a Quotes object, prepends the batch to mQuotesList and hands the list to the
 * chart on the UI thread. It then starts a one-second Timer that pushes a new quote built from
 * random prices. Both the network callback and the timer tick run off the main thread and switch
 * to the activity's UI thread before touching the chart, and both skip their work once the
 * fragment has no activity. The timer is created in onCreateView and cancelled in onStop.
 */
package io.brarilio.exchange.module.home.binaryoptions;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tophold.trade.utils.StringUtils;
import com.tophold.trade.view.kview.KView;
import com.tophold.trade.view.kview.KViewListener;
import com.tophold.trade.view.kview.Quotes;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseFragment;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.common.http.HttpRequestItem;
import io.brarilio.exchange.common.http.HttpRequester;
import io.brarilio.exchange.module.home.forecast.bean.OptionKlineInfoBean;
import io.brarilio.exchange.util.SignUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.SortedMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class BinaryOptionsFragment extends BaseFragment {
    private View view;
    private KView mFkKvKview;
    List<Quotes> mQuotesList;
    private Timer timerToRequest;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without a parent, so the root layout parameters in the XML are not resolved
        // against the container.
        view = inflater.inflate(R.layout.fragment_binary_options, null);
        // The order matters: the chart must be found before any callback can draw on it, and
        // mQuotesList must exist before adapterData appends to it.
        initView();
        initData();
        loadData();
        return view;
    }

    private void loadData() {
        // The granularity argument is not read by loadKLineData. isLoadMore false makes drawKView
        // replace the chart data rather than append to it. "klineInfo" is the request name looked
        // up in BaseHttpManager.
        loadKLineData(null, false, "klineInfo");
        subKLineData();
    }

    private void subKLineData() {
        // A new Timer is created on every onCreateView; the one stored here is the one onStop
        // cancels.
        timerToRequest = new Timer();
        timerToRequest.schedule(new TimerTask() {
            @Override
            public void run() {
                // Once the fragment is detached the tick does nothing, but the timer keeps firing
                // until it is cancelled.
                if (getActivity() == null) {
                    return;
                }

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Random r = new Random();
                        // Each price is 33690 plus 0 to 99, so it falls between 33690 and 33789;
                        // the four prices are drawn independently of each other.
                        double open = 33690+r.nextInt(100);
                        double high = 33690+r.nextInt(100);
                        double low = 33690+r.nextInt(100);
                        double close = 33690+r.nextInt(100);
                        count++;
                        Quotes quotes = new Quotes(open, high, low, close, System.currentTimeMillis());
                        mFkKvKview.pushKViewData(quotes, 500L);
                    }
                });
            }
        }, 0, 1000);
    }
    int count = 0;

    /**
     * false installs the whole list together with a touch listener; true hands the list to
     * loadKViewData instead.
     */
    private void drawKView(boolean isLoadMore) {
        if (!isLoadMore) {
            mFkKvKview.setKViewData(mQuotesList, new KViewListener.MasterTouchListener() {

                @Override
                public void needLoadMore() {
                    // When the chart asks for more, it only reports "no data" if
                    // StringUtils.isEmpty says the list is empty; otherwise the request is
                    // ignored.
                    if (StringUtils.isEmpty(mQuotesList)) {
                        mFkKvKview.loadMoreNoData();
                    }
                }


                @Override
                public void onLongTouch(Quotes q, Quotes lastQuotes) {

                }

                @Override
                public void onUnLongTouch() {

                }
            });
        } else {
            mFkKvKview.loadKViewData(mQuotesList);
        }
    }

    /**
     * 加载K线数据
     * @param isLoadMore
     */
    private void loadKLineData(String granularity, boolean isLoadMore, String requestName) {
        // A TreeMap keeps the keys in sorted order when the map is passed to SignUtil.signKeyNew.
        SortedMap<String, String> params = new TreeMap<String, String>();
        params.put("timestamp", String.valueOf(new Date().getTime()));
        params.put("exchangeCode", "BTC_CNYT");
        params.put("step","60");
        // The signature is computed before the common parameters are copied into this map below.
        params.put("signStr", SignUtil.signKeyNew(params, BaseHttpManager.createCommonParams1()));

        // If no request is registered under this name, nothing is sent and the chart stays empty.
        HttpRequestItem request = BaseHttpManager.findRequestByName(requestName);
        if (request != null) {
            Map<String, String> commonParams = BaseHttpManager.createCommonParams1();
            if (commonParams != null) {
                for (Map.Entry<String, String> entry : commonParams.entrySet()) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }
            // Clears any params left on the request item; the map goes to requestPostAsync as an
            // argument instead.
            request.params = null;
            HttpRequester.getInstance().requestPostAsync(request, params, null, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A body that fails to parse, a null data list or a non-numeric field throws
                    // one of the caught exceptions, and the chart is then left unchanged.
                    try {
                        String data = response.body().string();
                        Gson gson = new Gson();

                        OptionKlineInfoBean fKKLineInfoBean = gson.fromJson(data, OptionKlineInfoBean.class);

                        // The conversion and the change to mQuotesList happen on the HTTP callback
                        // thread, before the switch to the UI thread.
                        adapterData(fKKLineInfoBean.getData());

                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                drawKView(isLoadMore);
                            }
                        });
                    } catch (JsonSyntaxException | NullPointerException | NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    private void adapterData(List<List<String>> data) {
        List<Quotes> list = new ArrayList<>();
        for (List<String> k : data) {
            // Row layout: index 0 is the time in ms, indexes 1 to 4 are open, high, low and close,
            // and index 5 is the sixth Quotes value. For example,
            // ["1000","1.2","1.3","1.1","1.25","10"] gives open 1.2, high 1.3, low 1.1, close 1.25
            // at time 1000.
            Quotes q = new Quotes(Double.parseDouble(k.get(1)), Double.parseDouble(k.get(2)), Double.parseDouble(k.get(3)), Double.parseDouble(k.get(4)), Long.parseLong(k.get(0)), Double.parseDouble(k.get(5)));
            list.add(q);
        }
        // Inserting at index 0 puts each new batch ahead of the candles already held, while
        // keeping the batch in its own order.
        mQuotesList.addAll(0,list);
    }

    private void initData() {
        mQuotesList = new ArrayList<>();
    }

    private void initView() {
        mFkKvKview = (KView) view.findViewById(R.id.fk_kv_kview);
        mFkKvKview.setDigit(5);
        mFkKvKview.setShowTimSharing(true);
        mFkKvKview.setShowMinor(false);
        mFkKvKview.setShowVol(false);
    }
    @Override
    public void onStop() {
        super.onStop();
        // A cancelled Timer cannot be rescheduled; a new one is only made when onCreateView runs
        // again.
        if (timerToRequest != null) {
            timerToRequest.cancel();
        }
    }
}
