package com.app.xt.websocket;

/**
 * Receives the events of a {@link WebSocketManager}. Every method does nothing until a listener
 * overrides it. onMessage gets the event name, the channel (topic) and the parsed data of one push.
 */
public class SimpleListener {

    public void onConnected() {
    }

    public void onDisconnect() {
    }

    public void onConnectFailed(Throwable e) {
    }

    public <T> void onMessage(String event, String topic, T data) {
    }
}
