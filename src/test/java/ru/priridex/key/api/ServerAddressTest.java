package ru.priridex.key.api;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ServerAddressTest {

    @Test
    public void unsetKeepsTheDefaultAddress() {
        assertEquals("https://service-one.example/", ServerAddress.rebase("https://service-one.example/", null));
        assertEquals("https://service-one.example/", ServerAddress.rebase("https://service-one.example/", " "));
    }

    @Test
    public void setReplacesOriginAndKeepsPath() {
        String server = "http://127.0.0.1:8080/";
        assertEquals("http://127.0.0.1:8080/", ServerAddress.rebase("https://service-one.example/", server));
        assertEquals("http://127.0.0.1:8080/login/", ServerAddress.rebase("https://login-service.example/login/", server));
        assertEquals("ws://127.0.0.1:8080/tw-web-socket-gate/push",
                ServerAddress.rebase("wss://push-gate.example/tw-web-socket-gate/push", server));
    }
}
