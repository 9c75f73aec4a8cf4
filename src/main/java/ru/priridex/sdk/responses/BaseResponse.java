/*
 * Shared error, message and success flag; succeed starts true until set to false.
 */
package ru.priridex.sdk.responses;

public class BaseResponse {
    public String error;
    public String message;
    public boolean succeed = true;
}
