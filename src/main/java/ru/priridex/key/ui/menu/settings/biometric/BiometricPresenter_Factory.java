/*
 * Creates BiometricPresenter instances from a provider of the credentials keystore. get resolves
 * the provider and passes the keystore to newInstance, which calls the presenter's constructor;
 * the constructor and create only store the provider. The activity receives its presenter through
 * this factory.
 */
package ru.priridex.key.ui.menu.settings.biometric;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.data.keystore.CredentialsKeystore;

public final class BiometricPresenter_Factory implements Factory<BiometricPresenter> {
  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  public BiometricPresenter_Factory(Provider<CredentialsKeystore> credentialsKeystoreProvider) {
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
  }

  @Override
  public BiometricPresenter get() {
    // Each call resolves the keystore provider and returns a new presenter.
    return newInstance(credentialsKeystoreProvider.get());
  }

  public static BiometricPresenter_Factory create(
      Provider<CredentialsKeystore> credentialsKeystoreProvider) {
    return new BiometricPresenter_Factory(credentialsKeystoreProvider);
  }

  public static BiometricPresenter newInstance(CredentialsKeystore credentialsKeystore) {
    return new BiometricPresenter(credentialsKeystore);
  }
}
