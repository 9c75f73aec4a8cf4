/*
 * Dagger factory for SetPinPresenter. get() asks each of the three providers for a value and
 * passes the values to the constructor through newInstance. create builds the factory from
 * providers, and newInstance lets the presenter be built from plain values without providers.
 */
package ru.priridex.key.ui.intro.setpin;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;

/**
 * Provides SetPinPresenter; each get() builds a new one.
 */
public final class SetPinPresenter_Factory implements Factory<SetPinPresenter> {
  /**
   * Providers are held and queried only inside get(), so whether the dependencies are shared
   * depends on how they are bound.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  public SetPinPresenter_Factory(Provider<Context> contextProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.settingsDataStoreProvider = settingsDataStoreProvider;
  }

  @Override
  public SetPinPresenter get() {
    return newInstance(contextProvider.get(), credentialsKeystoreProvider.get(), settingsDataStoreProvider.get());
  }

  public static SetPinPresenter_Factory create(Provider<Context> contextProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    return new SetPinPresenter_Factory(contextProvider, credentialsKeystoreProvider, settingsDataStoreProvider);
  }

  /**
   * Arguments are passed straight through in constructor order.
   */
  public static SetPinPresenter newInstance(Context context, CredentialsKeystore credentialsKeystore, SettingsDataStore settingsDataStore) {
    return new SetPinPresenter(context, credentialsKeystore, settingsDataStore);
  }
}
