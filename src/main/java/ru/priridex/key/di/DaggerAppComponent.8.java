package ru.priridex.key.di;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import ru.priridex.key.helpers.CoroutineContextProvider;
import ru.priridex.key.ui.camerax.CameraXActivity;
import ru.priridex.key.ui.camerax.CameraXActivity_MembersInjector;
import ru.priridex.key.ui.cropimage.CropActivity;
import ru.priridex.key.ui.cropimage.CropActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.CarVMNew;
import ru.priridex.key.ui.menu.car.settings.sos.SosActivity;
import ru.priridex.key.ui.menu.car.settings.sos.SosActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.sos.SosEditContactsActivity;
import ru.priridex.key.ui.menu.car.settings.sos.SosEditContactsActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.sos.sms_pin.SmsPinActivity;
import ru.priridex.key.ui.menu.car.settings.sos.sms_pin.SmsPinActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.unit.AlarmSettingsActivity;
import ru.priridex.key.ui.menu.car.settings.unit.AlarmSettingsActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.unit.SensorsSettingsActivity;
import ru.priridex.key.ui.menu.car.settings.unit.SensorsSettingsActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.unit.lock.LockSettingsActivityNew;
import ru.priridex.key.ui.menu.car.settings.unit.lock.LockSettingsActivityNew_MembersInjector;
import ru.priridex.key.ui.menu.changeowner.ChangeOwnerActivity;
import ru.priridex.key.ui.menu.changeowner.ChangeOwnerActivity_MembersInjector;
import ru.priridex.key.ui.menu.controlbluetooth.ControlBluetoothActivity;
import ru.priridex.key.ui.menu.controlbluetooth.ControlBluetoothActivity_MembersInjector;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringActivity;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringActivity_MembersInjector;
import ru.priridex.key.ui.menu.notifications.NotificationActivity;
import ru.priridex.key.ui.menu.notifications.NotificationActivity_MembersInjector;
import ru.priridex.key.ui.menu.settings.biometric.BiometricPresenter;
import ru.priridex.key.ui.menu.settings.biometric.ChangeBiometricSettingsActivity;
import ru.priridex.key.ui.menu.settings.biometric.ChangeBiometricSettingsActivity_MembersInjector;
import ru.priridex.key.ui.menu.valet.ValetActivity;
import ru.priridex.key.ui.menu.valet.ValetActivity_MembersInjector;

// Wires the app's dependency graph. The activity subcomponents each inject one activity
// using the shared app component.
public final class DaggerAppComponent {
  /**
   * Injects SosActivity. The five base-activity members are set first, then the activity's own
   * CarVMNew. The activity passed to the constructor is not kept; only the app component is held.
   */
  private static final class SosActivitySubcomponentImpl implements ActivityModule_SosActivity.SosActivitySubcomponent {
    private final SosActivitySubcomponentImpl sosActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SosActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SosActivity sosActivityArg) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * Base-class members are set before the subclass member, following Dagger's superclass-first
     * order. Nothing built here is stored on the subcomponent. Each call creates a new fragment
     * injector and a new CarVMNew, so injecting twice gives two separate view models.
     */
    private SosActivity injectSosActivity(SosActivity instance) {
      ru.priridex.key.ui.base.BaseMvpActivityNew_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      ru.priridex.key.ui.base.BaseMvpActivityNew_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      ru.priridex.key.ui.base.BaseMvpActivityNew_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      ru.priridex.key.ui.base.BaseMvpActivityNew_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      ru.priridex.key.ui.base.BaseMvpActivityNew_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      SosActivity_MembersInjector.injectCarVMNew(instance, carVMNew());
      return instance;
    }

    /**
     * A new injector is built on every call, backed by the app component's class-keyed factory
     * map. The string-keyed map is empty, so fragments resolve only by class. A fragment whose
     * class has no entry in that map cannot be injected through it.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Each call builds a fresh CarVMNew with its own new CoroutineContextProvider. The other four
     * arguments come from the app component: three through provider fields and one through its
     * api() method.
     */
    private CarVMNew carVMNew() {
      return new CarVMNew(new CoroutineContextProvider(), appComponentImpl.provideGuardRepositoryProvider.get(), appComponentImpl.provideNewApiProvider.get(), appComponentImpl.api(), appComponentImpl.provideBuyTariffUseCaseProvider.get());
    }

    /**
     * The returned instance is discarded because the activity is filled in place.
     */
    @Override
    public void inject(SosActivity activity) {
      injectSosActivity(activity);
    }
  }

  /**
   * Wired exactly like the SosActivity subcomponent: the same base members, the same fragment
   * injector and a fresh CarVMNew.
   */
  private static final class SosEditContactsActivitySubcomponentImpl implements ActivityModule_SosEditContactsActivity.SosEditContactsActivitySubcomponent {
    private final SosEditContactsActivitySubcomponentImpl sosEditContactsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SosEditContactsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SosEditContactsActivity sosEditContactsActivityArg) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * Mirrors injectSosActivity step for step, including the base-before-subclass order.
     */
    private SosEditContactsActivity injectSosEditContactsActivity(SosEditContactsActivity instance) {
      ru.priridex.key.ui.base.BaseMvpActivityNew_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      ru.priridex.key.ui.base.BaseMvpActivityNew_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      ru.priridex.key.ui.base.BaseMvpActivityNew_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      ru.priridex.key.ui.base.BaseMvpActivityNew_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      ru.priridex.key.ui.base.BaseMvpActivityNew_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      SosEditContactsActivity_MembersInjector.injectCarVMNew(instance, carVMNew());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private CarVMNew carVMNew() {
      return new CarVMNew(new CoroutineContextProvider(), appComponentImpl.provideGuardRepositoryProvider.get(), appComponentImpl.provideNewApiProvider.get(), appComponentImpl.api(), appComponentImpl.provideBuyTariffUseCaseProvider.get());
    }

    @Override
    public void inject(SosEditContactsActivity activity) {
      injectSosEditContactsActivity(activity);
    }
  }

  /**
   * Same shape as the SOS subcomponents, but the base members go through
   * BaseMvpActivity_MembersInjector instead of BaseMvpActivityNew_MembersInjector. The fields set
   * are therefore those that BaseMvpActivity declares.
   */
  private static final class SmsPinActivitySubcomponentImpl implements ActivityModule_SmsPinActivity.SmsPinActivitySubcomponent {
    private final SmsPinActivitySubcomponentImpl smsPinActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SmsPinActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SmsPinActivity smsPinActivityArg) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * Five base members are set first, then a newly built CarVMNew for this activity.
     */
    private SmsPinActivity injectSmsPinActivity(SmsPinActivity instance) {
      ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      SmsPinActivity_MembersInjector.injectCarVMNew(instance, carVMNew());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private CarVMNew carVMNew() {
      return new CarVMNew(new CoroutineContextProvider(), appComponentImpl.provideGuardRepositoryProvider.get(), appComponentImpl.provideNewApiProvider.get(), appComponentImpl.api(), appComponentImpl.provideBuyTariffUseCaseProvider.get());
    }

    @Override
    public void inject(SmsPinActivity activity) {
      injectSmsPinActivity(activity);
    }
  }

  /**
   * Sets only the view-model factory. None of the base-activity members (settings store, fragment
   * injector, repository, keystore, broadcast manager) are set for this activity.
   */
  private static final class NotificationActivitySubcomponentImpl implements ActivityModule_NotificationActivity.NotificationActivitySubcomponent {
    private final NotificationActivitySubcomponentImpl notificationActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private NotificationActivitySubcomponentImpl(AppComponentImpl appComponentImpl, NotificationActivity notificationActivityArg) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * The factory comes from the app component's viewModelFactoryProvider. This activity shares
     * that provider with the other factory-only activities below.
     */
    private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
      NotificationActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(NotificationActivity activity) {
      injectNotificationActivity(activity);
    }
  }

  /**
   * Sets only the view-model factory, with no base-activity members.
   */
  private static final class ChangeOwnerActivitySubcomponentImpl implements ActivityModule_BindPChangeOwnerActivity.ChangeOwnerActivitySubcomponent {
    private final ChangeOwnerActivitySubcomponentImpl changeOwnerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ChangeOwnerActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ChangeOwnerActivity changeOwnerActivityArg) {
      this.appComponentImpl = appComponentImpl;


    }

    private ChangeOwnerActivity injectChangeOwnerActivity(ChangeOwnerActivity instance) {
      ChangeOwnerActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ChangeOwnerActivity activity) {
      injectChangeOwnerActivity(activity);
    }
  }

  /**
   * Sets three members: the view-model factory, the new API, and the BLE analytics repository.
   */
  private static final class GuardMonitoringActivitySubcomponentImpl implements ActivityModule_BindGuardMonitoringActivity.GuardMonitoringActivitySubcomponent {
    private final GuardMonitoringActivitySubcomponentImpl guardMonitoringActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private GuardMonitoringActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        GuardMonitoringActivity guardMonitoringActivityArg) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * The API comes from provideNewApiProvider, the same provider CarVMNew receives. The analytics
     * repository comes from an app-component method rather than a provider field.
     */
    private GuardMonitoringActivity injectGuardMonitoringActivity(GuardMonitoringActivity instance) {
      GuardMonitoringActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      GuardMonitoringActivity_MembersInjector.injectApi(instance, appComponentImpl.provideNewApiProvider.get());
      GuardMonitoringActivity_MembersInjector.injectAnalyticsBleRepo(instance, appComponentImpl.analyticsBleRepo());
      return instance;
    }

    @Override
    public void inject(GuardMonitoringActivity activity) {
      injectGuardMonitoringActivity(activity);
    }
  }

  /**
   * Sets only the view-model factory, with no base-activity members.
   */
  private static final class ValetActivitySubcomponentImpl implements ActivityModule_BindValetActivity.ValetActivitySubcomponent {
    private final ValetActivitySubcomponentImpl valetActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ValetActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ValetActivity valetActivityArg) {
      this.appComponentImpl = appComponentImpl;


    }

    private ValetActivity injectValetActivity(ValetActivity instance) {
      ValetActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ValetActivity activity) {
      injectValetActivity(activity);
    }
  }

  /**
   * This activity takes no view-model factory. It receives its API, unit repository, BLE starter
   * and analytics repository directly.
   */
  private static final class ControlBluetoothActivitySubcomponentImpl implements ActivityModule_BindBluetoothActivity.ControlBluetoothActivitySubcomponent {
    private final ControlBluetoothActivitySubcomponentImpl controlBluetoothActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ControlBluetoothActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ControlBluetoothActivity controlBluetoothActivityArg) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * unitRepo() and analyticsBleRepo() are app-component methods, while the API and the BLE
     * starter come from provider fields.
     */
    private ControlBluetoothActivity injectControlBluetoothActivity(ControlBluetoothActivity instance) {
      ControlBluetoothActivity_MembersInjector.injectApi(instance, appComponentImpl.provideNewApiProvider.get());
      ControlBluetoothActivity_MembersInjector.injectUnitRepo(instance, appComponentImpl.unitRepo());
      ControlBluetoothActivity_MembersInjector.injectBleStarter(instance, appComponentImpl.provideBleStarterProvider.get());
      ControlBluetoothActivity_MembersInjector.injectAnalyticsBleRepo(instance, appComponentImpl.analyticsBleRepo());
      return instance;
    }

    @Override
    public void inject(ControlBluetoothActivity activity) {
      injectControlBluetoothActivity(activity);
    }
  }

  /**
   * Sets only the view-model factory, with no base-activity members.
   */
  private static final class CropActivitySubcomponentImpl implements ActivityModule_BindCropActivity.CropActivitySubcomponent {
    private final CropActivitySubcomponentImpl cropActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CropActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CropActivity cropActivityArg) {
      this.appComponentImpl = appComponentImpl;


    }

    private CropActivity injectCropActivity(CropActivity instance) {
      CropActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CropActivity activity) {
      injectCropActivity(activity);
    }
  }

  /**
   * Sets only the view-model factory, with no base-activity members.
   */
  private static final class CameraXActivitySubcomponentImpl implements ActivityModule_BindCameraXActivity.CameraXActivitySubcomponent {
    private final CameraXActivitySubcomponentImpl cameraXActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CameraXActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CameraXActivity cameraXActivityArg) {
      this.appComponentImpl = appComponentImpl;


    }

    private CameraXActivity injectCameraXActivity(CameraXActivity instance) {
      CameraXActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CameraXActivity activity) {
      injectCameraXActivity(activity);
    }
  }

  /**
   * Sets only the view-model factory, with no base-activity members.
   */
  private static final class SensorsSettingsActivitySubcomponentImpl implements ActivityModule_BindSensorsSettingsActivity.SensorsSettingsActivitySubcomponent {
    private final SensorsSettingsActivitySubcomponentImpl sensorsSettingsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SensorsSettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SensorsSettingsActivity sensorsSettingsActivityArg) {
      this.appComponentImpl = appComponentImpl;


    }

    private SensorsSettingsActivity injectSensorsSettingsActivity(SensorsSettingsActivity instance) {
      SensorsSettingsActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SensorsSettingsActivity activity) {
      injectSensorsSettingsActivity(activity);
    }
  }

  /**
   * Sets only the view-model factory, with no base-activity members.
   */
  private static final class AlarmSettingsActivitySubcomponentImpl implements ActivityModule_BindAlarmSettingsActivity.AlarmSettingsActivitySubcomponent {
    private final AlarmSettingsActivitySubcomponentImpl alarmSettingsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AlarmSettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AlarmSettingsActivity alarmSettingsActivityArg) {
      this.appComponentImpl = appComponentImpl;


    }

    private AlarmSettingsActivity injectAlarmSettingsActivity(AlarmSettingsActivity instance) {
      AlarmSettingsActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AlarmSettingsActivity activity) {
      injectAlarmSettingsActivity(activity);
    }
  }

  /**
   * Sets only the view-model factory, with no base-activity members.
   */
  private static final class LockSettingsActivityNewSubcomponentImpl implements ActivityModule_BindLockSettingsActivityNew.LockSettingsActivityNewSubcomponent {
    private final LockSettingsActivityNewSubcomponentImpl lockSettingsActivityNewSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LockSettingsActivityNewSubcomponentImpl(AppComponentImpl appComponentImpl,
        LockSettingsActivityNew lockSettingsActivityNewArg) {
      this.appComponentImpl = appComponentImpl;


    }

    private LockSettingsActivityNew injectLockSettingsActivityNew(LockSettingsActivityNew instance) {
      LockSettingsActivityNew_MembersInjector.injectVmFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LockSettingsActivityNew activity) {
      injectLockSettingsActivityNew(activity);
    }
  }

  /**
   * Sets the BaseMvpActivity base members plus a BiometricPresenter. Unlike the other
   * subcomponents, it keeps no field referring to itself.
   */
  private static final class ChangeBiometricSettingsActivitySubcomponentImpl implements ActivityModule_ChangeBiometricSettingsActivity.ChangeBiometricSettingsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private ChangeBiometricSettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ChangeBiometricSettingsActivity changeBiometricSettingsActivityArg) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * The presenter is set last, after all five base members.
     */
    private ChangeBiometricSettingsActivity injectChangeBiometricSettingsActivity(ChangeBiometricSettingsActivity instance) {
      ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      ChangeBiometricSettingsActivity_MembersInjector.injectDaggerPresenter(instance, biometricPresenter());
      return instance;
    }

    /**
     * Built per call exactly like the fragment injectors above. There are no string-keyed
     * factories, so lookups go by class only.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * A new presenter is built on every injection. It uses the same credentials keystore provider
     * that supplies the base keystore field. Whether the two share one object depends on that
     * provider's scope.
     */
    private BiometricPresenter biometricPresenter() {
      return new BiometricPresenter(appComponentImpl.provideCredentialsKeystoreProvider.get());
    }

    @Override
    public void inject(ChangeBiometricSettingsActivity activity) {
      injectChangeBiometricSettingsActivity(activity);
    }
  }
}
