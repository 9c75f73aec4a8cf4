package ru.priridex.key.di;

import ru.priridex.key.helpers.CoroutineContextProvider;
import ru.priridex.key.ui.menu.car.CarVMNew;
import ru.priridex.key.ui.menu.car.settings.autostart.AutoStartSchedulerFragment;
import ru.priridex.key.ui.menu.car.settings.autostart.AutoStartSchedulerFragment_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.autostart.DemoAutoStartPresenter;
import ru.priridex.key.ui.menu.car.settings.autostart.ProdAutoStartPresenter;
import ru.priridex.key.ui.menu.car.settings.unit.AutoStartDurationFragment;
import ru.priridex.key.ui.menu.car.settings.unit.AutoStartDurationFragment_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.unit.UnitSettingsVM;
import ru.priridex.key.ui.menu.controlbluetooth.BluetoothLevelFragment;
import ru.priridex.key.ui.menu.controlbluetooth.BluetoothLevelFragment_MembersInjector;
import ru.priridex.key.ui.menu.controlbluetooth.SettingsBluetoothFragment;
import ru.priridex.key.ui.menu.controlbluetooth.SettingsBluetoothFragment_MembersInjector;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringAdditionalTariffPayFragment;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringAdditionalTariffPayFragment_MembersInjector;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringPayFragment;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringPayFragment_MembersInjector;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringPayWidgetFragment;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringPayWidgetFragment_MembersInjector;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringSelectAdditionalTarifFragment;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringSelectAdditionalTarifFragment_MembersInjector;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringSelectTarifFragment;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringSelectTarifFragment_MembersInjector;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringTarifInfoFragment;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringTarifInfoFragment_MembersInjector;
import ru.priridex.key.ui.menu.histories.story.actionstory.ActionStoryFragment;
import ru.priridex.key.ui.menu.histories.story.resourcestory.ResourceStoryFragment;
import ru.priridex.key.ui.menu.histories.story.resourcestory.ResourceStoryFragment_MembersInjector;
import ru.priridex.key.ui.menu.histories.story.resourcestory.ResourceStoryPresenter;
import ru.priridex.key.ui.menu.scoring.statistics.DrivingStatisticsFragment;
import ru.priridex.key.ui.menu.scoring.statistics.DrivingStatisticsFragment_MembersInjector;
import ru.priridex.key.ui.menu.scoring.statistics.DrivingStatisticsPresenter;
import ru.priridex.key.ui.menu.valet.WithCodeValetFragment;
import ru.priridex.key.ui.menu.valet.WithCodeValetFragment_MembersInjector;

/**
 * Holds one subcomponent per fragment type. Each one keeps only the parent AppComponentImpl and
 * reads every dependency from it when inject runs, so a fragment sees whatever the parent's
 * providers hand out at that moment.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for GuardMonitoringTarifInfoFragment. It is the only one here that builds a
   * CarVMNew for its fragment.
   */
  private static final class GuardMonitoringTarifInfoFragmentSubcomponentImpl implements FragmentModule_ProvideGuardMonitoringTarifInfoFragment.GuardMonitoringTarifInfoFragmentSubcomponent {
    private final GuardMonitoringTarifInfoFragmentSubcomponentImpl guardMonitoringTarifInfoFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is not stored. Its members are filled only when inject is called on
     * it.
     */
    private GuardMonitoringTarifInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, GuardMonitoringTarifInfoFragment guardMonitoringTarifInfoFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a new CarVMNew, with a new CoroutineContextProvider, on every call. Two injections
     * therefore never share a CarVMNew, even though the repositories and use case inside it come
     * from the parent's providers.
     */
    private CarVMNew carVMNew() {
      return new CarVMNew(new CoroutineContextProvider(), appComponentImpl.provideGuardRepositoryProvider.get(), appComponentImpl.provideNewApiProvider.get(), appComponentImpl.api(), appComponentImpl.provideBuyTariffUseCaseProvider.get());
    }

    @Override
    public void inject(GuardMonitoringTarifInfoFragment fragment) {
      injectGuardMonitoringTarifInfoFragment(fragment);
    }

    /**
     * Fills each member from the parent graph and returns the same instance. The members are plain
     * setters, so no later setter reads an earlier one.
     */
    private GuardMonitoringTarifInfoFragment injectGuardMonitoringTarifInfoFragment(GuardMonitoringTarifInfoFragment instance) {
      // The api and newApi members are both taken from provideNewApiProvider, not from
      // appComponentImpl.api(). Changing that one binding changes both fields. Whether they hold
      // the same object depends on that provider's scope.
      GuardMonitoringTarifInfoFragment_MembersInjector.injectApi(instance, appComponentImpl.provideNewApiProvider.get());
      GuardMonitoringTarifInfoFragment_MembersInjector.injectNewApi(instance, appComponentImpl.provideNewApiProvider.get());
      GuardMonitoringTarifInfoFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      GuardMonitoringTarifInfoFragment_MembersInjector.injectAnalyticsBleRepo(instance, appComponentImpl.analyticsBleRepo());
      GuardMonitoringTarifInfoFragment_MembersInjector.injectCarVMNew(instance, carVMNew());
      return instance;
    }
  }

  /**
   * Subcomponent for GuardMonitoringSelectAdditionalTarifFragment. It sets the same three members
   * as the select-tariff subcomponent below.
   */
  private static final class GuardMonitoringSelectAdditionalTarifFragmentSubcomponentImpl implements FragmentModule_ProvideGuardMonitoringSelectSecondTarifFragment.GuardMonitoringSelectAdditionalTarifFragmentSubcomponent {
    private final GuardMonitoringSelectAdditionalTarifFragmentSubcomponentImpl guardMonitoringSelectAdditionalTarifFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private GuardMonitoringSelectAdditionalTarifFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, GuardMonitoringSelectAdditionalTarifFragment guardMonitoringSelectAdditionalTarifFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GuardMonitoringSelectAdditionalTarifFragment fragment) {
      injectGuardMonitoringSelectAdditionalTarifFragment(fragment);
    }

    /**
     * provideNewApiProvider.get() runs once per injection, so each fragment instance gets whatever
     * that provider returns on that call.
     */
    private GuardMonitoringSelectAdditionalTarifFragment injectGuardMonitoringSelectAdditionalTarifFragment(GuardMonitoringSelectAdditionalTarifFragment instance) {
      GuardMonitoringSelectAdditionalTarifFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      GuardMonitoringSelectAdditionalTarifFragment_MembersInjector.injectApi(instance, appComponentImpl.provideNewApiProvider.get());
      GuardMonitoringSelectAdditionalTarifFragment_MembersInjector.injectAnalyticsBleRepo(instance, appComponentImpl.analyticsBleRepo());
      return instance;
    }
  }

  /**
   * Subcomponent for GuardMonitoringSelectTarifFragment.
   */
  private static final class GuardMonitoringSelectTarifFragmentSubcomponentImpl implements FragmentModule_ProvideGuardMonitoringSelectTarifFragment.GuardMonitoringSelectTarifFragmentSubcomponent {
    private final GuardMonitoringSelectTarifFragmentSubcomponentImpl guardMonitoringSelectTarifFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private GuardMonitoringSelectTarifFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, GuardMonitoringSelectTarifFragment guardMonitoringSelectTarifFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GuardMonitoringSelectTarifFragment fragment) {
      injectGuardMonitoringSelectTarifFragment(fragment);
    }

    private GuardMonitoringSelectTarifFragment injectGuardMonitoringSelectTarifFragment(GuardMonitoringSelectTarifFragment instance) {
      GuardMonitoringSelectTarifFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      GuardMonitoringSelectTarifFragment_MembersInjector.injectApi(instance, appComponentImpl.provideNewApiProvider.get());
      GuardMonitoringSelectTarifFragment_MembersInjector.injectAnalyticsBleRepo(instance, appComponentImpl.analyticsBleRepo());
      return instance;
    }
  }

  /**
   * Subcomponent for GuardMonitoringAdditionalTariffPayFragment. It matches the pay subcomponent
   * below and also sets unitRepo.
   */
  private static final class GuardMonitoringAdditionalTariffPayFragmentSubcomponentImpl implements FragmentModule_ProvideGuardMonitoringAdditionalTarifPayFragment.GuardMonitoringAdditionalTariffPayFragmentSubcomponent {
    private final GuardMonitoringAdditionalTariffPayFragmentSubcomponentImpl guardMonitoringAdditionalTariffPayFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private GuardMonitoringAdditionalTariffPayFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, GuardMonitoringAdditionalTariffPayFragment guardMonitoringAdditionalTariffPayFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GuardMonitoringAdditionalTariffPayFragment fragment) {
      injectGuardMonitoringAdditionalTariffPayFragment(fragment);
    }

    /**
     * unitRepo() and analyticsBleRepo() are method calls on the parent, not provider lookups. Each
     * injection calls them again.
     */
    private GuardMonitoringAdditionalTariffPayFragment injectGuardMonitoringAdditionalTariffPayFragment(GuardMonitoringAdditionalTariffPayFragment instance) {
      GuardMonitoringAdditionalTariffPayFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      GuardMonitoringAdditionalTariffPayFragment_MembersInjector.injectUnitRepo(instance, appComponentImpl.unitRepo());
      GuardMonitoringAdditionalTariffPayFragment_MembersInjector.injectApi(instance, appComponentImpl.provideNewApiProvider.get());
      GuardMonitoringAdditionalTariffPayFragment_MembersInjector.injectAnalyticsBleRepo(instance, appComponentImpl.analyticsBleRepo());
      return instance;
    }
  }

  /**
   * Subcomponent for GuardMonitoringPayFragment.
   */
  private static final class GuardMonitoringPayFragmentSubcomponentImpl implements FragmentModule_ProvideGuardMonitoringPayFragment.GuardMonitoringPayFragmentSubcomponent {
    private final GuardMonitoringPayFragmentSubcomponentImpl guardMonitoringPayFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private GuardMonitoringPayFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, GuardMonitoringPayFragment guardMonitoringPayFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GuardMonitoringPayFragment fragment) {
      injectGuardMonitoringPayFragment(fragment);
    }

    private GuardMonitoringPayFragment injectGuardMonitoringPayFragment(GuardMonitoringPayFragment instance) {
      GuardMonitoringPayFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      GuardMonitoringPayFragment_MembersInjector.injectUnitRepo(instance, appComponentImpl.unitRepo());
      GuardMonitoringPayFragment_MembersInjector.injectApi(instance, appComponentImpl.provideNewApiProvider.get());
      GuardMonitoringPayFragment_MembersInjector.injectAnalyticsBleRepo(instance, appComponentImpl.analyticsBleRepo());
      return instance;
    }
  }

  /**
   * Subcomponent for GuardMonitoringPayWidgetFragment. It sets only unitRepo, so this fragment
   * gets no api, view-model factory or analytics members from here.
   */
  private static final class GuardMonitoringPayWidgetFragmentSubcomponentImpl implements FragmentModule_ProvideGuardMonitoringPayVidgetFragment.GuardMonitoringPayWidgetFragmentSubcomponent {
    private final GuardMonitoringPayWidgetFragmentSubcomponentImpl guardMonitoringPayWidgetFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private GuardMonitoringPayWidgetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, GuardMonitoringPayWidgetFragment guardMonitoringPayWidgetFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GuardMonitoringPayWidgetFragment fragment) {
      injectGuardMonitoringPayWidgetFragment(fragment);
    }

    private GuardMonitoringPayWidgetFragment injectGuardMonitoringPayWidgetFragment(GuardMonitoringPayWidgetFragment instance) {
      GuardMonitoringPayWidgetFragment_MembersInjector.injectUnitRepo(instance, appComponentImpl.unitRepo());
      return instance;
    }
  }

  /**
   * Subcomponent for WithCodeValetFragment.
   */
  private static final class WithCodeValetFragmentSubcomponentImpl implements FragmentModule_ProvideWithCodeValetFragment.WithCodeValetFragmentSubcomponent {
    private final WithCodeValetFragmentSubcomponentImpl withCodeValetFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private WithCodeValetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, WithCodeValetFragment withCodeValetFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(WithCodeValetFragment fragment) {
      injectWithCodeValetFragment(fragment);
    }

    /**
     * The member set by injectUserRepo is filled from unitRepo(), so it receives the same type as
     * the unitRepo members of the other fragments.
     */
    private WithCodeValetFragment injectWithCodeValetFragment(WithCodeValetFragment instance) {
      WithCodeValetFragment_MembersInjector.injectUserRepo(instance, appComponentImpl.unitRepo());
      return instance;
    }
  }

  /**
   * Subcomponent for BluetoothLevelFragment. It sets only the BLE starter.
   */
  private static final class BluetoothLevelFragmentSubcomponentImpl implements FragmentModule_ProvideBluetoothLevelFragment.BluetoothLevelFragmentSubcomponent {
    private final BluetoothLevelFragmentSubcomponentImpl bluetoothLevelFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private BluetoothLevelFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, BluetoothLevelFragment bluetoothLevelFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BluetoothLevelFragment fragment) {
      injectBluetoothLevelFragment(fragment);
    }

    private BluetoothLevelFragment injectBluetoothLevelFragment(BluetoothLevelFragment instance) {
      BluetoothLevelFragment_MembersInjector.injectBleStarter(instance, appComponentImpl.provideBleStarterProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for SettingsBluetoothFragment. It is the only one here that builds a
   * UnitSettingsVM.
   */
  private static final class SettingsBluetoothFragmentSubcomponentImpl implements FragmentModule_ProvideSettingsBluetoothFragment.SettingsBluetoothFragmentSubcomponent {
    private final SettingsBluetoothFragmentSubcomponentImpl settingsBluetoothFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private SettingsBluetoothFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SettingsBluetoothFragment settingsBluetoothFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a new UnitSettingsVM on every call, so it is never shared between fragment instances.
     */
    private UnitSettingsVM unitSettingsVM() {
      return new UnitSettingsVM(appComponentImpl.provideNewApiProvider.get(), appComponentImpl.unitRepo());
    }

    @Override
    public void inject(SettingsBluetoothFragment fragment) {
      injectSettingsBluetoothFragment(fragment);
    }

    /**
     * unitRepo() is called once for the unitRepo member and once more inside unitSettingsVM(). The
     * fragment and its view model share one repository only if unitRepo() returns the same object
     * each time.
     */
    private SettingsBluetoothFragment injectSettingsBluetoothFragment(SettingsBluetoothFragment instance) {
      SettingsBluetoothFragment_MembersInjector.injectDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      SettingsBluetoothFragment_MembersInjector.injectApi(instance, appComponentImpl.provideNewApiProvider.get());
      SettingsBluetoothFragment_MembersInjector.injectUnitRepo(instance, appComponentImpl.unitRepo());
      SettingsBluetoothFragment_MembersInjector.injectVm(instance, unitSettingsVM());
      // The BLE starter comes from the same provider as in BluetoothLevelFragment. Both fragments
      // share it only as far as that provider's scope makes them.
      SettingsBluetoothFragment_MembersInjector.injectBleStarter(instance, appComponentImpl.provideBleStarterProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for AutoStartDurationFragment. It sets only api and unitRepo.
   */
  private static final class AutoStartDurationFragmentSubcomponentImpl implements FragmentModule_ProvideAutoStartDurationFragment.AutoStartDurationFragmentSubcomponent {
    private final AutoStartDurationFragmentSubcomponentImpl autoStartDurationFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private AutoStartDurationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, AutoStartDurationFragment autoStartDurationFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AutoStartDurationFragment fragment) {
      injectAutoStartDurationFragment(fragment);
    }

    private AutoStartDurationFragment injectAutoStartDurationFragment(AutoStartDurationFragment instance) {
      AutoStartDurationFragment_MembersInjector.injectApi(instance, appComponentImpl.provideNewApiProvider.get());
      AutoStartDurationFragment_MembersInjector.injectUnitRepo(instance, appComponentImpl.unitRepo());
      return instance;
    }
  }

  /**
   * Subcomponent for AutoStartSchedulerFragment. It builds both presenters for every fragment
   * instance.
   */
  private static final class AutoStartSchedulerFragmentSubcomponentImpl implements FragmentModule_ProvideAutoStartSchedulerFragment.AutoStartSchedulerFragmentSubcomponent {
    private final AutoStartSchedulerFragmentSubcomponentImpl autoStartSchedulerFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private AutoStartSchedulerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, AutoStartSchedulerFragment autoStartSchedulerFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * New instance per call, built on appComponentImpl.api() rather than provideNewApiProvider.
     */
    private DemoAutoStartPresenter demoAutoStartPresenter() {
      return new DemoAutoStartPresenter(appComponentImpl.api());
    }

    /**
     * Takes the same api() as the demo presenter. Each is a separate object.
     */
    private ProdAutoStartPresenter prodAutoStartPresenter() {
      return new ProdAutoStartPresenter(appComponentImpl.api());
    }

    @Override
    public void inject(AutoStartSchedulerFragment fragment) {
      injectAutoStartSchedulerFragment(fragment);
    }

    /**
     * Both the demo and the prod presenter are injected every time. Nothing here chooses between
     * them.
     */
    private AutoStartSchedulerFragment injectAutoStartSchedulerFragment(AutoStartSchedulerFragment instance) {
      AutoStartSchedulerFragment_MembersInjector.injectDemoDaggerPresenter(instance, demoAutoStartPresenter());
      AutoStartSchedulerFragment_MembersInjector.injectProdDaggerPresenter(instance, prodAutoStartPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for DrivingStatisticsFragment.
   */
  private static final class DrivingStatisticsFragmentSubcomponentImpl implements FragmentModule_ProvideDrivingStatisticsFragment.DrivingStatisticsFragmentSubcomponent {
    private final DrivingStatisticsFragmentSubcomponentImpl drivingStatisticsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private DrivingStatisticsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, DrivingStatisticsFragment drivingStatisticsFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DrivingStatisticsFragment fragment) {
      injectDrivingStatisticsFragment(fragment);
    }

    /**
     * The presenter is constructed directly with no arguments. It takes nothing from the parent
     * graph and is new for each injection.
     */
    private DrivingStatisticsFragment injectDrivingStatisticsFragment(DrivingStatisticsFragment instance) {
      DrivingStatisticsFragment_MembersInjector.injectDaggerPresenter(instance, new DrivingStatisticsPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for ResourceStoryFragment.
   */
  private static final class ResourceStoryFragmentSubcomponentImpl implements FragmentModule_ProvideResourceStoryFragment.ResourceStoryFragmentSubcomponent {
    private final ResourceStoryFragmentSubcomponentImpl resourceStoryFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private ResourceStoryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ResourceStoryFragment resourceStoryFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ResourceStoryFragment fragment) {
      injectResourceStoryFragment(fragment);
    }

    /**
     * Like the driving-statistics presenter, this one is new per injection and has no graph
     * dependencies.
     */
    private ResourceStoryFragment injectResourceStoryFragment(ResourceStoryFragment instance) {
      ResourceStoryFragment_MembersInjector.injectDaggerPresenter(instance, new ResourceStoryPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for ActionStoryFragment.
   */
  private static final class ActionStoryFragmentSubcomponentImpl implements FragmentModule_ProvideActionStoryFragment.ActionStoryFragmentSubcomponent {
    private final ActionStoryFragmentSubcomponentImpl actionStoryFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private ActionStoryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ActionStoryFragment actionStoryFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ActionStoryFragment fragment) {
      injectActionStoryFragment(fragment);
    }
  }
}
