/* Stand-in for RxWebSocket (com.dhh, a JitPack library no registry here serves): get(url) gives an Observable that,
   once subscribed, opens an OkHttp websocket to url and emits its events on the main thread: opened, each text
   message, and at the end a completion (closed by the server) or an error (failed), each delivered after the
   configured reconnect interval. Unsubscribing closes the socket. */
package com.dhh.websocket;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

public class RxWebSocket {
    private static Config config = new Config.Builder().build();
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static void setConfig(Config newConfig) {
        config = newConfig;
    }

    public static Observable<WebSocketInfo> get(final String url) {
        return Observable.create(new Observable.OnSubscribe<WebSocketInfo>() {
            @Override
            public void call(final Subscriber<? super WebSocketInfo> subscriber) {
                final Config used = config;
                final WebSocket socket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
                    @Override
                    public void onOpen(final WebSocket webSocket, Response response) {
                        log(used, "open " + url);
                        emit(subscriber, new WebSocketInfo(webSocket, null, true, false), 0);
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        emit(subscriber, new WebSocketInfo(webSocket, text, false, false), 0);
                    }

                    @Override
                    public void onClosing(WebSocket webSocket, int code, String reason) {
                        webSocket.close(1000, null);
                    }

                    @Override
                    public void onClosed(WebSocket webSocket, int code, String reason) {
                        log(used, "closed " + url);
                        end(subscriber, null, used.reconnectIntervalMillis);
                    }

                    @Override
                    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                        log(used, "failed " + url + ": " + t);
                        // In this stub a failure ends the stream with onError after the interval.
                        // RxWebSocket instead waits that interval, opens the connection again and
                        // emits a reconnect event, so a subscriber here gets no onReconnect and no
                        // further events.
                        end(subscriber, t, used.reconnectIntervalMillis);
                    }
                });
                subscriber.add(Subscriptions.create(() -> socket.close(1000, null)));
            }
        });
    }

    private static void emit(final Subscriber<? super WebSocketInfo> subscriber, final WebSocketInfo info, long delay) {
        main.postDelayed(() -> {
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(info);
            }
        }, delay);
    }

    private static void end(final Subscriber<? super WebSocketInfo> subscriber, final Throwable error, long delay) {
        main.postDelayed(() -> {
            if (subscriber.isUnsubscribed()) {
                return;
            }
            if (error == null) {
                subscriber.onCompleted();
            } else {
                subscriber.onError(error);
            }
        }, delay);
    }

    private static void log(Config used, String message) {
        if (used.showLog) {
            Log.d(used.logTag, message);
        }
    }
}
