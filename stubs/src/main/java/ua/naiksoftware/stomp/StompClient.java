/*
 * Stand-in for StompProtocolAndroid's StompClient (the library is not served): STOMP 1.2 over an
 * OkHttp WebSocket. connect() opens the socket and sends CONNECT; OPENED is reported once the
 * server answers CONNECTED. topic() subscribes (SUBSCRIBE on subscription, UNSUBSCRIBE on cancel)
 * and delivers the MESSAGE frames of that destination. The heart-beat values are announced in
 * CONNECT; the socket itself is kept alive by OkHttp's pings.
 */
package ua.naiksoftware.stomp;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompMessage;

public class StompClient {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .pingInterval(20, TimeUnit.SECONDS)
            .build();

    private final String uri;
    private final FlowableProcessor<LifecycleEvent> lifecycle = PublishProcessor.<LifecycleEvent>create().toSerialized();
    private final FlowableProcessor<StompMessage> messages = PublishProcessor.<StompMessage>create().toSerialized();
    private final AtomicInteger ids = new AtomicInteger();
    /** Subscriptions by id, sent again after a reconnect. */
    private final Map<String, String> subscriptions = new LinkedHashMap<>();
    private int clientHeartbeat;
    private int serverHeartbeat;
    private volatile WebSocket socket;
    private volatile boolean connected;

    StompClient(String uri) {
        this.uri = uri;
    }

    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycle;
    }

    public boolean isConnected() {
        return connected;
    }

    public synchronized void connect() {
        if (socket != null) return;
        String url = uri.replaceFirst("^ws", "http");
        socket = CLIENT.newWebSocket(new Request.Builder().url(url).build(), new Listener());
    }

    public void reconnect() {
        disconnect();
        connect();
    }

    public synchronized void disconnect() {
        WebSocket ws = socket;
        if (ws == null) return;
        if (connected) ws.send(frame("DISCONNECT", new LinkedHashMap<>(), null));
        ws.close(1000, null);
        closed(ws, new LifecycleEvent(LifecycleEvent.Type.CLOSED));
    }

    public Flowable<StompMessage> topic(String destination) {
        return Flowable.defer(() -> {
            // Each subscriber gets its own id and SUBSCRIBE frame, unlike the library, which
            // shares one subscription per destination among all its subscribers.
            String id = String.valueOf(ids.incrementAndGet());
            synchronized (this) {
                subscriptions.put(id, destination);
            }
            if (connected) sendSubscribe(id, destination);
            return messages
                    .filter(m -> destination.equals(m.findHeader("destination")))
                    .doOnCancel(() -> unsubscribe(id));
        });
    }

    private void unsubscribe(String id) {
        synchronized (this) {
            subscriptions.remove(id);
        }
        WebSocket ws = socket;
        if (ws != null && connected) {
            Map<String, String> headers = new LinkedHashMap<>();
            headers.put("id", id);
            ws.send(frame("UNSUBSCRIBE", headers, null));
        }
    }

    private void sendSubscribe(String id, String destination) {
        WebSocket ws = socket;
        if (ws == null) return;
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("id", id);
        headers.put("destination", destination);
        ws.send(frame("SUBSCRIBE", headers, null));
    }

    private static String frame(String command, Map<String, String> headers, String body) {
        return new StompMessage(command, headers, body).compile();
    }

    private synchronized void closed(WebSocket ws, LifecycleEvent event) {
        if (socket != ws) return;
        socket = null;
        connected = false;
        lifecycle.onNext(event);
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            Map<String, String> headers = new LinkedHashMap<>();
            headers.put("accept-version", "1.1,1.2");
            // Heart-beats are only announced: none are sent or checked, so FAILED_SERVER_HEARTBEAT
            // is never raised, unlike the library, which sends them and reports a silent server.
            headers.put("heart-beat", clientHeartbeat + "," + serverHeartbeat);
            webSocket.send(frame("CONNECT", headers, null));
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            StompMessage message = StompMessage.from(text);
            if (message == null) return;
            switch (message.getStompCommand()) {
                case "CONNECTED":
                    connected = true;
                    Map<String, String> current;
                    synchronized (StompClient.this) {
                        current = new LinkedHashMap<>(subscriptions);
                    }
                    for (Map.Entry<String, String> s : current.entrySet()) sendSubscribe(s.getKey(), s.getValue());
                    // OPENED is raised only after CONNECTED, unlike the library, which reports it
                    // as soon as the WebSocket opens, before the STOMP handshake.
                    lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
                    break;
                case "MESSAGE":
                    messages.onNext(message);
                    break;
                case "ERROR":
                    lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                            new Exception(message.findHeader("message"))));
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            closed(webSocket, new LifecycleEvent(LifecycleEvent.Type.CLOSED));
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            Exception e = t instanceof Exception ? (Exception) t : new Exception(t);
            closed(webSocket, new LifecycleEvent(LifecycleEvent.Type.ERROR, e));
        }
    }
}
