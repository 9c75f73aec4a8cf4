package ru.priridex.sdk.interceptors.token;

import android.text.TextUtils;

import ru.priridex.sdk.interceptors.AuthenticationInterceptor;

/**
 * Adds the token from the repository as a Bearer authorization header.
 */
public class TokenAuthenticationInterceptor extends AuthenticationInterceptor {

    private final TokenRepository repository;

    /**
     * Constructor.
     *
     * @param repository token repository
     */
    public TokenAuthenticationInterceptor(final TokenRepository repository) {
        this.repository = repository;
    }

    /**
     * Returns an empty string when the repository has no token, so the base class sends the
     * request without a header; otherwise "Bearer abc" for token "abc".
     */
    @Override
    protected String getAuthToken() {
        String authToken = repository.getToken();

        return TextUtils.isEmpty(authToken) ? "" : "Bearer " + authToken;
    }
}
