package ru.priridex.key.di;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import ru.priridex.key.helpers.CoroutineContextProvider;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;
import ru.priridex.key.ui.car.CarActivity;
import ru.priridex.key.ui.events.EventsActivity;
import ru.priridex.key.ui.events.EventsActivity_MembersInjector;
import ru.priridex.key.ui.events.EventsPresenter;
import ru.priridex.key.ui.events.commands.event.CommandEventActivity;
import ru.priridex.key.ui.events.commands.event.CommandEventActivity_MembersInjector;
import ru.priridex.key.ui.events.commands.event.CommandEventPresenter;
import ru.priridex.key.ui.events.commands.filter.CommandsFilterActivity;
import ru.priridex.key.ui.events.history.event.TripActivity;
import ru.priridex.key.ui.events.history.event.TripActivity_MembersInjector;
import ru.priridex.key.ui.events.system.event.SystemEventActivity;
import ru.priridex.key.ui.events.system.event.SystemEventActivity_MembersInjector;
import ru.priridex.key.ui.events.system.event.SystemEventPresenter;
import ru.priridex.key.ui.events.system.filter.SystemFilterActivity;
import ru.priridex.key.ui.menu.AboutActivity;
import ru.priridex.key.ui.menu.AboutActivity_MembersInjector;
import ru.priridex.key.ui.menu.DemoMenuPresenter;
import ru.priridex.key.ui.menu.MenuActivity;
import ru.priridex.key.ui.menu.MenuActivity_MembersInjector;
import ru.priridex.key.ui.menu.ProdMenuPresenter;
import ru.priridex.key.ui.menu.car.CarVMNew;
import ru.priridex.key.ui.menu.profile.ProfileActivity;
import ru.priridex.key.ui.menu.profile.ProfileActivity_MembersInjector;
import ru.priridex.key.ui.menu.settings.SettingsActivity;
import ru.priridex.key.ui.menu.settings.SettingsActivity_MembersInjector;

// Subcomponent implementations for the activities: each one injects its activity's members and
// builds the presenters and view models that activity needs from the parent component.
public final class DaggerAppComponent {

  private static final class AboutActivitySubcomponentImpl
      implements ActivityModule_BindAboutActivity.AboutActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is not kept. Every dependency is looked up in the parent component
     * when inject runs.
     */
    private AboutActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AboutActivity aboutActivity) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * The instance returned by injectAboutActivity is discarded; injection only mutates the given
     * activity.
     */
    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }

    /**
     * Only the api and a new CoroutineContextProvider are set; no BaseMvpActivity members are
     * injected for this activity.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      AboutActivity_MembersInjector.injectApi(instance, appComponentImpl.provideNewApiProvider.get());
      AboutActivity_MembersInjector.injectContextProvider(instance, new CoroutineContextProvider());
      return instance;
    }
  }

  private static final class SettingsActivitySubcomponentImpl
      implements ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    private SettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsActivity settingsActivity) {
      this.appComponentImpl = appComponentImpl;

    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      // Builds a new dispatcher on every call from the parent's class-keyed map of fragment
      // injector factories; the string-keyed map is empty, so a fragment resolves only if the
      // parent has a binding for its class. dagger.android throws IllegalArgumentException when
      // injecting a fragment type with no entry.
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * The five BaseMvpActivity members are set first, then the SettingsActivity-specific ones. A
     * new fragment dispatcher is created for each injection, not shared between activities.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      SettingsActivity_MembersInjector.injectApi(instance, appComponentImpl.provideNewApiProvider.get());
      // analyticsBleRepo() is called on the parent per injection, not through a stored provider.
      SettingsActivity_MembersInjector.injectAnalyticsBleRepo(instance, appComponentImpl.analyticsBleRepo());
      return instance;
    }
  }

  private static final class ProfileActivitySubcomponentImpl
      implements ActivityModule_BindProfileActivity.ProfileActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl = this;

    private ProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ProfileActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    /**
     * Only the view model factory is set. No BaseMvpActivity members or fragment dispatcher are
     * set for this activity.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      ProfileActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class CommandsFilterActivitySubcomponentImpl
      implements ActivityModule_BindCommandsFilterActivity.CommandsFilterActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CommandsFilterActivitySubcomponentImpl commandsFilterActivitySubcomponentImpl = this;

    private CommandsFilterActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CommandsFilterActivity commandsFilterActivity) {
      this.appComponentImpl = appComponentImpl;

    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(CommandsFilterActivity activity) {
      injectCommandsFilterActivity(activity);
    }

    /**
     * Only the BaseMvpActivity members are injected. This activity gets no presenter or other
     * members of its own.
     */
    private CommandsFilterActivity injectCommandsFilterActivity(CommandsFilterActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      return instance;
    }
  }

  private static final class SystemFilterActivitySubcomponentImpl
      implements ActivityModule_BindSystemFilterActivity.SystemFilterActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SystemFilterActivitySubcomponentImpl systemFilterActivitySubcomponentImpl = this;

    private SystemFilterActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SystemFilterActivity systemFilterActivity) {
      this.appComponentImpl = appComponentImpl;

    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(SystemFilterActivity activity) {
      injectSystemFilterActivity(activity);
    }

    /**
     * The same BaseMvpActivity members as CommandsFilterActivitySubcomponentImpl, and nothing
     * else.
     */
    private SystemFilterActivity injectSystemFilterActivity(SystemFilterActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      return instance;
    }
  }

  private static final class CommandEventActivitySubcomponentImpl
      implements ActivityModule_BindCommandEventActivity.CommandEventActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CommandEventActivitySubcomponentImpl commandEventActivitySubcomponentImpl = this;

    private CommandEventActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CommandEventActivity commandEventActivity) {
      this.appComponentImpl = appComponentImpl;

    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * A new presenter is made on each call. An activity that is injected again, for example after
     * recreation, gets a presenter with no state carried over from the previous one.
     */
    private CommandEventPresenter commandEventPresenter() {
      return new CommandEventPresenter(appComponentImpl.api(), appComponentImpl.addressWrapper());
    }

    @Override
    public void inject(CommandEventActivity activity) {
      injectCommandEventActivity(activity);
    }

    /**
     * The presenter is assigned last, after the base members. Its construction does not read any
     * activity fields.
     */
    private CommandEventActivity injectCommandEventActivity(CommandEventActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      CommandEventActivity_MembersInjector.injectDaggerPresenter(instance, commandEventPresenter());
      return instance;
    }
  }

  private static final class SystemEventActivitySubcomponentImpl
      implements ActivityModule_BindSystemEventActivity.SystemEventActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SystemEventActivitySubcomponentImpl systemEventActivitySubcomponentImpl = this;

    private SystemEventActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SystemEventActivity systemEventActivity) {
      this.appComponentImpl = appComponentImpl;

    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * A new presenter per injection, built from the same api() and addressWrapper() sources as
     * CommandEventPresenter.
     */
    private SystemEventPresenter systemEventPresenter() {
      return new SystemEventPresenter(appComponentImpl.api(), appComponentImpl.addressWrapper());
    }

    @Override
    public void inject(SystemEventActivity activity) {
      injectSystemEventActivity(activity);
    }

    private SystemEventActivity injectSystemEventActivity(SystemEventActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      SystemEventActivity_MembersInjector.injectDaggerPresenter(instance, systemEventPresenter());
      return instance;
    }
  }

  private static final class TripActivitySubcomponentImpl
      implements ActivityModule_BindTripActivity.TripActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl = this;

    private TripActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TripActivity tripActivity) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * A new CarVMNew is made on every injection, with a fresh CoroutineContextProvider. It is
     * built directly, not through viewModelFactoryProvider, and matches
     * MenuActivitySubcomponentImpl.carVMNew().
     */
    private CarVMNew carVMNew() {
      return new CarVMNew(new CoroutineContextProvider(), appComponentImpl.provideGuardRepositoryProvider.get(), appComponentImpl.provideNewApiProvider.get(), appComponentImpl.api(), appComponentImpl.provideBuyTariffUseCaseProvider.get());
    }

    @Override
    public void inject(TripActivity activity) {
      injectTripActivity(activity);
    }

    /**
     * Sets the directly built view model first, then the factory. No BaseMvpActivity members are
     * set for this activity.
     */
    private TripActivity injectTripActivity(TripActivity instance) {
      TripActivity_MembersInjector.injectCarVMNew(instance, carVMNew());
      TripActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class EventsActivitySubcomponentImpl
      implements ActivityModule_BindEventsActivity.EventsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final EventsActivitySubcomponentImpl eventsActivitySubcomponentImpl = this;

    private EventsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        EventsActivity eventsActivity) {
      this.appComponentImpl = appComponentImpl;

    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * A new presenter per injection. alarmEventsInteractor() and api() are called on the parent
     * each time.
     */
    private EventsPresenter eventsPresenter() {
      return new EventsPresenter(appComponentImpl.alarmEventsInteractor(), appComponentImpl.api());
    }

    @Override
    public void inject(EventsActivity activity) {
      injectEventsActivity(activity);
    }

    private EventsActivity injectEventsActivity(EventsActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      EventsActivity_MembersInjector.injectDaggerPresenter(instance, eventsPresenter());
      return instance;
    }
  }

  private static final class MenuActivitySubcomponentImpl
      implements ActivityModule_BindMenuActivity.MenuActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MenuActivitySubcomponentImpl menuActivitySubcomponentImpl = this;

    private MenuActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MenuActivity menuActivity) {
      this.appComponentImpl = appComponentImpl;

    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private DemoMenuPresenter demoMenuPresenter() {
      // The argument order follows DemoMenuPresenter's constructor. The repository, keystore and
      // settings store here come from their own get() calls, separate from the ones that set the
      // activity's fields.
      return new DemoMenuPresenter(appComponentImpl.api(), appComponentImpl.provideAppRepositoryProvider.get(), appComponentImpl.provideCredentialsKeystoreProvider.get(), appComponentImpl.userRepo(), appComponentImpl.provideAutoCacheProvider.get(), appComponentImpl.settingsDataStoreProvider.get());
    }

    private ProdMenuPresenter prodMenuPresenter() {
      // The argument order differs from DemoMenuPresenter. The context provider comes first and
      // the cache follows the settings store, so the two calls cannot be edited in parallel by
      // position. CoroutineContextProvider is new per presenter.
      return new ProdMenuPresenter(appComponentImpl.provideContextProvider.get(), appComponentImpl.api(), appComponentImpl.provideAppRepositoryProvider.get(), appComponentImpl.provideCredentialsKeystoreProvider.get(), appComponentImpl.userRepo(), appComponentImpl.settingsDataStoreProvider.get(), appComponentImpl.provideAutoCacheProvider.get(), appComponentImpl.alarmEventsInteractor(), new CoroutineContextProvider());
    }

    /**
     * The same construction as TripActivitySubcomponentImpl.carVMNew(); if CarVMNew's constructor
     * changes, both must be kept in step. Each call makes a new CarVMNew with its own
     * CoroutineContextProvider; it does not go through viewModelFactoryProvider.
     */
    private CarVMNew carVMNew() {
      return new CarVMNew(new CoroutineContextProvider(), appComponentImpl.provideGuardRepositoryProvider.get(), appComponentImpl.provideNewApiProvider.get(), appComponentImpl.api(), appComponentImpl.provideBuyTariffUseCaseProvider.get());
    }

    @Override
    public void inject(MenuActivity activity) {
      injectMenuActivity(activity);
    }

    /**
     * Every get() here is a separate provider call, so a field shares an object with another field
     * or another activity only if that binding is scoped in the parent component.
     */
    private MenuActivity injectMenuActivity(MenuActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      // This repeats the repository that BaseMvpActivity_MembersInjector set at the top, with a
      // second get(). Both fields hold the same object only if provideAppRepositoryProvider is
      // scoped.
      MenuActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      MenuActivity_MembersInjector.injectGuardRepository(instance, appComponentImpl.provideGuardRepositoryProvider.get());
      // Both the demo and the prod presenter are built on every injection, whichever one the
      // activity goes on to use. Either constructor runs, with all its arguments, each time.
      MenuActivity_MembersInjector.injectDemoDaggerPresenter(instance, demoMenuPresenter());
      MenuActivity_MembersInjector.injectProdDaggerPresenter(instance, prodMenuPresenter());
      MenuActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      // vmFactory and carVmFactory come from the same provider through two get() calls.
      MenuActivity_MembersInjector.injectCarVmFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      MenuActivity_MembersInjector.injectCarVMNew(instance, carVMNew());
      MenuActivity_MembersInjector.injectMenuRepository(instance, appComponentImpl.provideMenuRepositoryProvider.get());
      return instance;
    }
  }

  private static final class CarActivitySubcomponentImpl
      implements ActivityModule_BindCarActivity.CarActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CarActivitySubcomponentImpl carActivitySubcomponentImpl = this;

    private CarActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CarActivity carActivity) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(CarActivity activity) {
      injectCarActivity(activity);
    }
  }
}
