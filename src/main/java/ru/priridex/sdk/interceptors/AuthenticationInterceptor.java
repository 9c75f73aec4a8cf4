package ru.priridex.sdk.interceptors;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An interceptor for adding the authorization header
 * into the headers of each individual request.
 */
public abstract class AuthenticationInterceptor implements Interceptor {

    @SuppressWarnings("NullableProblems")
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Runs on every request; an empty token leaves the request untouched rather than sending
        // an empty header.
        final Request original = chain.request();
        final String authToken = getAuthToken();

        if (TextUtils.isEmpty(authToken)) {
            return chain.proceed(original);
        }

        // header() replaces any Authorization value already set on the request instead of adding a
        // second one.
        final Request.Builder builder = original.newBuilder()
                .header("Authorization", authToken);
        final Request request = builder.build();
        return chain.proceed(request);
    }

    /**
     * Method for getting authorization token.
     *
     * @return authorization token, or an empty value to send the request without it.
     */
    protected abstract String getAuthToken();
}
