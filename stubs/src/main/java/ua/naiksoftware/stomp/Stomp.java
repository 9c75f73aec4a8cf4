/*
 * Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp), which no registry serves: a small
 * STOMP 1.2 client over an OkHttp WebSocket, with only the members the app calls.
 */
package ua.naiksoftware.stomp;

/** Entry point: a client for a STOMP endpoint reached over a WebSocket. */
public final class Stomp {

    /** The WebSocket implementation under the client; this stand-in always uses OkHttp. */
    public enum ConnectionProvider {
        OKHTTP, JWS
    }

    private Stomp() {
    }

    /**
     * Provider is unread; the library picks sockets by it.
     */
    public static StompClient over(ConnectionProvider provider, String uri) {
        return new StompClient(uri);
    }
}
