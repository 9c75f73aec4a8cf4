/*
 * Checked I/O exception for API failures that carries a numeric code plus either a text message or
 * a message id, with the unused one left unset and the code zero when only text is given.
 */
package ru.priridex.sdk;

import java.io.IOException;

public class ApiException extends IOException {
    private final int code;

    private final int messageId;

    public ApiException(String message) {
        this(0, message);
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
        messageId = 0;
    }

    /**
     * The message text is left empty here, so callers read getMessageId instead.
     */
    public ApiException(int code, int messageId) {
        super("");
        this.code = code;
        this.messageId = messageId;
    }

    public int getMessageId() {
        return messageId;
    }

    public int getCode() {
        return code;
    }

    /**
     * 400 is the HTTP Bad Request status.
     */
    public boolean isBadRequest() {
        return code == 400;
    }
}
