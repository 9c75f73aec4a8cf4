/*
 * Adds access and refresh tokens, expiry, scope and token type to BaseResponse.
 */
package ru.priridex.sdk.responses;

public class TokenResponse extends BaseResponse {
    public String accessToken;
    public int expiresIn;
    public String refreshToken;
    public String scope;
    public String tokenType;
}
