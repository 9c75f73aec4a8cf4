/*
 * Pairs a new email address with a code for the update.
 */
package ru.priridex.sdk.requests;

public class UpdateEmailRequest extends BaseRequest {
    public String email;
    public String code;

    public UpdateEmailRequest(String email, String code) {
        this.email = email;
        this.code = code;
    }
}
