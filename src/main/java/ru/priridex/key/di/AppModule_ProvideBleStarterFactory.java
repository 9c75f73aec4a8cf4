/*
 * Factory for BleStarter: get() resolves Context, SettingsDataStore and CoroutineContextProvider,
 * then calls the module method. That method also reads objects data from GuardRepository's
 * companion. That data is not one of this factory's providers, so it is read whenever the module
 * method runs, not when the factory is created.
 */
package ru.priridex.key.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.helpers.CoroutineContextProvider;
import ru.priridex.key.services.ble.BleStarter;

public final class AppModule_ProvideBleStarterFactory implements Factory<BleStarter> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SettingsDataStore> settingsProvider;

  /**
   * Named coroutineContextProvider so it does not clash with contextProvider, which supplies the
   * Android Context.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public AppModule_ProvideBleStarterFactory(AppModule module, Provider<Context> contextProvider,
      Provider<SettingsDataStore> settingsProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public BleStarter get() {
    // A new BleStarter is made on each call, and the three providers are resolved freshly each
    // time; nothing is stored between calls.
    return provideBleStarter(module, contextProvider.get(), settingsProvider.get(), coroutineContextProvider.get());
  }

  public static AppModule_ProvideBleStarterFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<SettingsDataStore> settingsProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new AppModule_ProvideBleStarterFactory(module, contextProvider, settingsProvider, coroutineContextProvider);
  }

  public static BleStarter provideBleStarter(AppModule instance, Context context,
      SettingsDataStore settings, CoroutineContextProvider contextProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideBleStarter(context, settings, contextProvider));
  }
}
