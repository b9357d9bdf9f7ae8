/*
 * Drives a price-prediction trading screen. It loads a list of exchanges, then polls market info
 * and candle data, draws a candlestick chart with moving averages, and lets the user place an up
 * or down order. Network replies arrive on OkHttp threads and pass their results to the main
 * thread through the handler, whose messages 1, 2, 4, 5 and 6 stand for: exchange list loaded,
 * prices refreshed, countdown and order options set, countdown tick, and chart redraw. Each
 * successful market reply schedules the next poll two seconds later until onStop sets stopped, and
 * onStart resumes polling. Order parameters (coinId, cycle, minCount) come from the odds row
 * picked in the account popup or the first-run popup, and a placed order is followed by a delayed
 * request that shows current orders.
 */
package io.brarilio.exchange.module.home.forecast;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseFragment;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.common.http.HttpRequestItem;
import io.brarilio.exchange.common.http.HttpRequester;
import io.brarilio.exchange.module.home.forecast.adapter.MyAdapter;
import io.brarilio.exchange.module.home.forecast.adapter.MyAdapter1;
import io.brarilio.exchange.module.home.forecast.adapter.MyCurrentOrderAdapter;
import io.brarilio.exchange.module.home.forecast.bean.CurrentOdersBean;
import io.brarilio.exchange.module.home.forecast.bean.JsonObj;
import io.brarilio.exchange.module.home.forecast.bean.OptionExchangeinfoBean;
import io.brarilio.exchange.module.home.forecast.bean.OptionKlineInfoBean;
import io.brarilio.exchange.module.home.forecast.bean.OptionMarketinfoBean;
import io.brarilio.exchange.module.home.forecast.kline.MyCombinedChart;
import io.brarilio.exchange.module.home.forecast.kline.MyMarkerView;
import io.brarilio.exchange.module.home.trade.base.window.PasswordWindow;
import io.brarilio.exchange.module.home.wallet.wallet.WalletActivity;
import io.brarilio.exchange.module.user.account.login.LoginActivity;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ArithUtil;
import io.brarilio.exchange.util.DateUtil;
import io.brarilio.exchange.util.NorUtils;
import io.brarilio.exchange.util.SPUtils;
import io.brarilio.exchange.util.SignUtil;
import io.brarilio.exchange.util.StringFormatUtil;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 预测
 */
public class ForecastNewFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Root view inflated in onCreateView; every findViewById in initView searches it.
     */
    private View view;
    /**
     * The hosting activity, taken in onCreateView; reqData_currentOders casts it to Activity to
     * reach the main thread.
     */
    private Context context;
    /**
     * Views of the main layout. tv_buy_amount holds the amount actually sent with an order, and
     * the text watcher in initBuyAmountPopupWindow keeps it in step with et_buy_num.
     */
    private TextView tv_coin_type, tv_amount_1, tv_amount_2, tv_amount_3, tv_amount_4, tv_amount_5, tv_recharge,
            tv_buy_amount, tv_look_more_amount, tv_look_more_percent, tv_look_null_amount, tv_look_null_percent, tv_count_time,
            tv_amount_coin_unit;
    /**
     * Preset amount buttons that live inside the buy-amount popup, not the main layout. They stay
     * null until initBuyAmountPopupWindow runs from message 1, and they are replaced whenever that
     * method rebuilds the popup.
     */
    private TextView bt_1, bt_2, bt_3, bt_4;
    /**
     * Candle period selectors; initView also collects all six of them in mTimeViews.
     */
    private TextView timeday_tv, time1_tv, time30_tv, timehour_tv, time5_tv, timeweek_tv, tv_history;
    private TextView tv_account_type, tv_user_amount, tv_coin_unit;
    /**
     * Step buttons of the buy-amount popup, found there and wired to onClick.
     */
    private TextView tv_minus, tv_add;
    private Button btnLogin;
    private LinearLayout ll_show_account_type, ll_fragment_new_forcast, ll_look_more, ll_look_null, ll_buy_amount;
    private LinearLayout ll_pop, ll_show_pop;
    /**
     * iv_1 to iv_5 pair with tv_amount_1 to tv_amount_5 and show the up or down arrow chosen in
     * setTextColorAndImage.
     */
    private ImageView iv_1, iv_2, iv_3, iv_4, iv_5, iv_back;
    //账户的PopupWindow
    PopupWindow mAccountPopupWindow;
    //买入金额的PopupWindow
    PopupWindow buyAmountPopupWindow;
    /**
     * Content view of the account popup, inflated in initpop; initAccountPopupWindow looks up its
     * close areas in this view.
     */
    private View popupWindow;
    /**
     * Points at the most recently shown current-orders popup. Each order result inflates a new
     * one, and onPause dismisses it if it is showing.
     */
    private PopupWindow currentOrderPopupWindow;
    /**
     * Lists for the real and simulation odds rows inside the account popup, plus the list inside
     * the current-orders popup.
     */
    private RecyclerView rv_account, rv_virtual_account, rv_current_order;
    /**
     * Candlestick chart, configured once in initChartTop and refilled by drawKChart on every
     * candle reply.
     */
    private MyCombinedChart chart_top;
    /**
     * Editable amount in the buy-amount popup. onClick steps it by minCount, and row clicks reset
     * it to the chosen row's minCount.
     */
    private EditText et_buy_num;
    private String exchangeCode;
    /**
     * Last-seen values of the five prices. They start at 0, so the first reply counts as a rise.
     * setTextColorAndImage compares each new price against these and then overwrites them.
     */
    public double zbCnyt = 0, okexCnyt = 0, binanceCnyt = 0, huobiCnyt = 0, priceCnyt = 0;

    /**
     * Adapters for the real and simulation odds lists, recreated on every market reply. Each row
     * click clears the selection in the other list through these.
     */
    private MyAdapter myAdapter;
    private MyAdapter1 myAdapter1;
    private TextView tv_real, tv_virtual;

    /**
     * Per-candle series that drawKChart rebuilds from scratch. A list index is the candle's x
     * value on the chart, and the x-axis formatter reads dateList by that index.
     */
    private List<Long> dateList = new ArrayList<>();
    private List<Float> highLists = new ArrayList<>();
    private List<Float> lowLists = new ArrayList<>();
    private List<Float> openLists = new ArrayList<>();
    private List<Float> closeLists = new ArrayList<>();
    private List<Float> transAmount = new ArrayList<>();
    /**
     * Fractional change of each close from the previous close, filled by drawKChart; entry 0 is
     * always 0.
     */
    private List<Float> rangeLists = new ArrayList<>();

    /**
     * Moving-average points for closing prices. The x of each entry is the index of the last
     * candle in its window.
     */
    ArrayList<Entry> ma5Entries = new ArrayList<>();
    ArrayList<Entry> ma10Entries = new ArrayList<>();
    ArrayList<Entry> ma30Entries = new ArrayList<>();
    ArrayList<Entry> ma5Entries1 = new ArrayList<>();
    ArrayList<Entry> ma10Entries1 = new ArrayList<>();
    ArrayList<Entry> ma30Entries1 = new ArrayList<>();
    ArrayList<Entry> vma5Entries = new ArrayList<>();
    ArrayList<Entry> vma10Entries = new ArrayList<>();
    ArrayList<Entry> deaEntries = new ArrayList<>();
    ArrayList<Entry> difEntries = new ArrayList<>();
    ArrayList<Entry> kDataEntries = new ArrayList<>();
    ArrayList<Entry> dDataEntries = new ArrayList<>();
    ArrayList<Entry> jDataEntries = new ArrayList<>();
    /**
     * Running total used by getSum, which adds into this field instead of a local. Each caller
     * sets it to 0 first; otherwise one average would carry the previous average's sum.
     */
    private float sum = 0;
    /**
     * Order parameters of the selected odds row. cycle and coinId go into orderBuy; minCount is
     * the smallest amount accepted and also the step of the plus and minus buttons.
     */
    private int cycle;
    private int coinId;
    private String minCount;
    /**
     * Smallest visible x range in candles; setTopData lets zoom run from this value up to 40.
     */
    private int xRange = 10;
    /**
     * Live countdown in seconds. Message 4 seeds it, mTask lowers it on its own thread, and
     * message 5 shows it.
     */
    private int times;
    /**
     * Holds only the newest two-second refresh timer. Each market reply builds a fresh Timer and
     * overwrites this field, and onStop cancels whichever timer is here.
     */
    private Timer timer;
    private Thread countThread;
    /**
     * Countdown text from the last market reply that was not a timer refresh. It seeds times and
     * sets the delay of the order check in reqData_ll_look_more.
     */
    private String countTime;//倒计时
    /**
     * Timer that fetches current orders after an order is accepted; onStop cancels it.
     */
    private Timer timerToRequest;
    /**
     * The period selectors, used to apply one highlight across all six.
     */
    List<TextView> mTimeViews = new ArrayList<>();
    /**
     * When true, the next message 6 scrolls the chart to the newest candle and then clears this
     * flag; each period click sets it again.
     */
    boolean settingPosition = true;
    /**
     * Exchange list reply. Only entry 0 is used: for the exchange code of every request and for
     * the coin labels.
     */
    private OptionExchangeinfoBean exchangeinfoBean;
    /**
     * Latest market reply. It is replaced on an OkHttp thread and read on the main thread by
     * messages 2 and 4, the popups and the click handlers.
     */
    private OptionMarketinfoBean marketinfoBean;
    private OptionKlineInfoBean KlineBean;

    /**
     * Password prompt, reused across orders until onPause drops it while it is showing.
     */
    PasswordWindow mPasswordWindow;
    /**
     * Trade password typed into the password window. It is sent as tradePwd only when an order is
     * resent with isPayPassword true.
     */
    private String passwordlocal = "";
    /**
     * One-time account-choice popup built by initFirstPopupWindow.
     */
    private PopupWindow firstPopupWindow;
    /**
     * Candle width in seconds, sent with every klineInfo request. A period click sets it; the
     * default is one minute.
     */
    private int step = 60;

    /**
     * Main-thread receiver for all work that the network callbacks and the countdown thread pass
     * over. Messages run one at a time, so message 1 finishes building the buy-amount popup before
     * message 2 or 4 from any market reply can touch its buttons.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Message 1: the exchange list has arrived. Market info and candles are
                    // requested only once entry 0 exists, because both requests read its code.
                    if (exchangeinfoBean != null && exchangeinfoBean.getData() != null && exchangeinfoBean.getData().get(0) != null) {
                        tv_coin_type.setText(exchangeinfoBean.getData().get(0).getLeftCoinCode());
                        tv_coin_unit.setText(exchangeinfoBean.getData().get(0).getRightCoinCode());
                        // The false last argument marks this as a first load, so its reply also
                        // sends message 4 to start the countdown and fill the order options.
                        reqData_option_marketinfo("marketInfo", false, null, false);
                        reqData_option_klineInfo("klineInfo", step);
                        initBuyAmountPopupWindow();
                        // initFirstPopupWindow itself writes the saved flag, so the first-run
                        // popup appears only while that flag is still false, that is, until it has
                        // been shown once.
                        boolean isFirstIn = SPUtils.getBoolean(context, "isFirstIn", false);
                        if (!isFirstIn) {
                            // Deferred to the view's queue so the popup is shown after the
                            // anchor's pending layout.
                            tv_amount_1.post(new Runnable() {
                                @Override
                                public void run() {
                                    initFirstPopupWindow();
                                }
                            });

                        }
                    }


                    break;
                case 2:
                    // Message 2: prices have arrived. It runs after every market reply, whether a
                    // first load or a timer refresh.
                    if (marketinfoBean == null || marketinfoBean.getData() == null) {
                        return;
                    }
                    //判断上涨还是下跌并赋值
                    tv_amount_1.setText("¥" + StringFormatUtil.getLegalPriceStr2(marketinfoBean.getData().getPriceCnyt()));
                    tv_amount_2.setText("¥" + StringFormatUtil.getLegalPriceStr2(marketinfoBean.getData().getHuobiCnyt()));
                    tv_amount_3.setText("¥" + StringFormatUtil.getLegalPriceStr2(marketinfoBean.getData().getBinanceCnyt()));
                    tv_amount_4.setText("¥" + StringFormatUtil.getLegalPriceStr2(marketinfoBean.getData().getOkexCnyt()));
                    tv_amount_5.setText("¥" + StringFormatUtil.getLegalPriceStr2(marketinfoBean.getData().getZbCnyt()));

                    // When both odds lists are non-empty, this balance from real row 0 is
                    // overwritten below by initAccountPopupWindow with the selected row's balance.
                    if (!TextUtils.isEmpty(User.getInstance().getData().getToken())) {
                        if (marketinfoBean.getData().getRealOdds() != null && marketinfoBean.getData().getRealOdds().size() > 0) {
                            tv_user_amount.setText("" + marketinfoBean.getData().getRealOdds().get(0).getWalletTotal());
                        }

                    }

                    // Colours each price against the previous reply and stores the new values for
                    // the next comparison.
                    setTextColorAndImage();

                    // Rebuilt on every reply, so the popup lists and the selected row's figures
                    // follow each poll.
                    initAccountPopupWindow();

                    break;
                case 4:
                    // Message 4: reply to a first load. The order options come from real row 0
                    // until the user picks another row.
                    if (marketinfoBean == null || marketinfoBean.getData() == null) {
                        return;
                    }
                    //获取数据
                    if (marketinfoBean != null && marketinfoBean.getData() != null && marketinfoBean.getData().getRealOdds() != null) {
                        // coinId and cycle default to real row 0, the same row whose presets and
                        // odds are shown below.
                        coinId = marketinfoBean.getData().getRealOdds().get(0).getCoinId();
                        cycle = marketinfoBean.getData().getRealOdds().get(0).getCycle();
                    }

                    // Pads single digits, so a countdown of 7 shows as 00:07. countTime must be
                    // whole-number text for parseInt.
                    if (Integer.parseInt(countTime) < 10) {
                        tv_count_time.setText("00:0" + countTime);
                    } else {
                        tv_count_time.setText("00:" + countTime);
                    }

                    //倒计时
                    times = Integer.parseInt(countTime);
                    // mTask sleeps on its own thread and reports each tick back as message 5.
                    // Only one countdown thread runs; the previous one is interrupted.
                    if (countThread != null) countThread.interrupt();
                    countThread = new Thread(mTask);
                    countThread.start();

                    // maxPosition is fixed at 0, so everything below reads real row 0. The four
                    // preset amounts come from its counts list, which needs at least four entries.
                    if (marketinfoBean.getData().getRealOdds() != null) {
                        int maxPosition = 0;
                        bt_1.setText(marketinfoBean.getData().getRealOdds().get(maxPosition).getCounts().get(0));
                        bt_2.setText(marketinfoBean.getData().getRealOdds().get(maxPosition).getCounts().get(1));
                        bt_3.setText(marketinfoBean.getData().getRealOdds().get(maxPosition).getCounts().get(2));
                        bt_4.setText(marketinfoBean.getData().getRealOdds().get(maxPosition).getCounts().get(3));
                        // All presets are reset before the first one is highlighted and copied
                        // into tv_buy_amount, which makes it the default order amount.
                        setTextNormal();
                        // The minCount of real row 0 becomes the floor checked by
                        // reqData_ll_look_more and the step of the plus and minus buttons.
                        minCount = marketinfoBean.getData().getRealOdds().get(maxPosition).getMinCount();
                        bt_1.setBackgroundResource(R.drawable.rectangle_buy_amount_select);
                        tv_buy_amount.setText(bt_1.getText().toString().trim());
                        //金额显示
                        tv_account_type.setText(R.string.trade_amount_8);
                        tv_coin_unit.setText("/" + marketinfoBean.getData().getRealOdds().get(maxPosition).getCoinName());
                        tv_look_more_amount.setText("" + marketinfoBean.getData().getRealOdds().get(maxPosition).getUpCount());
                        // Odds arrive as text. For example, 0.85 times 100 gives 85, which
                        // NorUtils then formats before % is appended.
                        tv_look_more_percent.setText(NorUtils.NumberFormat(2).format(Double.parseDouble(marketinfoBean.getData().getRealOdds().get(maxPosition).getUpOdds()) * 100) + "%");
                        tv_look_null_amount.setText("" + marketinfoBean.getData().getRealOdds().get(maxPosition).getDownCount());
                        tv_look_null_percent.setText(NorUtils.NumberFormat(2).format(Double.parseDouble(marketinfoBean.getData().getRealOdds().get(maxPosition).getDownOdds()) * 100) + "%");
                        tv_amount_coin_unit.setText("(" + marketinfoBean.getData().getRealOdds().get(maxPosition).getCoinName() + ")");

                    }


                    break;
                case 5:
                    // Message 5: a countdown tick from mTask, shown with the same zero padding as
                    // message 4.
                    if (times < 10) {
                        tv_count_time.setText("00:0" + times);
                    } else {
                        tv_count_time.setText("00:" + times);
                    }
                    break;
                case 6:
                    // Message 6: redraw after drawKChart. It is sent twice per candle reply, once
                    // right after drawKChart and once 300 ms later from inside drawKChart. The
                    // first one clears settingPosition, so only that one scrolls.
                    if (chart_top == null) return;
                    chart_top.setAutoScaleMinMaxEnabled(true);
                    chart_top.notifyDataSetChanged();
                    if (settingPosition) {
                        chart_top.moveViewToX(closeLists.size());  // 首次加载时移动到最新的K线
                        settingPosition = false;
                    }
                    chart_top.invalidate();
                    break;

            }
        }
    };
    /**
     * Period in seconds that was last picked. Because it is static, all instances share it. The
     * x-axis formatter and onResume read it, and setBgAndTextColor keeps it equal to step.
     */
    public static int selectTime = 60;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Build order matters: initView finds the views and starts the exchange request,
        // initChartTop needs chart_top from initView, and initpop prepares the account popup.
        view = inflater.inflate(R.layout.fragment_new_forecast, null);
        context = getActivity();
        initView();
        initChartTop();
        initpop();
        return view;
    }

    /**
     * Measured widths of the account popup and the buy-amount popup. mWidth places the account
     * popup under its anchor in onClick and stays 0 until initAccountPopupWindow sets it.
     */
    private int mWidth, mWidth1;

    /**
     * Looks up the main layout's views, wires their clicks to onClick and starts the chain by
     * requesting the exchange list. The buy-amount and account popup views are found in their own
     * builders.
     */
    private void initView() {
        iv_back = view.findViewById(R.id.iv_back);
        iv_1 = view.findViewById(R.id.iv_1);
        iv_2 = view.findViewById(R.id.iv_2);
        iv_3 = view.findViewById(R.id.iv_3);
        iv_4 = view.findViewById(R.id.iv_4);
        iv_5 = view.findViewById(R.id.iv_5);
        btnLogin = view.findViewById(R.id.btnLogin);
        tv_coin_type = view.findViewById(R.id.tv_coin_type);
        tv_amount_1 = view.findViewById(R.id.tv_amount_1);
        tv_amount_2 = view.findViewById(R.id.tv_amount_2);
        tv_amount_3 = view.findViewById(R.id.tv_amount_3);
        tv_amount_4 = view.findViewById(R.id.tv_amount_4);
        tv_amount_5 = view.findViewById(R.id.tv_amount_5);
        tv_user_amount = view.findViewById(R.id.tv_user_amount);
        tv_coin_unit = view.findViewById(R.id.tv_coin_unit);
        tv_recharge = view.findViewById(R.id.tv_recharge);
        tv_count_time = view.findViewById(R.id.tv_count_time);
        tv_buy_amount = view.findViewById(R.id.tv_buy_amount);
        tv_look_more_amount = view.findViewById(R.id.tv_look_more_amount);
        tv_look_more_percent = view.findViewById(R.id.tv_look_more_percent);
        tv_look_null_amount = view.findViewById(R.id.tv_look_null_amount);
        tv_look_null_percent = view.findViewById(R.id.tv_look_null_percent);
        tv_account_type = view.findViewById(R.id.tv_account_type);
        tv_history = view.findViewById(R.id.tv_history);
        time1_tv = view.findViewById(R.id.time1_tv);
        time5_tv = view.findViewById(R.id.time5_tv);
        time30_tv = view.findViewById(R.id.time30_tv);
        timehour_tv = view.findViewById(R.id.timehour_tv);
        timeday_tv = view.findViewById(R.id.timeday_tv);
        timeweek_tv = view.findViewById(R.id.timeweek_tv);
        tv_amount_coin_unit = view.findViewById(R.id.tv_amount_coin_unit);
        ll_look_more = view.findViewById(R.id.ll_look_more);
        ll_look_null = view.findViewById(R.id.ll_look_null);
        ll_fragment_new_forcast = view.findViewById(R.id.ll_fragment_new_forcast);
        ll_show_account_type = view.findViewById(R.id.ll_show_account_type);
        ll_show_pop = view.findViewById(R.id.ll_show_pop);
        ll_buy_amount = view.findViewById(R.id.ll_buy_amount);
        chart_top = view.findViewById(R.id.chart_top);
        // The order of adds only sets iteration order; highlighting matches by id in
        // setBgAndTextColor and by tag in onResume.
        mTimeViews.add(time1_tv);
        mTimeViews.add(time5_tv);
        mTimeViews.add(time30_tv);
        mTimeViews.add(timehour_tv);
        mTimeViews.add(timeday_tv);
        mTimeViews.add(timeweek_tv);
        ll_show_pop.setOnClickListener(this);
        ll_look_more.setOnClickListener(this);
        ll_look_null.setOnClickListener(this);
        tv_history.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        ll_buy_amount.setOnClickListener(this);
        tv_recharge.setOnClickListener(this);
        initTimeIndex();
        // Its reply sends message 1, which starts the market and candle loading.
        reqData_option_exchange("exchangeInfo", false, null);
    }

    /**
     * Routes all six period selectors to onClick, where each one sets step and reloads candles.
     */
    void initTimeIndex() {
        for (TextView textView : mTimeViews) {
            textView.setOnClickListener(this);
        }
    }

    /**
     * 获取行情信息
     *
     * @param itemName
     * @param bools
     * @param item
     * @param isSendTimer 是否是定时刷新调用
     */
    private void reqData_option_marketinfo(String itemName, boolean bools,
                                           Map<String, String> item, boolean isSendTimer) {
        // Stored in a field that the reply handler reads, so a reply acts on the flag of the
        // latest call made, which need not be this call's argument.
        this.isSendTimer = isSendTimer;
        SortedMap<String, String> parasmap = new TreeMap<>();
        // Without a token, prices still load but no balances do; the token is sent only when
        // present.
        if (!TextUtils.isEmpty(User.getInstance().getData().getToken())) {
            parasmap.put("loginToken", User.getInstance().getData().getToken());
        }

        // Parameters go into a TreeMap so they are ordered by key. Every entry that signStr must
        // cover has to be added before the signature is computed.
        parasmap.put("timestamp", String.valueOf(new Date().getTime()));
        parasmap.put("exchangeCode", exchangeinfoBean.getData().get(0).getCode().toLowerCase());
        // Signed with the user's secret key over the sorted parameters. The common parameters are
        // given to the signer separately and merged into the map only afterwards.
        parasmap.put("signStr", SignUtil.signKeyNew1(User.getInstance().getData().getSecretKey(), parasmap, HttpManager.getInstance().createCommonParams()));
        HttpRequestItem requestItem = BaseHttpManager.findRequestByName(itemName);
        if (requestItem != null) {
            Map<String, String> commonParams = HttpManager.getInstance().createCommonParams();
            if (commonParams != null) {
                for (Map.Entry<String, String> stringEntry : commonParams.entrySet()) {
                    parasmap.put(stringEntry.getKey(), stringEntry.getValue());
                }
            }
            // The parameters travel only as the map passed to requestPostAsync, not on the request
            // item.
            requestItem.params = null;
            // The callback runs on an OkHttp thread, so it only stores the reply and posts work;
            // views are touched in the handler.
            HttpRequester.getInstance().requestPostAsync(requestItem, parasmap, null, new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A failed request is retried after 2 seconds, as a first load. A later
                    // success therefore sends message 4 again.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            reqData_option_marketinfo("marketInfo", false, null, false);
                        }
                    }, 2000);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String result = response.body().string();
                        Gson gson = new Gson();
                        marketinfoBean = gson.fromJson(result, OptionMarketinfoBean.class);
                        // A reply without data stops here: no message is sent and no next poll is
                        // scheduled, so polling halts on such a reply.
                        if (marketinfoBean.getData() == null) return;
                        handler.sendEmptyMessage(2);
                        // A one-shot timer two seconds after each successful response keeps
                        // polling going, until the screen stops. Each tick refreshes market info
                        // as a timer load and reloads candles for the current step.
                        if (!stopped) {
                            timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    reqData_option_marketinfo("marketInfo", false, null, true);
                                    reqData_option_klineInfo("klineInfo", step);
                                }
                            }, 2000);
                        }
                        // Only a first load resets countTime and sends message 4; timer refreshes
                        // leave the running countdown alone.
                        if (!isSendTimer) {
                            countTime = marketinfoBean.getData().getCountdown();
                            handler.sendEmptyMessage(4);
                        }


                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        // A malformed reply still schedules the next poll, so live updates continue.
                        if (!stopped) {
                            timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    // Uses the isSendTimer field, so a failed parse keeps whatever
                                    // kind of load was last requested.
                                    reqData_option_marketinfo("marketInfo", false, null, isSendTimer);
                                    reqData_option_klineInfo("klineInfo", step);
                                }
                            }, 2000);
                        }
                    }

                }
            });

        }
    }

    /**
     * 获取K线数据
     *
     * @param itemName
     */
    private void reqData_option_klineInfo(String itemName, int step) {
        // Unlike the market request, this sends no token and calls signKeyNew without a secret
        // key.
        SortedMap<String, String> parasmap = new TreeMap<>();
        parasmap.put("timestamp", String.valueOf(new Date().getTime()));
        // The exchange code is sent as is here, while the market request lowercases it.
        parasmap.put("exchangeCode", exchangeinfoBean.getData().get(0).getCode());
        // Seconds per candle, for example 300 for five-minute candles.
        parasmap.put("step", step + "");
        // Signed over the sorted map using BaseHttpManager's common parameters, which are then
        // merged into the map.
        parasmap.put("signStr", SignUtil.signKeyNew(parasmap, BaseHttpManager.createCommonParams1()));
        HttpRequestItem requestItem = BaseHttpManager.findRequestByName(itemName);
        if (requestItem != null) {
            Map<String, String> commonParams = BaseHttpManager.createCommonParams1();
            if (commonParams != null) {
                for (Map.Entry<String, String> stringEntry : commonParams.entrySet()) {
                    parasmap.put(stringEntry.getKey(), stringEntry.getValue());
                }
            }
            requestItem.params = null;
            HttpRequester.getInstance().requestPostAsync(requestItem, parasmap, null, new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Retried after 2 seconds, with the step value captured by this call.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            reqData_option_klineInfo("klineInfo", step);
                        }
                    }, 2000);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String result = response.body().string();
                        Gson gson = new Gson();
                        // The reply is parsed on the network thread; only chart building moves to
                        // the main thread.
                        final OptionKlineInfoBean klineInfoBean = gson.fromJson(result, OptionKlineInfoBean.class);
                        KlineBean = klineInfoBean;
                        // Chart data is rebuilt on the main thread. Message 6 then refreshes
                        // the view on the main thread.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // drawKChart runs here because it replaces chart_top's data.
                                drawKChart(klineInfoBean);
                                handler.sendEmptyMessage(6);
                            }
                        });
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }

                }
            });

        }
    }

    /**
     * Set when the screen stops: market-info replies then schedule no further poll.
     */
    private boolean stopped;

    /**
     * Restarts polling after onStop. The exchange list must already be loaded. When market data
     * already exists, the load is treated as a timer refresh, so the countdown keeps running
     * instead of being reset.
     */
    @Override
    public void onStart() {
        super.onStart();
        // On the first start stopped is false, so this does nothing and the chain started in
        // onCreateView does the loading.
        if (stopped) {
            stopped = false;
            if (exchangeinfoBean != null && exchangeinfoBean.getData() != null && !exchangeinfoBean.getData().isEmpty()) {
                reqData_option_marketinfo("marketInfo", false, null, marketinfoBean != null);
                reqData_option_klineInfo("klineInfo", step);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the most recently created refresh timer and order-check timer are held in these
        // fields, so only those are cancelled here; a reply still on its way starts no new one.
        stopped = true;
        handler.removeMessages(3);
        if (timer != null)
            timer.cancel();
        if (timerToRequest != null) timerToRequest.cancel();
    }

    /**
     * 获取所有交易所
     *
     * @param itemName
     * @param bools
     * @param item
     */
    private void reqData_option_exchange(String itemName, boolean bools,
                                         Map<String, String> item) {
        // Only a timestamp is sent. The common parameters given to the signer come from
        // HttpManager, while those merged into the request come from
        // BaseHttpManager.createCommonParams1.
        SortedMap<String, String> parasmap = new TreeMap<>();
        parasmap.put("timestamp", String.valueOf(new Date().getTime()));
        parasmap.put("signStr", SignUtil.signKeyNew(parasmap, HttpManager.getInstance().createCommonParams()));
        HttpRequestItem requestItem = BaseHttpManager.findRequestByName(itemName);
        if (requestItem != null) {
            Map<String, String> commonParams = BaseHttpManager.createCommonParams1();
            if (commonParams != null) {
                for (Map.Entry<String, String> stringEntry : commonParams.entrySet()) {
                    parasmap.put(stringEntry.getKey(), stringEntry.getValue());
                }
            }

            // With bools set, the parameters ride on the request item and the map argument is
            // null; otherwise the map is passed and the item carries none. The only call in view
            // passes false.
            if (bools) {
                requestItem.params = HttpManager.convertParams(parasmap);
            } else {
                requestItem.params = null;
            }
            HttpRequester.getInstance().requestPostAsync(requestItem,
                    (bools) ? null : parasmap, item, new okhttp3.Callback() {

                        //执行成功
                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            try {
                                String result = response.body().string();
                                Gson gson = new Gson();
                                // The reply is stored before message 1 is sent, so the handler
                                // sees the new list. A parse failure sends nothing and is not
                                // retried.
                                exchangeinfoBean = gson.fromJson(result, OptionExchangeinfoBean.class);
                                handler.sendEmptyMessage(1);
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }


                        }

                        @Override
                        public void onFailure(Call call, IOException e) {
                            // Retried every 2 seconds until it succeeds; the screen cannot load
                            // without this list.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    reqData_option_exchange("exchangeInfo", false, null);
                                }
                            }, 2000);
                        }
                    });

        }
    }

    /**
     * Which odds list is active: selectMyAdapter for real, selectMyAdapter1 for simulation. Row
     * clicks and the first-run popup set one and clear the other.
     */
    private boolean selectMyAdapter = true;
    private boolean selectMyAdapter1 = false;
    /**
     * Whether the latest market request was a timer refresh; reqData_option_marketinfo writes it
     * and its reply handler reads it.
     */
    private boolean isSendTimer;

    /**
     * Colours each of the five prices green with an up arrow when it is at least the previous
     * value, and red with a down arrow when it is lower, then stores it. For example, a previous
     * 6.50 and a new 6.48 give the down arrow; equal prices count as up.
     */
    private void setTextColorAndImage() {
        if ((marketinfoBean == null || marketinfoBean.getData() == null)) {
            return;
        }
        // Skipped while detached, since getResources needs an attached fragment.
        if (!isAdded()) {
            return;
        }
        if (marketinfoBean.getData().getPriceCnyt() != null) {
            // Compares the value after getLegalPriceStr2 formatting, the same text that message 2
            // shows, so the arrow matches the displayed digits.
            if (Double.parseDouble(StringFormatUtil.getLegalPriceStr2(marketinfoBean.getData().getPriceCnyt())) >= priceCnyt) {
                iv_1.setImageDrawable(getResources().getDrawable(R.drawable.forecast_up));
                tv_amount_1.setTextColor(getResources().getColor(R.color.color_1eef8f));
            } else {
                iv_1.setImageDrawable(getResources().getDrawable(R.drawable.forecast_down));
                tv_amount_1.setTextColor(getResources().getColor(R.color.color_ff4e6b));
            }
            priceCnyt = Double.parseDouble(StringFormatUtil.getLegalPriceStr2(marketinfoBean.getData().getPriceCnyt()));
        }
        if (marketinfoBean.getData().getHuobiCnyt() != null) {
            if (Double.parseDouble(StringFormatUtil.getLegalPriceStr2(marketinfoBean.getData().getHuobiCnyt())) >= huobiCnyt) {
                iv_2.setImageDrawable(getResources().getDrawable(R.drawable.forecast_up));
                tv_amount_2.setTextColor(getResources().getColor(R.color.color_1eef8f));
            } else {
                iv_2.setImageDrawable(getResources().getDrawable(R.drawable.forecast_down));
                tv_amount_2.setTextColor(getResources().getColor(R.color.color_ff4e6b));
            }
            huobiCnyt = Double.parseDouble(StringFormatUtil.getLegalPriceStr2(marketinfoBean.getData().getHuobiCnyt()));
        }
        if (marketinfoBean.getData().getBinanceCnyt() != null) {
            if (Double.parseDouble(StringFormatUtil.getLegalPriceStr2(marketinfoBean.getData().getBinanceCnyt())) >= binanceCnyt) {
                iv_3.setImageDrawable(getResources().getDrawable(R.drawable.forecast_up));
                tv_amount_3.setTextColor(getResources().getColor(R.color.color_1eef8f));
            } else {
                iv_3.setImageDrawable(getResources().getDrawable(R.drawable.forecast_down));
                tv_amount_3.setTextColor(getResources().getColor(R.color.color_ff4e6b));
            }
            binanceCnyt = Double.parseDouble(StringFormatUtil.getLegalPriceStr2(marketinfoBean.getData().getBinanceCnyt()));
        }
        if (marketinfoBean.getData().getOkexCnyt() != null) {
            if (Double.parseDouble(StringFormatUtil.getLegalPriceStr2(marketinfoBean.getData().getOkexCnyt())) >= okexCnyt) {
                iv_4.setImageDrawable(getResources().getDrawable(R.drawable.forecast_up));
                tv_amount_4.setTextColor(getResources().getColor(R.color.color_1eef8f));
            } else {
                iv_4.setImageDrawable(getResources().getDrawable(R.drawable.forecast_down));
                tv_amount_4.setTextColor(getResources().getColor(R.color.color_ff4e6b));
            }
            okexCnyt = Double.parseDouble(StringFormatUtil.getLegalPriceStr2(marketinfoBean.getData().getOkexCnyt()));
        }
        if (marketinfoBean.getData().getZbCnyt() != null) {
            if (Double.parseDouble(StringFormatUtil.getLegalPriceStr2(marketinfoBean.getData().getZbCnyt())) >= zbCnyt) {
                iv_5.setImageDrawable(getResources().getDrawable(R.drawable.forecast_up));
                tv_amount_5.setTextColor(getResources().getColor(R.color.color_1eef8f));
            } else {
                iv_5.setImageDrawable(getResources().getDrawable(R.drawable.forecast_down));
                tv_amount_5.setTextColor(getResources().getColor(R.color.color_ff4e6b));
            }
            zbCnyt = Double.parseDouble(StringFormatUtil.getLegalPriceStr2(marketinfoBean.getData().getZbCnyt()));
        }
    }

    /**
     * Rows last picked in the real and simulation lists. initAccountPopupWindow reapplies the row
     * of whichever list selectMyAdapter or selectMyAdapter1 marks as active.
     */
    private int positionSelect = 0;
    private int positionSelect1 = 0;
    /**
     * True until the user picks any account row; while it is true, each rebuild highlights the
     * real tab and real row 0.
     */
    private boolean isFirstIn = true;

    /**
     * Dispatches every click from the screen and from both popups by view id; amount, order and
     * period changes all pass through here.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_buy_amount:
                // Both popups need market data: the buy popup is prefilled with minCount, and the
                // account popup reads real row 0.
                if (marketinfoBean == null) return;
                int xPos = ll_buy_amount.getWidth();
                int xPos1 = mWidth1;
                // Shown 20 px below the amount row; then the field is reset to minCount with the
                // cursor at its end.
                buyAmountPopupWindow.showAsDropDown(ll_buy_amount, 0, 20);
                et_buy_num.setText(minCount);
                et_buy_num.setSelection(et_buy_num.length());
                break;
            case R.id.ll_show_pop:
                if (marketinfoBean == null) return;
                // Aligns the popup's right edge with the anchor's right edge. An anchor 300 wide
                // and a popup 200 wide give an x offset of 100.
                int xPos2 = ll_show_pop.getWidth() - mWidth;

                int offy2 = 20;
                // Opening the account popup resets minCount and the field to real row 0, whichever
                // row is selected.
                minCount = marketinfoBean.getData().getRealOdds().get(0).getMinCount();
                et_buy_num.setText(minCount);
                mAccountPopupWindow.showAsDropDown(ll_show_pop, xPos2, offy2);
                break;
            case R.id.tv_minus:
                // Steps down by one minCount. A result of zero or less is refused with a toast, so
                // this button never sets the amount to zero or below.
                double minus = ArithUtil.sub(et_buy_num.getText().toString().trim(), minCount);
                if (minus <= 0) {
                    Toast.makeText(context, R.string.trade_amount_18, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The double is written back in Java's text form, so 2 appears as 2.0.
                et_buy_num.setText(minus + "");
                et_buy_num.setSelection(et_buy_num.length());
                tv_buy_amount.setText(minus + "");
                break;
            case R.id.tv_add:
                // Steps up by one minCount. An empty field is rejected before the sum is computed.
                if (et_buy_num.getText().toString().trim().equals("")) {
                    Toast.makeText(context, R.string.amount_not_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The field must hold text, which the check above enforces; the sum is shown in
                // the same double form as the minus result.
                double add = ArithUtil.add(et_buy_num.getText().toString().trim(), minCount);
                et_buy_num.setText(add + "");
                et_buy_num.setSelection(et_buy_num.length());
                tv_buy_amount.setText(add + "");
                break;
            case R.id.bt_1:
                // Each preset clears all four highlights, marks itself and copies its text into
                // both the field and tv_buy_amount.
                setTextNormal();
                bt_1.setBackgroundResource(R.drawable.rectangle_buy_amount_select);
                et_buy_num.setText(bt_1.getText().toString().trim());
                et_buy_num.setSelection(et_buy_num.length());
                tv_buy_amount.setText(bt_1.getText().toString().trim());
                break;
            case R.id.bt_2:
                setTextNormal();
                bt_2.setBackgroundResource(R.drawable.rectangle_buy_amount_select);
                et_buy_num.setText(bt_2.getText().toString().trim());
                et_buy_num.setSelection(et_buy_num.length());
                tv_buy_amount.setText(bt_2.getText().toString().trim());
                break;
            case R.id.bt_3:
                setTextNormal();
                bt_3.setBackgroundResource(R.drawable.rectangle_buy_amount_select);
                et_buy_num.setText(bt_3.getText().toString().trim());
                et_buy_num.setSelection(et_buy_num.length());
                tv_buy_amount.setText(bt_3.getText().toString().trim());
                break;
            case R.id.bt_4:
                setTextNormal();
                bt_4.setBackgroundResource(R.drawable.rectangle_buy_amount_select);
                et_buy_num.setText(bt_4.getText().toString().trim());
                et_buy_num.setSelection(et_buy_num.length());
                tv_buy_amount.setText(bt_4.getText().toString().trim());
                break;

            // An up order is type 0 and a down order type 1; without a token, the login screen
            // opens instead.
            case R.id.ll_look_more:
                if (TextUtils.isEmpty(User.getInstance().getData().getToken())) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    reqData_ll_look_more("orderBuy", 0, false);
                }
                break;
            case R.id.ll_look_null:
                if (TextUtils.isEmpty(User.getInstance().getData().getToken())) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    reqData_ll_look_more("orderBuy", 1, false);
                }
                break;
            case R.id.tv_history:
                if (TextUtils.isEmpty(User.getInstance().getData().getToken())) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    startActivity(new Intent(context, ForecastListoryActivity.class));
                }
                break;
            // Each period sets step before setBgAndTextColor, which copies step into selectTime.
            // It then asks for a scroll to the newest candle and reloads candles.
            case R.id.timehour_tv:
                step = 3600;
                setBgAndTextColor(view.getId());
                settingPosition = true;
                reqData_option_klineInfo("klineInfo", step);
                break;
            case R.id.timeweek_tv:
                // One week in seconds: 7 × 24 × 60 × 60 = 604800.
                step = 7 * 24 * 60 * 60;
                setBgAndTextColor(view.getId());
                settingPosition = true;
                reqData_option_klineInfo("klineInfo", step);
                break;
            case R.id.timeday_tv:
                step = 24 * 60 * 60;
                setBgAndTextColor(view.getId());
                settingPosition = true;
                reqData_option_klineInfo("klineInfo", step);
                break;
            case R.id.time5_tv:
                step = 5 * 60;
                setBgAndTextColor(view.getId());
                settingPosition = true;
                reqData_option_klineInfo("klineInfo", step);
                break;
            case R.id.time1_tv:
                step = 60;
                setBgAndTextColor(view.getId());
                settingPosition = true;
                reqData_option_klineInfo("klineInfo", step);
                break;
            case R.id.time30_tv:
                step = 30 * 60;
                setBgAndTextColor(view.getId());
                settingPosition = true;
                reqData_option_klineInfo("klineInfo", step);
                break;
            case R.id.iv_back:
                getActivity().onBackPressed();
                break;
            case R.id.tv_recharge:
                if (TextUtils.isEmpty(User.getInstance().getData().getToken())) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    // Request code 100 is matched in onActivityResult.
                    startActivityForResult(new Intent(getActivity(), WalletActivity.class), 100);//充值
                }

                break;
        }
    }

    /**
     * When the wallet screen returns RESULT_OK (-1), the balance is shown again from real row 0 of
     * the last market reply; no new request is made.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //请求码Intent跳转时带过来的requestCode 要返回的值数据data
        switch (requestCode) {
            case 100:
                if (resultCode == -1) {
                    tv_user_amount.setText("" + marketinfoBean.getData().getRealOdds().get(0).getWalletTotal());
                }

                break;
        }
    }

    /**
     * Returns the four presets to the normal background before one is highlighted.
     */
    public void setTextNormal() {
        bt_1.setBackgroundResource(R.drawable.rectangle_buy_amount_normal);
        bt_2.setBackgroundResource(R.drawable.rectangle_buy_amount_normal);
        bt_3.setBackgroundResource(R.drawable.rectangle_buy_amount_normal);
        bt_4.setBackgroundResource(R.drawable.rectangle_buy_amount_normal);
    }

    /**
     * Records the step just chosen as selectTime, highlights only the view with the given id and
     * makes the rest transparent. onResume does the same by tag.
     */
    public void setBgAndTextColor(int id) {
        selectTime = step;
        for (TextView textView : mTimeViews) {
            if (textView.getId() == id) {
                textView.setTextColor(Color.WHITE);
                textView.setBackgroundResource(R.drawable.kline_bg9);
            } else {
                textView.setTextColor(getResources().getColor(R.color.ff6b6786));
                textView.setBackgroundColor(0x00000000);
            }
        }
    }

    /**
     * @param itemName                  接口名称
     * @param click_lookmore_or_looknull 点击看涨或者点击看跌 看涨为0 看跌为1
     */
    private void reqData_ll_look_more(String itemName, final int click_lookmore_or_looknull, final boolean isPayPassword) {
        // Validates the amount before sending. An empty minCount or amount is read as 0.00, and an
        // amount below minCount is refused; for example, minCount 10 with amount 5 shows the
        // toast.
        if (minCount == null || tv_buy_amount == null) return;

        double minCountDouble = Double.parseDouble("".equals(minCount.toString()) ? "0.00" : minCount.toString());
        double buy_amount = Double.parseDouble("".equals(tv_buy_amount.getText().toString().trim()) ? "0.00" : tv_buy_amount.getText().toString());
        if (minCountDouble > buy_amount) {
            Toast.makeText(context, R.string.trade_amount_17, Toast.LENGTH_SHORT).show();
            return;
        }

        // The order carries the exchange code, the selected row's coinId and cycle, the amount
        // text, the side and the token, all signed with the secret key.
        SortedMap<String, String> parasmap = new TreeMap<>();
        parasmap.put("timestamp", String.valueOf(new Date().getTime()));
        parasmap.put("exchangeCode", exchangeinfoBean.getData().get(0).getCode());
        parasmap.put("coinId", coinId + "");
        parasmap.put("amount", tv_buy_amount.getText().toString().trim());
        parasmap.put("type", click_lookmore_or_looknull + "");
        parasmap.put("cycle", cycle + "");
        parasmap.put("token", User.getInstance().getData().getToken());
        // tradePwd is added before signing so that the signature covers it.
        if (isPayPassword) {
            parasmap.put("tradePwd", passwordlocal);
        }
        // The signature covers the sorted order fields, including tradePwd when present; the
        // common parameters are merged in afterwards.
        parasmap.put("signStr", SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), parasmap, HttpManager.getInstance().createCommonParams()));

        HttpRequestItem requestItem = BaseHttpManager.findRequestByName(itemName);
        if (requestItem != null) {
            Map<String, String> commonParams = BaseHttpManager.createCommonParams1();
            if (commonParams != null) {
                for (Map.Entry<String, String> stringEntry : commonParams.entrySet()) {
                    parasmap.put(stringEntry.getKey(), stringEntry.getValue());
                }
            }
            requestItem.params = null;
            HttpRequester.getInstance().requestPostAsync(requestItem, parasmap, null, new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    // A failed order is not resent; the user is told that it failed.
                    updateUI(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String result = response.body().string();
                        Gson gson = new Gson();
                        final JsonObj jsonobj = gson.fromJson(result, JsonObj.class);

                        // Code 90060 opens the password window. Confirming stores the password and
                        // repeats this request with isPayPassword true; cancelling does nothing.
                        if (Integer.parseInt(jsonobj.getCode()) == 90060) { //需要输入交易密码，弹出密码框
                            updateUI(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(context, jsonobj.getMessage(), Toast.LENGTH_SHORT).show();
                                    // One password window is reused; onPause drops it while it is
                                    // showing, so the next prompt builds a new one.
                                    if (mPasswordWindow == null) {
                                        mPasswordWindow = new PasswordWindow(getActivity());
                                    }
                                    mPasswordWindow.setOnWindowActionListener(new PasswordWindow.OnWindowActionListener() {
                                        @Override
                                        public void onPasswordConfirm(String password) {
                                            passwordlocal = password;
                                            // The resend keeps the same side and reads the amount
                                            // from tv_buy_amount again.
                                            reqData_ll_look_more("orderBuy", click_lookmore_or_looknull, true);
                                        }

                                        @Override
                                        public void onPasswordCancel() {

                                        }
                                    });
                                    // Shown over the main layout together with the amount being
                                    // paid.
                                    mPasswordWindow.show(ll_fragment_new_forcast, tv_buy_amount.getText().toString().trim(), "");
                                }
                            });
                        } else if (Integer.parseInt(jsonobj.getCode()) == 0) {
                            updateUI(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(context, jsonobj.getMessage(), Toast.LENGTH_SHORT).show();
                                    // countTime is the value from the last first-load reply, not
                                    // the live countdown held in times.
                                    timerToRequest = new Timer();
                                    timerToRequest.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            reqData_currentOders("currentOders");
                                        }
                                    }, Long.parseLong(countTime) * 1000 + 70000);
                                }
                            });
                        } else {
                            updateUI(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(context, jsonobj.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            });

                        }


                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }

                }
            });

        }
    }

    /**
     * Fetches the user's current orders after a placed order and shows them in a popup; a failed
     * request is ignored.
     */
    private void reqData_currentOders(String itemName) {
        SortedMap<String, String> parasmap = new TreeMap<>();
        parasmap.put("timestamp", String.valueOf(new Date().getTime()));
        // Signed with the secret key over the timestamp, exchange code and token, then merged with
        // the common parameters.
        parasmap.put("exchangeCode", exchangeinfoBean.getData().get(0).getCode());
        parasmap.put("token", User.getInstance().getData().getToken());
        parasmap.put("signStr", SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), parasmap, HttpManager.getInstance().createCommonParams()));

        HttpRequestItem requestItem = BaseHttpManager.findRequestByName(itemName);
        if (requestItem != null) {
            Map<String, String> commonParams = BaseHttpManager.createCommonParams1();
            if (commonParams != null) {
                for (Map.Entry<String, String> stringEntry : commonParams.entrySet()) {
                    parasmap.put(stringEntry.getKey(), stringEntry.getValue());
                }
            }
            requestItem.params = null;
            HttpRequester.getInstance().requestPostAsync(requestItem, parasmap, null, new okhttp3.Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String result = response.body().string();
                        Gson gson = new Gson();
                        final CurrentOdersBean bean = gson.fromJson(result, CurrentOdersBean.class);
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Null entries are removed from back to front, so a removal does
                                // not shift entries not yet visited. For [a, null, b], the loop
                                // visits b, then removes index 1, leaving [a, b].
                                if (bean == null || bean.getData() == null) return;
                                for (int i = bean.getData().size() - 1; i >= 0; i--) {
                                    if (bean == null || bean.getData() == null || bean.getData().get(i) == null) {
                                        bean.getData().remove(i);
                                    }
                                }
                                showCurrentOrderDialog(bean);
                            }
                        });


                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call call, IOException e) {

                }
            });

        }
    }

    /**
     * Each call inflates a fresh popup centred on the layout and makes it the current one. It does
     * not take focus; with a background set, an outside touch closes it, and so does the close
     * icon.
     */
    private void showCurrentOrderDialog(CurrentOdersBean bean) {

        View popupWindow = LayoutInflater.from(context).inflate(R.layout.window_current_orders, null);
        ImageView iv_close = popupWindow.findViewById(R.id.iv_close);
        rv_current_order = popupWindow.findViewById(R.id.rv_current_order);
        rv_current_order.setLayoutManager(new LinearLayoutManager(context));
        //设置适配器
        MyCurrentOrderAdapter currentOrderAdapter = new MyCurrentOrderAdapter(context, bean.getData());

        rv_current_order.setAdapter(currentOrderAdapter);

        currentOrderPopupWindow = new PopupWindow(popupWindow,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        currentOrderPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        currentOrderPopupWindow.setTouchable(true);
        currentOrderPopupWindow.setOutsideTouchable(true);
        currentOrderPopupWindow.setFocusable(false);
        currentOrderPopupWindow.showAtLocation(ll_fragment_new_forcast, Gravity.CENTER, 0, 0);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentOrderPopupWindow.dismiss();
            }
        });


    }

    /**
     * Inflates the account popup and measures its content with no size limit, so getMeasuredWidth
     * gives the natural width before the popup is ever shown. initAccountPopupWindow adds the
     * lists and listeners.
     */
    public void initpop() {
        //将布局转化为View对象
        popupWindow = LayoutInflater.from(context).inflate(R.layout.popup_forecast, null);
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // 提前measure一下，以便之后拿到宽高
        int spec1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ll_pop = (LinearLayout) popupWindow.findViewById(R.id.ll_pop);
        rv_account = popupWindow.findViewById(R.id.rv_account);
        rv_virtual_account = popupWindow.findViewById(R.id.rv_virtual_account);
        rv_account.setLayoutManager(new LinearLayoutManager(context));
        rv_virtual_account.setLayoutManager(new LinearLayoutManager(context));

        tv_real = (TextView) popupWindow.findViewById(R.id.tv_real);
        tv_virtual = (TextView) popupWindow.findViewById(R.id.tv_virtual);

        // Measured here so that initAccountPopupWindow can read mWidth without the popup having
        // been shown.
        ll_pop.measure(spec, spec1);

        //创建PopupWindow对象，其中：
        //第一个参数是用于PopupWindow中的View，第二个参数是PopupWindow的宽度，
        //第三个参数是PopupWindow的高度
        mAccountPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Runs on every market reply. It rebuilds both odds lists, wires the dismiss areas and row
     * clicks, and reapplies the selected row's figures to the main screen.
     */
    private void initAccountPopupWindow() {
        if (marketinfoBean == null || marketinfoBean.getData() == null) {
            startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        // onPause nulls the popup while it is showing, so it may need building again here.
        if (mAccountPopupWindow == null) {
            initpop();
        }

        // Needs both lists to be non-empty; otherwise the popup keeps its old adapters and nothing
        // on screen changes.
        if (marketinfoBean.getData().getRealOdds() != null && marketinfoBean.getData().getRealOdds().size() > 0 && marketinfoBean.getData().getSimulationOdds().size() > 0) {
            myAdapter = new MyAdapter(context, marketinfoBean.getData().getRealOdds());
            myAdapter1 = new MyAdapter1(context, marketinfoBean.getData().getSimulationOdds());

            //设置适配器
            rv_account.setAdapter(myAdapter);
            rv_virtual_account.setAdapter(myAdapter1);
            //首次进去默认
            if (isFirstIn) {
                tv_real.setTextColor(Color.parseColor("#FFFFFF"));
                tv_real.setBackgroundResource(R.drawable.real_account_press);
                tv_virtual.setTextColor(Color.parseColor("#55A64F"));
                tv_virtual.setBackgroundResource(R.drawable.virtual_account_normal);
                myAdapter.setSelected(0);
            }
            //设置Item增加、移除动画
            rv_account.setItemAnimator(new DefaultItemAnimator());
            rv_virtual_account.setItemAnimator(new DefaultItemAnimator());
            // Width from the measure in initpop, used by onClick to right-align the popup.
            mWidth = ll_pop.getMeasuredWidth();
            int mHeight = ll_pop.getMeasuredHeight();
            //设置弹出窗体可点击
            mAccountPopupWindow.setFocusable(true);//这是一个总开关，如果是false，外界的点击事件，返回键的点击事件将不会监听
            mAccountPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mAccountPopupWindow.setOutsideTouchable(true);
            // Touches on the popup background and on its two side areas all simply close it.
            popupWindow.findViewById(R.id.ll_pop).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAccountPopupWindow != null && mAccountPopupWindow.isShowing()) {
                        mAccountPopupWindow.dismiss();
                    }
                }
            });
            popupWindow.findViewById(R.id.ll_left).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAccountPopupWindow != null && mAccountPopupWindow.isShowing()) {
                        mAccountPopupWindow.dismiss();
                    }
                }
            });
            popupWindow.findViewById(R.id.ll_right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAccountPopupWindow != null && mAccountPopupWindow.isShowing()) {
                        mAccountPopupWindow.dismiss();
                    }
                }
            });


            // Reapplies the real row at positionSelect. coinId, cycle and minCount are not changed
            // here, only by row clicks and message 4.
            if (selectMyAdapter) {
                if (!TextUtils.isEmpty(User.getInstance().getData().getToken())) {
                    tv_user_amount.setText("" + marketinfoBean.getData().getRealOdds().get(positionSelect).getWalletTotal());

                }

                tv_coin_unit.setText("/" + marketinfoBean.getData().getRealOdds().get(positionSelect).getCoinName());
                tv_look_more_amount.setText("" + marketinfoBean.getData().getRealOdds().get(positionSelect).getUpCount());
                tv_look_more_percent.setText(NorUtils.NumberFormat(2).format(Double.parseDouble(marketinfoBean.getData().getRealOdds().get(positionSelect).getUpOdds()) * 100) + "%");
                tv_look_null_amount.setText("" + marketinfoBean.getData().getRealOdds().get(positionSelect).getDownCount());
                tv_look_null_percent.setText(NorUtils.NumberFormat(2).format(Double.parseDouble(marketinfoBean.getData().getRealOdds().get(positionSelect).getDownOdds()) * 100) + "%");

                bt_1.setText(marketinfoBean.getData().getRealOdds().get(positionSelect).getCounts().get(0));
                bt_2.setText(marketinfoBean.getData().getRealOdds().get(positionSelect).getCounts().get(1));
                bt_3.setText(marketinfoBean.getData().getRealOdds().get(positionSelect).getCounts().get(2));
                bt_4.setText(marketinfoBean.getData().getRealOdds().get(positionSelect).getCounts().get(3));
                tv_amount_coin_unit.setText("(" + marketinfoBean.getData().getRealOdds().get(positionSelect).getCoinName() + ")");
                tv_real.setTextColor(Color.parseColor("#FFFFFF"));
                tv_real.setBackgroundResource(R.drawable.real_account_press);
                tv_virtual.setTextColor(Color.parseColor("#55A64F"));
                tv_virtual.setBackgroundResource(R.drawable.virtual_account_normal);

                if (myAdapter1 != null) {
                    myAdapter1.setSelected(-1);//实盘是选中的状态，虚拟是不选中的状态
                }
            }
            // The simulation branch reapplies the simulation row at positionSelect1.
            if (selectMyAdapter1) {
                if (!TextUtils.isEmpty(User.getInstance().getData().getToken())) {
                    tv_user_amount.setText("" + marketinfoBean.getData().getSimulationOdds().get(positionSelect1).getWalletTotal());

                }
                tv_coin_unit.setText("/" + marketinfoBean.getData().getSimulationOdds().get(positionSelect1).getCoinName());
                tv_look_more_amount.setText("" + marketinfoBean.getData().getSimulationOdds().get(positionSelect1).getUpCount());
                tv_look_more_percent.setText(NorUtils.NumberFormat(2).format(Double.parseDouble(marketinfoBean.getData().getSimulationOdds().get(positionSelect1).getUpOdds()) * 100) + "%");
                tv_look_null_amount.setText("" + marketinfoBean.getData().getSimulationOdds().get(positionSelect1).getDownCount());
                tv_look_null_percent.setText(NorUtils.NumberFormat(2).format(Double.parseDouble(marketinfoBean.getData().getSimulationOdds().get(positionSelect1).getDownOdds()) * 100) + "%");
                bt_1.setText(marketinfoBean.getData().getSimulationOdds().get(positionSelect1).getCounts().get(0));
                bt_2.setText(marketinfoBean.getData().getSimulationOdds().get(positionSelect1).getCounts().get(1));
                bt_3.setText(marketinfoBean.getData().getSimulationOdds().get(positionSelect1).getCounts().get(2));
                bt_4.setText(marketinfoBean.getData().getSimulationOdds().get(positionSelect1).getCounts().get(3));
                tv_amount_coin_unit.setText("(" + marketinfoBean.getData().getSimulationOdds().get(positionSelect1).getCoinName() + ")");
                tv_real.setTextColor(Color.parseColor("#CA523E"));
                tv_real.setBackgroundResource(R.drawable.real_account_normal);
                tv_virtual.setTextColor(Color.parseColor("#FFFFFF"));
                tv_virtual.setBackgroundResource(R.drawable.virtual_account_press);
                if (myAdapter == null) {
                    return;
                }
                myAdapter.setSelected(-1);//虚拟是选中的状态，实盘是不选中的状态
            }
            // Listeners are set on the new adapters each time, because the adapters are recreated
            // on every reply.
            myAdapter.setOnRvClickLinstener(new MyAdapter.OnRvClickLinstener() {
                @Override
                public void onRvClickLinstener(int position, TextView tv, CheckBox cb) {
                    // Picking a real row makes it the row that later polls reapply and the source
                    // of coinId, cycle and minCount for orders; exchangeCode takes the coin name.
                    selectMyAdapter = true;
                    selectMyAdapter1 = false;
                    isFirstIn = false;
                    positionSelect = position;
                    if (myAdapter1 == null) {
                        return;
                    }
                    myAdapter1.setSelected(-1);
                    coinId = marketinfoBean.getData().getRealOdds().get(position).getCoinId();
                    cycle = marketinfoBean.getData().getRealOdds().get(position).getCycle();
                    tv_account_type.setText(R.string.trade_amount_8);
                    tv_user_amount.setText("" + marketinfoBean.getData().getRealOdds().get(position).getWalletTotal());
                    tv_coin_unit.setText("/" + marketinfoBean.getData().getRealOdds().get(position).getCoinName());
                    tv_look_more_amount.setText("" + marketinfoBean.getData().getRealOdds().get(position).getUpCount());
                    tv_look_more_percent.setText(NorUtils.NumberFormat(2).format(Double.parseDouble(marketinfoBean.getData().getRealOdds().get(position).getUpOdds()) * 100) + "%");
                    tv_look_null_amount.setText("" + marketinfoBean.getData().getRealOdds().get(position).getDownCount());
                    tv_look_null_percent.setText(NorUtils.NumberFormat(2).format(Double.parseDouble(marketinfoBean.getData().getRealOdds().get(position).getDownOdds()) * 100) + "%");

                    bt_1.setText(marketinfoBean.getData().getRealOdds().get(position).getCounts().get(0));
                    bt_2.setText(marketinfoBean.getData().getRealOdds().get(position).getCounts().get(1));
                    bt_3.setText(marketinfoBean.getData().getRealOdds().get(position).getCounts().get(2));
                    bt_4.setText(marketinfoBean.getData().getRealOdds().get(position).getCounts().get(3));
                    tv_amount_coin_unit.setText("(" + marketinfoBean.getData().getRealOdds().get(position).getCoinName() + ")");
                    minCount = marketinfoBean.getData().getRealOdds().get(position).getMinCount();
                    et_buy_num.setText(minCount);
                    exchangeCode = marketinfoBean.getData().getRealOdds().get(position).getCoinName();
                    // Dismissed last, after all fields are set.
                    mAccountPopupWindow.dismiss();
                }
            });

            // Picking a simulation row switches the order to that row's coinId and cycle. Later
            // polls reapply that row.
            myAdapter1.setOnRvClickLinstener1(new MyAdapter1.OnRvClickLinstener1() {
                @Override
                public void onRvClickLinstener1(int position, TextView tv, CheckBox cb) {
                    selectMyAdapter = false;
                    selectMyAdapter1 = true;
                    isFirstIn = false;
                    positionSelect1 = position;
                    if (myAdapter == null) {
                        return;
                    }
                    myAdapter.setSelected(-1);
                    coinId = marketinfoBean.getData().getSimulationOdds().get(position).getCoinId();
                    cycle = marketinfoBean.getData().getSimulationOdds().get(position).getCycle();
                    tv_account_type.setText(R.string.trade_amount_9);
                    tv_user_amount.setText("" + marketinfoBean.getData().getSimulationOdds().get(position).getWalletTotal());
                    tv_coin_unit.setText("/" + marketinfoBean.getData().getSimulationOdds().get(position).getCoinName());
                    tv_look_more_amount.setText("" + marketinfoBean.getData().getSimulationOdds().get(position).getUpCount());
                    tv_look_more_percent.setText(NorUtils.NumberFormat(2).format(marketinfoBean.getData().getSimulationOdds().get(position).getUpCountInc() * 100) + "%");
                    tv_look_null_amount.setText("" + marketinfoBean.getData().getSimulationOdds().get(position).getDownCount());
                    tv_look_null_percent.setText(NorUtils.NumberFormat(2).format(marketinfoBean.getData().getSimulationOdds().get(position).getDownCountInc() * 100) + "%");
                    bt_1.setText(marketinfoBean.getData().getSimulationOdds().get(position).getCounts().get(0));
                    bt_2.setText(marketinfoBean.getData().getSimulationOdds().get(position).getCounts().get(1));
                    bt_3.setText(marketinfoBean.getData().getSimulationOdds().get(position).getCounts().get(2));
                    bt_4.setText(marketinfoBean.getData().getSimulationOdds().get(position).getCounts().get(3));
                    tv_amount_coin_unit.setText("(" + marketinfoBean.getData().getSimulationOdds().get(position).getCoinName() + ")");
                    minCount = marketinfoBean.getData().getSimulationOdds().get(position).getMinCount();
                    et_buy_num.setText(minCount);
                    exchangeCode = marketinfoBean.getData().getSimulationOdds().get(position).getCoinName();
                    mAccountPopupWindow.dismiss();

                }
            });
        }

    }

    /**
     * Builds the buy-amount popup and stores its preset buttons, field and step buttons in fields.
     * Message 4 and onClick rely on these, so this must run before them.
     */
    private void initBuyAmountPopupWindow() {
        View popupWindow = LayoutInflater.from(context).inflate(R.layout.popup_buy_amount, null);
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY);
        // 提前measure一下，以便之后拿到宽高
        int spec1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY);
        tv_minus = popupWindow.findViewById(R.id.tv_minus);
        et_buy_num = popupWindow.findViewById(R.id.et_buy_num);
        tv_add = popupWindow.findViewById(R.id.tv_add);
        bt_1 = popupWindow.findViewById(R.id.bt_1);
        bt_2 = popupWindow.findViewById(R.id.bt_2);
        bt_3 = popupWindow.findViewById(R.id.bt_3);
        bt_4 = popupWindow.findViewById(R.id.bt_4);

        et_buy_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors every edit into tv_buy_amount, which holds the amount that
                // reqData_ll_look_more sends.
                tv_buy_amount.setText(s.toString());
            }
        });
        LinearLayout ll_buy_amount = (LinearLayout) popupWindow.findViewById(R.id.ll_buy_amount);

        // Measured with an exact zero spec; the result is stored in mWidth1.
        ll_buy_amount.measure(spec, spec1);

        mWidth1 = ll_buy_amount.getMeasuredWidth();
        int mHeight1 = ll_buy_amount.getMeasuredHeight();
        // Focusable so the field can take input, and a back press or an outside tap closes it.
        buyAmountPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        buyAmountPopupWindow.setFocusable(true);
        buyAmountPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        buyAmountPopupWindow.setOutsideTouchable(true);
        bt_1.setOnClickListener(this);
        bt_2.setOnClickListener(this);
        bt_3.setOnClickListener(this);
        bt_4.setOnClickListener(this);
        tv_add.setOnClickListener(this);
        tv_minus.setOnClickListener(this);
    }


    /**
     * One-time chart setup: horizontal zoom and drag only, no legend or description, x labels from
     * dateList timestamps, and price labels on the right axis with three decimals.
     */
    private void initChartTop() {
        chart_top.setScaleEnabled(true);
        // no description text
        chart_top.getDescription().setEnabled(false);
        chart_top.getLegend().setEnabled(false);

        chart_top.setHardwareAccelerationEnabled(true);

        chart_top.setNoDataText("");
        chart_top.setNoDataTextColor(R.color.transparent);
        chart_top.setNoDataText("");
        chart_top.setMaxVisibleValueCount(40);
        // scaling can now only be done on x- and y-axis separately
        chart_top.setPinchZoom(false);

        chart_top.setDrawGridBackground(false);

        chart_top.setDragEnabled(true);
        chart_top.setScaleXEnabled(true);
        // Vertical scaling is off; auto-scale refits the y range to the candles in view as the
        // user drags.
        chart_top.setScaleYEnabled(false);
        chart_top.setAutoScaleMinMaxEnabled(true);

        // Set a marker
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);

        mv.setChartView(chart_top); // For bounds control
        chart_top.setMarker(mv); // Set the marker to the chart_top

        chart_top.setDragDecelerationEnabled(false);
        chart_top.setDragDecelerationFrictionCoef(0.99f);
        XAxis xAxis = chart_top.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(getResources().getColor(R.color.A7A7A7));
        xAxis.setEnabled(true);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setLabelCount(6);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setCenterAxisLabels(true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Axis values are candle indexes; anything outside dateList, such as padding at
                // either end, shows 00:00.
                if (value >= dateList.size() || value < 0) {
                    return "00:00";
                }
                // Day and week candles show month-day, and shorter ones show hour-minute.
                if (selectTime == 24 * 60 * 60 || selectTime == 7 * 24 * 60 * 60) {
                    return DateUtil.formatDateTime(dateList.get((int) value), "MM-dd");
                } else {
                    return DateUtil.formatDateTime(dateList.get((int) value), "HH:mm");
                }


            }
        });
        LimitLine limitLine = new LimitLine(3f, "临界点");
        limitLine.setLineColor(Color.WHITE);
        limitLine.setLineWidth(1f);
        limitLine.setTextColor(Color.WHITE);
        // The right axis, held in a variable named leftAxis, carries the visible price labels:
        // four evenly spaced labels and dashed grid lines.
        YAxis leftAxis = chart_top.getAxisRight();
        leftAxis.setLabelCount(4, true);
        leftAxis.setTextColor(getResources().getColor(R.color.A7A7A7));
        leftAxis.setXOffset(15);
        leftAxis.setEnabled(true);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawZeroLine(false);
        // Always three decimals: 0.5 prints as 0.500.
        final DecimalFormat df = new DecimalFormat("#0.000");
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return df.format(value);
            }
        });

        // The left axis, which the candle set is bound to, draws no grid, axis line or labels.
        YAxis rightAxis = chart_top.getAxisLeft();
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawLabels(false);
    }

    /**
     * Rebuilds all chart series from a candle reply and installs the candles plus the price
     * averages in chart_top. It is skipped when the reply has no data or the fragment is detached.
     */
    private void drawKChart(OptionKlineInfoBean jsonArrays) {
        if (jsonArrays == null) return;
        if (jsonArrays.getData() == null || !isAdded()) {
            return;
        }
        // All series are cleared first so the reply replaces the chart rather than appending to
        // it.
        dateList.clear();
        highLists.clear();
        lowLists.clear();
        openLists.clear();
        closeLists.clear();
        transAmount.clear();
        rangeLists.clear();
        List<List<String>> kJsons = jsonArrays.getData();
        // Each row is a list of strings read by position: 0 time, 1 open, 2 high, 3 low, 4 close,
        // 5 traded amount. Every row needs at least six numeric fields.
        for (int index = 0; index < kJsons.size(); ++index) {
            // The first candle has no predecessor, so its change is 0. Later candles use (close -
            // previous close) / previous close; for example, 100 to 102 gives 0.02.
            if (index == 0) {
                rangeLists.add(0f);
            } else {
                //当前收盘价相对前一个收盘价的涨幅
                rangeLists.add(
                        (Float.parseFloat(kJsons.get(index).get(4)) - Float.parseFloat(kJsons.get(index - 1).get(4)))
                                / Float.parseFloat(kJsons.get(index - 1).get(4)));
            }

            dateList.add(Long.parseLong(kJsons.get(index).get(0)));
            highLists.add(Float.parseFloat(kJsons.get(index).get(2))); // high
            lowLists.add(Float.parseFloat(kJsons.get(index).get(3))); // low
            openLists.add(Float.parseFloat(kJsons.get(index).get(1))); // open
            closeLists.add(Float.parseFloat(kJsons.get(index).get(4))); // close
            transAmount.add(Float.parseFloat(kJsons.get(index).get(5))); // 交易额
        }
        ma5Entries.clear();
        ma10Entries.clear();
        ma30Entries.clear();
        ma5Entries1.clear();
        ma10Entries1.clear();
        ma30Entries1.clear();
        vma5Entries.clear();
        vma10Entries.clear();
        deaEntries.clear();
        difEntries.clear();
        kDataEntries.clear();
        dDataEntries.clear();
        jDataEntries.clear();

        // Each moving average ends at the current candle: MA5 needs index 4 or more, MA10 index 9
        // and MA30 index 29. Closes 1, 2, 3, 4, 5 give an MA5 point of 15 / 5 = 3 at x 4.
        for (int index = 0; index < this.closeLists.size(); ++index) {

            // ma
            if (index >= 4) {
                // sum is reset before each getSum call because getSum adds into the field.
                sum = 0;
                ma5Entries.add(new Entry(index, getSum(closeLists, index - 4, index) / 5));
                vma5Entries.add(new Entry(index, getSum(transAmount, index - 4, index) / 5));
            }
            if (index >= 9) {
                sum = 0;
                ma10Entries.add(new Entry(index, getSum(closeLists, index - 9, index) / 10));
                vma10Entries.add(new Entry(index, getSum(transAmount, index - 9, index) / 10));
            }
            if (index >= 29) {
                sum = 0;
                ma30Entries.add(new Entry(index, getSum(closeLists, index - 29, index) / 30));
            }
        }
        LineData priceLineData = null;
        if (isAdded()) {
            // With 10 or more candles, MA5 and MA10 are drawn; with fewer, priceLineData stays
            // null and only candles are set.
            if (ma5Entries.size() > 0 && ma10Entries.size() > 0 && isAdded()) {
                priceLineData = generateMultiLineData(closeLists.size(),
                        generateLineDataSet(ma5Entries, getResources().getColor(R.color.F537BAC), "ma5", true),
                        generateLineDataSet(ma10Entries, getResources().getColor(R.color.E3B67F), "ma10", true)
                );
            } else if (ma5Entries.size() > 0 && ma30Entries.size() > 0 && isAdded()) {

                priceLineData = generateMultiLineData(closeLists.size(),
                        generateLineDataSet(ma5Entries, getResources().getColor(R.color.F537BAC), "ma5", true),
                        generateLineDataSet(ma30Entries, getResources().getColor(R.color.E3B67F), "ma30", true)
                );
            } else if (ma5Entries.size() > 0 && ma10Entries.size() > 0 && ma30Entries.size() > 0 && isAdded()) {
                priceLineData = generateMultiLineData(closeLists.size(),
                        generateLineDataSet(ma5Entries, getResources().getColor(R.color.F537BAC), "ma5", true),
                        generateLineDataSet(ma10Entries, getResources().getColor(R.color.E3B67F), "ma10", true),
                        generateLineDataSet(ma30Entries, getResources().getColor(R.color.F833B87), "ma30", true)
                );
            }

            if (vma5Entries.size() > 0) {
                generateMultiLineData(closeLists.size(),
                        generateLineDataSet(vma5Entries, getResources().getColor(R.color.F537BAC), "vma5", false)
                );
            } else if (vma10Entries.size() > 0) {
                generateMultiLineData(closeLists.size(),
                        generateLineDataSet(vma10Entries, getResources().getColor(R.color.F537BAC), "vma10", false)
                );
            } else if (vma5Entries.size() > 0 && vma10Entries.size() > 0) {
                generateMultiLineData(closeLists.size(),
                        generateLineDataSet(vma5Entries, getResources().getColor(R.color.F537BAC), "vma5", false),
                        generateLineDataSet(vma10Entries, getResources().getColor(R.color.E3B67F), "vma10", false)
                );
            }

            generateMultiLineData(closeLists.size(),
                    generateLineDataSet(deaEntries, getResources().getColor(R.color.F537BAC), "dea", false),
                    generateLineDataSet(difEntries, getResources().getColor(R.color.E3B67F), "dif", false)
            );

            generateMultiLineData(closeLists.size(),
                    generateLineDataSet(kDataEntries, getResources().getColor(R.color.F537BAC), "k", false),
                    generateLineDataSet(dDataEntries, getResources().getColor(R.color.E3B67F), "d", false),
                    generateLineDataSet(jDataEntries, getResources().getColor(R.color.F833B87), "j", false)
            );
        }


        for (int index = 0; index < transAmount.size(); ++index) {

            // ma
            if (index >= 4) {
                sum = 0;
                ma5Entries1.add(new Entry(index, getSum(transAmount, index - 4, index) / 5));
            }
            if (index >= 9) {
                sum = 0;
                ma10Entries1.add(new Entry(index, getSum(transAmount, index - 9, index) / 10));
            }
            if (index >= 29) {
                sum = 0;
                ma30Entries1.add(new Entry(index, getSum(transAmount, index - 29, index) / 30));
            }
        }

        //用一张图来显示MA5,MA10两个MA指标
        if (ma5Entries1.size() > 0 && ma10Entries1.size() > 0) {
            generateMultiLineData(transAmount.size(),
                    generateLineDataSet(ma5Entries1, context.getResources().getColor(R.color.ffe23094), "ma5", true),
                    generateLineDataSet(ma10Entries1, context.getResources().getColor(R.color.ff31a3c4), "ma10", true)
            );
        } else if (ma5Entries1.size() > 0 && ma30Entries1.size() > 0) {
            generateMultiLineData(transAmount.size(),
                    generateLineDataSet(ma5Entries1, context.getResources().getColor(R.color.ffe23094), "ma5", true),
                    generateLineDataSet(ma30Entries1, context.getResources().getColor(R.color.ff31a3c4), "ma30", true)
            );
        } else if (ma5Entries1.size() > 0 && ma10Entries1.size() > 0 && ma30Entries1.size() > 0) {
            generateMultiLineData(transAmount.size(),
                    generateLineDataSet(ma5Entries1, context.getResources().getColor(R.color.ffe23094), "ma5", true),
                    generateLineDataSet(ma10Entries1, context.getResources().getColor(R.color.ff31a3c4), "ma10", true),
                    generateLineDataSet(ma30Entries1, context.getResources().getColor(R.color.ffc2a42b), "ma30", true)
            );
        }

        // Candles and averages share index-based x values, so they line up.
        CandleData cd = getCandleData(highLists, lowLists, openLists, closeLists);
        setTopData(cd, priceLineData);
        // Queues a second redraw 300 ms later, on top of the one the candle callback sends.
        handler.sendEmptyMessageDelayed(6, 300);
    }


    /**
     * One candle per close, with x equal to its index. Shadows take the candle colour, falling
     * candles are filled red, rising and unchanged ones green, and highlights and value labels are
     * off.
     */
    private CandleData getCandleData(List<Float> highLists, List<Float> lowLists, List<Float> openLists,
                                     List<Float> closeLists) {

        ArrayList<CandleEntry> values = new ArrayList<>();

        for (int index = 0; index < closeLists.size(); index++) {
            values.add(new CandleEntry(index, highLists.get(index), // high
                    lowLists.get(index), // low
                    openLists.get(index), closeLists.get(index)));
        }

        CandleDataSet set1 = new CandleDataSet(values, "Data Set");

        set1.setDrawIcons(false);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setShadowColor(Color.DKGRAY);

        set1.setShadowColorSameAsCandle(true);
        set1.setShadowWidth(1f);
        set1.setDecreasingColor(context.getResources().getColor(R.color.red));
        set1.setDecreasingPaintStyle(Paint.Style.FILL);
        set1.setHighlightEnabled(false);
        set1.setIncreasingColor(context.getResources().getColor(R.color.green));
        set1.setIncreasingPaintStyle(Paint.Style.FILL);
        set1.setNeutralColor(context.getResources().getColor(R.color.green));
        set1.setDrawValues(false);
        set1.setHighLightColor(context.getResources().getColor(R.color.transparent));
        CandleData d = new CandleData(set1);

        return d;
    }

    /**
     * Clears touch tracking, replaces the chart data with the candles plus the optional average
     * lines, and limits the visible width to between xRange (10) and 40 candles.
     */
    private void setTopData(CandleData cd, LineData priceLineData) {
        chart_top.resetTracking();
        CombinedData combinedData = new CombinedData();
        combinedData.setData(cd);
        combinedData.setData(priceLineData);
        chart_top.setData(combinedData);
        chart_top.setVisibleXRangeMaximum(40);
        chart_top.setVisibleXRangeMinimum(xRange);
    }

    /**
     * Adds the values from i1 to i2 inclusive into the field sum and returns it; indexes past the
     * end of the list are skipped. With sum at 0, floats [1, 2, 3, 4, 5] and the range 0 to 4
     * return 15.
     */
    private float getSum(List<Float> floats, int i1, int i2) {
        for (int i = i1; i <= i2; ++i) {
            if (floats.size() > i) {
                sum += floats.get(i);
            }
        }
        return sum;
    }

    /**
     * Wraps the given line sets, in their given order, into one LineData.
     */
    private LineData generateMultiLineData(int count, LineDataSet... lineDataSets) {
        List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        for (int i = 0; i < lineDataSets.length; i++) {
            dataSets.add(lineDataSets[i]);
        }
        List<String> xValues = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // x轴显示的数据，这里默认使用从1990开始的数据
            xValues.add((1990 + i) + "");
        }
        // 创建LineData对象 属于LineChart折线图的数据集合
        return new LineData(dataSets);
    }


    /**
     * Builds a thin line with no circles or value labels. Only sets named ma30 or j lose
     * highlighting, and flag false hides the horizontal highlight line.
     */
    private LineDataSet generateLineDataSet(List<Entry> entrys, int color, String name, boolean flag) {
        // 创建一个数据集,并给它一个类型
        LineDataSet set = new LineDataSet(entrys, name);
        set.setColor(color);
        // 设置线宽
        set.setLineWidth(1.0f);
        set.setDrawCircles(false);
        set.setDrawCircleHole(false);
        set.setDrawValues(false);
        if (TextUtils.equals(name, "ma30") || TextUtils.equals(name, "j")) {
            set.setHighlightEnabled(false);
        } else {
            set.setHighlightEnabled(true);
        }
        if (!flag) {
            set.setDrawHorizontalHighlightIndicator(false);
        }
        set.setHighLightColor(context.getResources().getColor(R.color.BAC1DD));
        return set;

    }


    /**
     * Restores the period highlight by matching each view's tag, read as an integer, against the
     * static selectTime, so each of the six views needs a numeric tag. It then rebuilds any popups
     * that onPause dropped.
     */
    @Override
    public void onResume() {
        super.onResume();
        for (TextView textView : mTimeViews) {
            if (selectTime == Integer.parseInt(textView.getTag().toString())) {
                textView.setTextColor(Color.WHITE);
                textView.setBackgroundResource(R.drawable.kline_bg9);
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.ff6b6786));
                textView.setBackgroundColor(0x00000000);
            }
        }
        if (mAccountPopupWindow == null) {
            initpop();
        }
        // The buy popup is rebuilt only if it was built once before, as a non-null bt_1 shows. On
        // the first resume message 1 has not yet run, so building is left to message 1.
        if (buyAmountPopupWindow == null && bt_1 != null) {
            initBuyAmountPopupWindow();
        }
    }

    /**
     * Closes whichever popups are showing and drops them. Only showing popups are nulled, so a
     * hidden popup survives the pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mPasswordWindow != null && mPasswordWindow.isShowing()) {
            mPasswordWindow.dismiss();
            mPasswordWindow = null;
        }
        if (mAccountPopupWindow != null && mAccountPopupWindow.isShowing()) {
            mAccountPopupWindow.dismiss();
            mAccountPopupWindow = null;
        }
        if (buyAmountPopupWindow != null && buyAmountPopupWindow.isShowing()) {
            buyAmountPopupWindow.dismiss();
            buyAmountPopupWindow = null;
        }
        if (currentOrderPopupWindow != null && currentOrderPopupWindow.isShowing()) {
            currentOrderPopupWindow.dismiss();
            currentOrderPopupWindow = null;
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown thread; mTask returns when its sleep is interrupted.
        super.onDestroy();
        if (countThread != null) countThread.interrupt();
    }

    //倒计时任务，每秒递减一次，到0后重新从60开始
    Runnable mTask = new Runnable() {
        // Ticks once a second and wraps at 0 to 60 before decrementing, so the display goes 01,
        // 00, 59. This loop never drives times below 0, so it ends on interrupt unless message 4
        // seeds a negative value.
        @Override
        public void run() {
            while (0 <= times) {
                try {
                    //Thread.sleep 它不会释放对象锁（如果有，只针对同步）。
                    Thread.sleep(1000);
                    if (times == 0) times = 60;
                    times--;
                    //发送消息给handler，修改的是主UI，所以需要在主线程中写handler
                    handler.sendEmptyMessage(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    };

    /**
     * Shows the one-time account-choice popup and records that it was shown before building it.
     * The left text selects simulation row 0, and the right text selects real row 0 after a login
     * check. Either tap does nothing until message 2 has created the adapters.
     */
    private void initFirstPopupWindow() {
        //记录已经显示过首次进入的弹窗
        SPUtils.saveBoolean(context, "isFirstIn", true);
        View popupWindow = LayoutInflater.from(context).inflate(R.layout.popup_window_first, null);
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int spec1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        TextView tv_time_large = popupWindow.findViewById(R.id.tv_left);
        TextView tv_time_small = popupWindow.findViewById(R.id.tv_right);
        tv_time_large.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firstPopupWindow != null && firstPopupWindow.isShowing()) {
                    if (myAdapter1 == null) {
                        return;
                    }
                    selectMyAdapter = false;
                    selectMyAdapter1 = true;
                    myAdapter1.setSelected(0);//虚拟是选中的状态
                    tv_account_type.setText(R.string.trade_amount_9);
                    tv_user_amount.setText("" + marketinfoBean.getData().getSimulationOdds().get(0).getWalletTotal());
                    tv_coin_unit.setText("/" + marketinfoBean.getData().getSimulationOdds().get(0).getCoinName());
                    tv_look_more_amount.setText("" + marketinfoBean.getData().getSimulationOdds().get(0).getUpCount());
                    tv_look_more_percent.setText(NorUtils.NumberFormat(2).format(marketinfoBean.getData().getSimulationOdds().get(0).getUpCountInc() * 100) + "%");
                    tv_look_null_amount.setText("" + marketinfoBean.getData().getSimulationOdds().get(0).getDownCount());
                    tv_look_null_percent.setText(NorUtils.NumberFormat(2).format(marketinfoBean.getData().getSimulationOdds().get(0).getDownCountInc() * 100) + "%");

                    // coinId, cycle and minCount switch to simulation row 0 so that orders use
                    // that account.
                    coinId = marketinfoBean.getData().getSimulationOdds().get(0).getCoinId();
                    cycle = marketinfoBean.getData().getSimulationOdds().get(0).getCycle();
                    minCount = marketinfoBean.getData().getSimulationOdds().get(0).getMinCount();
                    tv_amount_coin_unit.setText("(" + marketinfoBean.getData().getSimulationOdds().get(0).getCoinName() + ")");
                    firstPopupWindow.dismiss();
                }
            }
        });

        tv_time_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firstPopupWindow != null && firstPopupWindow.isShowing()) {

                    // Real accounts need a login; a logged-out tap opens the login screen and
                    // leaves the popup open.
                    if (TextUtils.isEmpty(User.getInstance().getData().getToken())) {
                        startActivity(new Intent(context, LoginActivity.class));
                    } else {
                        selectMyAdapter = true;
                        selectMyAdapter1 = false;
                        if (myAdapter == null) {
                            return;
                        }
                        myAdapter.setSelected(0);//实盘是选中的状态
                        tv_account_type.setText(R.string.trade_amount_8);
                        tv_user_amount.setText("" + marketinfoBean.getData().getRealOdds().get(0).getWalletTotal());
                        tv_coin_unit.setText("/" + marketinfoBean.getData().getRealOdds().get(0).getCoinName());
                        tv_amount_coin_unit.setText("(" + marketinfoBean.getData().getRealOdds().get(0).getCoinName() + ")");
                        tv_look_more_amount.setText("" + marketinfoBean.getData().getRealOdds().get(0).getUpCount());
                        tv_look_more_percent.setText(NorUtils.NumberFormat(2).format(Double.parseDouble(marketinfoBean.getData().getRealOdds().get(0).getUpOdds()) * 100) + "%");
                        tv_look_null_amount.setText("" + marketinfoBean.getData().getRealOdds().get(0).getDownCount());
                        tv_look_null_percent.setText(NorUtils.NumberFormat(2).format(Double.parseDouble(marketinfoBean.getData().getRealOdds().get(0).getDownOdds()) * 100) + "%");

                        // Only coinId is set here; cycle and minCount keep the values that message
                        // 4 took from real row 0.
                        coinId = marketinfoBean.getData().getRealOdds().get(0).getCoinId();
                        firstPopupWindow.dismiss();
                    }

                }
            }
        });

        //创建PopupWindow对象，其中：
        //第一个参数是用于PopupWindow中的View，第二个参数是PopupWindow的宽度，
        //第三个参数是PopupWindow的高度
        firstPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        firstPopupWindow.setFocusable(true);
        firstPopupWindow.setOutsideTouchable(true);
        //显示PopupWindow，其中：
        //第一个参数是PopupWindow的锚点，第二和第三个参数分别是PopupWindow相对锚点的x、y偏移
        firstPopupWindow.showAtLocation(ll_fragment_new_forcast, Gravity.CENTER, 0, 0);

    }
}
