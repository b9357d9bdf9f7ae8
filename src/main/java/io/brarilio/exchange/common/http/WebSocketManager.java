/*
 * Keeps one shared WebSocket connection to SOCKET_URL through RxWebSocket and routes each incoming
 * message to the listener keyed by the message's url field. Subscriptions sent with riseFallApi
 * are remembered in paramsList so that every onOpen, including after a reconnect, resends them one
 * by one. The static mWebSocket is set only in onOpen and cleared on reconnect, close and error;
 * while it is null, riseFallApi records a subscription without sending it. initWebSocket must be
 * called to connect, and close and error call it again.
 */
package io.brarilio.exchange.common.http;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dhh.websocket.Config;
import com.dhh.websocket.RxWebSocket;
import com.dhh.websocket.WebSocketSubscriber;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.WebSocket;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;

public class WebSocketManager {
    public static boolean isOpen = false;
    public final static int OPEN = 0;
    public final static int CLOSE = 1;
    /**
     * closeTradeApi swaps register for Remove to turn a subscribe message into an unsubscribe one.
     */
    public static final String register = "register";
    public static final String Remove = "Remove";

    public final static String socketServer = "/websocket/socketServer";
    /**
     * The market socket's address, a setting like the server's HOST; it points at this machine.
     */
    public static String SOCKET_URL = "ws://127.0.0.1:8083/depth.ws";
    public static boolean getData = false;


    private static WebSocket mWebSocket;
    /**
     * Created eagerly, so getDefault always returns the same instance without locking.
     */
    private static WebSocketManager me = new WebSocketManager();

    private WebSocketManager() {
    }

    public static WebSocketManager getDefault() {
        return me;
    }

    /**
     * Holds one callback per method, so adding again with the same method replaces the earlier
     * callback.
     */
    public void addListener(String method, OnResultCallBack mOnResultCallBack) {
        listenerMap.put(method, mOnResultCallBack);
    }

    public void removeListener(String method, OnResultCallBack mOnResultCallBack) {
        // Removes by method only; the callback argument is not compared, so this drops whatever
        // callback is registered for that method.
        listenerMap.remove(method);
    }

    /**
     * Keys are matched against the url field of incoming messages in onMessage.
     */
    Map<String, OnResultCallBack> listenerMap = new HashMap<>();

    private Subscription ms;
    private Gson gson = new Gson();

    public void checkSocket() {
        if (mWebSocket != null) return;
    }

    /**
     * Gson serialises this as {"param":[...]}, which is the JSON sent to the server.
     */
    public static class SocketParams {
        public SocketParams() {
        }

        public SocketParams(SocketParams p) {
            // Copies the reference to the array, not its contents.
            this.param = p.param;
        }

        public String[] param;
    }

    /**
     * Reused by every riseFallApi call, with its param overwritten each time, which is why
     * paramsList stores copies instead.
     */
    SocketParams params = new SocketParams();
    String[] param = new String[]{"1"};

    public void params() {
    }

    /**
     * Holds every distinct param array sent so far, in the order first sent, and onOpen replays
     * this list. Nothing here removes entries.
     */
    List<SocketParams> paramsList = new ArrayList<>();

    /**
     * Sends {"param":[...]} built from param and remembers it so it can be replayed after a
     * reconnect.
     */
    public void riseFallApi(int symbol, @NotNull String... param) {
        params.param = param;
        String json = gson.toJson(params);
        boolean known = false;
        for (SocketParams p : paramsList) {
            // Compares array contents, so calling riseFallApi(1, "a", "b") twice stores one entry,
            // while ("b", "a") counts as a new one.
            if (Arrays.equals(p.param, param)) {
                known = true;
                break;
            }
        }
        if (!known) {
            paramsList.add(new SocketParams(params));
        }
        // When not connected the message is only recorded, and onOpen sends it once the socket
        // opens.
        if (mWebSocket != null) {
            mWebSocket.send(json);
        }
    }


    private String mKlineApi;
    private String mLastTradeApi;

    /**
     * With a live socket, turns a subscribe message into an unsubscribe one. With no socket it
     * starts a connection instead and sends nothing.
     */
    private void closeTradeApi(String json) {
        if (mWebSocket != null) {
            // String.replace changes every occurrence, so a json containing "register" now
            // contains "Remove".
            json = json.replace(register, Remove);
            mWebSocket.send(json);
        } else if (mWebSocket == null) {
            initWebSocket();
        }

    }

    /**
     * Each call subscribes a new RxWebSocket observer for SOCKET_URL. The Config turns on logging
     * and sets a 2-second reconnect interval.
     */
    public void initWebSocket() {
        Config config = new Config.Builder()
                .setShowLog(true)                                   //show  log
                .setShowLog(true, "your logTag")                    //show log with a logTag
                .setReconnectInterval(2, TimeUnit.SECONDS)          // reconnect interval
                .build();
        RxWebSocket.setConfig(config);
        RxWebSocket.get(SOCKET_URL)
                .subscribe(new WebSocketSubscriber() {

                    @Override
                    public void onOpen(@NonNull WebSocket webSocket) {
                        // 重新连接后依次延时重发已注册的订阅参数
                        for (int i = 0; i < paramsList.size(); i++) {
                            SocketParams params = paramsList.get(i);
                            final int finalI = i;
                            // Starts one thread per entry, and entry i waits i*500 ms. With three
                            // entries they go out at 0, 500 and 1000 ms, spacing out the resends.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Thread.sleep(finalI * 500);
                                        String json = gson.toJson(params);
                                        webSocket.send(json);
                                    } catch (InterruptedException e) {
                                        // An interrupted sleep still sends the entry, only earlier
                                        // than planned.
                                        String json = gson.toJson(params);
                                        webSocket.send(json);
                                        e.printStackTrace();
                                    }
                                }
                            }).start();

                        }
                        // Set after the threads have started. From here on riseFallApi sends
                        // directly, while the replayed entries go out from the threads through the
                        // webSocket argument.
                        mWebSocket = webSocket;
                    }

                    @Override
                    public void onMessage(@NonNull String message) {

                        // Expected message shape is {"url": method, "data": ..., "param": [...]},
                        // where url picks the listener.
                        if (!TextUtils.isEmpty(message)) {
                            try {
                                JSONObject data = JSON.parseObject(message);
                                String method = data.getString("url");
                                String key = data.getString("data");
                                JSONArray param = data.getJSONArray("param");
                                OnResultCallBack mOnResultCallBack = listenerMap.get(method);
                                // A missing data field, or one shorter than 4 characters, is
                                // dropped before any callback runs.
                                if (TextUtils.isEmpty(key) || key.length() < 4) {
                                    return;
                                }
                                // param is re-serialised to a JSON string. Any exception during
                                // parsing or lookup is caught and printed below.
                                if (mOnResultCallBack != null)
                                    mOnResultCallBack.onResult(key, param.toJSONString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    protected void onReconnect() {
                        WebSocket old = mWebSocket;
                        // Clearing the reference stops riseFallApi from sending until onOpen sets
                        // it again.
                        mWebSocket = null;
                    }

                    @Override
                    protected void onClose() {
                        // onClose and onError both reconnect by calling initWebSocket, which
                        // subscribes another observer.
                        mWebSocket = null;
                        initWebSocket();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mWebSocket = null;
                        initWebSocket();
                        e.printStackTrace();
                    }
                });

    }

    /**
     * 接口回调
     */
    public interface OnResultCallBack {
        /**
         * data is the message's data field, and param is its param array as JSON text.
         */
        void onResult(String data, String param);

        void onFail();
    }

}
