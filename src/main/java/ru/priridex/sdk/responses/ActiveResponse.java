/*
 * Adds one active flag to the error, message and succeed fields of BaseResponse.
 */
package ru.priridex.sdk.responses;

public class ActiveResponse extends BaseResponse {
    public boolean active;
}
