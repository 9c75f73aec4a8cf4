/*
 * Gives the parent AuthenticationInterceptor a token rebuilt from the stored user and password on
 * every call.
 */
package ru.priridex.sdk.interceptors.basic;

import okhttp3.Credentials;
import ru.priridex.sdk.interceptors.AuthenticationInterceptor;

/**
 * Sends the OAuth client's id and secret as HTTP Basic credentials on the token requests.
 */
public class BasicAuthenticationInterceptor extends AuthenticationInterceptor {
    private final String user;
    private final String password;

    public BasicAuthenticationInterceptor(String user, String password) {
        this.user = user;
        this.password = password;
    }

    @Override
    protected String getAuthToken() {
        // The result already carries the "Basic " scheme in front of the Base64 of user:password.
        return Credentials.basic(user, password);
    }
}
