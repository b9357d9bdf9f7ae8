/*
 * Shows a live binary-options chart for the BTC_CNYT code, fed by two websocket subscriptions that
 * onCreate opens through initData. The K-line subscription turns each message into Quotes, appends
 * them to mQuotesList and redraws the whole chart. The real-depth subscription pushes one quote
 * per tick into the same KView, shows the exercise time and restarts a countdown button. Both
 * subscribers write the shared mWebSocket, which onStop uses to cancel both channels. On
 * reconnect, close or error, each subscriber rebuilds its own subscription by calling its init
 * method again. Clicks open a side drawer, a dropdown popup and a popup list of orders.
 */
package io.brarilio.exchange.module.home.binaryoptions;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.dhh.websocket.Config;
import com.dhh.websocket.RxWebSocket;
import com.dhh.websocket.WebSocketSubscriber;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tophold.trade.utils.StringUtils;
import com.tophold.trade.view.kview.KView;
import com.tophold.trade.view.kview.KViewListener;
import com.tophold.trade.view.kview.Quotes;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.common.http.HttpRequestItem;
import io.brarilio.exchange.common.http.HttpRequester;
import io.brarilio.exchange.common.http.WebSocketManager;
import io.brarilio.exchange.module.home.forecast.bean.BinaryOptionsBean;
import io.brarilio.exchange.module.home.forecast.bean.BinaryOptionsCuttentBean;
import io.brarilio.exchange.module.home.forecast.bean.OptionKlineInfoBean;
import io.brarilio.exchange.util.SignUtil;
import io.brarilio.exchange.util.TimeButton;
import io.brarilio.exchange.util.tip.MToast;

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
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.WebSocket;
import rx.Subscription;

/**
 * Serves as the click listener for the back icon, the look-more row and the history row that
 * initView registers.
 */
public class BinaryOptionsActivity extends BaseActivity implements View.OnClickListener {
    private Context context;
    private ActionBarDrawerToggle drawerToggle;
    private TextView tvExercise;

    int i = 0;

    private DrawerLayout drawer_layout;
    private String title;
    private ListView left_list;
    /**
     * Item labels for the drawer list; onItemClick indexes this array by position, so the adapter
     * and the handler must use the same array.
     */
    private String str[] = {"条目一", "条目二", "条目三", "条目四"};
    private Toolbar toolbar;
    private KView mFkKvKview;
    private boolean mIsClick5;
    private ArrayList<Quotes> mQuotesList;
    private ImageView ivBack;
    private PopupWindow mPopupWindow;
    /**
     * Measured width of the popup's text view, recorded on each initPopupWindow call.
     */
    private int mWidth;
    private LinearLayout ll_order, ll_binary_options;
    private RecyclerView rv_current_order;
    private PopupWindow currentOrderPopupWindow;
    /**
     * Shared by both subscribers, so it holds whichever socket opened most recently and is set to
     * null when either one closes, errors or reconnects.
     */
    private WebSocket mWebSocket;
    private Timer timerToRequest;
    private Subscription mListorySubscription;
    private Subscription mCurrentSubscription;
    /**
     * True until the first real-depth message arrives; that first message starts the countdown
     * without checking its remaining time.
     */
    private boolean isFirst=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because the socket callbacks push into mFkKvKview and
        // write tvExercise, which initView assigns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binary_options);
        this.context = this;

        initStatuBar();
        initView();
        initData();
        loadData();
    }

    private void subKLineData() {
        timerToRequest = new Timer();
        timerToRequest.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Random ran = new Random();
                        double open = ran.nextInt(100) + 33690;
                        double high = ran.nextInt(100) + 33690;
                        double low = ran.nextInt(100) + 33690;
                        double close = ran.nextInt(100) + 33690;
                        i = i + 1;
                        Quotes mQuotes = new Quotes(
                                open,
                                high,
                                low,
                                close,
                                System.currentTimeMillis()
                        );
                        mFkKvKview.pushKViewData(mQuotes, 500);
                    }
                });

            }
        }, 0, 1000);
    }

    private void loadKLineData(String code, final boolean isLoadMore, String apiName) {
        SortedMap<String, String> params = new TreeMap<>();
        params.put("timestamp", String.valueOf(new Date().getTime()));
        params.put("exchangeCode", "BTC_CNYT");
        params.put("step", "60");
        Map<String, String> params1;
        params1 = BaseHttpManager.createCommonParams1();
        params.put("signStr", SignUtil.signKeyNew(params, params1));
        HttpRequestItem httpRequestItem = BaseHttpManager.findRequestByName(apiName);
        if (httpRequestItem != null) {
            Map<String, String> commonParams = null;
            commonParams = BaseHttpManager.createCommonParams1();
            if (commonParams != null) {
                for (Map.Entry<String, String> entry : commonParams.entrySet()) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }
            httpRequestItem.params = null;
            HttpRequester.getInstance().requestPostAsync(httpRequestItem, params, null,
                    new okhttp3.Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {

                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            try {
                                String string = response.body().string();
                                OptionKlineInfoBean optionKlineInfoBean = new Gson()
                                        .fromJson(string, OptionKlineInfoBean.class);
                                adapterData(optionKlineInfoBean.getData());

                                runOnUiThread(new Runnable() {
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

    /**
     * Draws mQuotesList in one of two ways. false replaces the chart's data and installs a touch
     * listener; true passes the list to loadKViewData to extend what is shown.
     */
    private void drawKView(boolean isLoadMore) {
        if (!isLoadMore) {
            mFkKvKview.setKViewData(mQuotesList, new KViewListener.MasterTouchListener() {
                @Override
                public void needLoadMore() {
                    // Reports no more data only when the list is empty; otherwise the load-more
                    // request gets no reply here.
                    if (StringUtils.isEmpty(mQuotesList)) {
                        mFkKvKview.loadMoreNoData();
                    }
                }

                @Override
                public void onLongTouch(Quotes data, Quotes k3) {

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
     * Each row is a list of strings: index 0 is parsed as the long timestamp and index 1 as the
     * price, used for both open and close, while high and low are the fixed values 40000 and
     * 30000. A row ["1000", "33700.5"] gives open 33700.5, high 40000, low 30000, close 33700.5
     * and time 1000. A non-numeric field throws NumberFormatException and a short row throws
     * IndexOutOfBoundsException; rows parsed before the failure are dropped, because the list is
     * appended only at the end.
     */
    private void adapterData(List<List<String>> data) {
        List<Quotes> list = new ArrayList<>();
        for (List<String> mOldQuotes : data) {
            Quotes mQuotes = new Quotes(
                    Double.parseDouble(mOldQuotes.get(1)),
                    40000,
                    30000,
                    Double.parseDouble(mOldQuotes.get(1)),
                    Long.parseLong(mOldQuotes.get(0))
            );
            list.add(mQuotes);
        }
        mQuotesList.addAll(list);
    }

    private void initData() {
        // The list must exist before either socket opens, because the K-line onOpen clears it and
        // onMessage appends to it.
        mQuotesList = new ArrayList<>();
        initListoryWebSocket();
        initCurrentWebSocket();
    }

    private void initListoryWebSocket() {
        // Sets the library-wide RxWebSocket config: logging on and a reconnect interval of 2
        // seconds. initCurrentWebSocket sets the same values again.
        RxWebSocket.setConfig(new Config.Builder()
                .setShowLog(true)             //show  log
                .setShowLog(true, "your logTag")  //  log
                .setReconnectInterval(2, TimeUnit.SECONDS)//reconnect interval
                .build());

        // Cancels the previous subscription before making a new one, so each retry through
        // onReconnect, onClose or onError replaces the old listener rather than adding a second.
        if (mListorySubscription != null) {
            mListorySubscription.unsubscribe();
        }
        // The uuid query value is the current time in milliseconds multiplied by 740, so the URL
        // changes from one call to the next.
        mListorySubscription = RxWebSocket.get(WebSocketManager.SOCKET_URL + "?uuid=" + new Date().getTime() * 740L)
                .subscribe(new WebSocketSubscriber() {
                    @Override
                    public void onOpen(@NonNull WebSocket webSocket) {
                        // Stores the socket so onStop can later cancel this channel on it, then
                        // asks the server for the binaryFuturesKline stream of BTC_CNYT.
                        mWebSocket = webSocket;
                        // A new connection sends the candles again from the start.
                        mQuotesList.clear();
                        // Subscribe to the K-line channel
                        mWebSocket.send("{" +
                                "\"event\" : \"addChannel\", " +
                                "\"channel\" : \"binaryFuturesKline\"," +
                                "\"code\" : \"BTC_CNYT\" " +
                                "}");
                    }

                    @Override
                    public void onMessage(@NonNull String text) {
                        // A body that is not valid JSON throws JsonSyntaxException from Gson, and
                        // a null data field makes adapterData throw NullPointerException; neither
                        // is caught here.
                        BinaryOptionsBean realDepthBean = new Gson()
                                .fromJson(text, BinaryOptionsBean.class);

                        // Appends to the list and redraws everything through setKViewData, so each
                        // message adds its rows to what was drawn before until the next onOpen
                        // clears the list.
                        adapterData(realDepthBean.getData());
                        drawKView(false);
                    }

                    @Override
                    protected void onReconnect() {
                        // Each of these three handlers shows a toast, drops the shared socket and
                        // calls initListoryWebSocket, which unsubscribes this subscriber and opens
                        // a new connection.
                        MToast.show(BinaryOptionsActivity.this, "从新连接", Toast.LENGTH_LONG);
                        mWebSocket = null;
                        initListoryWebSocket();
                    }

                    @Override
                    protected void onClose() {
                        MToast.show(BinaryOptionsActivity.this, "连接失败", Toast.LENGTH_LONG);
                        mWebSocket = null;
                        initListoryWebSocket();
                    }

                    @Override
                    public void onError(Throwable t) {
                        MToast.show(BinaryOptionsActivity.this, "连接异常", Toast.LENGTH_LONG);
                        mWebSocket = null;
                        initListoryWebSocket();

                        super.onError(t);
                        t.printStackTrace();
                    }
                });
    }

    private void initCurrentWebSocket() {
        // Same setup as initListoryWebSocket, but for the binaryFuturesRealDepth channel, whose
        // messages carry a single latest price, an exercise time and a countdown.
        RxWebSocket.setConfig(new Config.Builder()
                .setShowLog(true)             //show  log
                .setShowLog(true, "your logTag")  //  log
                .setReconnectInterval(2, TimeUnit.SECONDS)//reconnect interval
                .build());

        if (mCurrentSubscription != null) {
            mCurrentSubscription.unsubscribe();
        }
        mCurrentSubscription = RxWebSocket.get(WebSocketManager.SOCKET_URL + "?uuid=" + new Date().getTime() * 740L)
                .subscribe(new WebSocketSubscriber() {
                    @Override
                    public void onOpen(@NonNull WebSocket webSocket) {
                        // Overwrites the socket that the K-line subscriber may have stored, so
                        // onStop sends both cancel messages on this connection if it opened last.
                        mWebSocket = webSocket;
                        // Subscribe to the real-time price channel
                        mWebSocket.send("{" +
                                "\"event\" : \"addChannel\", " +
                                "\"channel\" : \"binaryFuturesRealDepth\"," +
                                "\"code\" : \"BTC_CNYT\" " +
                                "}");
                    }

                    @Override
                    public void onMessage(@NonNull String text) {
                        BinaryOptionsCuttentBean realDepthBean = new Gson()
                                .fromJson(text, BinaryOptionsCuttentBean.class);

                        // Builds one quote from the latest price, with high at double and low at
                        // half the price: p_new 100 gives open 100, high 200, low 50 and close
                        // 100, stamped with the server's currentTime.
                        double p_new = realDepthBean.getData().getP_new();
                        long currentTime = realDepthBean.getData().getCurrentTime();
                        Quotes mQuotes = new Quotes(
                                p_new,
                                p_new * 2,
                                p_new / 2,
                                p_new,
                                currentTime
                        );
                        mFkKvKview.pushKViewData(mQuotes, 500);

                        String exerciseTime = realDepthBean.getData().getExerciseTime();
                        // Keeps the five characters at indices 11 through 15 of the exercise time;
                        // a string shorter than 16 characters throws
                        // StringIndexOutOfBoundsException.
                        String substring = exerciseTime.substring(11, 16);
                        tvExercise.setText(substring);

                        int countdown = realDepthBean.getData().getCountdown();
                        // countdown + "" parsed back to a long equals the int value, so a
                        // countdown of 60 gives a length of 60000.
                        TimeButton rb_col = (TimeButton) findViewById(R.id.btnRequestCode);
                        if (isFirst) {
                            rb_col.setLength(Long.parseLong(countdown+"") * 1000);
                            rb_col.runTime();//启动计时
                        }
                        isFirst = false;
                        // On later messages the button restarts only once getTime reports 0,
                        // taking the length from the countdown of the message that arrives at that
                        // moment.
                        if (rb_col.getTime() == 0){//倒计时等于0时重新开启
                            rb_col.setLength(Long.parseLong(countdown+"") * 1000);
                            rb_col.runTime();//再次启动计时
                        }

                        // Shows the raw countdown number from each message, separate from the
                        // button's own timer.
                        TextView tv_test = (TextView) findViewById(R.id.tv_test);
                        tv_test.setText(""+realDepthBean.getData().getCountdown());
                    }

                    @Override
                    protected void onReconnect() {
                        MToast.show(BinaryOptionsActivity.this, "从新连接1", Toast.LENGTH_LONG);
                        mWebSocket = null;
                        initCurrentWebSocket();
                    }

                    @Override
                    protected void onClose() {
                        // Sends a cancel for the real-depth channel before rebuilding, if a socket
                        // is still stored. onError below does the same.
                        if (mWebSocket != null) {
                            mWebSocket.send("{" +
                                    "\"event\" : \"cancelChannel\", " +
                                    "\"channel\" : \"binaryFuturesRealDepth\"," +
                                    "\"code\" : \"BTC_CNYT\" " +
                                    "}");
                        }
                        MToast.show(BinaryOptionsActivity.this, "连接失败1", Toast.LENGTH_LONG);
                        mWebSocket = null;
                        initCurrentWebSocket();
                    }

                    @Override
                    public void onError(Throwable t) {
                        MToast.show(BinaryOptionsActivity.this, "连接异常1", Toast.LENGTH_LONG);
                        if (mWebSocket != null) {
                            mWebSocket.send("{" +
                                    "\"event\" : \"cancelChannel\", " +
                                    "\"channel\" : \"binaryFuturesRealDepth\"," +
                                    "\"code\" : \"BTC_CNYT\" " +
                                    "}");
                        }
                        mWebSocket = null;
                        initCurrentWebSocket();

                        super.onError(t);
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Description: 初始化view
     * <p>
     */
    private void initView() {
        // Looks up the views and wires the toolbar, drawer and chart. The chart must be configured
        // here, before any socket data can arrive.
        toolbar = (Toolbar) findViewById(R.id.tollbar1);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        LinearLayout ll_look_more = (LinearLayout) findViewById(R.id.ll_look_more);
        LinearLayout ll_look_null = (LinearLayout) findViewById(R.id.ll_look_null);
        LinearLayout ll_current_history = (LinearLayout) findViewById(R.id.ll_current_history);
        ll_order = (LinearLayout) findViewById(R.id.ll_order);

        ivBack.setOnClickListener(this);
        ll_look_more.setOnClickListener(this);
        ll_look_more.setOnClickListener(this);
        ll_current_history.setOnClickListener(this);

        TextView tv_coin_type = (TextView) findViewById(R.id.tv_coin_type);
        tvExercise = (TextView) findViewById(R.id.tv_exercise);

        ll_binary_options = (LinearLayout) findViewById(R.id.ll_binary_options);

        title = (String) getTitle();
        drawer_layout = (DrawerLayout) findViewById(R.id.main_drawer_layout);
        // The toggle links the drawer to the toolbar's navigation button; its open and closed
        // callbacks only call the base behaviour.
        drawerToggle = new ActionBarDrawerToggle(this, drawer_layout, toolbar, R.string.draw_open, R.string.draw_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        };
        drawer_layout.addDrawerListener(drawerToggle);//注册

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // Sets the back icon whether or not the drawer is open; returning false reports
                // the menu click as not consumed.
                if (drawer_layout.isDrawerOpen(Gravity.START)) {

                    toolbar.setNavigationIcon(R.drawable.back);
                } else {
                    toolbar.setNavigationIcon(R.drawable.back);
                }
                return false;
            }
        });

        left_list = (ListView) findViewById(R.id.main_left_lv);
        left_list.setAdapter(new ArrayAdapter<String>(this, R.layout.drawer_layout_item, str));
        // A tap shows the item's label, closes the drawer and stores the label in title.
        left_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Toast.makeText(BinaryOptionsActivity.this, str[position], Toast.LENGTH_LONG).show();
                drawer_layout.closeDrawer(left_list);//关闭
                title = str[position];
            }
        });

        mFkKvKview = (KView) findViewById(R.id.fk_kv_kview);
        // Shows the chart as a time-sharing line with two decimal places and without the minor and
        // volume panes.
        mFkKvKview.setDigit(2);
        mFkKvKview.setShowTimSharing(true);
        mFkKvKview.setShowMinor(false);
        mFkKvKview.setShowVol(false);
    }

    /**
     * Description: 设置状态栏的颜色（沉浸式状态栏）
     * <p>
     */
    private void initStatuBar() {
        Window window = getWindow();
        // The status bar colour can only be set from Android 5.0 (LOLLIPOP); on older versions the
        // window is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置全屏显示
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(getResources().getColor(R.color.color_15283D));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, including each return from the background, not only the first.
        WebSocketManager.getDefault()
                .initWebSocket();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing closes both sockets; they no longer call back or connect again.
        mListorySubscription.unsubscribe();
        // Both subscriptions are assigned in onCreate through initData, so they are non-null here
        // on the normal path.
        mCurrentSubscription.unsubscribe();
    }

    @Override
    protected void onStop() {
        // Cancels both channels only when the screen is on; a stop caused by the screen turning
        // off leaves the server subscriptions in place. Both cancels go over the single stored
        // socket.
        super.onStop();
        PowerManager pm = (PowerManager) context
                .getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn = pm != null && pm.isScreenOn();
        if (isScreenOn){
            if (mWebSocket != null) {
                mWebSocket.send("{" +
                        "\"event\" : \"cancelChannel\", " +
                        "\"channel\" : \"binaryFuturesRealDepth\"," +
                        "\"code\" : \"BTC_CNYT\" " +
                        "}");
                mWebSocket.send("{" +
                        "\"event\" : \"cancelChannel\", " +
                        "\"channel\" : \"binaryFuturesKline\"," +
                        "\"code\" : \"BTC_CNYT\" " +
                        "}");
            }
        }

    }

    /**
     * Description: 加载数据
     * <p>
     */
    private void loadData() {
    }

    /**
     * Description: 设置点击事件
     * <p>
     */
    @Override
    public void onClick(View v) {
        // The drawer-list view ll_look_null gets no listener, so only these three ids reach this
        // switch.
        switch (v.getId()) {
            case R.id.iv_back:
                super.onBackPressed();
                break;
            case R.id.ll_look_more:
                // 查看更多当前委托
                showCurrentOrderDialog();
                break;
            case R.id.ll_current_history:
                // Mode 2 gives the popup a background and outside touches, so tapping outside
                // dismisses it; it then drops down below ll_order.
                initPopupWindow(2);
                mPopupWindow.showAsDropDown(ll_order, 0, 0);
                break;
        }
    }

    /**
     * Builds a new popup on each call and replaces mPopupWindow. The parameter i hides the field
     * of the same name: 1 plays the entry animation and blocks outside dismissal, 2 allows outside
     * dismissal, and any other value sets neither.
     */
    private void initPopupWindow(int i) {
        View view = LayoutInflater.from(this).inflate(R.layout.binary_options_popup_window, null, false);
        // The text view is measured with an AT_MOST spec of size 0 in both directions, and its
        // measured width is kept in mWidth.
        view.measure(0, 0);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.AT_MOST);

        // 获取popupwindow中的textView实例
        TextView tvPopupTv = (TextView) view.findViewById(R.id.tv_popupTv);

        // 测量popupwindow中textView的宽高
        tvPopupTv.measure(widthSpec, heightSpec);
        mWidth = tvPopupTv.getMeasuredWidth();
        tvPopupTv.getMeasuredHeight();

        view.findViewById(R.id.tv_popupTv).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reads mPopupWindow when the text is tapped, so it dismisses whichever popup was
                // built last.
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            }
        });


        // 设置Popupwindow
        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        if (i == 1) {
            this.setPopupAnimation(view);
            mPopupWindow.setOutsideTouchable(false);
        } else if (i == 2) {
            // PopupWindow handles outside touches only when it has a background drawable; an empty
            // BitmapDrawable provides one without drawing anything.
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mPopupWindow.setOutsideTouchable(true);

        }
    }

    private int dip2px(float dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void setPopupAnimation(View view) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(800);
        // Scales from 0 to full size around the horizontal centre and top edge over 500 ms, while
        // alpha fades in over 800 ms. Passing true to AnimationSet makes both animations share one
        // interpolator.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f);
        scaleAnimation.setDuration(500);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        view.startAnimation(animationSet);
    }

    private void showCurrentOrderDialog() {
        List<String> list = new ArrayList<>();
        // Fills the order list with the twenty strings "0" to "19" for the adapter.
        for (int i = 0; i < 20; i++) {
            list.add(i + "");
        }
        View inflate = LayoutInflater.from(context).inflate(R.layout.window_current_orders, null, false);
        ImageView iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
        rv_current_order = (RecyclerView) inflate.findViewById(R.id.rv_current_order);
        rv_current_order.setLayoutManager(new LinearLayoutManager(context));
        BinaryOptionsOrderAdapter orderAdapter = new BinaryOptionsOrderAdapter(context, list);
        rv_current_order.setAdapter(orderAdapter);
        // A new popup is built on each call. It is not focusable but accepts outside touches, and
        // it is centred over ll_binary_options.
        currentOrderPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        currentOrderPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        currentOrderPopupWindow.setTouchable(true); // 设置popupwindow可点击
        currentOrderPopupWindow.setOutsideTouchable(true); // 设置popupwindow外部可点击
        currentOrderPopupWindow.setFocusable(false);// popupwindow不获取焦点
        currentOrderPopupWindow.showAtLocation(ll_binary_options, Gravity.CENTER, 0, 0);
        // The close icon dismisses the popup made in this call, because the field was just set to
        // it.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentOrderPopupWindow.dismiss();
            }
        });
    }
}
