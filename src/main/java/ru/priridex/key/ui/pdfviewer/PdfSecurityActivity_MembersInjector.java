/*
 * Supplies a PdfSecurityActivity with its Api and CoroutineContextProvider fields. Both providers
 * are captured at construction. Each injectMembers call gets one value from each and passes them
 * to static setters that only assign the fields.
 */
package ru.priridex.key.ui.pdfviewer;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.helpers.CoroutineContextProvider;

public final class PdfSecurityActivity_MembersInjector implements MembersInjector<PdfSecurityActivity> {
  private final Provider<Api> apiProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  public PdfSecurityActivity_MembersInjector(Provider<Api> apiProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.apiProvider = apiProvider;
      this.contextProvider = contextProvider;
  }

  public static MembersInjector<PdfSecurityActivity> create(Provider<Api> apiProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new PdfSecurityActivity_MembersInjector(apiProvider, contextProvider);
  }

  /**
   * Api is fetched and set before the context provider; the activity can rely on either field only
   * after this method has returned.
   */
  @Override
  public void injectMembers(PdfSecurityActivity instance) {
    injectApi(instance, apiProvider.get());
    injectContextProvider(instance, contextProvider.get());
  }

  public static void injectApi(PdfSecurityActivity instance, Api api) {
    instance.api = api;
  }

  public static void injectContextProvider(PdfSecurityActivity instance,
      CoroutineContextProvider contextProvider) {
    instance.contextProvider = contextProvider;
  }
}
