/*
 * Sets the injectable fields of a DealerOfferActivity from eight providers. The constructor and
 * create only store the providers. Each injectMembers call calls get once on every provider. It
 * passes the five values for base-activity members to the static helpers of
 * BaseMvpActivity_MembersInjector. It then assigns the presenter, view model and view-model
 * factory fields directly through this class's own static helpers.
 */
package ru.priridex.key.ui.menu.dealer.offer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;
import ru.priridex.key.ui.menu.dealer.DealerVM;

public final class DealerOfferActivity_MembersInjector implements MembersInjector<DealerOfferActivity> {
  /**
   * Each provider is resolved only inside injectMembers, so holding one here fetches no value
   * until an activity is injected.
   */
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<DealerOfferPresenter> daggerPresenterProvider;

  private final Provider<DealerVM> vmProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public DealerOfferActivity_MembersInjector(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<DealerOfferPresenter> daggerPresenterProvider, Provider<DealerVM> vmProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.daggerPresenterProvider = daggerPresenterProvider;
    this.vmProvider = vmProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * Static entry point that does exactly what the constructor does. Parameters go to the matching
   * field in the same order.
   */
  public static MembersInjector<DealerOfferActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<DealerOfferPresenter> daggerPresenterProvider, Provider<DealerVM> vmProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new DealerOfferActivity_MembersInjector(settingsDataStoreProvider, supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider, broadcastManagerProvider, daggerPresenterProvider, vmProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(DealerOfferActivity instance) {
    // The base-class members are set first. They go through the base injector because those fields
    // belong to BaseMvpActivity, not to DealerOfferActivity.
    BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    // Only the three fields declared on DealerOfferActivity are written by this class's own
    // helpers.
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
    injectVm(instance, vmProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter. The field therefore cannot be private,
   * or this assignment in the same package would not compile. The two helpers below follow the
   * same rule.
   */
  public static void injectDaggerPresenter(DealerOfferActivity instance,
      DealerOfferPresenter daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }

  public static void injectVm(DealerOfferActivity instance, DealerVM vm) {
    instance.vm = vm;
  }

  public static void injectVmFactory(DealerOfferActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
