/*
 * Injects EventsActivity's fields. It keeps one Provider per injected field: five for fields of
 * BaseMvpActivity and one for this screen's presenter. injectMembers takes one value from each
 * provider and writes it into the instance, using BaseMvpActivity_MembersInjector's static setters
 * for the inherited fields. create builds the same object as the constructor, which only stores
 * the providers. Injection has to finish before Moxy asks for a presenter, because
 * providePresenter returns daggerPresenter.
 */
package ru.priridex.key.ui.events;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;

/**
 * Dagger members injector for EventsActivity. The base activity fields are set first through
 * BaseMvpActivity_MembersInjector, then the presenter.
 */
public final class EventsActivity_MembersInjector implements MembersInjector<EventsActivity> {
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  /**
   * Supplies the presenter that providePresenter later hands to Moxy. One get per injected
   * activity, so each activity instance receives its own value from this provider.
   */
  private final Provider<EventsPresenter> daggerPresenterProvider;

  public EventsActivity_MembersInjector(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<EventsPresenter> daggerPresenterProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  public static MembersInjector<EventsActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<EventsPresenter> daggerPresenterProvider) {
    // The arguments are passed in the constructor's order; swapping two providers of different
    // types would not compile, since each parameter is typed.
    return new EventsActivity_MembersInjector(settingsDataStoreProvider, supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider, broadcastManagerProvider, daggerPresenterProvider);
  }

  /**
   * Each get() is called once per injection, so scoping is decided by the providers, not here.
   */
  @Override
  public void injectMembers(EventsActivity instance) {
    BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    // Runs after the inherited fields are set. If this provider throws, those fields stay set and
    // daggerPresenter stays null.
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
  }

  /**
   * Writes the field directly, so daggerPresenter must not be private.
   */
  public static void injectDaggerPresenter(EventsActivity instance,
      EventsPresenter daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }
}
