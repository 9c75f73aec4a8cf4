package ru.priridex.key.di;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;

import ru.csat.key.geocoder.AddressWrapper;

import ru.priridex.key.Application;
import ru.priridex.key.data.AnalyticsBleRepo;
import ru.priridex.key.data.AnalyticsBleRepo_Factory;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.AutoCache;
import ru.priridex.key.data.CommonRepository;
import ru.priridex.key.data.GuardRepository;
import ru.priridex.key.data.SettingsDataStore_Factory;
import ru.priridex.key.data.UnitRepo_Factory;
import ru.priridex.key.data.UserRepo_Factory;
import ru.priridex.key.data.filters.CommandsFilterDataStore;
import ru.priridex.key.data.filters.CommandsFilterDataStore_Factory;
import ru.priridex.key.data.filters.SystemFilterDataStore_Factory;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.domain.BuyTariffUseCase;
import ru.priridex.key.domain.MenuRepository;
import ru.priridex.key.helpers.CoroutineContextProvider_Factory;
import ru.priridex.key.services.LockScreenService;
import ru.priridex.key.services.MessageDispatcher;
import ru.priridex.key.services.PushSocketService;
import ru.priridex.key.services.ble.BleStarter;
import ru.priridex.key.ui.analytics.AnalyticsViewModel;
import ru.priridex.key.ui.analytics.AnalyticsViewModel_Factory;
import ru.priridex.key.ui.car.CarVM;
import ru.priridex.key.ui.car.CarVM_Factory;
import ru.priridex.key.ui.events.history.event.TripVM;
import ru.priridex.key.ui.events.history.event.TripVM_Factory;
import ru.priridex.key.ui.intro.account.ActivateAccountVM;
import ru.priridex.key.ui.intro.account.ActivateAccountVM_Factory;
import ru.priridex.key.ui.menu.car.settings.unit.MultipleSettingsCarViewModel;
import ru.priridex.key.ui.menu.car.settings.unit.MultipleSettingsCarViewModel_Factory;
import ru.priridex.key.ui.menu.car.settings.unit.SettingsCarViewModel;
import ru.priridex.key.ui.menu.car.settings.unit.SettingsCarViewModel_Factory;
import ru.priridex.key.ui.menu.changeowner.ChangeOwnerViewModel;
import ru.priridex.key.ui.menu.changeowner.ChangeOwnerViewModel_Factory;
import ru.priridex.key.ui.menu.dealer.DealerVM;
import ru.priridex.key.ui.menu.dealer.DealerVM_Factory;
import ru.priridex.key.ui.menu.faq.support.SupportVM;
import ru.priridex.key.ui.menu.faq.support.SupportVM_Factory;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringViewModel;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringViewModel_Factory;
import ru.priridex.key.ui.menu.notifications.NotificationSettingsViewModel;
import ru.priridex.key.ui.menu.notifications.NotificationSettingsViewModel_Factory;
import ru.priridex.key.ui.menu.profile.ProfileViewModel;
import ru.priridex.key.ui.menu.profile.ProfileViewModel_Factory;
import ru.priridex.key.ui.menu.settings.SettingsViewModel;
import ru.priridex.key.ui.menu.settings.SettingsViewModel_Factory;
import ru.priridex.key.ui.menu.valet.ValetViewModel;
import ru.priridex.key.ui.menu.valet.ValetViewModel_Factory;
import ru.priridex.key.ui.start.StartVM;
import ru.priridex.key.ui.start.StartVM_Factory;
import ru.priridex.sdk.Api;
import ru.priridex.sdk.interceptors.token.TokenRepository;

/**
 * Holds the application-wide dependency graph.
 */
public final class DaggerAppComponent {

  /**
   * Each DoubleCheck field below yields one instance per component, created on first get() and
   * shared after that. The other fields create a new object on every get().
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * This is the app's own ru.priridex.key.api.Api type. The demo, prod and provideApi providers use
     * the imported ru.priridex.sdk.Api instead. The two are different types and are not
     * interchangeable.
     */
    private Provider<ru.priridex.key.api.Api> provideNewApiProvider;

    private Provider<Api> provideDemoApiProvider;

    private Provider<Api> provideProdApiProvider;

    private Provider<Context> provideContextProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<TokenRepository> provideTokenRepositoryProvider;

    private Provider<Api> provideApiProvider;

    private Provider<AppRepository> provideAppRepositoryProvider;

    private Provider<MessageDispatcher> provideMessageDispatcherProvider;

    private Provider<Picasso> providePicassoProvider;

    private Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

    private Provider<PushSocketService> providePushSocketControllerProvider;

    private Provider<LockScreenService> provideLockScreenControllerProvider;

    private Provider<BleStarter> provideBleStarterProvider;

    /**
     * InstanceFactory rejects a null instance, so seedInstanceParam must be the non-null
     * Application this component is created with.
     */
    private Provider<Application> seedInstanceProvider;

    private Provider<DealerVM> dealerVMProvider;

    private Provider<ActivateAccountVM> activateAccountVMProvider;

    private Provider<CarVM> carVMProvider;

    /**
     * Cached per component and built only from the application context.
     */
    private Provider<CredentialsKeystore> provideCredentialsKeystoreProvider;

    private Provider<AddressWrapper> provideAddressWrapperProvider;

    private Provider<GuardRepository> provideGuardRepositoryProvider;

    private Provider<CommonRepository> provideCommonRepositoryProvider;

    private Provider<AutoCache> provideAutoCacheProvider;

    private Provider<BuyTariffUseCase> provideBuyTariffUseCaseProvider;

    private Provider<MenuRepository> provideMenuRepositoryProvider;

    private Provider<CommandsFilterDataStore> commandsFilterDataStoreProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<AnalyticsViewModel> analyticsViewModelProvider;

    private Provider<MultipleSettingsCarViewModel> multipleSettingsCarViewModelProvider;

    private Provider<GuardMonitoringViewModel> guardMonitoringViewModelProvider;

    private Provider<ChangeOwnerViewModel> changeOwnerViewModelProvider;

    private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

    /**
     * Holds a factory for BLE service subcomponents. Each get() returns a new factory bound to
     * this component.
     */
    private Provider<ServiceModule_BindBtService.BleServiceSubcomponent.Factory> bleServiceSubcomponentFactoryProvider;

    private Provider<FragmentModule_AboutTarifFragment.AboutTarifFragmentSubcomponent.Factory> aboutTarifFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ActiveTariffInfoFragment.ActiveTariffInfoFragmentSubcomponent.Factory> activeTariffInfoFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_AboutActiveFragment.AboutTarifNonStatusFragmentSubcomponent.Factory> aboutTarifNonStatusFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProfileChangePasswordFragment.ProfileChangePasswordFragmentSubcomponent.Factory> profileChangePasswordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProfileMainFragment.ProfileMainFragmentSubcomponent.Factory> profileMainFragmentSubcomponentFactoryProvider;

    private Provider<AnalyticsBleRepo> analyticsBleRepoProvider;

    private Provider<FragmentModule_ProvideAutoStartComfortFragment.AutoStartComfortFragmentSubcomponent.Factory> autoStartComfortFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideDongleSettingsOldEpromFragment.DongleSettingsOldEpromFragmentSubcomponent.Factory> dongleSettingsOldEpromFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideDongleSettingsNewEpromFragment.DongleSettingsNewEpromFragmentSubcomponent.Factory> dongleSettingsNewEpromFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideDongleSettingsEmptyFragment.DongleSettingsEmptyFragmentSubcomponent.Factory> dongleSettingsEmptyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideGuardMonitoringSelectSecondTarifFragment.GuardMonitoringSelectAdditionalTarifFragmentSubcomponent.Factory> guardMonitoringSelectAdditionalTarifFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideGuardMonitoringTarifInfoFragment.GuardMonitoringTarifInfoFragmentSubcomponent.Factory> guardMonitoringTarifInfoFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_NotificationSetFragment.NotificationSetFragmentSubcomponent.Factory> notificationSetFragmentSubcomponentFactoryProvider;

    /**
     * Raw type, so the view model providers are cast in the map builder. A mismatched cast is not
     * caught until the provider is read.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Fills in the providers in dependency order. A field must be assigned before any later line
     * passes it to a factory, because factories capture the provider reference itself. Every field
     * must be set before any provider's get() is called.
     */
    private void initialize2(final AppModule appModuleParam,
        final PresentersModule presentersModuleParam, final Application seedInstanceParam) {
      // Each get() builds a new subcomponent factory that holds only appComponentImpl. These
      // blocks depend on no other field, so their order among themselves and relative to the lines
      // below does not matter.
      this.guardMonitoringSelectAdditionalTarifFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_ProvideGuardMonitoringSelectSecondTarifFragment.GuardMonitoringSelectAdditionalTarifFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideGuardMonitoringSelectSecondTarifFragment.GuardMonitoringSelectAdditionalTarifFragmentSubcomponent.Factory get(
            ) {
          return new GuardMonitoringSelectAdditionalTarifFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.guardMonitoringTarifInfoFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_ProvideGuardMonitoringTarifInfoFragment.GuardMonitoringTarifInfoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideGuardMonitoringTarifInfoFragment.GuardMonitoringTarifInfoFragmentSubcomponent.Factory get(
            ) {
          return new GuardMonitoringTarifInfoFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.autoStartComfortFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_ProvideAutoStartComfortFragment.AutoStartComfortFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideAutoStartComfortFragment.AutoStartComfortFragmentSubcomponent.Factory get(
            ) {
          return new AutoStartComfortFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.dongleSettingsOldEpromFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_ProvideDongleSettingsOldEpromFragment.DongleSettingsOldEpromFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideDongleSettingsOldEpromFragment.DongleSettingsOldEpromFragmentSubcomponent.Factory get(
            ) {
          return new DongleSettingsOldEpromFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.dongleSettingsNewEpromFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_ProvideDongleSettingsNewEpromFragment.DongleSettingsNewEpromFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideDongleSettingsNewEpromFragment.DongleSettingsNewEpromFragmentSubcomponent.Factory get(
            ) {
          return new DongleSettingsNewEpromFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.dongleSettingsEmptyFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_ProvideDongleSettingsEmptyFragment.DongleSettingsEmptyFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideDongleSettingsEmptyFragment.DongleSettingsEmptyFragmentSubcomponent.Factory get(
            ) {
          return new DongleSettingsEmptyFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.aboutTarifFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_AboutTarifFragment.AboutTarifFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_AboutTarifFragment.AboutTarifFragmentSubcomponent.Factory get() {
          return new AboutTarifFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.aboutTarifNonStatusFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_AboutActiveFragment.AboutTarifNonStatusFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_AboutActiveFragment.AboutTarifNonStatusFragmentSubcomponent.Factory get(
            ) {
          return new AboutTarifNonStatusFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.activeTariffInfoFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_ActiveTariffInfoFragment.ActiveTariffInfoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ActiveTariffInfoFragment.ActiveTariffInfoFragmentSubcomponent.Factory get(
            ) {
          return new ActiveTariffInfoFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.notificationSetFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_NotificationSetFragment.NotificationSetFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_NotificationSetFragment.NotificationSetFragmentSubcomponent.Factory get(
            ) {
          return new NotificationSetFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.tariffDialogFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_TariffDialogFragment.TariffDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_TariffDialogFragment.TariffDialogFragmentSubcomponent.Factory get(
            ) {
          return new TariffDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.subscriptionCancellationDialogFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_SubscriptionCancellationDialogFragment.SubscriptionCancellationDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_SubscriptionCancellationDialogFragment.SubscriptionCancellationDialogFragmentSubcomponent.Factory get(
            ) {
          return new SubscriptionCancellationDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.profileChangePasswordFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_ProfileChangePasswordFragment.ProfileChangePasswordFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProfileChangePasswordFragment.ProfileChangePasswordFragmentSubcomponent.Factory get(
            ) {
          return new ProfileChangePasswordFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.withoutCodeValetFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_WithoutCodeValetFragment.WithoutCodeValetFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_WithoutCodeValetFragment.WithoutCodeValetFragmentSubcomponent.Factory get(
            ) {
          return new WithoutCodeValetFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.profileMainFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_ProfileMainFragment.ProfileMainFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProfileMainFragment.ProfileMainFragmentSubcomponent.Factory get() {
          return new ProfileMainFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.readEventIntentServiceSubcomponentFactoryProvider =
          new Provider<ServiceModule_BindReadEventIntentService.ReadEventIntentServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_BindReadEventIntentService.ReadEventIntentServiceSubcomponent.Factory get(
            ) {
          return new ReadEventIntentServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.bleServiceSubcomponentFactoryProvider =
          new Provider<ServiceModule_BindBtService.BleServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_BindBtService.BleServiceSubcomponent.Factory get() {
          return new BleServiceSubcomponentFactory(appComponentImpl);
        }
      };
      // Nested assignments set seedInstanceProvider and provideContextProvider in passing. Every
      // later line reads these fields, so this statement has to stay first. Moving it down would
      // hand null providers to the factories below.
      this.provideCredentialsKeystoreProvider = DoubleCheck.provider(AppModule_ProvideCredentialsKeystoreFactory.create(appModuleParam, provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, seedInstanceProvider = InstanceFactory.create(seedInstanceParam)))));
      this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
      // Needs both context and Gson, so lines 302 and 303 must come first.
      this.provideAppRepositoryProvider = DoubleCheck.provider(AppModule_ProvideAppRepositoryFactory.create(appModuleParam, provideContextProvider, provideGsonProvider));
      // CoroutineContextProvider_Factory is unscoped. Each dependent that asks for it gets its own
      // instance, here and at the other call sites.
      this.provideLockScreenControllerProvider = DoubleCheck.provider(AppModule_ProvideLockScreenControllerFactory.create(appModuleParam, provideContextProvider, provideCredentialsKeystoreProvider, provideAppRepositoryProvider, CoroutineContextProvider_Factory.create()));
      // The token repository is built from the app repository. Picasso and the new and prod API
      // clients depend on it, so it precedes them.
      this.provideTokenRepositoryProvider = DoubleCheck.provider(AppModule_ProvideTokenRepositoryFactory.create(appModuleParam, provideAppRepositoryProvider));
      this.providePicassoProvider = DoubleCheck.provider(AppModule_ProvidePicassoFactory.create(appModuleParam, provideContextProvider, provideTokenRepositoryProvider));
      this.provideLocalBroadcastManagerProvider = DoubleCheck.provider(AppModule_ProvideLocalBroadcastManagerFactory.create(appModuleParam, provideContextProvider));
      // Cached separately from the demo client, so each is built at most once, and only when first
      // requested.
      this.provideProdApiProvider = DoubleCheck.provider(AppModule_ProvideProdApiFactory.create(appModuleParam, provideTokenRepositoryProvider, provideLocalBroadcastManagerProvider));
      this.provideDemoApiProvider = DoubleCheck.provider(AppModule_ProvideDemoApiFactory.create(appModuleParam, provideAppRepositoryProvider, provideContextProvider, provideLocalBroadcastManagerProvider));
      // Not wrapped in DoubleCheck, so every get() calls the module's provideApi again with the
      // two cached candidates. Each request can therefore return either the prod or the demo
      // instance. Caching this provider would freeze whichever one the first call picked.
      this.provideApiProvider = AppModule_ProvideApiFactory.create(appModuleParam, provideProdApiProvider, provideDemoApiProvider);
      // The push socket controller is cached, so it keeps whatever it was built with on first use,
      // even though provideApiProvider itself is re-evaluated on each get().
      this.providePushSocketControllerProvider = DoubleCheck.provider(AppModule_ProvidePushSocketControllerFactory.create(appModuleParam, provideContextProvider, provideApiProvider, provideAppRepositoryProvider, provideGsonProvider));
      // Assigned before the message dispatcher, BLE starter, StartVM and the profile and settings
      // view models, which all receive it below.
      this.settingsDataStoreProvider = DoubleCheck.provider(SettingsDataStore_Factory.create(provideContextProvider));
      this.provideMessageDispatcherProvider = DoubleCheck.provider(AppModule_ProvideMessageDispatcherFactory.create(appModuleParam, seedInstanceProvider, settingsDataStoreProvider, provideAppRepositoryProvider));
      this.provideBleStarterProvider = DoubleCheck.provider(AppModule_ProvideBleStarterFactory.create(appModuleParam, provideContextProvider, settingsDataStoreProvider, CoroutineContextProvider_Factory.create()));
      // Every repo and view model below that talks to the backend takes this provider. It must
      // therefore be set before line 317.
      this.provideNewApiProvider = DoubleCheck.provider(AppModule_ProvideNewApiFactory.create(appModuleParam, provideContextProvider, provideTokenRepositoryProvider));
      // Unscoped: each injection builds a fresh UserRepo. The same holds for the unit repo, the
      // BLE analytics repo, the address wrapper and all view model providers below.
      this.userRepoProvider = UserRepo_Factory.create(provideContextProvider, provideNewApiProvider);
      this.provideGuardRepositoryProvider = DoubleCheck.provider(AppModule_ProvideGuardRepositoryFactory.create(appModuleParam, provideContextProvider, provideNewApiProvider, provideGsonProvider));
      // StartVM pulls in the guard repository and the keystore, so both must already be assigned
      // at this point.
      this.startVMProvider = StartVM_Factory.create(provideNewApiProvider, provideAppRepositoryProvider, userRepoProvider, settingsDataStoreProvider, provideCredentialsKeystoreProvider, provideGuardRepositoryProvider);
      // Most view models below share this provider. Because it is unscoped, each view model
      // instance receives its own UnitRepo.
      this.unitRepoProvider = UnitRepo_Factory.create(provideNewApiProvider);
      this.dealerVMProvider = DealerVM_Factory.create(unitRepoProvider);
      this.activateAccountVMProvider = ActivateAccountVM_Factory.create(provideNewApiProvider, userRepoProvider, CoroutineContextProvider_Factory.create());
      this.carVMProvider = CarVM_Factory.create(unitRepoProvider, provideGuardRepositoryProvider, provideNewApiProvider, CoroutineContextProvider_Factory.create());
      // Not cached: each TripVM gets a new AddressWrapper bound to the application context.
      this.provideAddressWrapperProvider = AppModule_ProvideAddressWrapperFactory.create(appModuleParam, provideContextProvider);
      this.tripVMProvider = TripVM_Factory.create(provideNewApiProvider, provideAddressWrapperProvider, CoroutineContextProvider_Factory.create());
      this.supportVMProvider = SupportVM_Factory.create(provideAppRepositoryProvider, provideNewApiProvider, userRepoProvider);
      this.profileViewModelProvider = ProfileViewModel_Factory.create(userRepoProvider, provideAppRepositoryProvider, provideCredentialsKeystoreProvider, settingsDataStoreProvider);
      this.analyticsBleRepoProvider = AnalyticsBleRepo_Factory.create(provideNewApiProvider);
      this.analyticsViewModelProvider = AnalyticsViewModel_Factory.create(analyticsBleRepoProvider);
      this.valetViewModelProvider = ValetViewModel_Factory.create(unitRepoProvider);
      this.settingsCarViewModelProvider = SettingsCarViewModel_Factory.create(unitRepoProvider);
      this.multipleSettingsCarViewModelProvider = MultipleSettingsCarViewModel_Factory.create(unitRepoProvider);
      this.guardMonitoringViewModelProvider = GuardMonitoringViewModel_Factory.create(unitRepoProvider);
      this.changeOwnerViewModelProvider = ChangeOwnerViewModel_Factory.create(unitRepoProvider);
      this.notificationSettingsViewModelProvider = NotificationSettingsViewModel_Factory.create(unitRepoProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(userRepoProvider, provideAppRepositoryProvider, provideCredentialsKeystoreProvider, settingsDataStoreProvider);
      // Maps each view model class to its provider for the shared view model factory.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(15)
          .put(StartVM.class, (Provider) startVMProvider)
          .put(DealerVM.class, (Provider) dealerVMProvider)
          .put(ActivateAccountVM.class, (Provider) activateAccountVMProvider)
          .put(CarVM.class, (Provider) carVMProvider)
          .put(TripVM.class, (Provider) tripVMProvider)
          .put(SupportVM.class, (Provider) supportVMProvider)
          .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
          .put(AnalyticsViewModel.class, (Provider) analyticsViewModelProvider)
          .put(ValetViewModel.class, (Provider) valetViewModelProvider)
          .put(SettingsCarViewModel.class, (Provider) settingsCarViewModelProvider)
          .put(MultipleSettingsCarViewModel.class, (Provider) multipleSettingsCarViewModelProvider)
          .put(GuardMonitoringViewModel.class, (Provider) guardMonitoringViewModelProvider)
          .put(ChangeOwnerViewModel.class, (Provider) changeOwnerViewModelProvider)
          .put(NotificationSettingsViewModel.class, (Provider) notificationSettingsViewModelProvider)
          .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
          .build();
      // The factory is cached and holds the class-to-provider map. A new view model becomes
      // available through it only after it is added to that map with its own put.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      this.provideCommonRepositoryProvider = DoubleCheck.provider(AppModule_ProvideCommonRepositoryFactory.create(appModuleParam, provideContextProvider));
      this.provideAutoCacheProvider = DoubleCheck.provider(AppModule_ProvideAutoCacheFactory.create(appModuleParam));
      // Cached, yet built from the unscoped unit repo. It keeps the single UnitRepo it received
      // when first created.
      this.provideBuyTariffUseCaseProvider = DoubleCheck.provider(AppModule_ProvideBuyTariffUseCaseFactory.create(appModuleParam, unitRepoProvider));
      this.provideMenuRepositoryProvider = DoubleCheck.provider(AppModule_ProvideMenuRepositoryFactory.create(appModuleParam));
      // Both filter data stores are cached for the component's lifetime and only need the
      // application context.
      this.systemFilterDataStoreProvider = DoubleCheck.provider(SystemFilterDataStore_Factory.create(provideContextProvider));
      this.commandsFilterDataStoreProvider = DoubleCheck.provider(CommandsFilterDataStore_Factory.create(provideContextProvider));
    }

  }
}
