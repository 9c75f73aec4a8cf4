/*
 * Pairs a new and an old password; the constructor takes the new one first.
 */
package ru.priridex.sdk.requests;

public class ChangePasswordRequest extends BaseRequest {

    public String newPassword;
    public String oldPassword;

    public ChangePasswordRequest(String newPassword, String oldPassword) {
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
    }
}
