/* Stand-in for RxWebSocket (com.dhh, a JitPack library no registry here serves): one event of a connection: opened,
   a text message, or about to reconnect. */
package com.dhh.websocket;

import okhttp3.WebSocket;

public class WebSocketInfo {
    private final WebSocket webSocket;
    private final String string;
    private final boolean onOpen;
    private final boolean onReconnect;

    WebSocketInfo(WebSocket webSocket, String string, boolean onOpen, boolean onReconnect) {
        this.webSocket = webSocket;
        this.string = string;
        this.onOpen = onOpen;
        this.onReconnect = onReconnect;
    }

    public WebSocket getWebSocket() {
        return webSocket;
    }

    public String getString() {
        return string;
    }

    public boolean isOnOpen() {
        return onOpen;
    }

    public boolean isOnReconnect() {
        return onReconnect;
    }
}
