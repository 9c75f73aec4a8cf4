/*
 * Turns the module's provideCommonRepository into a Provider: get() fetches the Context and
 * returns a new CommonRepository, keeping none itself.
 */
package ru.priridex.key.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.priridex.key.data.CommonRepository;

public final class AppModule_ProvideCommonRepositoryFactory implements Factory<CommonRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideCommonRepositoryFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonRepository get() {
    return provideCommonRepository(module, contextProvider.get());
  }

  public static AppModule_ProvideCommonRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideCommonRepositoryFactory(module, contextProvider);
  }

  /**
   * Delegates to the module, and checkNotNullFromProvides throws if the module returns null
   * instead of a repository.
   */
  public static CommonRepository provideCommonRepository(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommonRepository(context));
  }
}
