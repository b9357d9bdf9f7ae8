/*
 * Shows a candlestick chart and a linked volume chart for one trading pair, along with its latest
 * price, change, high, low and volume. The user can switch the candle period, add the pair to or
 * remove it from a personal list, open a landscape view, or return to a buy or sell screen. The
 * pair comes from the launching intent, and onCreate builds the presenter, which reports market
 * figures through onUpdateMarket and candle rows through onUpdateKData. createKData (or
 * getJsonData on the worker-thread path) turns those rows into the shared ohlc and volc lists that
 * both charts display, and moving averages are rebuilt from ohlc on every redraw. Scrolling or
 * touching either chart mirrors its window and cross line onto the other, and the last touch and
 * period are handed to the landscape screen and restored from its result.
 */
package io.brarilio.exchange.module.market.kline;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.limc.androidcharts.common.IDataCursor;
import cn.limc.androidcharts.entity.ColoredStickEntity;
import cn.limc.androidcharts.entity.DateValueEntity;
import cn.limc.androidcharts.entity.IStickEntity;
import cn.limc.androidcharts.entity.LineEntity;
import cn.limc.androidcharts.entity.ListChartData;
import cn.limc.androidcharts.entity.OHLCEntity;
import cn.limc.androidcharts.event.IDisplayCursorListener;
import cn.limc.androidcharts.event.ITouchable;
import cn.limc.androidcharts.event.ITouchedIndexListener;
import cn.limc.androidcharts.event.OnTouchGestureListener;

import com.google.gson.JsonSyntaxException;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseKLineActivity;
import io.brarilio.exchange.base.LoadingWindow;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.common.http.HttpRequestItem;
import io.brarilio.exchange.common.http.HttpRequester;
import io.brarilio.exchange.module.home.home.frame.data.HomeMarketHR;
import io.brarilio.exchange.module.home.home.frame.viewmodel.HomeMarket;
import io.brarilio.exchange.module.market.kline.data.KLine;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.util.NormalPar;
import io.brarilio.exchange.util.SignUtil;
import io.brarilio.exchange.util.StringFormatUtil;
import io.brarilio.exchange.util.Utils;
import io.brarilio.exchange.util.tip.MToast;
import io.brarilio.exchange.widget.kline.SegmentControlView;
import io.brarilio.exchange.widget.kline.XXViews.XXMAColoredSlipStickChart;
import io.brarilio.exchange.widget.kline.XXViews.XXMASlipCandleStickChart;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * K线
 */
public class KLineActivity extends BaseKLineActivity implements View.OnClickListener, KLineContract.View {
    // 横屏状态
    private float getX = 0f;
    private float getY = 0f;
    /**
     * Index of the candle last selected by touch in either chart; it is passed to the landscape
     * screen as "getLocate".
     */
    private int getLocate = 0;
    /**
     * Segment control index, 0 to 3, of the period last requested through requestKline or restored
     * from the landscape result; it is sent on as "index".
     */
    private int checkIndex = 0;

    private Context mContext;
    private HomeMarket.DataBean mDataBean;
    /**
     * Toolbar title; initData rebuilds it from mExchangeCode rather than keeping the passed
     * "name".
     */
    private String mName, mExchangeCode;
    /**
     * Sent as "exchangeId" in the signed add/remove request built by setSelect.
     */
    private int exchangeId;
    private TextView mCandleTitle, mStickTitle, mCurPrice, mRate, mAmount, mLow, mHigh, mArrow;
    private TextView mDate1, mDate2, mDate3, mDate4, mDate5, mDate6, mDate7, add_tv;
    private View mLine1, mLine2, mLine3, mLine4, mLine5, mLine6, mLine7;
    private Button buy_bn, sell_bn;
    private ImageView add_iv;
    private LinearLayout select_bn;
    private ImageView mScale;

    private XXMASlipCandleStickChart maslipcandlestickchart;
    private XXMAColoredSlipStickChart maStickChart;

    private SegmentControlView mControl;
    /**
     * Source of market and candle data, and of the refresh step used by m_runnable.
     */
    private KLineContract.Presenter mPresenter;
    private LoadingWindow mLoading;
    /**
     * Selects the data path. Values 1 and 2 fetch on a worker thread through readParse and
     * getJsonData; otherwise the presenter is asked. initData sets it to 3, and updateKlineData
     * only calls the presenter for exactly 3.
     */
    private int mType;
    /**
     * Period codes for the four segments, in order 5 minutes, 1 hour, 1 day and 1 week, used only
     * on the worker-thread path.
     */
    private String m5MinStr="005",mHourStr="060",mDayStr="100",mWeekStr="200";
    /**
     * Defaults describe the 5-minute tab: mBcDateStr holds minutes for the presenter, mHbDateStr
     * holds the matching period code.
     */
    private String mBcDateStr = "5", mHbDateStr = "005";

    /**
     * Selected time tab, 1 to 7 for mDate1..mDate7. The default 2 matches setSelected(2) in
     * initView, and onActivityResult indexes the tab array with mCheck - 1.
     */
    private int mCheck = 2;
    /**
     * When true, updateMASlipCandleStickChart skips its small-data checks; every switchTime call
     * shown passes false.
     */
    private boolean issun = false;
    /**
     * Whether the pair is in the user's list. It sets the add button's label and icon and is
     * replaced by the server's answer in setSelect.
     */
    private boolean mIself;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_k_line);
        // Must run first, because the market request below and the toolbar title both need
        // mExchangeCode.
        initData();
        // The lists must exist before initView, since the chart setup wraps them in ListChartData
        // and the charts keep reading them.
        ohlc = new ArrayList<IStickEntity>();
        volc = new ArrayList<IStickEntity>();
        // Created before initView, because initMAStickChart issues the first candle request
        // through mPresenter.
        mPresenter = new KLinePresenter(this);
        mPresenter.requestMarket(mExchangeCode);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the runnable stops the refresh loop so no delayed post runs after the activity
        // is gone.
        m_handler.removeCallbacks(m_runnable);
        mPresenter.resetCounter();
    }

    //初始化数据
    private void initData() {
        // Without this Bundle every pair field stays null or zero.
        Bundle mBd = getIntent().getBundleExtra("data");
        if (mBd != null) {
            mExchangeCode = mBd.getString("exchangeCode");
            exchangeId = mBd.getInt("exchangeId");
            mName = mBd.getString("name");
            mIself = mBd.getBoolean("selfExchange");
            mDataBean = (HomeMarket.DataBean) mBd.getSerializable("data");
            // For example "abc_xyz" becomes "ABC/XYZ".
            mName = mExchangeCode.toUpperCase().replace("_", "/");
        }
        mType = 3;
    }

    private void setRequest() {
    }

    private void initView() {
        select_bn = (LinearLayout) findViewById(R.id.select_bn);
        add_iv = (ImageView) findViewById(R.id.add_iv);
        add_tv = (TextView) findViewById(R.id.add_tv);
        // The initial label and icon reflect the state passed in; setSelect updates them after
        // each server reply.
        if (mIself) {
            add_tv.setText(getResources().getString(R.string.added));
            add_iv.setImageResource(R.drawable.added_cus);
        } else {
            add_tv.setText(getResources().getString(R.string.add_custom));
            add_iv.setImageResource(R.drawable.add_cus);
        }
        select_bn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling needs a logged-in user, because the request is signed with that user's
                // token and secret key.
                if (User.getInstance().isLogin()) {
                    setSelect();
                } else {
                    MToast.show(KLineActivity.this, getResources().getString(R.string.please_login), 1);
                }
            }
        });
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("");
        TextView textView = (TextView) findViewById(R.id.textTitle);
        textView.setText(mName);
        mDate1 = (TextView) findViewById(R.id.kline_date_1);
        mLine1 = findViewById(R.id.kline_line_1);
        mDate2 = (TextView) findViewById(R.id.kline_date_2);
        mLine2 = findViewById(R.id.kline_line_2);
        mDate3 = (TextView) findViewById(R.id.kline_date_3);
        mLine3 = findViewById(R.id.kline_line_3);
        mDate4 = (TextView) findViewById(R.id.kline_date_4);
        mLine4 = findViewById(R.id.kline_line_4);
        mDate5 = (TextView) findViewById(R.id.kline_date_5);
        mLine5 = findViewById(R.id.kline_line_5);
        mDate6 = (TextView) findViewById(R.id.kline_date_6);
        mLine6 = findViewById(R.id.kline_line_6);
        mDate7 = (TextView) findViewById(R.id.kline_date_7);
        mLine7 = findViewById(R.id.kline_line_7);
        // All seven time tabs are handled by this activity's onClick.
        mDate1.setOnClickListener(this);
        mDate2.setOnClickListener(this);
        mDate3.setOnClickListener(this);
        mDate4.setOnClickListener(this);
        mDate5.setOnClickListener(this);
        mDate6.setOnClickListener(this);
        mDate7.setOnClickListener(this);
        buy_bn = (Button) findViewById(R.id.buy_bn);
        sell_bn = (Button) findViewById(R.id.sell_bn);
        buy_bn.setOnClickListener(this);
        sell_bn.setOnClickListener(this);
        maslipcandlestickchart = (XXMASlipCandleStickChart) findViewById(R.id.maslipcandlestickchart);
        maStickChart = (XXMAColoredSlipStickChart) findViewById(R.id.mastickchart);
        mCandleTitle = (TextView) findViewById(R.id.candle_title);
        mStickTitle = (TextView) findViewById(R.id.stick_title);
        mControl = (SegmentControlView) findViewById(R.id.segment_control);
        mCurPrice = (TextView) findViewById(R.id.kline_cur_price);
        mRate = (TextView) findViewById(R.id.kline_cur_rate);
        mAmount = (TextView) findViewById(R.id.kline_cur_amount);
        mLow = (TextView) findViewById(R.id.kline_cur_low);
        mHigh = (TextView) findViewById(R.id.kline_cur_high);
        mScale = (ImageView) findViewById(R.id.kline_scale);
        mScale.setOnClickListener(this);
        mArrow = (TextView) findViewById(R.id.kline_arrow_flag);
        // Marks the second tab (5 minutes) before any data arrives, matching the default mCheck of
        // 2.
        setSelected(2);
        // Applies the saved language to the app resources; strings read afterwards, such as the
        // tooltip labels, use that locale.
        choiseLan();
        setRequest();
        initMASlipCandleStickChart();//蜡烛图表
        initMAStickChart();//交易量图表
        // First refresh runs 5 seconds after setup; later intervals come from the presenter inside
        // m_runnable.
        m_handler = new Handler();
        m_handler.postDelayed(m_runnable, 5000);
        mControl.setSelectedIndex(0);
        // Each segment maps to a period in minutes (5, 60, 1440, 10080), an axis date format and a
        // period code. For example, index 2 requests 1440-minute candles labeled "MM/dd".
        mControl.setOnSegmentControlClickListener(new SegmentControlView.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                switch (index) {
                    case 0:
                        requestKline(0, "HH:mm", 5, m5MinStr);
                        break;
                    case 1:
                        requestKline(1, "MM/dd HH:mm", 60, mHourStr);
                        break;
                    case 2:
                        requestKline(2, "MM/dd", 1440, mDayStr);
                        break;
                    case 3:
                        requestKline(3, "MM/dd", 10080, mWeekStr);
                        break;
                }
            }
        });
    }

    /**
     * Adds the pair to or removes it from the user's list with a signed POST named "addOrRemove",
     * then updates the button from the reply.
     */
    private void setSelect() {
        // TreeMap keeps keys sorted, which gives the signing step a fixed parameter order.
        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", User.getInstance().getData().getToken());
        params.put("timestamp", String.valueOf(new Date().getTime()));
        params.put("exchangeId", exchangeId + "");
        // The signature covers token, timestamp and exchangeId, with the common parameters passed
        // to SignUtil separately.
        String signStr = SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), params,
                BaseHttpManager.createCommonParams1());
        // signStr is added after signing, so it is not part of its own input.
        params.put("signStr", signStr);
        HttpRequestItem item = BaseHttpManager.findRequestByName("addOrRemove");
        if (item != null) {
            // Common parameters are merged into the body only after the signature has been
            // computed.
            Map<String, String> extraParams = BaseHttpManager.createCommonParams1();
            if (extraParams != null) {
                for (Map.Entry<String, String> entry : extraParams.entrySet()) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }
            item.params = null;
            HttpRequester.getInstance().requestPostAsync(item, params, null, new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // On a network failure the error is only logged; the button and mIself stay as
                    // they were.
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // The body can be read once; all fields below come from this one string.
                        String jsonData = response.body().string();
                        JSONObject jo = new JSONObject(jsonData);
                        String code = jo.getString("code");
                        JSONObject object = jo.optJSONObject("data");
                        final String msg1 = object != null ? object.optString("msg") : "";
                        String status = object != null ? object.optString("type") : "";
                        final String msg = jo.getString("msg");
                        // On code "00000", a data.type of "0" clears mIself and any other value
                        // sets it. If "data" is missing, status is "", so mIself becomes true.
                        if (TextUtils.equals(code, "00000")) {
                            if (TextUtils.equals(status, "0")) {
                                mIself = false;
                            } else {
                                mIself = true;
                            }
                            // Keeps the bean in step, so a later buy or sell result carries the
                            // current list state.
                            mDataBean.setSelfExchange(mIself);
                            // View changes go through runOnUiThread because they are made from
                            // inside the HTTP callback.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mIself) {
                                        add_tv.setText(getResources().getString(R.string.added));
                                        add_iv.setImageResource(R.drawable.added_cus);
                                    } else {
                                        add_tv.setText(getResources().getString(R.string.add_custom));
                                        add_iv.setImageResource(R.drawable.add_cus);
                                    }
                                    // msg1 comes from data.msg and is empty when "data" is absent.
                                    MToast.show(KLineActivity.this, msg1, 1);
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // On any other code the top-level "msg" is shown and mIself is
                                    // unchanged.
                                    MToast.show(KLineActivity.this, msg, 1);
                                }
                            });

                        }
                    } catch (JsonSyntaxException e) {
                        // Any parse failure, such as a missing "code" or "msg", is only logged,
                        // with no toast.
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    /**
     * Records the segment index and sets both charts' date labels, then loads candles. enumMin is
     * the period in minutes for the presenter; dateTime is the period code for the worker-thread
     * path. mBcDateStr is not changed here.
     */
    private void requestKline(int code, String dateTarget, int enumMin, final String dateTime) {
        checkIndex = code;
        maslipcandlestickchart.setAxisXDateTargetFormat(dateTarget);
        maStickChart.setAxisXDateTargetFormat(dateTarget);
        if ((mType == 1 || mType == 2)) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // getJsonData fills ohlc and volc on this thread, then posts message 111
                        // so the charts redraw on the UI thread.
                        getJsonData(handler, readParse(getBtcUrl(dateTime)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            thread.start();
        } else {
            mPresenter.requestKData(String.valueOf(enumMin), mExchangeCode);
        }
    }

    @Override
    public void onClick(View v) {
        // Each tab passes its number as both check and index, then its minutes, period code and
        // axis format; tab 3, for example, loads 15-minute candles with code "015".
        switch (v.getId()) {
            case R.id.kline_date_1:
                switchTime(false, 1, 1, 1, "001", "HH:mm");
                break;
            case R.id.kline_date_2://5
                switchTime(false, 2, 2, 5, "005", "MM/dd HH:mm");
                break;
            case R.id.kline_date_3://15
                switchTime(false, 3, 3, 15, "015", "MM/dd HH:mm");
                break;
            case R.id.kline_date_4://30
                switchTime(false, 4, 4, 30, "030", "MM/dd HH:mm");
                break;
            case R.id.kline_date_5://60
                switchTime(false, 5, 5, 60, "060", "MM/dd HH:mm");
                break;
            case R.id.kline_date_6://日
                switchTime(false, 6, 6, 1440, "100", "MM/dd");
                break;
            case R.id.kline_date_7://周
                switchTime(false, 7, 7, 10080, "200", "MM/dd");
                break;
            case R.id.sell_bn:
                Intent intent1 = new Intent();
                intent1.putExtra("data", mDataBean);
                intent1.putExtra("operation", 1);
                // -1 is RESULT_OK. The caller gets the pair bean with "operation" 1 for sell or 0
                // for buy, and this screen closes.
                setResult(-1, intent1);
                finish();
                break;
            case R.id.buy_bn:
                Intent intent = new Intent();
                intent.putExtra("data", mDataBean);
                intent.putExtra("operation", 0);
                setResult(-1, intent);
                finish();
                break;
            case R.id.kline_scale:
                gotoHorizontalKline();
                break;
        }

    }

    //进入横屏K线
    private void gotoHorizontalKline() {
        // Hands the landscape screen the pair, the last touch position and candle index, and both
        // period selections. Request code 1000 is matched in onActivityResult.
        Bundle b = new Bundle();
        b.putString("exchangeCode", mExchangeCode);
        b.putString("name", mName);
        b.putFloat("getX", getX);
        b.putFloat("getY", getY);
        b.putInt("getLocate", getLocate);
        b.putInt("index", checkIndex);
        b.putInt("check", mCheck);
        ExEventBus.getDefault().startActivityForResult(this, "brarilio://trade:8888/klineHor", b, 1000);
    }

    /**
     * minutes holds the period in minutes as a string for the presenter request. btcTimeStr is the
     * three-digit period code used only by the worker-thread request.
     */
    private void switchTime(boolean b, int check, int index, int minutes, String btcTimeStr, String format) {
        // Stores the tab state and the two period strings that updateKlineData reads, so the
        // reload below uses the new period.
        issun = b;
        mCheck = check;
        setSelected(index);
        mBcDateStr = String.valueOf(minutes);
        mHbDateStr = btcTimeStr;
        maslipcandlestickchart.setAxisXDateTargetFormat(format);
        maStickChart.setAxisXDateTargetFormat(format);
        updateKlineData();
    }

    /**
     * Reloads with the period last chosen through switchTime. Unlike requestKline, only mType 3
     * reaches the presenter, and any exception from that request is logged.
     */
    private void updateKlineData() {
        if ((mType == 1 || mType == 2)) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        getJsonData(handler, readParse(getBtcUrl(mHbDateStr)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            thread.start();

        } else if (mType == 3) {
            try {
                mPresenter.requestKData(mBcDateStr, mExchangeCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shared by both charts. Each touch phase is replayed on both at the same coordinates, so a
     * drag on either pans both, and the last position is kept for the landscape hand-off.
     */
    private OnTouchGestureListener onTouchGestureListener = new OnTouchGestureListener() {
        @Override
        public void onTouchDown(ITouchable chart, MotionEvent e) {
            super.onTouchDown(chart, e);
            maslipcandlestickchart.touchDown(new PointF(e.getX(), e.getY()));
            maStickChart.touchDown(new PointF(e.getX(), e.getY()));
            getX = e.getX();
            getY = e.getY();
        }

        @Override
        public void onTouchMoved(ITouchable chart, MotionEvent e) {
            super.onTouchMoved(chart, e);
            maslipcandlestickchart.touchMoved(new PointF(e.getX(), e.getY()));
            maStickChart.touchMoved(new PointF(e.getX(), e.getY()));
            getX = e.getX();
            getY = e.getY();
        }

        @Override
        public void onTouchUp(ITouchable chart, MotionEvent e) {
            super.onTouchUp(chart, e);
            maslipcandlestickchart.touchUp(new PointF(e.getX(), e.getY()));
            maStickChart.touchUp(new PointF(e.getX(), e.getY()));
            getX = e.getX();
            getY = e.getY();
        }
    };

    /**
     * Styles the candle chart, starts it on the empty ohlc list, and links its window and touch
     * selection to the volume chart.
     */
    private void initMASlipCandleStickChart() {
        maslipcandlestickchart.setAxisXColor(AXIS_COLOR);
        maslipcandlestickchart.setAxisYColor(AXIS_COLOR);
        maslipcandlestickchart.setLatitudeColor(AXIS_COLOR1);
        maslipcandlestickchart.setLongitudeColor(AXIS_COLOR1);
        maslipcandlestickchart.setBorderColor(X_GRAY);
        maslipcandlestickchart.setLongitudeFontColor(AXIS_COLOR);
        maslipcandlestickchart.setLatitudeFontColor(AXIS_COLOR);
        maslipcandlestickchart.setLongitudeFontSize(20);
        maslipcandlestickchart.setLatitudeFontSize(20);

        // Initial range until data arrives; updateMASlipCandleStickChart later sets the maximum to
        // 100000000.
        maslipcandlestickchart.setMaxValue(3000);
        maslipcandlestickchart.setMinValue(0);
        maslipcandlestickchart.setDisplayLongitudeTitle(true);
        maslipcandlestickchart.setDisplayLatitudeTitle(true);
        maslipcandlestickchart.setDisplayLatitude(true);
        maslipcandlestickchart.setDisplayLongitude(true);
        maslipcandlestickchart.setBackgroundColor(X_BACKGROUND);
        maslipcandlestickchart.setDataQuadrantPaddingTop(5f);
        maslipcandlestickchart.setDataQuadrantPaddingBottom(5f);
        maslipcandlestickchart.setDataQuadrantPaddingLeft(0f);
        maslipcandlestickchart.setDataQuadrantPaddingRight(80f);
        maslipcandlestickchart.setCrossLinesColor(X_GRAY);
        maslipcandlestickchart.setNegativeStickFillColor(X_RED);
        maslipcandlestickchart.setPositiveStickFillColor(X_GREEN);
        maslipcandlestickchart.setNegativeStickBorderColor(X_RED);
        maslipcandlestickchart.setPositiveStickBorderColor(X_GREEN);
        maslipcandlestickchart.setCrossStarColor(X_GREEN);
        maslipcandlestickchart.setAxisXDateTargetFormat("MM/dd");
        // Starts with no MA lines; updateMASlipCandleStickChart installs MA5, MA10 and MA20 once
        // data exists.
        maslipcandlestickchart.setLinesData(new ArrayList<LineEntity<DateValueEntity>>());
        maslipcandlestickchart.setStickData(new ListChartData<IStickEntity>(ohlc));
        // Scrolling or zooming the candle chart copies its visible window to the volume chart, so
        // both always show the same candles.
        maslipcandlestickchart.setOnDisplayCursorListener(new IDisplayCursorListener() {
            @Override
            public void onCursorChanged(IDataCursor dataCursor, int displayFrom,
                                        int displayNumber) {

                maStickChart.setDisplayFrom(displayFrom);
                maStickChart.setDisplayNumber(displayNumber);
                maStickChart.postInvalidate();
            }
        });
        maslipcandlestickchart.setOnTouchGestureListener(onTouchGestureListener);
        maslipcandlestickchart.setTouchedIndexListener(new ITouchedIndexListener() {
            @Override
            public void onSelectedIndexChanged(ITouchable chart, int index) {
                OHLCEntity dve = (OHLCEntity) maslipcandlestickchart.getStickData().get(index);
                String ma5 = "";
                String ma10 = "";
                // Each MA label stays empty when its line has no point at the touched index.
                if (maslipcandlestickchart.getLinesData().get(0).getLineData().size() > index) {
                    ma5 = maslipcandlestickchart.getLinesData().get(0).getTitle() + ":"
                            + Utils.getPriceStr((maslipcandlestickchart.getLinesData().get(0).getLineData()
                            .get(index)).getValue());
                }
                if (maslipcandlestickchart.getLinesData().get(1).getLineData().size() > index) {
                    ma10 = maslipcandlestickchart.getLinesData().get(1).getTitle() + ":"
                            + Utils.getPriceStr((maslipcandlestickchart.getLinesData().get(1).getLineData()
                            .get(index)).getValue());
                }
                // Builds four "label:value" pairs separated by tabs, with two trailing spaces on
                // each value.
                String str = String.format("%s:%s\t%s:%s\t%s:%s\t%s:%s",
                        mContext.getResources().getString(R.string.kline_open), dve.getOpen() + "  ",
                        mContext.getResources().getString(R.string.kline_high), dve.getHigh() + "  ",
                        mContext.getResources().getString(R.string.kline_di), dve.getLow() + "  ",
                        mContext.getResources().getString(R.string.kline_close), dve.getClose() + "  ");
                mCandleTitle.setText(Html.fromHtml(str));
                IStickEntity stick = maStickChart.getStickData().get(index);
                // Volume is read from getHigh because each ColoredStickEntity stores the volume as
                // its high value. The MA labels are wrapped in font tags with the same colors as
                // their lines.
                str = "VOL" + String.format(":%s\t\t\t<font color=\"%s\">%s</font>\t\t\t<font color=\"%s\">%s</font>", stick.getHigh(), XMA5_COLOR_STR, ma5, XMA10_COLOR_STR, ma10);
                mStickTitle.setText(Html.fromHtml(str));
                // y is reduced modulo the volume chart's height so the mirrored point falls inside
                // that chart; y 450 on a 300-pixel chart becomes 150.
                maStickChart.setTouchPoint(new PointF(maslipcandlestickchart.getTouchPoint().x, maslipcandlestickchart.getTouchPoint().y
                        % maStickChart.getHeight()));
                // Only the vertical cross line is drawn on the volume chart, marking the same
                // candle.
                maStickChart.setDisplayCrossXOnTouch(true);
                maStickChart.setDisplayCrossYOnTouch(false);
                maStickChart.postInvalidate();
                getLocate = index;
            }
        });
    }

    /**
     * Rebuilds MA5, MA10 and MA20 from ohlc, picks the visible window, then gives the chart the
     * current ohlc list and redraws.
     */
    private void updateMASlipCandleStickChart() {
        // ma5
        List<LineEntity<DateValueEntity>> maLinesData = new ArrayList<LineEntity<DateValueEntity>>();
        LineEntity<DateValueEntity> ma5 = new LineEntity<DateValueEntity>();
        ma5.setTitle("MA5");
        ma5.setLineColor(XMA5COLOR);
        ma5.setLineWidth(2f);
        List<DateValueEntity> ma5Data = initMA(5);
        ma5.setLineData(ma5Data);
        maLinesData.add(ma5);
        // ma10
        LineEntity<DateValueEntity> ma10 = new LineEntity<DateValueEntity>();
        ma10.setTitle("MA10");
        ma10.setLineColor(XMA10COLOR);
        ma10.setLineWidth(2f);
        List<DateValueEntity> ma10Data = initMA(10);
        ma10.setLineData(ma10Data);
        maLinesData.add(ma10);
        // ma20
        LineEntity<DateValueEntity> ma20 = new LineEntity<DateValueEntity>();
        ma20.setTitle("MA20");
        // MA20 uses XMA20COLOR, which is parsed from XMA20_COLOR_STR.
        ma20.setLineColor(XMA20COLOR);
        List<DateValueEntity> ma20Data = initMA(20);
        ma20.setLineData(ma20Data);
        ma20.setLineWidth(2f);
        maLinesData.add(ma20);
        maslipcandlestickchart.setLinesData(maLinesData);
        if (issun) {
            maslipcandlestickchart.setDisplayFrom(ohlc.size() - 50);
            maslipcandlestickchart.setDisplayNumber(ohlc.size());
            maslipcandlestickchart.setMinDisplayNumber(10);
        } else {
            // With fewer than 10 candles all are shown and the minimum zoom equals the count, so
            // the chart never needs more candles than exist.
            if (ohlc.size() < 10) {
                maslipcandlestickchart.setDisplayFrom(0);
                maslipcandlestickchart.setDisplayNumber(ohlc.size());
                maslipcandlestickchart.setMinDisplayNumber(ohlc.size());
                maslipcandlestickchart.setMaxValue(100000000.0);
            } else {
                // Shows the last 50 candles; with 120 candles the window starts at 70 and spans
                // 50, with 30 it starts at 0 and spans 30.
                maslipcandlestickchart.setDisplayFrom(Math.max(0, ohlc.size() - 50));
                maslipcandlestickchart.setDisplayNumber(Math.min(50, ohlc.size()));
                maslipcandlestickchart.setMinDisplayNumber(10);
                maslipcandlestickchart.setMaxValue(100000000.0);
            }
        }
        maslipcandlestickchart.setStickData(new ListChartData<IStickEntity>(ohlc));
        maslipcandlestickchart.postInvalidate();
    }

    /**
     * Applies the same window rules as the candle chart. ohlc and volc are filled in the same
     * loop, so checking ohlc's size also decides for volc.
     */
    private void updateMAStickChart() {
        if (ohlc.size() >= 10) {
            maStickChart.setDisplayFrom(Math.max(0, volc.size() - 50));
            maStickChart.setDisplayNumber(Math.min(50, volc.size()));
            maStickChart.setMinDisplayNumber(10);
        } else {
            LogUtils.i("mytest", "设置数据 > 10 else");
            maStickChart.setDisplayFrom(0);
            maStickChart.setDisplayNumber(volc.size());
            maStickChart.setMinDisplayNumber(volc.size());
        }
        maStickChart.setStickData(new ListChartData<IStickEntity>(volc));
        LogUtils.i("mytest", "设置数据 > 10 else111111");
        maStickChart.postInvalidate();
    }

    /**
     * Styles the volume chart, links it back to the candle chart, then issues the first candle
     * request for the 5-minute period.
     */
    private void initMAStickChart() {
        maStickChart.setAxisXColor(AXIS_COLOR);
        maStickChart.setAxisYColor(AXIS_COLOR);
        maStickChart.setLatitudeColor(AXIS_COLOR1);
        maStickChart.setLongitudeColor(AXIS_COLOR1);
        maStickChart.setBorderColor(X_GRAY);
        maStickChart.setLongitudeFontColor(AXIS_COLOR);
        maStickChart.setLatitudeFontColor(AXIS_COLOR);
        maStickChart.setLongitudeFontSize(20);
        maStickChart.setLatitudeFontSize(20);

        maStickChart.setMaxValue(100.0);
        maStickChart.setMinValue(0.0);
        maStickChart.setDisplayLongitudeTitle(true);
        maStickChart.setDisplayLatitudeTitle(true);
        maStickChart.setDisplayLatitude(true);
        maStickChart.setDisplayLongitude(true);
        maStickChart.setBackgroundColor(X_BACKGROUND);
        maStickChart.setDataQuadrantPaddingTop(0f);
        maStickChart.setDataQuadrantPaddingBottom(0f);
        maStickChart.setDataQuadrantPaddingLeft(0f);
        maStickChart.setDataQuadrantPaddingRight(80f);
        maStickChart.setCrossLinesColor(X_GRAY);
        maStickChart.setAxisXDateTargetFormat("MM/dd");
        maStickChart.setLineData(new ArrayList<LineEntity<DateValueEntity>>());
        maStickChart.setStickData(new ListChartData<IStickEntity>(volc));
        // The reverse link: scrolling the volume chart moves the candle chart's window.
        maStickChart.setOnDisplayCursorListener(new IDisplayCursorListener() {
            @Override
            public void onCursorChanged(IDataCursor dataCursor, int displayFrom,
                                        int displayNumber) {
                maslipcandlestickchart.setDisplayFrom(displayFrom);
                maslipcandlestickchart.setDisplayNumber(displayNumber);
                maslipcandlestickchart.postInvalidate();
            }
        });
        maStickChart.setOnTouchGestureListener(onTouchGestureListener);
        // Fills the same two titles as the candle chart's listener, but mirrors the touch onto the
        // candle chart and shows both cross lines there.
        maStickChart.setTouchedIndexListener(new ITouchedIndexListener() {
            @Override
            public void onSelectedIndexChanged(ITouchable chart, int index) {
                IStickEntity stick = maStickChart.getStickData().get(index);
                OHLCEntity dve = (OHLCEntity) maslipcandlestickchart.getStickData().get(index);
                String ma5 = "";
                String ma10 = "";
                if (maslipcandlestickchart.getLinesData().get(0).getLineData().size() > index) {
                    ma5 = maslipcandlestickchart.getLinesData().get(0).getTitle() + ":"
                            + Utils.getPriceStr((maslipcandlestickchart.getLinesData().get(0).getLineData()
                            .get(index)).getValue());
                }
                if (maslipcandlestickchart.getLinesData().get(1).getLineData().size() > index) {
                    ma10 = maslipcandlestickchart.getLinesData().get(1).getTitle() + ":"
                            + Utils.getPriceStr((maslipcandlestickchart.getLinesData().get(1).getLineData()
                            .get(index)).getValue());
                }
                String str = String.format("%s:%s\t%s:%s\t%s:%s\t%s:%s",
                        mContext.getResources().getString(R.string.kline_open), dve.getOpen() + "  ",
                        mContext.getResources().getString(R.string.kline_high), dve.getHigh() + "  ",
                        mContext.getResources().getString(R.string.kline_di), dve.getLow() + "  ",
                        mContext.getResources().getString(R.string.kline_close), dve.getClose() + "  ");
                mCandleTitle.setText(Html.fromHtml(str));
                str = "VOL"
                        + String.format(":%s\t\t\t<font color=\"%s\">%s</font>\t\t\t<font color=\"%s\">%s</font>", stick.getHigh(), XMA5_COLOR_STR, ma5, XMA10_COLOR_STR, ma10);
                mStickTitle.setText(Html.fromHtml(str));
                // y is taken modulo the candle chart's height, mirroring the mapping used in the
                // other direction.
                maslipcandlestickchart.setTouchPoint(new PointF(
                        maStickChart.getTouchPoint().x,
                        maStickChart.getTouchPoint().y
                                % maslipcandlestickchart.getHeight()));
                maslipcandlestickchart.setDisplayCrossXOnTouch(true);
                maslipcandlestickchart.setDisplayCrossYOnTouch(true);
                maslipcandlestickchart.postInvalidate();
                getLocate = index;
            }
        });
        // mType 1 and 2 choose different URL builders on a worker thread; any other value asks the
        // presenter for 5-minute candles.
        if (mType == 1) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        getJsonData(handler, readParse(getBtcUrl(m5MinStr)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            thread.start();
        } else if (mType == 2) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        getJsonData(handler, readParse(getLtcUrl(m5MinStr)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            thread.start();
        } else {
            mPresenter.requestKData("5", mExchangeCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                // The landscape screen returns its segment index and time tab; a missing "check"
                // falls back to the second tab.
                int result = data.getIntExtra("index", 0);
                mCheck = data.getIntExtra("check", 2);
                checkIndex = result;
                mControl.setSelectedIndex(result);
                // check runs from 1 to 7, and replaying onClick on that tab reloads its period;
                // check 6, for example, clicks mDate6 and loads 1440-minute candles.
                onClick(new View[]{mDate1, mDate2, mDate3, mDate4, mDate5, mDate6, mDate7}[mCheck - 1]);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Same running average as initMA, but over volume, which each volume stick stores as its high
     * value.
     */
    private List<DateValueEntity> initVMA(int maCount) {
        if (maCount < 2) {
            return null;
        }
        List<DateValueEntity> maData = new ArrayList<DateValueEntity>();

        float maSize = 0f;
        float maValue = 0f;

        for (int i = 0; i < volc.size(); i++) {
            float vdb = (float) volc.get(i).getHigh();

            if (i < maCount) {
                maSize++;
                maValue += vdb;
            } else {
                maValue = maValue + vdb
                        - (float) volc.get(i - maCount).getHigh();
            }
            maData.add(new DateValueEntity(maValue / maSize, volc.get(i).getDate()));
        }
        return maData;
    }

    /**
     * Running average of closes over maCount candles, one point per candle with that candle's
     * date. It returns null for maCount below 2.
     */
    private List<DateValueEntity> initMA(int maCount) {
        if (maCount < 2) {
            return null;
        }
        List<DateValueEntity> maData = new ArrayList<DateValueEntity>();

        float maSize = 0f;
        float maValue = 0f;

        for (int i = 0; i < ohlc.size(); i++) {
            float vdb = (float) ((OHLCEntity) ohlc.get(i)).getClose();

            // The first maCount points average every candle so far, so the line starts at the
            // first candle instead of waiting for a full window.
            if (i < maCount) {
                maSize++;
                maValue += vdb;
            } else {
                // After that the window slides: the newest close is added, the close maCount back
                // is dropped, and maSize stays at maCount. With closes 1, 2, 3 and maCount 2 the
                // points are 1, 1.5 and 2.5.
                maValue = maValue + vdb
                        - (float) ((OHLCEntity) ohlc.get(i - maCount)).getClose();
            }
            maData.add(new DateValueEntity(maValue / maSize, ohlc.get(i).getDate()));

        }
        return maData;
    }

    /**
     * The MA color strings are used both for the lines and in the HTML volume title, so the labels
     * match the lines.
     */
    private static final String AXIS_COLOR_STR = "#505050";
    private static final String AXIS_COLOR_STR1 = "#888888";
    private static final int X_BACKGROUND = Color.BLACK;
    private static final int X_RED = Color.parseColor("#cd2933");
    private static final int X_GREEN = Color.parseColor("#1dad3c");

    private static final int X_GRAY = Color.parseColor("#BEC5DA");
    private static final String XMA5_COLOR_STR = "#e5e6e1";
    private static final String XMA10_COLOR_STR = "#def630";
    private static final String XMA20_COLOR_STR = "#d311ee";
    private static final int XMA5COLOR = Color.parseColor(XMA5_COLOR_STR);
    private static final int XMA10COLOR = Color.parseColor(XMA10_COLOR_STR);
    private static final int XMA20COLOR = Color.parseColor(XMA20_COLOR_STR);

    private static final int AXIS_COLOR = Color.parseColor(AXIS_COLOR_STR);
    private static final int AXIS_COLOR1 = Color.parseColor(AXIS_COLOR_STR1);


    /**
     * Returns "" for null, empty or literal "null" input. Appending "000" turns seconds into
     * milliseconds, so "60" becomes 60000. It uses the default locale and time zone and throws on
     * non-numeric input.
     */
    public static String timeStamp2Date(String seconds, String format) {
        if (seconds == null || seconds.isEmpty() || seconds.equals("null")) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(Long.valueOf(seconds + "000")));
    }

    /**
     * 数据源
     */
    private List<IStickEntity> ohlc;
    /**
     * One volume stick per candle in ohlc, in the same order, colored red or green by the candle's
     * direction.
     */
    private List<IStickEntity> volc;
    private SortedMap<String, String> params;
    private String url;

    /**
     * Created in initView and used only to run m_runnable.
     */
    private Handler m_handler;
    /**
     * Refresh loop. initView posts it first after 5000 ms, and each run reposts itself after the
     * presenter's step (getLastTimestamp, in minutes). It stops when onDestroy removes it.
     */
    private Runnable m_runnable = new Runnable() {
        // 定义一个Runnable
        public void run() {
            update(); // 更新界面
            if (mPresenter != null) {
                // Delay in ms is the presenter's step × 60 × 1000, so a step of 5 reposts after
                // 300000 ms. With a null presenter the loop stops.
                m_handler.postDelayed(m_runnable, mPresenter.getLastTimestamp() * 60 * 1000);
            }
        }

        void update() {
            setRequest();// 在这里更新
        }
    };

    /**
     * Set during activity construction on the main thread, so handleMessage, and with it the chart
     * redraws, runs on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 1 redraws and silently drops any exception.
                case 1:
                    try {
                        updateMASlipCandleStickChart();
                        updateMAStickChart();
                    } catch (Exception e) {
                    }
                    break;
                // The message getJsonData sends once both lists are filled; exceptions here are
                // not caught.
                case 111:
                    updateMASlipCandleStickChart();
                    updateMAStickChart();
                    break;
            }
        }
    };

    /**
     * Fetches the whole body with a GET, 1024 bytes per read, and decodes it with the platform
     * default charset. Stream and connection are closed even when a read fails; an HTTP error
     * status throws from getInputStream before the loop.
     */
    public String readParse(String url) throws Exception {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] data = new byte[1024];
        int len;
        URL url2 = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) url2.openConnection();
        InputStream inStream = conn.getInputStream();
        try {
            while ((len = inStream.read(data)) != -1) {
                outStream.write(data, 0, len);
            }
        } finally {
            inStream.close();
            conn.disconnect();
        }
        return new String(outStream.toByteArray());// 通过out.toByteArray()获取到其内的字节数组
    }

    public String getBtcUrl(String dateTime) {
        return "";
    }

    public String getLtcUrl(String dateTime) {
        return "";
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone and returns whole seconds as a string;
     * it throws ParseException on other layouts.
     */
    public static String dateToStamp(String s) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime()/1000;
        // 日期转时间戳
        return String.valueOf(ts);
    }

    // 解析json
    private void getJsonData(Handler mHandler, String msg) throws JSONException {
        // Expects a JSON array of rows, each holding [time as yyyyMMddHHmmss digits, open, high,
        // low, close, volume]. Invalid JSON throws before either list is cleared.
        LogUtils.i("mytest", "getJsonData: 获取到的数据返回是： " + msg);
        JSONArray jsonObject = new JSONArray(msg);
        Message msg1 = mHandler.obtainMessage();
        msg1.what = 111;
        if (msg != null) {
            ohlc.clear();
            volc.clear();
            long timeStamp = 0l;
            for (int i = 0; i < jsonObject.length(); i++) {
                String questions = jsonObject.get(i).toString();
                JSONArray questionss = jsonObject.getJSONArray(i);
                double open = getDouble(questionss.get(1) + "");
                double close = getDouble(questionss.get(4) + "");
                double high = getDouble(questionss.get(2) + "");
                double low = Double.parseDouble(questionss.get(3) + "");
                double Y2 = Double.parseDouble(questionss.get(5) + "");
                //date
                String timestamp = Long.parseLong(questionss.get(0) + "") + "";
                // Splits the digits 4-2-2-2-2-2 into "yyyy-MM-dd HH:mm:ss" so dateToStamp can
                // convert them to seconds.
                String dateTime = timestamp.substring(0, 4) + "-" + timestamp.substring(4, 6) + "-" + timestamp.substring(6, 8) + " " + timestamp.substring(8, 10) + ":" + timestamp.substring(10, 12) + ":" + timestamp.substring(12, 14);
                try {
                    // If parsing fails, timeStamp keeps the previous row's value, or 0 for the
                    // first row.
                    timeStamp = Long.parseLong(dateToStamp(dateTime + ""));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                ohlc.add(new OHLCEntity(getDouble(questionss.get(1) + ""), getDouble(questionss.get(2) + ""), getDouble(questionss.get(3) + ""), getDouble(questionss.get(4) + ""), timeStamp));
                // A falling candle gives a red volume stick; rising and flat candles give green
                // ones.
                if (open > close) {
                    volc.add(new ColoredStickEntity(Y2, 0.0, timeStamp, X_RED));
                } else if (open < close) {
                    volc.add(new ColoredStickEntity(Y2, 0.0, timeStamp, X_GREEN));
                } else {
                    volc.add(new ColoredStickEntity(Y2, 0.0, timeStamp, X_GREEN));
                }
            }
            // Sent only after all rows are added, so the redraw sees complete lists.
            mHandler.sendMessage(msg1);
        }

    }

    /**
     * Stores the saved language choice and applies it to the resources. Choice 0 follows the
     * device country (simplified Chinese, Taiwan, otherwise English), 1 is simplified Chinese, 2
     * is Taiwan, and any other value is English.
     */
    private void choiseLan() {
        int lan = BaseKLineActivity.languageChoice(this);
        NormalPar.M_LOCAL_LAN = lan;
        Resources resources = getResources(); // 获得res资源对象
        Configuration config = resources.getConfiguration(); // 获得设置对象
        DisplayMetrics dm = resources.getDisplayMetrics(); // 获得屏幕参数：主要是分辨率，像素等。
        String country = Locale.getDefault().getCountry();
        switch (lan) {
            case 0:
                if (country.equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
                    config.locale = Locale.SIMPLIFIED_CHINESE; // 简体中文
                } else if (country.equals(Locale.TAIWAN.getCountry())) {
                    config.locale = Locale.TAIWAN; // 繁体
                } else {
                    config.locale = Locale.ENGLISH;
                }
                break;
            case 1:
                config.locale = Locale.SIMPLIFIED_CHINESE; // 简体中文
                break;
            case 2:
                config.locale = Locale.TAIWAN; // 繁体中文
                break;
            case 3:
                config.locale = Locale.ENGLISH; // English
                break;
            default:
                config.locale = Locale.ENGLISH; // English
                break;
        }
        resources.updateConfiguration(config, dm);
    }

    /**
     * Throws NumberFormatException for non-numeric text, including "null".
     */
    public double getDouble(String p) {
        return Double.valueOf(p);
    }

    /**
     * Selects exactly one tab of 1 to 7 and shows only its underline; any other index leaves no
     * tab selected and every underline hidden.
     */
    private void setSelected(int index) {
        mDate1.setSelected(index == 1);
        mDate2.setSelected(index == 2);
        mDate3.setSelected(index == 3);
        mDate4.setSelected(index == 4);
        mDate5.setSelected(index == 5);
        mDate6.setSelected(index == 6);
        mDate7.setSelected(index == 7);
        resetLineVise();
        switch (index) {
            case 1:
                mLine1.setVisibility(View.VISIBLE);
                break;
            case 2:
                mLine2.setVisibility(View.VISIBLE);
                break;
            case 3:
                mLine3.setVisibility(View.VISIBLE);
                break;
            case 4:
                mLine4.setVisibility(View.VISIBLE);
                break;
            case 5:
                mLine5.setVisibility(View.VISIBLE);
                break;
            case 6:
                mLine6.setVisibility(View.VISIBLE);
                break;
            case 7:
                mLine7.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void resetLineVise() {
        mLine1.setVisibility(View.GONE);
        mLine2.setVisibility(View.GONE);
        mLine3.setVisibility(View.GONE);
        mLine4.setVisibility(View.GONE);
        mLine5.setVisibility(View.GONE);
        mLine6.setVisibility(View.GONE);
        mLine7.setVisibility(View.GONE);
    }

    @Override
    public void setPresenter(KLineContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
    }

    @Override
    public void showLoadingWindow() {
        // The loading window is anchored to the root layout view.
        showLoading(findViewById(R.id.layoutBase));
    }

    @Override
    public void closeLoadingWindow() {
        dismissLoading();
    }

    @Override
    public void onMessage(String msg) {
    }

    @Override
    public void onUpdateKData(List<KLine.KLineItem> dbufDatas) {
        // Charts are redrawn only when createKData accepts the list; a null list leaves the
        // previous candles on screen.
        if (createKData(dbufDatas)) {
            updateMASlipCandleStickChart();
            updateMAStickChart();
        }
    }

    @Override
    public void onUpdateMarket(final HomeMarketHR.DataBean marketV2) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                if (marketV2 != null) {
                    // A change of zero counts as up: green price and an up arrow.
                    boolean isUp = marketV2.getRose() >= 0.0;
                    int color = isUp ?
                            getResources().getColor(R.color.colorKlineGreen) :
                            getResources().getColor(R.color.colorKlineRed);
                    mCurPrice.setTextColor(color);
                    mArrow.setTextColor(color);
                    mArrow.setText(isUp ? "↑" : "↓");
                    // For CNYT pairs price, high and low show two decimals; others use the
                    // formatter's default. Volume always shows three.
                    if (Utils.isCNYTWithExchangeCode(mExchangeCode)) {
                        mCurPrice.setText(StringFormatUtil.getFormatNumber(marketV2.getLast(), 2));
                        mHigh.setText(StringFormatUtil.getFormatNumber(marketV2.getHigh(), 2));
                        mLow.setText(StringFormatUtil.getFormatNumber(marketV2.getLow(), 2));
                        mAmount.setText(StringFormatUtil.getFormatNumber(marketV2.getVol(), 3));
                    } else {
                        mCurPrice.setText(StringFormatUtil.getFormatNumber(marketV2.getLast()));
                        mHigh.setText(StringFormatUtil.getFormatNumber(marketV2.getHigh()));
                        mLow.setText(StringFormatUtil.getFormatNumber(marketV2.getLow()));
                        mAmount.setText(StringFormatUtil.getFormatNumber(marketV2.getVol(), 3));
                    }
                    switchState(marketV2.getRose());
                }
            }
        });
    }

    /**
     * Non-negative rates get a "+" and green, negative ones keep their "-" and turn red; 1.5 shows
     * "+1.5%", -2.0 shows "-2.0%".
     */
    private void switchState(double rate) {
        if (rate >= 0.0) {
            mRate.setText("+" + rate + "%");
            mRate.setTextColor(getResources().getColor(R.color.colorKlineGreen));
        } else {
            mRate.setText(rate + "%");
            mRate.setTextColor(getResources().getColor(R.color.colorKlineRed));
        }
    }

    /**
     * Replaces both lists from the presenter's rows, giving one candle and one volume stick per
     * row. It returns false only for null input; an empty list clears both charts.
     */
    private boolean createKData(List<KLine.KLineItem> dbufDatas) {
        if (dbufDatas == null) {
            return false;
        }
        ohlc.clear();
        volc.clear();
        for (KLine.KLineItem dbuf : dbufDatas) {
            double open = dbuf.getOpen();
            double close = dbuf.getClose();
            double vol = dbuf.getVolume();
            // Times arrive in milliseconds and are stored as seconds with truncation, so 1500 ms
            // becomes 1.
            long t = dbuf.getTime() / 1000;
            ohlc.add(new OHLCEntity(open, dbuf.getHigh(), dbuf.getLow(), close, t));
            if (open > close) {
                volc.add(new ColoredStickEntity(vol, 0.0, t, X_RED));
            } else if (open < close) {
                volc.add(new ColoredStickEntity(vol, 0.0, t, X_GREEN));
            } else {
                volc.add(new ColoredStickEntity(vol, 0.0, t, X_GREEN));
            }
        }
        return true;
    }
}
