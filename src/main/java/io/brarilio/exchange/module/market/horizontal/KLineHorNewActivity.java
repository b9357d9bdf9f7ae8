/*
 * Shows a landscape candlestick chart for one exchange code, with a volume chart below it and
 * seven interval tabs. onCreate reads the launch bundle, then initView sets up both charts and
 * asks the presenter for data for the chosen interval. The presenter answers through
 * onUpdateKData, which rebuilds the shared ohlc and volc lists and redraws both charts, including
 * MA5 and MA10 closing-price lines. The two charts mirror each other's scrolling, zooming and
 * touches through cursor and touched-index listeners, and each touch rewrites the two title rows
 * with the values at that index. Leaving by back or by the scale button returns the launch
 * position and the current interval to the caller.
 */
package io.brarilio.exchange.module.market.horizontal;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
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

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;
import io.brarilio.exchange.module.market.kline.data.KLine;
import io.brarilio.exchange.util.StringFormatUtil;
import io.brarilio.exchange.widget.kline.SegmentControlView;
import io.brarilio.exchange.widget.kline.XXViews.XXMAColoredSlipStickChart;
import io.brarilio.exchange.widget.kline.XXViews.XXMASlipCandleStickChart;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.SortedMap;

/**
 * 横屏 K线图
 */
public class KLineHorNewActivity extends BaseActivity implements View.OnClickListener, KLineHorNewContract.View {


    /**
     * Created in onCreate with this view; each data request goes through it, and results come back
     * via onUpdateKData.
     */
    private KLineHorNewContract.Presenter mPresenter;

    /**
     * Rising periods (open below close) use XRED for the candle and the volume bar; falling and
     * unchanged periods use XGREEN.
     */
    private static final int XRED = Color.argb(255, 205, 41, 51);
    private static final int XBACKGROUND = Color.BLACK;
    private static final int XGREEN = Color.parseColor("#1dad3c");
    private static final int XGRAY = Color.parseColor("#20222d");

    private static final int XMA5COLOR = Color.argb(255, 0, 255, 255);
    private static final int XMA10COLOR = Color.argb(255, 255, 0, 255);

    /**
     * The same colours as XMA5COLOR and XMA10COLOR, written as hex strings for the font tags in
     * the volume title row.
     */
    private static final String XMA5COLORSTR = "#00ffff";
    private static final String XMA10COLORSTR = "#ff00ff";

    private Context mContext;
    /**
     * Counts volume-chart refreshes that had data; setlocate places the crosshair only on the
     * first one, while this is still 0.
     */
    private int mRequest = 0;

    private XXMASlipCandleStickChart maslipcandlestickchart;//蜡烛图
    private XXMAColoredSlipStickChart maStickChart;// 成交量
    private String url;
    private String mExchangeCode;//币种标识
    private String mName;
    /**
     * Last touch coordinates from either chart, kept by the gesture listener and replayed by
     * setlocate to redraw the crosshair.
     */
    private float getX = 0;
    private float getY = 0;
    /**
     * Index into the stick data where setlocate puts the first crosshair; it is returned to the
     * caller unchanged under "index".
     */
    private int getLocate = 0;// 获取当前实例化的分时图位置
    private int checkindex = 0;// 获取跳转K线图前分时图的位置
    private SortedMap<String, String> params;

    private String m5MinStr = "005";
    private String mHourStr = "060";
    private String mDayStr = "100";
    private String mWeekStr = "200";
    private String mBcDateStr = "300";
    private String mHbDateStr = m5MinStr;

    private int mType;
    /**
     * Selected interval tab, 1 to 7 in the order of the kline_date views; initData overwrites it
     * from the launch bundle.
     */
    private int mCheck = 2;//区间标记,默认5分钟
    /**
     * True only while the daily tab is selected; it makes the candle chart use the 50-bar window
     * even when fewer than 10 bars exist.
     */
    private boolean issun = false;
    //数据
    private List<IStickEntity> ohlc;
    /**
     * ohlc and volc run in parallel: createKData adds one candle and one volume bar per item, so
     * the same index means the same period in both charts.
     */
    private List<IStickEntity> volc;

    private TextView mCandleTitle, mStickTitle;
    /**
     * The seven interval tabs and their underlines, numbered 1 to 7 like mCheck; setSelected makes
     * only the chosen underline visible.
     */
    private TextView mDate1, mDate2, mDate3, mDate4, mDate5, mDate6, mDate7;
    private View mLine1, mLine2, mLine3, mLine4, mLine5, mLine6, mLine7;
    private SegmentControlView mControl;
    private ImageView mScale, mArrow;
    private TextView mCurPrice, mRate, mHigh, mLow, mAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kline_horzinal);
        //绑定
        mPresenter = new KLineHorNewPresenter(this);

        mContext = this;
        // Both lists must exist before initView, because the chart setup wraps them as stick data.
        ohlc = new ArrayList<IStickEntity>();
        volc = new ArrayList<IStickEntity>();
        // initData has to run first so mExchangeCode and mCheck are set when initView sends the
        // first request.
        initData();
        initView();

    }

    private void initData() {
        // Without the "data" bundle the defaults stay (mCheck 2). A bundle without "check" sets
        // mCheck to 0, which matches no case in initView, so no tab is selected and the default
        // period strings are kept.
        Bundle data = this.getIntent().getBundleExtra("data");
        if (data != null) {
            mExchangeCode = data.getString("exchangeCode");
            mName = data.getString("name");
            getLocate = data.getInt("getLocate", 0);
            checkindex = data.getInt("index", 0);
            mCheck = data.getInt("check", 0);
        }
    }

    private void initView() {

        mDate1 = (TextView) findViewById(R.id.kline_date_1);//1分
        mLine1 = findViewById(R.id.kline_line_1);
        mDate2 = (TextView) findViewById(R.id.kline_date_2);//5分
        mLine2 = findViewById(R.id.kline_line_2);
        mDate3 = (TextView) findViewById(R.id.kline_date_3);//15分
        mLine3 = findViewById(R.id.kline_line_3);
        mDate4 = (TextView) findViewById(R.id.kline_date_4);//30分
        mLine4 = findViewById(R.id.kline_line_4);
        mDate5 = (TextView) findViewById(R.id.kline_date_5);//1时
        mLine5 = findViewById(R.id.kline_line_5);
        mDate6 = (TextView) findViewById(R.id.kline_date_6);//1日
        mLine6 = findViewById(R.id.kline_line_6);
        mDate7 = (TextView) findViewById(R.id.kline_date_7);//周线
        mLine7 = findViewById(R.id.kline_line_7);
        mDate1.setOnClickListener(this);
        mDate2.setOnClickListener(this);
        mDate3.setOnClickListener(this);
        mDate4.setOnClickListener(this);
        mDate5.setOnClickListener(this);
        mDate6.setOnClickListener(this);
        mDate7.setOnClickListener(this);

        maslipcandlestickchart = (XXMASlipCandleStickChart) findViewById(R.id.maslipcandlestickchart);
        maStickChart = (XXMAColoredSlipStickChart) findViewById(R.id.mastickchart);
        mCandleTitle = (TextView) findViewById(R.id.candle_title);
        mStickTitle = (TextView) findViewById(R.id.stick_title);
        mControl = (SegmentControlView) findViewById(R.id.segment_control);
        mScale = (ImageView) findViewById(R.id.kline_scale);
        mScale.setOnClickListener(this);
        //多语言的转换
        choiseLan();
        // With mType 3, updateKlineData calls the presenter on the current thread instead of
        // starting a new one.
        mType = 3;
        String dateFormat = "MM/dd";
        // Maps the incoming tab to the period string sent to the presenter and to the axis date
        // pattern; tabs 6 and 7 keep MM/dd. Example: mCheck 3 sends "900" and labels the axis dd
        // HH:mm.
        switch (mCheck) {
            case 1:
                mBcDateStr = "60";
                mHbDateStr = "001";
                dateFormat = "HH:mm";
                break;
            case 2:
                mBcDateStr = "300";
                mHbDateStr = "005";
                dateFormat = "dd HH:mm";
                break;
            case 3:
                mBcDateStr = "900";
                mHbDateStr = "015";
                dateFormat = "dd HH:mm";
                break;
            case 4:
                mBcDateStr = "1800";
                mHbDateStr = "030";
                dateFormat = "dd HH:mm";
                break;
            case 5:
                mBcDateStr = "3600";
                mHbDateStr = "060";
                dateFormat = "dd HH:mm";
                break;
            case 6:
                mBcDateStr = "86400";
                mHbDateStr = "100";
                break;
            case 7:
                mBcDateStr = "604800";
                mHbDateStr = "200";
                break;
        }
        setSelected(mCheck);

        // The period is set above, before initMAStickChart sends the first request from its last
        // step. The axis format is applied after the init methods because both of them set MM/dd.
        initMASlipCandleStickChart();
        initMAStickChart();
        maslipcandlestickchart.setAxisXDateTargetFormat(dateFormat);
        maStickChart.setAxisXDateTargetFormat(dateFormat);
    }


    // 设置当前的分时图位置和十字坐标轴
    private void setlocate(int position) {
        // Replays the stored touch point on both charts and fills both title rows for the bar at
        // position, as the touched-index listeners do. It needs position to be below the stick
        // data size, and getLinesData() to hold MA5 and MA10 at 0 and 1.
        // updateMASlipCandleStickChart has set those lines by the time updateMAStickChart calls
        // this.
        maslipcandlestickchart.setOnTouchGestureListener(onTouchGestureListener);
        maslipcandlestickchart.touchDown(new PointF(getX, getY));
        maStickChart.touchDown(new PointF(getX, getY));
        //蜡烛图内容填充
        OHLCEntity ohlcentity = (OHLCEntity) (maslipcandlestickchart.getStickData().get(position));

        String ms5Content;
        String ms10Content;
        // When an MA list is shorter than the index, the label is empty instead of reading past
        // the end of the list.
        if (maslipcandlestickchart.getLinesData().get(0).getLineData().size() > position) {
            ms5Content = maslipcandlestickchart.getLinesData().get(0).getTitle() + ":"
                    + StringFormatUtil.getAmountFormatNumber(maslipcandlestickchart.getLinesData().get(0).getLineData().get(position).getValue());
        } else {//MA线未处理好时为空
            ms5Content = "";
        }
        if (maslipcandlestickchart.getLinesData().get(1).getLineData().size() > position) {
            ms10Content = maslipcandlestickchart.getLinesData().get(1).getTitle() + ":"
                    + StringFormatUtil.getAmountFormatNumber(maslipcandlestickchart.getLinesData().get(1).getLineData().get(position).getValue());
        } else {//MA线未处理好时为空
            ms10Content = "";
        }

        // Each value is followed by two spaces. The labels come from string resources, so they
        // follow the locale chosen in choiseLan.
        String title = String.format("%s:%s\t%s:%s\t%s:%s\t%s:%s",
                mContext.getResources().getString(R.string.kline_open), ohlcentity.getOpen() + "  ",
                mContext.getResources().getString(R.string.kline_high), ohlcentity.getHigh() + "  ",
                mContext.getResources().getString(R.string.kline_di), ohlcentity.getLow() + "  ",
                mContext.getResources().getString(R.string.kline_close), ohlcentity.getClose() + "  ");
        mCandleTitle.setText(Html.fromHtml(title));

        //成交量填充
        IStickEntity colorStickEntity = maStickChart.getStickData().get(position);
        // Volume bars keep the volume in their high value, so getHigh is the volume. The MA5 and
        // MA10 close averages are shown here in their line colours through font tags, which
        // Html.fromHtml renders.
        title = "VOL" + String.format(":%s\t\t\t<font color=\"%s\">%s</font>\t\t\t<font color=\"%s\">%s</font>",
                colorStickEntity.getHigh(), XMA5COLORSTR, ms5Content, XMA10COLORSTR, ms10Content);
        mStickTitle.setText(Html.fromHtml(title));

        //翻滚蜡烛图十字线
        maStickChart.setTouchPoint(maslipcandlestickchart.getTouchPoint());
        // 设置画横线
        maStickChart.setDisplayCrossXOnTouch(true);
        maStickChart.postInvalidate();
        //成交量图十字线
        maslipcandlestickchart.setTouchPoint(maStickChart.getTouchPoint());
        // 是否画横线
        maslipcandlestickchart.setDisplayCrossXOnTouch(true);
        maslipcandlestickchart.setDisplayCrossYOnTouch(true);
        maslipcandlestickchart.postInvalidate();

        // The candle chart's cross-line object gets the same X and Y flags, so both of its lines
        // are drawn.
        maslipcandlestickchart.getCrossLines().setDisplayCrossXOnTouch(true);
        maslipcandlestickchart.getCrossLines().setDisplayCrossYOnTouch(true);
    }

    @Override
    public void onClick(View v) {
        // Each interval tab follows the same steps: record the tab in mCheck, select it, set the
        // period string and the axis pattern on both charts, then request data. Only the daily tab
        // sets issun. Example: tapping kline_date_5 sends "3600" and labels dates dd HH:mm.
        switch (v.getId()) {
            case R.id.kline_date_1:
                issun = false;
                mCheck = 1;
                setSelected(1);
                mBcDateStr = "60";
                mHbDateStr = "001";
                maslipcandlestickchart.setAxisXDateTargetFormat("HH:mm");
                maStickChart.setAxisXDateTargetFormat("HH:mm");
                updateKlineData();
                break;
            case R.id.kline_date_2:
                issun = false;
                mCheck = 2;
                setSelected(2);
                mBcDateStr = "300";
                mHbDateStr = "005";
                maslipcandlestickchart.setAxisXDateTargetFormat("dd HH:mm");
                maStickChart.setAxisXDateTargetFormat("dd HH:mm");
                updateKlineData();
                break;
            case R.id.kline_date_3:
                issun = false;
                mCheck = 3;
                setSelected(3);
                mBcDateStr = "900";
                mHbDateStr = "015";
                maslipcandlestickchart.setAxisXDateTargetFormat("dd HH:mm");
                maStickChart.setAxisXDateTargetFormat("dd HH:mm");
                updateKlineData();
                break;
            case R.id.kline_date_4:
                issun = false;
                mCheck = 4;
                setSelected(4);
                mBcDateStr = "1800";
                mHbDateStr = "030";
                maslipcandlestickchart.setAxisXDateTargetFormat("dd HH:mm");
                maStickChart.setAxisXDateTargetFormat("dd HH:mm");
                updateKlineData();
                break;
            case R.id.kline_date_5:
                issun = false;
                mCheck = 5;
                setSelected(5);
                mBcDateStr = "3600";
                mHbDateStr = "060";
                maslipcandlestickchart.setAxisXDateTargetFormat("dd HH:mm");
                maStickChart.setAxisXDateTargetFormat("dd HH:mm");
                updateKlineData();
                break;
            case R.id.kline_date_6:
                issun = true;
                mCheck = 6;
                setSelected(6);
                mBcDateStr = "86400";
                mHbDateStr = "100";
                maslipcandlestickchart.setAxisXDateTargetFormat("MM/dd");
                maStickChart.setAxisXDateTargetFormat("MM/dd");
                updateKlineData();
                break;
            case R.id.kline_date_7:
                issun = false;
                mCheck = 7;
                setSelected(7);
                mBcDateStr = "604800";
                mHbDateStr = "200";
                maslipcandlestickchart.setAxisXDateTargetFormat("MM/dd");
                maStickChart.setAxisXDateTargetFormat("MM/dd");
                updateKlineData();
                break;
            case R.id.kline_scale:// 右上角的缩放
                // Returns result code -1, the value of Activity.RESULT_OK, with the launch
                // position under "index" and the current tab under "check", so the caller can
                // restore both.
                Intent thintent = new Intent();
                thintent.putExtra("index", getLocate);
                thintent.putExtra("check", mCheck);
                setResult(-1, thintent);
                finish();
                break;
        }
    }

    private void updateKlineData() {
        // Types 1 and 2 run the request on a new thread and print any exception; type 3, the only
        // value set in this code, calls the presenter directly. Any other value sends nothing.
        switch (mType) {
            case 1:
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mPresenter.requestKData(mBcDateStr, mExchangeCode);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;
            case 2:
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mPresenter.requestKData(mBcDateStr, mExchangeCode);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;
            case 3:
                mPresenter.requestKData(mBcDateStr, mExchangeCode);
                break;
        }
    }

    /**
     * 返回键的监听
     */
    @Override
    public void onBackPressed() {
        // Sends the same result as the scale button before the default back handling runs.
        Intent thintent = new Intent();
        thintent.putExtra("index", getLocate);
        thintent.putExtra("check", mCheck);
        setResult(-1, thintent);
        finish();

        super.onBackPressed();
    }

    /**
     * 手势滑动监听
     */
    private OnTouchGestureListener onTouchGestureListener = new OnTouchGestureListener() {
        // Both charts share this listener: each down, move and up is passed to both charts at the
        // same point, and the point is stored in getX and getY.
        @Override
        public void onTouchDown(ITouchable view, MotionEvent e) {
            super.onTouchDown(view, e);
            maslipcandlestickchart.touchDown(new PointF(e.getX(), e.getY()));
            maStickChart.touchDown(new PointF(e.getX(), e.getY()));
            getX = e.getX();
            getY = e.getY();
        }

        @Override
        public void onTouchMoved(ITouchable view, MotionEvent e) {
            super.onTouchMoved(view, e);
            maslipcandlestickchart.touchMoved(new PointF(e.getX(), e.getY()));
            maStickChart.touchMoved(new PointF(e.getX(), e.getY()));
            getX = e.getX();
            getY = e.getY();
        }

        @Override
        public void onTouchUp(ITouchable view, MotionEvent e) {
            super.onTouchUp(view, e);
            maslipcandlestickchart.touchUp(new PointF(e.getX(), e.getY()));
            maStickChart.touchUp(new PointF(e.getX(), e.getY()));
            getX = e.getX();
            getY = e.getY();
        }
    };

    /**
     * A message whose what is 1 or 111 redraws both charts from the current lists; any other value
     * is ignored.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    updateMASlipCandleStickChart();
                    updateMAStickChart();
                    break;
                case 111:
                    updateMASlipCandleStickChart();
                    updateMAStickChart();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 初始化翻滚蜡烛图
     */
    private void initMASlipCandleStickChart() {
        // Styles the candle chart and starts it with a 0 to 3000 value range, no MA lines and the
        // empty ohlc list. It then wires the listeners that keep the volume chart in step with it.
        maslipcandlestickchart.setAxisXColor(Color.argb(100, 204, 204, 204));
        maslipcandlestickchart.setAxisYColor(Color.argb(100, 204, 204, 204));
        maslipcandlestickchart.setLatitudeColor(Color.argb(10, 204, 204, 204));
        maslipcandlestickchart.setLongitudeColor(Color.argb(10, 204, 204, 204));
        maslipcandlestickchart.setBorderColor(XGRAY);
        maslipcandlestickchart.setLongitudeFontColor(Color.argb(100, 204, 204, 204));
        maslipcandlestickchart.setLatitudeFontColor(Color.argb(100, 204, 204, 204));
        maslipcandlestickchart.setLongitudeFontSize(20);
        maslipcandlestickchart.setLatitudeFontSize(20);
        maslipcandlestickchart.setMaxValue(3000);
        maslipcandlestickchart.setMinValue(0);
        maslipcandlestickchart.setDisplayLongitudeTitle(true);
        maslipcandlestickchart.setDisplayLatitudeTitle(true);
        maslipcandlestickchart.setDisplayLatitude(true);
        maslipcandlestickchart.setDisplayLongitude(true);
        maslipcandlestickchart.setBackgroundColor(XBACKGROUND);
        maslipcandlestickchart.setDataQuadrantPaddingTop(5f);
        maslipcandlestickchart.setDataQuadrantPaddingBottom(5f);
        maslipcandlestickchart.setDataQuadrantPaddingLeft(0);
        // Same left and right data padding as the volume chart in initMAStickChart.
        maslipcandlestickchart.setDataQuadrantPaddingRight(80);

        maslipcandlestickchart.setCrossLinesColor(XGRAY);
        // Positive sticks fill XRED and negative ones XGREEN, the same colours createKData gives
        // volume bars for rising and falling periods.
        maslipcandlestickchart.setNegativeStickFillColor(XGREEN);
        maslipcandlestickchart.setPositiveStickFillColor(XRED);
        maslipcandlestickchart.setNegativeStickBorderColor(XGREEN);
        maslipcandlestickchart.setPositiveStickBorderColor(XRED);

        maslipcandlestickchart.setCrossStarColor(XRED);
        maslipcandlestickchart.setAxisXDateTargetFormat("MM/dd");

        List<LineEntity<DateValueEntity>> lines = new ArrayList<LineEntity<DateValueEntity>>();
        maslipcandlestickchart.setLinesData(lines);
        maslipcandlestickchart.setStickData(new ListChartData<IStickEntity>(ohlc));
        // Scrolling or zooming the candle chart copies its window start and bar count to the
        // volume chart.
        maslipcandlestickchart.setOnDisplayCursorListener(new IDisplayCursorListener() {
            @Override
            public void onCursorChanged(IDataCursor dataCursor, int displayFrom, int displayNumber) {
                maStickChart.setDisplayFrom(displayFrom);
                maStickChart.setDisplayNumber(displayNumber);
                maStickChart.postInvalidate();
            }
        });
        maslipcandlestickchart.setOnTouchGestureListener(onTouchGestureListener);
        maslipcandlestickchart.setTouchedIndexListener(new ITouchedIndexListener() {

            // The candle chart reports the touched bar index; the listener rewrites both title
            // rows for that bar and moves the volume chart's crosshair to match.
            @Override
            public void onSelectedIndexChanged(final ITouchable chart, final int index) {
                //绘制蜡烛图柱体的title
                OHLCEntity ohlcentity = (OHLCEntity) maslipcandlestickchart.getStickData().get(index);
                String ms5Content;
                String ms10Content;
                // Indexes 0 and 1 are the MA5 and MA10 lines added by
                // updateMASlipCandleStickChart.
                if (maslipcandlestickchart.getLinesData().get(0).getLineData().size() > index) {
                    ms5Content = maslipcandlestickchart.getLinesData().get(0).getTitle() + ":"
                            + StringFormatUtil.getFormatNumber(maslipcandlestickchart.getLinesData().get(0).getLineData().get(index).getValue());
                } else {//MA线未处理好时为空
                    ms5Content = "";
                }
                if (maslipcandlestickchart.getLinesData().get(1).getLineData().size() > index) {
                    ms10Content = maslipcandlestickchart.getLinesData().get(1).getTitle() + ":"
                            + StringFormatUtil.getFormatNumber(maslipcandlestickchart.getLinesData().get(1).getLineData().get(index).getValue());
                } else {//MA线未处理好时为空
                    ms10Content = "";
                }
                String title = String.format("%s:%s\t%s:%s\t%s:%s\t%s:%s",
                        mContext.getResources().getString(R.string.kline_open), ohlcentity.getOpen() + "  ",
                        mContext.getResources().getString(R.string.kline_high), ohlcentity.getHigh() + "  ",
                        mContext.getResources().getString(R.string.kline_di), ohlcentity.getLow() + "  ",
                        mContext.getResources().getString(R.string.kline_close), ohlcentity.getClose() + "  ");
                mCandleTitle.setText(Html.fromHtml(title));

                //绘制成交量柱状图的title
                IStickEntity colorstick = maStickChart.getStickData().get(index);
                title = "VOL" + String.format(":%s\t\t\t<font color=\"%s\">%s</font>\t\t\t<font color=\"%s\">%s</font>",
                        colorstick.getHigh(), XMA5COLORSTR, ms5Content, XMA10COLORSTR, ms10Content);
                mStickTitle.setText(Html.fromHtml(title));

                //同步十字架线
                maStickChart.setTouchPoint(new PointF(maslipcandlestickchart.getTouchPoint().x,
                        maslipcandlestickchart.getTouchPoint().y % maStickChart.getHeight()));
                // The y value is taken modulo the volume chart height so the point falls inside
                // that chart. For example, a touch at y 350 over a volume chart 200 high lands at
                // 150. Only the vertical line is drawn on the volume chart.
                maStickChart.setDisplayCrossXOnTouch(true);
                maStickChart.setDisplayCrossYOnTouch(false);
                maStickChart.postInvalidate();
            }
        });
    }


    /**
     * 更新翻滚蜡烛图
     */
    private void updateMASlipCandleStickChart() {
        // Rebuilds MA5 and MA10 from ohlc, chooses the visible window, then gives the chart the
        // current ohlc. Normally the last 50 bars show, with a minimum zoom of 10 bars: 120 bars
        // give from 70, number 50. With under 10 bars and issun false, all bars show and the zoom
        // is fixed at their count: 6 bars give from 0, number 6, minimum 6.
        List<LineEntity<DateValueEntity>> lines = new ArrayList<LineEntity<DateValueEntity>>();
        LineEntity<DateValueEntity> line;

        line = new LineEntity<DateValueEntity>();
        line.setTitle("MA5");
        line.setLineColor(XMA5COLOR);
        line.setLineData(initMA(5));
        lines.add(line);

        line = new LineEntity<DateValueEntity>();
        line.setTitle("MA10");
        line.setLineColor(XMA10COLOR);
        line.setLineData(initMA(10));
        lines.add(line);
        maslipcandlestickchart.setLinesData(lines);
        //默认显示个数、最少显示个数根据数据长度而变
        if (issun) {
            maslipcandlestickchart.setDisplayFrom(Math.max(0, ohlc.size() - 50));
            maslipcandlestickchart.setDisplayNumber(Math.min(50, ohlc.size()));
            maslipcandlestickchart.setMinDisplayNumber(10);
        } else {
            if (ohlc.size() < 10) {
                maslipcandlestickchart.setDisplayFrom(0);
                maslipcandlestickchart.setDisplayNumber(ohlc.size());
                maslipcandlestickchart.setMinDisplayNumber(ohlc.size());
            } else {
                maslipcandlestickchart.setDisplayFrom(Math.max(0, ohlc.size() - 50));
                maslipcandlestickchart.setDisplayNumber(Math.min(50, ohlc.size()));
                maslipcandlestickchart.setMinDisplayNumber(10);
            }
        }
        // 设置翻滚蜡烛数据
        maslipcandlestickchart.setStickData(new ListChartData<IStickEntity>(ohlc));
        maslipcandlestickchart.postInvalidate();
    }

    /**
     * 初始化成交量柱状图
     */
    private void initMAStickChart() {
        // Styles the volume chart like the candle chart, but with a 0 to 100 starting range and no
        // top or bottom padding, and wraps volc as its data. It mirrors its cursor and touches to
        // the candle chart, and finally sends the first data request.
        maStickChart.setAxisXColor(Color.argb(100, 204, 204, 204));
        maStickChart.setAxisYColor(Color.argb(100, 204, 204, 204));
        maStickChart.setLatitudeColor(Color.argb(10, 204, 204, 204));
        maStickChart.setLongitudeColor(Color.argb(10, 204, 204, 204));
        maStickChart.setBorderColor(XGRAY);
        maStickChart.setLongitudeFontColor(Color.argb(100, 204, 204, 204));
        maStickChart.setLatitudeFontColor(Color.argb(100, 204, 204, 204));
        maStickChart.setLongitudeFontSize(20);
        maStickChart.setLatitudeFontSize(20);
        maStickChart.setMaxValue(100);
        maStickChart.setMinValue(0);
        maStickChart.setDisplayLongitudeTitle(true);
        maStickChart.setDisplayLatitudeTitle(true);
        maStickChart.setDisplayLatitude(true);
        maStickChart.setDisplayLongitude(true);
        maStickChart.setBackgroundColor(XBACKGROUND);
        maStickChart.setDataQuadrantPaddingTop(0f);
        maStickChart.setDataQuadrantPaddingBottom(0f);
        maStickChart.setDataQuadrantPaddingLeft(0);
        maStickChart.setDataQuadrantPaddingRight(80);
        maStickChart.setCrossLinesColor(XGRAY);
        maStickChart.setAxisXDateTargetFormat("MM/dd");

        List<LineEntity<DateValueEntity>> lines = new ArrayList<LineEntity<DateValueEntity>>();
        maStickChart.setLineData(lines);
        maStickChart.setStickData(new ListChartData<IStickEntity>(volc));
        // Scrolling or zooming the volume chart moves the candle chart to the same window.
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
        maStickChart.setTouchedIndexListener(new ITouchedIndexListener() {

            // Does the same title update as the candle listener. It then moves the candle chart's
            // crosshair to the volume touch point, with y taken modulo the candle chart height,
            // and draws both lines.
            @Override
            public void onSelectedIndexChanged(ITouchable touchable, int index) {
                //成交量柱状图的title
                IStickEntity colorstick = maStickChart.getStickData().get(index);
                //蜡烛图
                OHLCEntity ohlcentity = (OHLCEntity) maslipcandlestickchart.getStickData().get(index);
                String ms5Content;
                String ms10Content;
                if (maslipcandlestickchart.getLinesData().get(0).getLineData().size() > index) {
                    ms5Content = maslipcandlestickchart.getLinesData().get(0).getTitle() + ":"
                            + StringFormatUtil.getFormatNumber(maslipcandlestickchart.getLinesData().get(0).getLineData().get(index).getValue());
                } else {//MA线未处理好时为空
                    ms5Content = "";
                }
                if (maslipcandlestickchart.getLinesData().get(1).getLineData().size() > index) {
                    ms10Content = maslipcandlestickchart.getLinesData().get(1).getTitle() + ":"
                            + StringFormatUtil.getFormatNumber(maslipcandlestickchart.getLinesData().get(1).getLineData().get(index).getValue());
                } else {//MA线未处理好时为空
                    ms10Content = "";
                }
                String title = String.format("%s:%s\t%s:%s\t%s:%s\t%s:%s",
                        mContext.getResources().getString(R.string.kline_open), ohlcentity.getOpen() + "  ",
                        mContext.getResources().getString(R.string.kline_high), ohlcentity.getHigh() + "  ",
                        mContext.getResources().getString(R.string.kline_di), ohlcentity.getLow() + "  ",
                        mContext.getResources().getString(R.string.kline_close), ohlcentity.getClose() + "  ");
                mCandleTitle.setText(Html.fromHtml(title));
                //绘制成交量柱状图的title
                title = "VOL" + String.format(":%s\t\t\t<font color=\"%s\">%s</font>\t\t\t<font color=\"%s\">%s</font>",
                        colorstick.getHigh(), XMA5COLORSTR, ms5Content, XMA10COLORSTR, ms10Content);
                mStickTitle.setText(Html.fromHtml(title));

                //同步十字架线
                maslipcandlestickchart.setTouchPoint(new PointF(maStickChart.getTouchPoint().x,
                        maStickChart.getTouchPoint().y % maslipcandlestickchart.getHeight()));
                maslipcandlestickchart.setDisplayCrossXOnTouch(true);
                maslipcandlestickchart.setDisplayCrossYOnTouch(true);
                maslipcandlestickchart.postInvalidate();
            }
        });
        // The first request is sent from here, so the listeners and stick lists above must already
        // be in place.
        updateKlineData();
    }

    /**
     * 更新成交量柱状图
     */
    private void updateMAStickChart() {
        // The branch depends on ohlc size, which equals volc size after createKData. More than 10
        // bars show the last 50 with a minimum of 10; otherwise all bars show and the minimum
        // equals their count.
        if (ohlc.size() > 10) {
            maStickChart.setDisplayFrom(Math.max(0, volc.size() - 50));
            maStickChart.setDisplayNumber(Math.min(50, volc.size()));
            maStickChart.setMinDisplayNumber(10);
        } else {
            maStickChart.setDisplayFrom(0);
            maStickChart.setDisplayNumber(volc.size());
            maStickChart.setMinDisplayNumber(volc.size());
        }
        maStickChart.setStickData(new ListChartData<IStickEntity>(volc));
        maStickChart.postInvalidate();
        // With no bars there is nothing to put a crosshair on, so mRequest stays 0 until data
        // arrives.
        if (volc.isEmpty()) {
            return;
        }
        // Only the first non-empty refresh puts the crosshair at getLocate; later refreshes, such
        // as after a tab change, leave it where it is.
        if (mRequest == 0) {
            setlocate(getLocate);
        }
        mRequest++;
    }

    /**
     * 成交量均线,前 days 个点取已有数据的平均
     */
    private List<DateValueEntity> initVMA(int days) {
        // Moving average of volume, which is stored as each bar's high; a days value below 2
        // returns null. Each point is the mean of the last days bars, or of all bars so far for
        // the first days points. Example with days 2 and volumes 10, 20, 30: results 10, 15, 25.
        if (days < 2)
            return null;

        List<DateValueEntity> maList = new ArrayList<DateValueEntity>();
        float sum = 0.0f;

        for (int i = 0; i < volc.size(); i++) {
            float closeValue = (float) volc.get(i).getHigh();
            float count;
            if (i < days) {
                sum += closeValue;
                count = i + 1.0f;
            } else {
                // Sliding window: add the new value and drop the one days places back, so each
                // step costs the same regardless of days.
                sum = sum + closeValue - (float) volc.get(i - days).getHigh();
                count = days;
            }

            DateValueEntity mAEntity = new DateValueEntity(sum / count, volc.get(i).getDate());

            maList.add(mAEntity);

        }
        return maList;
    }


    /**
     * 收盘价均线,前 days 个点取已有数据的平均
     */
    private List<DateValueEntity> initMA(int days) {
        // The same running average over closing prices, giving one point per bar with that bar's
        // date; a days value below 2 returns null. Example with days 5 and closes 1 to 6: 1, 1.5,
        // 2, 2.5, 3, then (15 + 6 − 1) / 5 = 4.
        if (days < 2)
            return null;

        List<DateValueEntity> maList = new ArrayList<DateValueEntity>();
        float sum = 0.0f;

        for (int i = 0; i < ohlc.size(); i++) {
            float closeValue = (float) ((OHLCEntity) ohlc.get(i)).getClose();
            float count;
            if (i < days) {
                sum += closeValue;
                count = i + 1.0f;
            } else {
                sum = sum + closeValue - (float) ((OHLCEntity) ohlc.get(i - days)).getClose();
                count = days;
            }

            DateValueEntity mAEntity = new DateValueEntity(sum / count, ohlc.get(i)
                    .getDate());
            maList.add(mAEntity);
        }
        return maList;
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onPause() {

        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //获得当前的语言
    private void choiseLan() {
        // Picks the locale from the stored language choice. 0 follows the device country (CN gives
        // simplified Chinese, TW gives Taiwan, any other country gives English), 1 to 3 force one
        // of these, and any other value falls back to English.
        int select = io.brarilio.exchange.base.BaseKLineActivity.languageChoice(KLineHorNewActivity.this);
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        String country = Locale.getDefault().getCountry();
        switch (select) {
            case 0:// 跟随系统
                if (country.equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
                    // 这里的Locale.SIMPLIFIED_CHINESE为简体中文
                    config.locale = Locale.SIMPLIFIED_CHINESE;
                } else if (country.equals(Locale.TAIWAN.getCountry())) {
                    config.locale = Locale.TAIWAN;
                } else {
                    config.locale = Locale.ENGLISH;
                }
                break;
            case 1:
                config.locale = Locale.SIMPLIFIED_CHINESE;
                break;
            case 2:
                config.locale = Locale.TAIWAN;
                break;
            case 3:
                config.locale = Locale.ENGLISH;
                break;
            default:
                config.locale = Locale.ENGLISH;
                break;
        }
        // Resource lookups after this, such as the title labels in setlocate and in the listeners,
        // use the new locale; views already inflated by setContentView keep their text.
        resources.updateConfiguration(config, dm);

    }

    /**
     * Blocking HTTP GET that reads the body in 1024-byte chunks; the stream is closed and the
     * connection disconnected in finally, even if a read fails. The bytes are decoded with the
     * platform default charset. Android throws NetworkOnMainThreadException if this runs on the
     * main thread.
     */
    public static String readParse(String urlPath) throws Exception {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] data = new byte[1024];
        int len = 0;
        URL url = new URL(urlPath);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        InputStream inStream = conn.getInputStream();
        try {
            while ((len = inStream.read(data)) != -1) {
                outStream.write(data, 0, len);
            }
        } finally {
            inStream.close();
            conn.disconnect();
        }
        return new String(outStream.toByteArray());

    }

    public double getDouble(String stringNum) {
        // Throws NumberFormatException for text that is not a number, and NullPointerException for
        // null.
        return Double.valueOf(stringNum);
    }

    public String getBtcUrl(String name) {
        return "";
    }

    public String getLtcUrl(String name) {
        return "";
    }

    public static String dateToStamp(String s) throws ParseException {
        String res;
        // Parses yyyy-MM-dd HH:mm:ss in the default time zone and returns whole seconds since the
        // epoch as a string; text that does not match throws ParseException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        res = String.valueOf(ts / 1000);
        return res;
    }

    /**
     * 修改选中的状态
     *
     * @param check
     */
    private void setSelected(int check) {
        // Selects only the tab equal to check and shows only its underline. resetLineVise hides
        // all seven underlines first, so a value outside 1 to 7 leaves no tab selected or
        // underlined.
        mDate1.setSelected(check == 1);
        mDate2.setSelected(check == 2);
        mDate3.setSelected(check == 3);
        mDate4.setSelected(check == 4);
        mDate5.setSelected(check == 5);
        mDate6.setSelected(check == 6);
        mDate7.setSelected(check == 7);
        resetLineVise();
        switch (check) {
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

    /**
     * 恢复 线的状态
     */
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
    public void setPresenter(KLineHorNewContract.Presenter presenter) {

    }

    @Override
    public void showLoadingWindow() {

    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
    }

    @Override
    public void closeLoadingWindow() {
        dismissLoading();
    }

    @Override
    public void onUpdateKData(final List<KLine.KLineItem> data) {
        // Passes the rebuild to updateUI as a Runnable. With null data, createKData returns false
        // before clearing anything, so the lists and charts stay as they were.
        updateUI(new Runnable() {
            @Override
            public void run() {
                if (createKData(data)) {
                    updateMASlipCandleStickChart();
                    updateMAStickChart();
                }
            }
        });
    }

    private boolean createKData(List<KLine.KLineItem> value) {
        if (value == null) return false;
        // Both lists are cleared together so their indexes stay matched for the title lookups.
        ohlc.clear();
        volc.clear();
        for (KLine.KLineItem data : value) {
            double open = data.getOpen();
            double close = data.getClose();
            double volume = data.getVolume();
            // Integer division by 1000, so 1500 becomes 1; the candle and its volume bar get the
            // same value.
            long time = data.getTime() / 1000;

            ohlc.add(new OHLCEntity(open, data.getHigh(), data.getLow(), close, time));

            // A rising period gets a red volume bar; falling and unchanged periods get green.
            if (open < close) {
                volc.add(new ColoredStickEntity(volume, 0d, time, XRED));
            } else if (open > close) {
                volc.add(new ColoredStickEntity(volume, 0d, time, XGREEN));
            } else {
                volc.add(new ColoredStickEntity(volume, 0d, time, XGREEN));
            }
        }
        return true;
    }

}
