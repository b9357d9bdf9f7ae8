/*
 * Loads one batch of candle data for a time and a coin id, and hands it to the view between
 * showing and closing a loading window. requestKData stores the time, divides it by 60 before
 * sending it, and parseData turns the returned JSON text into KLine items. A failed request or a
 * parse error reaches the view as a null list. start and the lifecycle hooks do nothing.
 */
package io.brarilio.exchange.module.market.horizontal;

import android.text.TextUtils;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.module.market.kline.data.KLine;
import io.brarilio.exchange.module.market.kline.data.repository.KLineActivityRepositoryImpl;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.util.cyclerequest.CycleRequestCounter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class KLineHorNewPresenter implements KLineHorNewContract.Presenter {

    private static final String TAG = "KLineActivityPresenter";
    /**
     * 10 * 1000 = 10000, the cycle length given to the counter built in the constructor.
     */
    private static final int CYCLE_TIME = 10 * 1000;
    private KLineHorNewContract.View mKLineView;
    private KLineActivityRepositoryImpl dataRepository;
    /**
     * Stays 0 until a request supplies a time that parses as a long.
     */
    private long mLastTimestamp = 0;
    private CycleRequestCounter mMarketCycleCounter;

    public KLineHorNewPresenter(KLineHorNewContract.View mKLineView) {
        this.mKLineView = mKLineView;
        dataRepository = new KLineActivityRepositoryImpl();
        mMarketCycleCounter = new CycleRequestCounter(CYCLE_TIME);
    }

    @Override
    public void start() {

    }

    @Override
    public long getLastTimestamp() {
        return mLastTimestamp;
    }

    @Override
    public void requestKData(String time, String coinModelId) {
        mKLineView.showLoadingWindow();
        try {

            // Example: "3600" is stored as 3600 and sent as "60". Integer division makes "90"
            // become "1". If parsing fails, both the stored value and the sent string stay as they
            // were.
            mLastTimestamp = Long.valueOf(time);
            time = String.valueOf(mLastTimestamp / 1 / 60);
        } catch (Exception e) {
            LogUtils.exception(e);
        }
        // parseData reads the callback's third argument as the JSON text; data is ignored.
        dataRepository.requestKLine(time, coinModelId, new DataSourceListener.OnRequestListener() {
            @Override
            public int onFinish(boolean isSuccess, Object data, String errorMsg) {
                if (isSuccess) {
                    KLine kLineData = parseData(errorMsg);
                    if (kLineData != null) {
                        mKLineView.onUpdateKData(kLineData.getData());
                    } else {
                        mKLineView.onUpdateKData(null);
                    }
                } else {
                    mKLineView.onUpdateKData(null);
                }
                // Runs on every branch, so the loading window is closed whatever the outcome.
                mKLineView.closeLoadingWindow();
                return 0;
            }
        });
    }

    /**
     * Returns null for empty text or any exception, such as a missing key or an unparsable value.
     * Otherwise returns a KLine with code and msg set; items are attached only for code "00000"
     * and a non-empty rows array.
     */
    private KLine parseData(String response) {
        if (TextUtils.isEmpty(response)) {
            LogUtils.d(TAG, "No Response");
            return null;
        }
        try {
            // pass once
            JSONObject kLineObject = new JSONObject(response);
            String code = kLineObject.getString("code");
            String msg = kLineObject.getString("msg");

            KLine kLine = new KLine();
            kLine.setCode(code);
            kLine.setMsg(msg);

            // pass second
            if (!TextUtils.isEmpty(code) && code.equals("00000")) {
                String data = kLineObject.getString("data");
                // data object -> array
                JSONObject dataObj = new JSONObject(data);
                String rows = dataObj.getString("rows");

                JSONArray dataArray = new JSONArray(rows);

                if (dataArray.length() != 0) {
                    List<KLine.KLineItem> items = new ArrayList<>();
                    for (int i = 0; i < dataArray.length(); i++) {
                        // Each row is ordered time, open, high, low, close, volume. For example,
                        // [60, 1, 3, 0.5, 2, 10] gives open 1, high 3, low 0.5, close 2 and volume
                        // 10 at time 60.
                        JSONArray timeInfo = dataArray.getJSONArray(i);

                        double open = getDouble("" + timeInfo.get(1));
                        double close = getDouble("" + timeInfo.get(4));
                        double high = getDouble("" + timeInfo.get(2));
                        double volume = getDouble("" + timeInfo.get(5));
                        double low = Double.parseDouble("" + timeInfo.get(3));

                        // A time such as 60.0 fails here, and the whole parse then returns null.
                        long time = Long.parseLong("" + timeInfo.get(0));

                        KLine.KLineItem kLineItem = new KLine.KLineItem();
                        kLineItem.setClose(close);
                        kLineItem.setOpen(open);
                        kLineItem.setHigh(high);
                        kLineItem.setVolume(volume);
                        kLineItem.setLow(low);
                        kLineItem.setTime(time);
                        items.add(kLineItem);
                    }
                    kLine.setData(items);
                }
            }

            return kLine;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private double getDouble(String doubleStr) {
        return Double.valueOf(doubleStr);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }
}
