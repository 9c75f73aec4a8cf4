/*
 * Fills a StoryActivity's injected fields from ten providers. injectMembers first sets the five
 * fields that belong to the base activity, using its base injector. It then sets the activity's
 * own presenter, second presenter, repository, view model and view-model factory, calling each
 * provider's get() once per injection. The static inject methods assign fields directly, so those
 * fields in StoryActivity cannot be private, and each method can be called on its own to set a
 * single field.
 */
package ru.priridex.key.ui.menu.histories.story;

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

public final class StoryActivity_MembersInjector implements MembersInjector<StoryActivity> {
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  /**
   * The two StoryPresenter providers are kept apart because they feed two different fields;
   * whether they hand out the same instance depends on the bindings, not on this class.
   */
  private final Provider<StoryPresenter> presenterProvider;

  private final Provider<StoryPresenter> daggerPresenterProvider;

  /**
   * A second AppRepository provider, separate from the one passed to the base injector, that feeds
   * the repository assignment made by this class.
   */
  private final Provider<AppRepository> repositoryProvider2;

  private final Provider<DealerVM> vmProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  /**
   * Only holds the providers; nothing is fetched until injectMembers runs.
   */
  public StoryActivity_MembersInjector(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<StoryPresenter> presenterProvider,
      Provider<StoryPresenter> daggerPresenterProvider,
      Provider<AppRepository> repositoryProvider2,
      Provider<DealerVM> vmProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsKeystoreProvider = credentialsKeystoreProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.presenterProvider = presenterProvider;
    this.daggerPresenterProvider = daggerPresenterProvider;
    this.repositoryProvider2 = repositoryProvider2;
    this.vmProvider = vmProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor. Arguments must arrive in the same order,
   * since several share a type and a swap would still compile.
   */
  public static MembersInjector<StoryActivity> create(
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CredentialsKeystore> credentialsKeystoreProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<StoryPresenter> presenterProvider,
      Provider<StoryPresenter> daggerPresenterProvider,
      Provider<AppRepository> repositoryProvider2,
      Provider<DealerVM> vmProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new StoryActivity_MembersInjector(settingsDataStoreProvider, supportFragmentInjectorProvider, repositoryProvider, credentialsKeystoreProvider, broadcastManagerProvider, presenterProvider, daggerPresenterProvider, repositoryProvider2, vmProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(StoryActivity instance) {
    // Base fields are set before the subclass's own. If both injectors write the same repository
    // field, the value from repositoryProvider2 is the one left.
    BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
    BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
    BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    // Each get() is called right before its assignment, so a provider that creates instances
    // yields a new one per injection.
    injectPresenter(instance, presenterProvider.get());
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
    injectRepository(instance, repositoryProvider2.get());
    injectVm(instance, vmProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Plain field write with no null check; a null presenter is stored as is.
   */
  public static void injectPresenter(StoryActivity instance, StoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDaggerPresenter(StoryActivity instance, StoryPresenter daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }

  public static void injectRepository(StoryActivity instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectVm(StoryActivity instance, DealerVM vm) {
    instance.vm = vm;
  }

  public static void injectVmFactory(StoryActivity instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
