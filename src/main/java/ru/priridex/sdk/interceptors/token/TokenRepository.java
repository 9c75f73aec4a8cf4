package ru.priridex.sdk.interceptors.token;

/**
 * Interface for obtaining tokens for authorization and updating.
 */
public interface TokenRepository {

    /**
     * @return authorization token as string value.
     */
    String getToken();

    /**
     * Method for updating authorization token.
     *
     * @param token authorization token
     */
    void setToken(final String token);

    /**
     * @return refresh token for updating authorization token.
     */
    String getRefreshToken();

    /**
     * Method for updating refresh token.
     *
     * @param refreshToken refresh token
     */
    void setRefreshToken(final String refreshToken);
}
