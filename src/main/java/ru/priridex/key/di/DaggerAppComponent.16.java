package ru.priridex.key.di;
import dagger.internal.Preconditions;
import ru.priridex.key.ui.blank.BlankFragment;
import ru.priridex.key.ui.camerax.CameraXActivity;
import ru.priridex.key.ui.car.ControlFragment;
import ru.priridex.key.ui.car.LocationFragment;
import ru.priridex.key.ui.car.adapter.PlaceholderFragment;
import ru.priridex.key.ui.cropimage.CropActivity;
import ru.priridex.key.ui.events.commands.CommandsFragment;
import ru.priridex.key.ui.events.commands.filter.CommandsFilterFragment;
import ru.priridex.key.ui.events.history.HistoryFragment;
import ru.priridex.key.ui.events.system.EventsFragment;
import ru.priridex.key.ui.events.system.filter.SystemFilterFragment;
import ru.priridex.key.ui.menu.car.CarFragment;
import ru.priridex.key.ui.menu.car.settings.CarSettingsFragment;
import ru.priridex.key.ui.menu.car.settings.sos.SosActivity;
import ru.priridex.key.ui.menu.car.settings.sos.SosEditContactsActivity;
import ru.priridex.key.ui.menu.car.settings.sos.sms_pin.SmsPinActivity;
import ru.priridex.key.ui.menu.car.settings.unit.AlarmSettingsActivity;
import ru.priridex.key.ui.menu.car.settings.unit.SensorsSettingsActivity;
import ru.priridex.key.ui.menu.car.settings.unit.lock.LockSettingsActivityNew;
import ru.priridex.key.ui.menu.changeowner.ChangeOwnerActivity;
import ru.priridex.key.ui.menu.controlbluetooth.ControlBluetoothActivity;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringActivity;
import ru.priridex.key.ui.menu.histories.story.actionstory.ActionStoryFragment;
import ru.priridex.key.ui.menu.histories.story.imagestory.ImageStoryFragment;
import ru.priridex.key.ui.menu.histories.story.resourcestory.ResourceStoryFragment;
import ru.priridex.key.ui.menu.notifications.NotificationActivity;
import ru.priridex.key.ui.menu.popularquestions.PopularQuestionsFragment;
import ru.priridex.key.ui.menu.settings.SettingsFragment;
import ru.priridex.key.ui.menu.settings.biometric.ChangeBiometricSettingsActivity;
import ru.priridex.key.ui.menu.valet.ValetActivity;

/*
 * Factory classes that each create a component implementation for
 * one screen (fragment or activity) and check the instance is not null first.
 */
public final class DaggerAppComponent {
  /**
   * Builds the subcomponent for one ResourceStoryFragment. The factory holds no per-screen state,
   * only the parent component, so one factory object can serve any number of screens. Each call to
   * create returns a new subcomponent and nothing is reused between calls.
   */
  private static final class ResourceStoryFragmentSubcomponentFactory implements FragmentModule_ProvideResourceStoryFragment.ResourceStoryFragmentSubcomponent.Factory {
    /**
     * The parent component that every subcomponent from this factory is built against, so all of
     * them share the same app-level bindings. It is final and set once in the constructor, so it
     * cannot be swapped after the factory exists.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The constructor is private, but the enclosing DaggerAppComponent can still call it because
     * Java lets an outer class reach the private members of its nested classes. No other class can
     * create this factory.
     */
    private ResourceStoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * This is the only entry point of the factory. The interface it implements fixes both the
     * parameter type and the return type, so both must stay in step with
     * FragmentModule_ProvideResourceStoryFragment.
     */
    @Override
    public FragmentModule_ProvideResourceStoryFragment.ResourceStoryFragmentSubcomponent create(ResourceStoryFragment instance) {
      // A null screen fails here with a NullPointerException before any subcomponent is built, so
      // the subcomponent constructor never receives a null instance.
      Preconditions.checkNotNull(instance);
      // The parent component goes first and the screen second. Every factory in this class passes
      // the two in this same order.
      return new ResourceStoryFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This factory follows the same pattern as the one above, with the same null check and the same
   * shared parent, only for ActionStoryFragment.
   */
  private static final class ActionStoryFragmentSubcomponentFactory implements FragmentModule_ProvideActionStoryFragment.ActionStoryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActionStoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideActionStoryFragment.ActionStoryFragmentSubcomponent create(ActionStoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ActionStoryFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ImageStoryFragmentSubcomponentFactory implements FragmentModule_ProvideImageStoryFragment.ImageStoryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ImageStoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideImageStoryFragment.ImageStoryFragmentSubcomponent create(ImageStoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ImageStoryFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class BlankFragmentSubcomponentFactory implements FragmentModule_ProvideBlankFragment.BlankFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BlankFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideBlankFragment.BlankFragmentSubcomponent create(BlankFragment instance) {
      Preconditions.checkNotNull(instance);
      // The factory keeps no reference to what it returns. The caller holds the subcomponent, and
      // dropping it leaves nothing behind here.
      return new BlankFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SettingsFragmentSubcomponentFactory implements FragmentModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideSettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SettingsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The interface sits under FragmentModule_BindLocationActivity although the screen is
   * LocationFragment. The pairing comes from the types in create, not from the names, so a search
   * by screen name alone will miss this module.
   */
  private static final class LocationFragmentSubcomponentFactory implements FragmentModule_BindLocationActivity.LocationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LocationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindLocationActivity.LocationFragmentSubcomponent create(LocationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LocationFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PlaceholderFragmentSubcomponentFactory implements FragmentModule_ProvidePlaceholderFragment.PlaceholderFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PlaceholderFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvidePlaceholderFragment.PlaceholderFragmentSubcomponent create(PlaceholderFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PlaceholderFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * ControlFragment is paired with FragmentModule_ProvideCarControlFragment. When either one is
   * renamed, the interface type and the create parameter must still refer to the same pair.
   */
  private static final class ControlFragmentSubcomponentFactory implements FragmentModule_ProvideCarControlFragment.ControlFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ControlFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideCarControlFragment.ControlFragmentSubcomponent create(ControlFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ControlFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class CarFragmentSubcomponentFactory implements FragmentModule_ProvideCarFragment.CarFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CarFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideCarFragment.CarFragmentSubcomponent create(CarFragment instance) {
      // Passing null here throws before CarFragmentSubcomponentImpl is constructed, just as in the
      // other factories.
      Preconditions.checkNotNull(instance);
      return new CarFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class CommandsFilterFragmentSubcomponentFactory implements FragmentModule_ProvideCommandsFilterFragment.CommandsFilterFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CommandsFilterFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideCommandsFilterFragment.CommandsFilterFragmentSubcomponent create(CommandsFilterFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CommandsFilterFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SystemFilterFragmentSubcomponentFactory implements FragmentModule_ProvideSystemFilterFragment.SystemFilterFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SystemFilterFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideSystemFilterFragment.SystemFilterFragmentSubcomponent create(SystemFilterFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SystemFilterFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class CommandsFragmentSubcomponentFactory implements FragmentModule_ProvideCommandsFragment.CommandsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CommandsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideCommandsFragment.CommandsFragmentSubcomponent create(CommandsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CommandsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * EventsFragment is reached through FragmentModule_ProvideSystemFragment, not through a module
   * named after events. Keep the screen type and the module interface matched when changing either
   * one.
   */
  private static final class EventsFragmentSubcomponentFactory implements FragmentModule_ProvideSystemFragment.EventsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EventsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideSystemFragment.EventsFragmentSubcomponent create(EventsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EventsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class HistoryFragmentSubcomponentFactory implements FragmentModule_ProvideHistoryFragment.HistoryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HistoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideHistoryFragment.HistoryFragmentSubcomponent create(HistoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new HistoryFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This module name has no Provide prefix, unlike its neighbours. It is used exactly as it is
   * declared, and the nested interface name must match it.
   */
  private static final class PopularQuestionsFragmentSubcomponentFactory implements FragmentModule_PopularQuestionsFragment.PopularQuestionsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PopularQuestionsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_PopularQuestionsFragment.PopularQuestionsFragmentSubcomponent create(PopularQuestionsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PopularQuestionsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class CarSettingsFragmentSubcomponentFactory implements FragmentModule_ProvideCarSettingsFragment.CarSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CarSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideCarSettingsFragment.CarSettingsFragmentSubcomponent create(CarSettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CarSettingsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * From here on the factories serve activities rather than fragments. They keep the same shape: a
   * final parent reference, a private constructor, a null check, and then a new subcomponent.
   * Their interfaces are declared under ActivityModule_ classes instead of FragmentModule_
   * classes.
   */
  private static final class ChangeBiometricSettingsActivitySubcomponentFactory implements ActivityModule_ChangeBiometricSettingsActivity.ChangeBiometricSettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChangeBiometricSettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ChangeBiometricSettingsActivity.ChangeBiometricSettingsActivitySubcomponent create(ChangeBiometricSettingsActivity instance) {
      // A null activity is rejected here, before ChangeBiometricSettingsActivitySubcomponentImpl
      // is built.
      Preconditions.checkNotNull(instance);
      return new ChangeBiometricSettingsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class NotificationActivitySubcomponentFactory implements ActivityModule_NotificationActivity.NotificationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotificationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_NotificationActivity.NotificationActivitySubcomponent create(NotificationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NotificationActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SmsPinActivitySubcomponentFactory implements ActivityModule_SmsPinActivity.SmsPinActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SmsPinActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SmsPinActivity.SmsPinActivitySubcomponent create(SmsPinActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SmsPinActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SosEditContactsActivitySubcomponentFactory implements ActivityModule_SosEditContactsActivity.SosEditContactsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SosEditContactsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SosEditContactsActivity.SosEditContactsActivitySubcomponent create(SosEditContactsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SosEditContactsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SosActivitySubcomponentFactory implements ActivityModule_SosActivity.SosActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SosActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SosActivity.SosActivitySubcomponent create(SosActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SosActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * ChangeOwnerActivity is bound through ActivityModule_BindPChangeOwnerActivity. The name is used
   * as it stands and must match its declaration exactly.
   */
  private static final class ChangeOwnerActivitySubcomponentFactory implements ActivityModule_BindPChangeOwnerActivity.ChangeOwnerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChangeOwnerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindPChangeOwnerActivity.ChangeOwnerActivitySubcomponent create(ChangeOwnerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChangeOwnerActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class GuardMonitoringActivitySubcomponentFactory implements ActivityModule_BindGuardMonitoringActivity.GuardMonitoringActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GuardMonitoringActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindGuardMonitoringActivity.GuardMonitoringActivitySubcomponent create(GuardMonitoringActivity instance) {
      Preconditions.checkNotNull(instance);
      return new GuardMonitoringActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ValetActivitySubcomponentFactory implements ActivityModule_BindValetActivity.ValetActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ValetActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindValetActivity.ValetActivitySubcomponent create(ValetActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ValetActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * ControlBluetoothActivity is paired with ActivityModule_BindBluetoothActivity. The create
   * parameter type ties the two together, not the names.
   */
  private static final class ControlBluetoothActivitySubcomponentFactory implements ActivityModule_BindBluetoothActivity.ControlBluetoothActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ControlBluetoothActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindBluetoothActivity.ControlBluetoothActivitySubcomponent create(ControlBluetoothActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ControlBluetoothActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class CropActivitySubcomponentFactory implements ActivityModule_BindCropActivity.CropActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CropActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindCropActivity.CropActivitySubcomponent create(CropActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CropActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class CameraXActivitySubcomponentFactory implements ActivityModule_BindCameraXActivity.CameraXActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CameraXActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindCameraXActivity.CameraXActivitySubcomponent create(CameraXActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CameraXActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SensorsSettingsActivitySubcomponentFactory implements ActivityModule_BindSensorsSettingsActivity.SensorsSettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SensorsSettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindSensorsSettingsActivity.SensorsSettingsActivitySubcomponent create(SensorsSettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SensorsSettingsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AlarmSettingsActivitySubcomponentFactory implements ActivityModule_BindAlarmSettingsActivity.AlarmSettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlarmSettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindAlarmSettingsActivity.AlarmSettingsActivitySubcomponent create(AlarmSettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AlarmSettingsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The New suffix is part of the activity type, so the module, the interface and the create
   * parameter all carry it. Removing it from one of them alone breaks the pairing.
   */
  private static final class LockSettingsActivityNewSubcomponentFactory implements ActivityModule_BindLockSettingsActivityNew.LockSettingsActivityNewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LockSettingsActivityNewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindLockSettingsActivityNew.LockSettingsActivityNewSubcomponent create(LockSettingsActivityNew instance) {
      Preconditions.checkNotNull(instance);
      return new LockSettingsActivityNewSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class DongleSettingsActivitySubcomponentFactory implements ActivityModule_BindDongleSettingsActivity.DongleSettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DongleSettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
