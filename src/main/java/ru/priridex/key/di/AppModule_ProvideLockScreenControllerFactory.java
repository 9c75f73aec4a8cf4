/*
 * Supplies a LockScreenService to the dependency graph. It takes a Context, a CredentialsKeystore,
 * an AppRepository and a CoroutineContextProvider from their providers and passes them to the
 * module's provideLockScreenController. create and the constructor only store the module and the
 * providers, so nothing is built until get runs. Each get asks every provider again, so whether
 * callers share one service depends on any caching wrapped around this factory. The static method
 * lets callers pass ready values and skip the providers.
 */
package ru.priridex.key.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.helpers.CoroutineContextProvider;
import ru.priridex.key.services.LockScreenService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLockScreenControllerFactory implements Factory<LockScreenService> {
  // The module whose provideLockScreenController builds the service. This field and the providers
  // below are final, set once in the constructor and only read afterwards.
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CredentialsKeystore> keystoreProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public AppModule_ProvideLockScreenControllerFactory(AppModule module,
      Provider<Context> contextProvider, Provider<CredentialsKeystore> keystoreProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.keystoreProvider = keystoreProvider;
    this.repositoryProvider = repositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public LockScreenService get() {
    // The providers are resolved left to right. If one of them throws, the providers after it are
    // never asked.
    return provideLockScreenController(module, contextProvider.get(), keystoreProvider.get(), repositoryProvider.get(), coroutineContextProvider.get());
  }

  public static AppModule_ProvideLockScreenControllerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<CredentialsKeystore> keystoreProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new AppModule_ProvideLockScreenControllerFactory(module, contextProvider, keystoreProvider, repositoryProvider, coroutineContextProvider);
  }

  public static LockScreenService provideLockScreenController(AppModule instance, Context context,
      CredentialsKeystore keystore, AppRepository repository,
      CoroutineContextProvider coroutineContextProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null service never reaches an injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideLockScreenController(context, keystore, repository, coroutineContextProvider));
  }
}
