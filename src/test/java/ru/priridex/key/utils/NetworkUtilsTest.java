/*
 * Checks getErrorMessageFromResponse on Retrofit error responses with status 400. It must give the
 * clientMessage field of a JSON body when that field is there, and Response.message() for a body
 * that is not JSON or has no such field.
 */
package ru.priridex.key.utils;

import static org.junit.Assert.assertEquals;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

import org.junit.Test;

public class NetworkUtilsTest {

    /**
     * Response.error fills message() with its own fixed text, so the tests compare against
     * message() rather than a literal.
     */
    private static Response<Object> error(String body) {
        return Response.error(400, ResponseBody.create(MediaType.parse("application/json"), body));
    }

    @Test
    public void errorMessageIsTheServersClientMessageElseTheHttpMessage() {
        assertEquals("Неверный код",
                NetworkUtils.getErrorMessageFromResponse(error("{\"succeed\":false,\"clientMessage\":\"Неверный код\"}")));
        Response<Object> unreadable = error("<html>Bad gateway</html>");
        assertEquals(unreadable.message(), NetworkUtils.getErrorMessageFromResponse(unreadable));
        Response<Object> noClientMessage = error("{\"succeed\":false}");
        assertEquals(noClientMessage.message(), NetworkUtils.getErrorMessageFromResponse(noClientMessage));
    }
}
