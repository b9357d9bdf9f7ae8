/* Stand-in for RxWebSocket (com.dhh, a JitPack library no registry here serves): a subscriber that splits a
   connection's events into onOpen, onMessage, onReconnect and onClose. */
package com.dhh.websocket;

import android.support.annotation.NonNull;
import android.util.Log;

import okhttp3.WebSocket;
import rx.Subscriber;

public abstract class WebSocketSubscriber extends Subscriber<WebSocketInfo> {

    @Override
    public final void onNext(WebSocketInfo info) {
        if (info.isOnOpen()) {
            onOpen(info.getWebSocket());
        } else if (info.isOnReconnect()) {
            onReconnect();
        } else if (info.getString() != null) {
            onMessage(info.getString());
        }
    }

    public void onOpen(@NonNull WebSocket webSocket) {
    }

    public void onMessage(@NonNull String text) {
    }

    protected void onReconnect() {
    }

    protected void onClose() {
    }

    @Override
    public final void onCompleted() {
        onClose();
    }

    @Override
    public void onError(Throwable e) {
        Log.w("RxWebSocket", "connection failed", e);
    }
}
