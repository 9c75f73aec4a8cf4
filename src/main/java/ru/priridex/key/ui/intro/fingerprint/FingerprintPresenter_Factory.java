/*
 * Builds FingerprintPresenter objects for Dagger from a single CredentialsKeystore provider. get()
 * resolves the keystore on every call and passes it to newInstance, which calls the presenter
 * constructor, while create() only wraps the provider.
 */
package ru.priridex.key.ui.intro.fingerprint;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.data.keystore.CredentialsKeystore;

public final class FingerprintPresenter_Factory implements Factory<FingerprintPresenter> {
  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  public FingerprintPresenter_Factory(
      Provider<CredentialsKeystore> credentialsKeystoreProvider) {
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
  }

  @Override
  public FingerprintPresenter get() {
    return newInstance(credentialsKeystoreProvider.get());
  }

  public static FingerprintPresenter_Factory create(
      Provider<CredentialsKeystore> credentialsKeystoreProvider) {
    return new FingerprintPresenter_Factory(credentialsKeystoreProvider);
  }

  public static FingerprintPresenter newInstance(CredentialsKeystore credentialsKeystore) {
    // Makes a new presenter on each call; any sharing comes from how the binding is scoped.
    return new FingerprintPresenter(credentialsKeystore);
  }
}
