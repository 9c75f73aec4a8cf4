/*
 * Builds CodePresenter for injection: each get call pulls a Context and an Api from their
 * providers and passes them to the constructor, so every call returns a new presenter.
 */
package ru.priridex.key.ui.auth.restorepassword.code;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.sdk.Api;

public final class CodePresenter_Factory implements Factory<CodePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Api> apiProvider;

  public CodePresenter_Factory(Provider<Context> contextProvider, Provider<Api> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CodePresenter get() {
    return newInstance(contextProvider.get(), apiProvider.get());
  }

  public static CodePresenter_Factory create(Provider<Context> contextProvider,
      Provider<Api> apiProvider) {
    return new CodePresenter_Factory(contextProvider, apiProvider);
  }

  /**
   * Builds the presenter from ready values without providers, taking arguments in the
   * constructor's order.
   */
  public static CodePresenter newInstance(Context context, Api api) {
    return new CodePresenter(context, api);
  }
}
