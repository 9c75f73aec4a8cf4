/*
 * Dagger factory for the presenter. get asks the Api provider for an instance and builds a new
 * presenter from it, while newInstance builds one from an Api the caller already has.
 */
package ru.priridex.key.ui.auth.restorepassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.sdk.Api;

public final class RestorePasswordPresenter_Factory implements
        Factory<RestorePasswordPresenter> {
    private final Provider<Api> apiProvider;

    public RestorePasswordPresenter_Factory(final Provider<Api> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public RestorePasswordPresenter get() {
        // Nothing is cached here, so every get yields a separate presenter.
        return newInstance(apiProvider.get());
    }

    public static RestorePasswordPresenter_Factory create(
            final Provider<Api> apiProvider) {
        return new RestorePasswordPresenter_Factory(apiProvider);
    }

    public static RestorePasswordPresenter newInstance(final Api api) {
        return new RestorePasswordPresenter(api);
    }

}
