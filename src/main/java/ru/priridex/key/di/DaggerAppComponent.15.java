package ru.priridex.key.di;
import dagger.internal.Preconditions;
import ru.priridex.key.services.ReadEventIntentService;
import ru.priridex.key.ui.menu.TariffDialogFragment;
import ru.priridex.key.ui.menu.car.settings.autostart.AutoStartComfortFragment;
import ru.priridex.key.ui.menu.car.settings.autostart.AutoStartSchedulerFragment;
import ru.priridex.key.ui.menu.car.settings.unit.AutoStartDurationFragment;
import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsEmptyFragment;
import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsNewEpromFragment;
import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsOldEpromFragment;
import ru.priridex.key.ui.menu.controlbluetooth.BluetoothLevelFragment;
import ru.priridex.key.ui.menu.controlbluetooth.SettingsBluetoothFragment;
import ru.priridex.key.ui.menu.guardmonitoring.AboutTarifFragment;
import ru.priridex.key.ui.menu.guardmonitoring.AboutTarifNonStatusFragment;
import ru.priridex.key.ui.menu.guardmonitoring.ActiveTariffInfoFragment;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringAdditionalTariffPayFragment;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringPayFragment;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringPayWidgetFragment;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringSelectAdditionalTarifFragment;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringSelectTarifFragment;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringTarifInfoFragment;
import ru.priridex.key.ui.menu.notifications.NotificationSetFragment;
import ru.priridex.key.ui.menu.profile.ProfileChangePasswordFragment;
import ru.priridex.key.ui.menu.profile.ProfileMainFragment;
import ru.priridex.key.ui.menu.scoring.statistics.DrivingStatisticsFragment;
import ru.priridex.key.ui.menu.subscription.SubscriptionCancellationDialogFragment;
import ru.priridex.key.ui.menu.valet.WithCodeValetFragment;
import ru.priridex.key.ui.menu.valet.WithoutCodeValetFragment;

/**
 * Holds one nested factory per fragment or service that receives injection. Each factory keeps
 * only a reference to the app-level component, so every subcomponent it builds resolves shared
 * bindings from that same parent instance.
 */
public final class DaggerAppComponent {

  /**
   * Builds subcomponents for BluetoothLevelFragment. The constructor is private, so only
   * DaggerAppComponent can create this factory. The parent reference it receives is final and
   * fixed for the factory's lifetime.
   */
  private static final class BluetoothLevelFragmentSubcomponentFactory implements FragmentModule_ProvideBluetoothLevelFragment.BluetoothLevelFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * appComponentImpl is stored without a null check. Callers inside this class must pass the
     * live component, or every subcomponent from this factory gets a null parent.
     */
    private BluetoothLevelFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideBluetoothLevelFragment.BluetoothLevelFragmentSubcomponent create(
        BluetoothLevelFragment instance) {
      // The fragment is passed into the subcomponent for later injection. Checking for null here
      // makes a missing instance fail with a NullPointerException at creation time, not partway
      // through injection. Every create method in this class follows the same rule.
      Preconditions.checkNotNull(instance);
      // A new subcomponent is built on every call, so two instances of the same fragment never
      // share a subcomponent. Only bindings held by appComponentImpl are common to them.
      return new BluetoothLevelFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds subcomponents for SettingsBluetoothFragment. It follows the same null check and
   * one-subcomponent-per-call rule as the Bluetooth level factory.
   */
  private static final class SettingsBluetoothFragmentSubcomponentFactory implements FragmentModule_ProvideSettingsBluetoothFragment.SettingsBluetoothFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingsBluetoothFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideSettingsBluetoothFragment.SettingsBluetoothFragmentSubcomponent create(
        SettingsBluetoothFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SettingsBluetoothFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds subcomponents for AutoStartDurationFragment, which sits in the unit settings package,
   * not the autostart package.
   */
  private static final class AutoStartDurationFragmentSubcomponentFactory implements FragmentModule_ProvideAutoStartDurationFragment.AutoStartDurationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AutoStartDurationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideAutoStartDurationFragment.AutoStartDurationFragmentSubcomponent create(
        AutoStartDurationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AutoStartDurationFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds subcomponents for AutoStartSchedulerFragment.
   */
  private static final class AutoStartSchedulerFragmentSubcomponentFactory implements FragmentModule_ProvideAutoStartSchedulerFragment.AutoStartSchedulerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AutoStartSchedulerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideAutoStartSchedulerFragment.AutoStartSchedulerFragmentSubcomponent create(
        AutoStartSchedulerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AutoStartSchedulerFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds subcomponents for DrivingStatisticsFragment.
   */
  private static final class DrivingStatisticsFragmentSubcomponentFactory implements FragmentModule_ProvideDrivingStatisticsFragment.DrivingStatisticsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DrivingStatisticsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideDrivingStatisticsFragment.DrivingStatisticsFragmentSubcomponent create(
        DrivingStatisticsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DrivingStatisticsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ResourceStoryFragmentSubcomponentFactory implements FragmentModule_ProvideResourceStoryFragment.ResourceStoryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ResourceStoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * This is the only factory here that serves a service, not a fragment. Its interface is nested
   * under ServiceModule_BindReadEventIntentService, not FragmentModule, so changes to its bindings
   * belong there.
   */
  private static final class ReadEventIntentServiceSubcomponentFactory implements ServiceModule_BindReadEventIntentService.ReadEventIntentServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ReadEventIntentServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceModule_BindReadEventIntentService.ReadEventIntentServiceSubcomponent create(
        ReadEventIntentService instance) {
      // The service instance is checked the same way as the fragments. A null service fails here
      // before any subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new ReadEventIntentServiceSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds subcomponents for ProfileMainFragment. The module holder name has no Provide prefix,
   * unlike the settings and tariff factories.
   */
  private static final class ProfileMainFragmentSubcomponentFactory implements FragmentModule_ProfileMainFragment.ProfileMainFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProfileMainFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProfileMainFragment.ProfileMainFragmentSubcomponent create(
        ProfileMainFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileMainFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds subcomponents for WithoutCodeValetFragment. Its counterpart with a code uses a separate
   * module holder further down.
   */
  private static final class WithoutCodeValetFragmentSubcomponentFactory implements FragmentModule_WithoutCodeValetFragment.WithoutCodeValetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WithoutCodeValetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_WithoutCodeValetFragment.WithoutCodeValetFragmentSubcomponent create(
        WithoutCodeValetFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WithoutCodeValetFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds subcomponents for ProfileChangePasswordFragment.
   */
  private static final class ProfileChangePasswordFragmentSubcomponentFactory implements FragmentModule_ProfileChangePasswordFragment.ProfileChangePasswordFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProfileChangePasswordFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProfileChangePasswordFragment.ProfileChangePasswordFragmentSubcomponent create(
        ProfileChangePasswordFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileChangePasswordFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds subcomponents for SubscriptionCancellationDialogFragment.
   */
  private static final class SubscriptionCancellationDialogFragmentSubcomponentFactory implements FragmentModule_SubscriptionCancellationDialogFragment.SubscriptionCancellationDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubscriptionCancellationDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_SubscriptionCancellationDialogFragment.SubscriptionCancellationDialogFragmentSubcomponent create(
        SubscriptionCancellationDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SubscriptionCancellationDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds subcomponents for TariffDialogFragment from the menu package. Do not confuse it with
   * the guard monitoring tariff fragments below.
   */
  private static final class TariffDialogFragmentSubcomponentFactory implements FragmentModule_TariffDialogFragment.TariffDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TariffDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_TariffDialogFragment.TariffDialogFragmentSubcomponent create(
        TariffDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TariffDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds subcomponents for NotificationSetFragment.
   */
  private static final class NotificationSetFragmentSubcomponentFactory implements FragmentModule_NotificationSetFragment.NotificationSetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotificationSetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_NotificationSetFragment.NotificationSetFragmentSubcomponent create(
        NotificationSetFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NotificationSetFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds subcomponents for ActiveTariffInfoFragment.
   */
  private static final class ActiveTariffInfoFragmentSubcomponentFactory implements FragmentModule_ActiveTariffInfoFragment.ActiveTariffInfoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActiveTariffInfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ActiveTariffInfoFragment.ActiveTariffInfoFragmentSubcomponent create(
        ActiveTariffInfoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ActiveTariffInfoFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The interface holder is named FragmentModule_AboutActiveFragment, not after
   * AboutTarifNonStatusFragment. Search by that holder name when tracing where this binding is
   * declared.
   */
  private static final class AboutTarifNonStatusFragmentSubcomponentFactory implements FragmentModule_AboutActiveFragment.AboutTarifNonStatusFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AboutTarifNonStatusFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_AboutActiveFragment.AboutTarifNonStatusFragmentSubcomponent create(
        AboutTarifNonStatusFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AboutTarifNonStatusFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds subcomponents for AboutTarifFragment. It is separate from the non-status variant, so
   * each fragment type gets its own subcomponent.
   */
  private static final class AboutTarifFragmentSubcomponentFactory implements FragmentModule_AboutTarifFragment.AboutTarifFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AboutTarifFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_AboutTarifFragment.AboutTarifFragmentSubcomponent create(
        AboutTarifFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AboutTarifFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds subcomponents for DongleSettingsEmptyFragment. It is one of three dongle settings
   * factories, and each is bound to exactly one fragment class.
   */
  private static final class DongleSettingsEmptyFragmentSubcomponentFactory implements FragmentModule_ProvideDongleSettingsEmptyFragment.DongleSettingsEmptyFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DongleSettingsEmptyFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideDongleSettingsEmptyFragment.DongleSettingsEmptyFragmentSubcomponent create(
        DongleSettingsEmptyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DongleSettingsEmptyFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds subcomponents for DongleSettingsNewEpromFragment. The old and new variants are distinct
   * types with distinct factories, so passing one where the other is expected does not compile.
   */
  private static final class DongleSettingsNewEpromFragmentSubcomponentFactory implements FragmentModule_ProvideDongleSettingsNewEpromFragment.DongleSettingsNewEpromFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DongleSettingsNewEpromFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideDongleSettingsNewEpromFragment.DongleSettingsNewEpromFragmentSubcomponent create(
        DongleSettingsNewEpromFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DongleSettingsNewEpromFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds subcomponents for DongleSettingsOldEpromFragment.
   */
  private static final class DongleSettingsOldEpromFragmentSubcomponentFactory implements FragmentModule_ProvideDongleSettingsOldEpromFragment.DongleSettingsOldEpromFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DongleSettingsOldEpromFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideDongleSettingsOldEpromFragment.DongleSettingsOldEpromFragmentSubcomponent create(
        DongleSettingsOldEpromFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DongleSettingsOldEpromFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds subcomponents for AutoStartComfortFragment.
   */
  private static final class AutoStartComfortFragmentSubcomponentFactory implements FragmentModule_ProvideAutoStartComfortFragment.AutoStartComfortFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AutoStartComfortFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideAutoStartComfortFragment.AutoStartComfortFragmentSubcomponent create(
        AutoStartComfortFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AutoStartComfortFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds subcomponents for GuardMonitoringTarifInfoFragment.
   */
  private static final class GuardMonitoringTarifInfoFragmentSubcomponentFactory implements FragmentModule_ProvideGuardMonitoringTarifInfoFragment.GuardMonitoringTarifInfoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GuardMonitoringTarifInfoFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideGuardMonitoringTarifInfoFragment.GuardMonitoringTarifInfoFragmentSubcomponent create(
        GuardMonitoringTarifInfoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GuardMonitoringTarifInfoFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The holder is named ...SelectSecondTarifFragment, while the fragment and subcomponent use
   * SelectAdditionalTarif. Both names refer to this one binding.
   */
  private static final class GuardMonitoringSelectAdditionalTarifFragmentSubcomponentFactory implements FragmentModule_ProvideGuardMonitoringSelectSecondTarifFragment.GuardMonitoringSelectAdditionalTarifFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GuardMonitoringSelectAdditionalTarifFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideGuardMonitoringSelectSecondTarifFragment.GuardMonitoringSelectAdditionalTarifFragmentSubcomponent create(
        GuardMonitoringSelectAdditionalTarifFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GuardMonitoringSelectAdditionalTarifFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds subcomponents for GuardMonitoringSelectTarifFragment.
   */
  private static final class GuardMonitoringSelectTarifFragmentSubcomponentFactory implements FragmentModule_ProvideGuardMonitoringSelectTarifFragment.GuardMonitoringSelectTarifFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GuardMonitoringSelectTarifFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideGuardMonitoringSelectTarifFragment.GuardMonitoringSelectTarifFragmentSubcomponent create(
        GuardMonitoringSelectTarifFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GuardMonitoringSelectTarifFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The holder name spells Tarif, but the fragment and subcomponent spell Tariff. Keep both
   * spellings when referring to this binding.
   */
  private static final class GuardMonitoringAdditionalTariffPayFragmentSubcomponentFactory implements FragmentModule_ProvideGuardMonitoringAdditionalTarifPayFragment.GuardMonitoringAdditionalTariffPayFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GuardMonitoringAdditionalTariffPayFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideGuardMonitoringAdditionalTarifPayFragment.GuardMonitoringAdditionalTariffPayFragmentSubcomponent create(
        GuardMonitoringAdditionalTariffPayFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GuardMonitoringAdditionalTariffPayFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds subcomponents for GuardMonitoringPayFragment.
   */
  private static final class GuardMonitoringPayFragmentSubcomponentFactory implements FragmentModule_ProvideGuardMonitoringPayFragment.GuardMonitoringPayFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GuardMonitoringPayFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideGuardMonitoringPayFragment.GuardMonitoringPayFragmentSubcomponent create(
        GuardMonitoringPayFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GuardMonitoringPayFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The holder is spelled ...PayVidgetFragment, while the fragment and subcomponent use Widget.
   * Both names refer to this one binding.
   */
  private static final class GuardMonitoringPayWidgetFragmentSubcomponentFactory implements FragmentModule_ProvideGuardMonitoringPayVidgetFragment.GuardMonitoringPayWidgetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GuardMonitoringPayWidgetFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideGuardMonitoringPayVidgetFragment.GuardMonitoringPayWidgetFragmentSubcomponent create(
        GuardMonitoringPayWidgetFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GuardMonitoringPayWidgetFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds subcomponents for WithCodeValetFragment. Its holder has the Provide prefix, unlike the
   * without-code valet holder.
   */
  private static final class WithCodeValetFragmentSubcomponentFactory implements FragmentModule_ProvideWithCodeValetFragment.WithCodeValetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WithCodeValetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideWithCodeValetFragment.WithCodeValetFragmentSubcomponent create(
        WithCodeValetFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WithCodeValetFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }
}
