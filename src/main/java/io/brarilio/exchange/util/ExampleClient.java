/*
 * Bridges a Java-WebSocket connection to an Android Handler. Each text frame it receives is
 * wrapped in a Message that carries the text under the "message" key, and the Message is sent to
 * the Handler given at construction. That Handler then processes it on its own thread. Open and
 * close events do nothing, and errors only print a stack trace.
 */
package io.brarilio.exchange.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;

public class ExampleClient extends WebSocketClient {

    Handler handler;

    public ExampleClient(URI serverUri, Draft draft, Handler handler) {
        super(serverUri, draft);
        this.handler = handler;
    }

    public ExampleClient(URI serverURI, Handler handler) {
        super(serverURI);
        this.handler = handler;
    }



    @Override
    public void onOpen(ServerHandshake handshakedata) {

    }

    @Override
    public void onMessage(String message) {

        // The receiving Handler must match what against 0x0123 and read the text with
        // getData().getString("message"), so both values have to stay in step with it.
        Message msg = new Message();
        msg.what = 0x0123;
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        msg.setData(bundle);
        handler.sendMessage(msg);

    }

    public void onFragment(Framedata fragment) {
        System.out.println("received fragment: " + new String(fragment.getPayloadData().array()));
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {

    }

    @Override
    public void onError(Exception ex) {
        ex.printStackTrace();
    }

}
