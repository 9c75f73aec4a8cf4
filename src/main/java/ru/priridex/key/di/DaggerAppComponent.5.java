package ru.priridex.key.di;
import androidx.lifecycle.ViewModelProvider;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.Provider;

import ru.priridex.key.Application;
import ru.priridex.key.Application_MembersInjector;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.GuardRepository;
import ru.priridex.key.domain.BuyTariffUseCase;
import ru.priridex.key.domain.MenuRepository;
import ru.priridex.key.helpers.CoroutineContextProvider;
import ru.priridex.key.services.LockScreenService;
import ru.priridex.key.services.MessageDispatcher;
import ru.priridex.key.services.PushSocketService;
import ru.priridex.key.services.ReadEventIntentService;
import ru.priridex.key.services.ReadEventIntentService_MembersInjector;
import ru.priridex.key.services.ble.BleService;
import ru.priridex.key.services.ble.BleStarter;
import ru.priridex.key.ui.menu.TariffDialogFragment;
import ru.priridex.key.ui.menu.TariffDialogFragment_MembersInjector;
import ru.priridex.key.ui.menu.car.CarVMNew;
import ru.priridex.key.ui.menu.car.settings.autostart.AutoStartComfortFragment;
import ru.priridex.key.ui.menu.car.settings.autostart.AutoStartComfortFragment_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.unit.UnitSettingsVM;
import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsEmptyFragment;
import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsEmptyFragment_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsNewEpromFragment;
import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsNewEpromFragment_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsOldEpromFragment;
import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsOldEpromFragment_MembersInjector;
import ru.priridex.key.ui.menu.guardmonitoring.AboutTarifFragment;
import ru.priridex.key.ui.menu.guardmonitoring.AboutTarifFragment_MembersInjector;
import ru.priridex.key.ui.menu.guardmonitoring.AboutTarifNonStatusFragment;
import ru.priridex.key.ui.menu.guardmonitoring.AboutTarifNonStatusFragment_MembersInjector;
import ru.priridex.key.ui.menu.guardmonitoring.ActiveTariffInfoFragment;
import ru.priridex.key.ui.menu.guardmonitoring.ActiveTariffInfoFragment_MembersInjector;
import ru.priridex.key.ui.menu.notifications.NotificationSetFragment;
import ru.priridex.key.ui.menu.notifications.NotificationSetFragment_MembersInjector;
import ru.priridex.key.ui.menu.profile.ProfileChangePasswordFragment;
import ru.priridex.key.ui.menu.profile.ProfileMainFragment;
import ru.priridex.key.ui.menu.subscription.SubscriptionCancellationDialogFragment;
import ru.priridex.key.ui.menu.valet.WithoutCodeValetFragment;
import ru.priridex.sdk.Api;

/**
 * Holds the app-level component and one subcomponent class per injectable service or fragment.
 * Each subcomponent keeps a reference to the AppComponentImpl that created it and reads its shared
 * bindings through that reference.
 */
public final class DaggerAppComponent {
  /**
   * App-wide component. The provider fields below are read only when inject(Application) runs, so
   * they must already be set by then.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<AppRepository> provideAppRepositoryProvider;

    private Provider<LockScreenService> provideLockScreenControllerProvider;

    private Provider<Picasso> providePicassoProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<PushSocketService> providePushSocketControllerProvider;

    private Provider<MessageDispatcher> provideMessageDispatcherProvider;

    private Provider<BleStarter> provideBleStarterProvider;

    @Override
    public void inject(Application application) {
      injectApplication(application);
    }

    private Application injectApplication(Application instance) {
      // The android injector set here is the one services and fragments go through to reach the
      // subcomponent classes in this file. If it is missing, their inject calls have no route.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Each get() call resolves the binding at this moment. Whether it returns a shared instance
      // depends on the binding's scope, not on this call.
      Application_MembersInjector.injectLockScreenService(instance, provideLockScreenControllerProvider.get());
      Application_MembersInjector.injectRepository(instance, provideAppRepositoryProvider.get());
      Application_MembersInjector.injectPicassoAuth(instance, providePicassoProvider.get());
      Application_MembersInjector.injectGson(instance, provideGsonProvider.get());
      // Unlike the members around it, this one is resolved through api() instead of a stored
      // provider field.
      Application_MembersInjector.injectApi(instance, api());
      Application_MembersInjector.injectPushSocketService(instance, providePushSocketControllerProvider.get());
      Application_MembersInjector.injectMessageDispatcher(instance, provideMessageDispatcherProvider.get());
      // The member name is used exactly as the injector declares it.
      Application_MembersInjector.injectSleStarter(instance, provideBleStarterProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for ReadEventIntentService. It sets the api and alarm events interactor members.
   */
  private static final class ReadEventIntentServiceSubcomponentImpl implements ServiceModule_BindReadEventIntentService.ReadEventIntentServiceSubcomponent {
    private final ReadEventIntentServiceSubcomponentImpl readEventIntentServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The service instance passed in is not stored. The instance that later reaches inject is the
     * one that gets filled.
     */
    private ReadEventIntentServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        ReadEventIntentService readEventIntentServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ReadEventIntentService readEventIntentService) {
      injectReadEventIntentService(readEventIntentService);
    }

    private ReadEventIntentService injectReadEventIntentService(ReadEventIntentService instance) {
      // Both values are fetched from the app component on every injection, so a recreated service
      // runs through the same calls again.
      ReadEventIntentService_MembersInjector.injectApi(instance, appComponentImpl.api());
      ReadEventIntentService_MembersInjector.injectAlarmEventsInteractor(instance, appComponentImpl.alarmEventsInteractor());
      return instance;
    }
  }

  /**
   * Subcomponent for BleService.
   */
  private static final class BleServiceSubcomponentImpl implements ServiceModule_BindBtService.BleServiceSubcomponent {
    private final BleServiceSubcomponentImpl bleServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BleServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        BleService bleServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets no members. A BleService passing through here receives none of its dependencies from
     * this component.
     */
    @Override
    public void inject(BleService bleService) {
    }
  }

  /**
   * Subcomponent for ProfileMainFragment. Like the BLE service, its inject call sets no members.
   */
  private static final class ProfileMainFragmentSubcomponentImpl implements FragmentModule_ProfileMainFragment.ProfileMainFragmentSubcomponent {
    private final ProfileMainFragmentSubcomponentImpl profileMainFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ProfileMainFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ProfileMainFragment profileMainFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Intentionally empty body. The fragment keeps whatever values it had before the call.
     */
    @Override
    public void inject(ProfileMainFragment profileMainFragment) {
    }
  }

  private static final class WithoutCodeValetFragmentSubcomponentImpl implements FragmentModule_WithoutCodeValetFragment.WithoutCodeValetFragmentSubcomponent {
    private final WithoutCodeValetFragmentSubcomponentImpl withoutCodeValetFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is not kept. Only the parent component reference is stored.
     */
    private WithoutCodeValetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WithoutCodeValetFragment withoutCodeValetFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets no members on WithoutCodeValetFragment.
     */
    @Override
    public void inject(WithoutCodeValetFragment withoutCodeValetFragment) {
    }
  }

  private static final class ProfileChangePasswordFragmentSubcomponentImpl implements FragmentModule_ProfileChangePasswordFragment.ProfileChangePasswordFragmentSubcomponent {
    private final ProfileChangePasswordFragmentSubcomponentImpl profileChangePasswordFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ProfileChangePasswordFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ProfileChangePasswordFragment profileChangePasswordFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets no members on ProfileChangePasswordFragment.
     */
    @Override
    public void inject(ProfileChangePasswordFragment profileChangePasswordFragment) {
    }
  }

  private static final class SubscriptionCancellationDialogFragmentSubcomponentImpl implements FragmentModule_SubscriptionCancellationDialogFragment.SubscriptionCancellationDialogFragmentSubcomponent {
    private final SubscriptionCancellationDialogFragmentSubcomponentImpl subscriptionCancellationDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SubscriptionCancellationDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SubscriptionCancellationDialogFragment subscriptionCancellationDialogFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets no members on SubscriptionCancellationDialogFragment.
     */
    @Override
    public void inject(SubscriptionCancellationDialogFragment subscriptionCancellationDialogFragment) {
    }
  }

  private static final class TariffDialogFragmentSubcomponentImpl implements FragmentModule_TariffDialogFragment.TariffDialogFragmentSubcomponent {
    private final TariffDialogFragmentSubcomponentImpl tariffDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private TariffDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TariffDialogFragment tariffDialogFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TariffDialogFragment tariffDialogFragment) {
      injectTariffDialogFragment(tariffDialogFragment);
    }

    private TariffDialogFragment injectTariffDialogFragment(TariffDialogFragment instance) {
      // The provider's result is cast at the call site. If the bound object is not a
      // MenuRepository, this throws ClassCastException during injection, not when the fragment
      // first uses the repository.
      TariffDialogFragment_MembersInjector.injectMenuRepository(instance, (MenuRepository) appComponentImpl.provideMenuRepositoryProvider.get());
      return instance;
    }
  }

  private static final class NotificationSetFragmentSubcomponentImpl implements FragmentModule_NotificationSetFragment.NotificationSetFragmentSubcomponent {
    private final NotificationSetFragmentSubcomponentImpl notificationSetFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private NotificationSetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NotificationSetFragment notificationSetFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NotificationSetFragment notificationSetFragment) {
      injectNotificationSetFragment(notificationSetFragment);
    }

    private NotificationSetFragment injectNotificationSetFragment(NotificationSetFragment instance) {
      // The view model factory and the ru.priridex.key.api.Api are both fetched through casts. A
      // binding of the wrong type fails here, while the fragment is being injected.
      NotificationSetFragment_MembersInjector.injectVmFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
      // The full name is needed because the simple name Api in this file refers to the imported
      // ru.priridex.sdk.Api, which is a different type.
      NotificationSetFragment_MembersInjector.injectApi(instance, (ru.priridex.key.api.Api) appComponentImpl.provideNewApiProvider.get());
      NotificationSetFragment_MembersInjector.injectUnitRepo(instance, appComponentImpl.unitRepo());
      NotificationSetFragment_MembersInjector.injectAnalyticsBleRepo(instance, appComponentImpl.analyticsBleRepo());
      return instance;
    }
  }

  private static final class ActiveTariffInfoFragmentSubcomponentImpl implements FragmentModule_ActiveTariffInfoFragment.ActiveTariffInfoFragmentSubcomponent {
    private final ActiveTariffInfoFragmentSubcomponentImpl activeTariffInfoFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ActiveTariffInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActiveTariffInfoFragment activeTariffInfoFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ActiveTariffInfoFragment activeTariffInfoFragment) {
      injectActiveTariffInfoFragment(activeTariffInfoFragment);
    }

    private ActiveTariffInfoFragment injectActiveTariffInfoFragment(ActiveTariffInfoFragment instance) {
      ActiveTariffInfoFragment_MembersInjector.injectApi(instance, (ru.priridex.key.api.Api) appComponentImpl.provideNewApiProvider.get());
      ActiveTariffInfoFragment_MembersInjector.injectVmFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
      ActiveTariffInfoFragment_MembersInjector.injectAnalyticsBleRepo(instance, appComponentImpl.analyticsBleRepo());
      // A new CarVMNew is built on every injection. Two fragment instances never share one through
      // this path, even though it also has a view model factory.
      ActiveTariffInfoFragment_MembersInjector.injectCarVMNew(instance, carVMNew());
      return instance;
    }

    /**
     * Builds CarVMNew from a fresh CoroutineContextProvider, the guard repository, both Api types
     * and the buy-tariff use case. Argument order must follow the constructor: the
     * ru.priridex.key.api.Api goes before the ru.priridex.sdk one from api().
     */
    private CarVMNew carVMNew() {
      return new CarVMNew(new CoroutineContextProvider(), (GuardRepository) appComponentImpl.provideGuardRepositoryProvider.get(), (ru.priridex.key.api.Api) appComponentImpl.provideNewApiProvider.get(), appComponentImpl.api(), (BuyTariffUseCase) appComponentImpl.provideBuyTariffUseCaseProvider.get());
    }
  }

  /**
   * Subcomponent for AboutTarifNonStatusFragment. The module name in its interface is used as
   * declared.
   */
  private static final class AboutTarifNonStatusFragmentSubcomponentImpl implements FragmentModule_AboutActiveFragment.AboutTarifNonStatusFragmentSubcomponent {
    private final AboutTarifNonStatusFragmentSubcomponentImpl aboutTarifNonStatusFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AboutTarifNonStatusFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AboutTarifNonStatusFragment aboutTarifNonStatusFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AboutTarifNonStatusFragment aboutTarifNonStatusFragment) {
      injectAboutTarifNonStatusFragment(aboutTarifNonStatusFragment);
    }

    private AboutTarifNonStatusFragment injectAboutTarifNonStatusFragment(AboutTarifNonStatusFragment instance) {
      // Sets the same four members as AboutTarifFragment, in the same order.
      AboutTarifNonStatusFragment_MembersInjector.injectVmFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
      AboutTarifNonStatusFragment_MembersInjector.injectUnitRepo(instance, appComponentImpl.unitRepo());
      AboutTarifNonStatusFragment_MembersInjector.injectApi(instance, (ru.priridex.key.api.Api) appComponentImpl.provideNewApiProvider.get());
      AboutTarifNonStatusFragment_MembersInjector.injectAnalyticsBleRepo(instance, appComponentImpl.analyticsBleRepo());
      return instance;
    }
  }

  private static final class AboutTarifFragmentSubcomponentImpl implements FragmentModule_AboutTarifFragment.AboutTarifFragmentSubcomponent {
    private final AboutTarifFragmentSubcomponentImpl aboutTarifFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AboutTarifFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AboutTarifFragment aboutTarifFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AboutTarifFragment aboutTarifFragment) {
      injectAboutTarifFragment(aboutTarifFragment);
    }

    private AboutTarifFragment injectAboutTarifFragment(AboutTarifFragment instance) {
      AboutTarifFragment_MembersInjector.injectVmFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
      AboutTarifFragment_MembersInjector.injectUnitRepo(instance, appComponentImpl.unitRepo());
      AboutTarifFragment_MembersInjector.injectApi(instance, (ru.priridex.key.api.Api) appComponentImpl.provideNewApiProvider.get());
      AboutTarifFragment_MembersInjector.injectAnalyticsBleRepo(instance, appComponentImpl.analyticsBleRepo());
      return instance;
    }
  }

  private static final class DongleSettingsEmptyFragmentSubcomponentImpl implements FragmentModule_ProvideDongleSettingsEmptyFragment.DongleSettingsEmptyFragmentSubcomponent {
    private final DongleSettingsEmptyFragmentSubcomponentImpl dongleSettingsEmptyFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DongleSettingsEmptyFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DongleSettingsEmptyFragment dongleSettingsEmptyFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DongleSettingsEmptyFragment dongleSettingsEmptyFragment) {
      injectDongleSettingsEmptyFragment(dongleSettingsEmptyFragment);
    }

    /**
     * Each call returns a new UnitSettingsVM. Every dongle settings subcomponent has its own copy
     * of this method, so the empty, new and old variants never share a view model.
     */
    private UnitSettingsVM unitSettingsVM() {
      return new UnitSettingsVM((ru.priridex.key.api.Api) appComponentImpl.provideNewApiProvider.get(), appComponentImpl.unitRepo());
    }

    private DongleSettingsEmptyFragment injectDongleSettingsEmptyFragment(DongleSettingsEmptyFragment instance) {
      DongleSettingsEmptyFragment_MembersInjector.injectApi(instance, (ru.priridex.key.api.Api) appComponentImpl.provideNewApiProvider.get());
      DongleSettingsEmptyFragment_MembersInjector.injectUnitRepo(instance, appComponentImpl.unitRepo());
      // The view model is injected directly alongside the factory. The fragment therefore holds a
      // UnitSettingsVM that did not come from vmFactory.
      DongleSettingsEmptyFragment_MembersInjector.injectVm(instance, unitSettingsVM());
      DongleSettingsEmptyFragment_MembersInjector.injectVmFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class DongleSettingsNewEpromFragmentSubcomponentImpl implements FragmentModule_ProvideDongleSettingsNewEpromFragment.DongleSettingsNewEpromFragmentSubcomponent {
    private final DongleSettingsNewEpromFragmentSubcomponentImpl dongleSettingsNewEpromFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DongleSettingsNewEpromFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DongleSettingsNewEpromFragment dongleSettingsNewEpromFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DongleSettingsNewEpromFragment dongleSettingsNewEpromFragment) {
      injectDongleSettingsNewEpromFragment(dongleSettingsNewEpromFragment);
    }

    private UnitSettingsVM unitSettingsVM() {
      // Same construction as in the empty and old dongle settings subcomponents: new Api from the
      // provider plus the unit repository.
      return new UnitSettingsVM((ru.priridex.key.api.Api) appComponentImpl.provideNewApiProvider.get(), appComponentImpl.unitRepo());
    }

    private DongleSettingsNewEpromFragment injectDongleSettingsNewEpromFragment(DongleSettingsNewEpromFragment instance) {
      DongleSettingsNewEpromFragment_MembersInjector.injectApi(instance, (ru.priridex.key.api.Api) appComponentImpl.provideNewApiProvider.get());
      DongleSettingsNewEpromFragment_MembersInjector.injectUnitRepo(instance, appComponentImpl.unitRepo());
      DongleSettingsNewEpromFragment_MembersInjector.injectVm(instance, unitSettingsVM());
      DongleSettingsNewEpromFragment_MembersInjector.injectVmFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class DongleSettingsOldEpromFragmentSubcomponentImpl implements FragmentModule_ProvideDongleSettingsOldEpromFragment.DongleSettingsOldEpromFragmentSubcomponent {
    private final DongleSettingsOldEpromFragmentSubcomponentImpl dongleSettingsOldEpromFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DongleSettingsOldEpromFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DongleSettingsOldEpromFragment dongleSettingsOldEpromFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DongleSettingsOldEpromFragment dongleSettingsOldEpromFragment) {
      injectDongleSettingsOldEpromFragment(dongleSettingsOldEpromFragment);
    }

    private UnitSettingsVM unitSettingsVM() {
      return new UnitSettingsVM((ru.priridex.key.api.Api) appComponentImpl.provideNewApiProvider.get(), appComponentImpl.unitRepo());
    }

    private DongleSettingsOldEpromFragment injectDongleSettingsOldEpromFragment(DongleSettingsOldEpromFragment instance) {
      DongleSettingsOldEpromFragment_MembersInjector.injectApi(instance, (ru.priridex.key.api.Api) appComponentImpl.provideNewApiProvider.get());
      // A fresh CoroutineContextProvider is created per injection. Of the three dongle fragments,
      // only this one also receives the guard repository.
      DongleSettingsOldEpromFragment_MembersInjector.injectContextProvider(instance, new CoroutineContextProvider());
      // The guard repository comes from the same provider CarVMNew uses, so both see whatever
      // scope that binding has.
      DongleSettingsOldEpromFragment_MembersInjector.injectGuardRepo(instance, (GuardRepository) appComponentImpl.provideGuardRepositoryProvider.get());
      DongleSettingsOldEpromFragment_MembersInjector.injectUnitRepo(instance, appComponentImpl.unitRepo());
      DongleSettingsOldEpromFragment_MembersInjector.injectVm(instance, unitSettingsVM());
      DongleSettingsOldEpromFragment_MembersInjector.injectVmFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class AutoStartComfortFragmentSubcomponentImpl implements FragmentModule_ProvideAutoStartComfortFragment.AutoStartComfortFragmentSubcomponent {
    private final AutoStartComfortFragmentSubcomponentImpl autoStartComfortFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AutoStartComfortFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AutoStartComfortFragment autoStartComfortFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AutoStartComfortFragment autoStartComfortFragment) {
      injectAutoStartComfortFragment(autoStartComfortFragment);
    }

    private AutoStartComfortFragment injectAutoStartComfortFragment(AutoStartComfortFragment instance) {
      // The member called userRepo receives unitRepo(). Any change to the unit repository binding
      // reaches this fragment as well.
      AutoStartComfortFragment_MembersInjector.injectUserRepo(instance, appComponentImpl.unitRepo());
      return instance;
    }
  }
}
