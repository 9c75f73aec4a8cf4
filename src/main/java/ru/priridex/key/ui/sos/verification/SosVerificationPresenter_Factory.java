/*
 * Builds a new SosVerificationPresenter from context, api and repository providers whenever Dagger
 * asks for one.
 */
package ru.priridex.key.ui.sos.verification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.sdk.Api;

public final class SosVerificationPresenter_Factory implements Factory<SosVerificationPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<Api> apiProvider;

    private final Provider<AppRepository> repositoryProvider;

    public SosVerificationPresenter_Factory(Provider<Context> contextProvider, Provider<Api> apiProvider, Provider<AppRepository> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each call reads all three providers again and returns a new presenter; nothing is cached
     * here.
     */
    @Override
    public SosVerificationPresenter get() {
        return newInstance(contextProvider.get(), apiProvider.get(), repositoryProvider.get());
    }

    public static SosVerificationPresenter_Factory create(Provider<Context> contextProvider, Provider<Api> apiProvider, Provider<AppRepository> repositoryProvider) {
        return new SosVerificationPresenter_Factory(contextProvider, apiProvider, repositoryProvider);
    }

    /**
     * Static entry that skips the providers, so a caller already holding the three objects can
     * build the presenter directly.
     */
    public static SosVerificationPresenter newInstance(Context context, Api api, AppRepository repository) {
        return new SosVerificationPresenter(context, api, repository);
    }
}
