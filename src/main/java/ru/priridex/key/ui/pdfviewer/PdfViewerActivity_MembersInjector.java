/*
 * Gives a PdfViewerActivity its Api and CoroutineContextProvider. The two providers stored at
 * construction are each asked for one value per injectMembers call. The static inject methods only
 * assign the matching field, so a caller holding ready values can use them directly.
 */
package ru.priridex.key.ui.pdfviewer;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.helpers.CoroutineContextProvider;

public final class PdfViewerActivity_MembersInjector implements MembersInjector<PdfViewerActivity> {
  private final Provider<Api> apiProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  public PdfViewerActivity_MembersInjector(Provider<Api> apiProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.apiProvider = apiProvider;
      this.contextProvider = contextProvider;
  }

  public static MembersInjector<PdfViewerActivity> create(Provider<Api> apiProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new PdfViewerActivity_MembersInjector(apiProvider, contextProvider);
  }

  /**
   * Each provider's get runs once per call, Api's first, and each field is written straight after
   * its value is fetched.
   */
  @Override
  public void injectMembers(PdfViewerActivity instance) {
    injectApi(instance, apiProvider.get());
    injectContextProvider(instance, contextProvider.get());
  }

  public static void injectApi(PdfViewerActivity instance, Api api) {
    instance.api = api;
  }

  public static void injectContextProvider(PdfViewerActivity instance,
      CoroutineContextProvider contextProvider) {
    instance.contextProvider = contextProvider;
  }
}
