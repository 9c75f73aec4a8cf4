/*
 * Declares which fragments dagger.android can inject. Each abstract method marked
 * ContributesAndroidInjector stands for a companion module, of the kind
 * FragmentModule_AboutActiveFragment shows. That module declares a subcomponent for the returned
 * fragment type and binds its factory into a map keyed by that fragment's class. When a fragment
 * asks to be injected, dagger.android looks up its class in that map, builds the subcomponent and
 * fills the fragment's fields. No method here is ever called at run time; only their return types
 * and annotations matter.
 */
package ru.priridex.key.di;

import dagger.android.ContributesAndroidInjector;

import ru.priridex.key.ui.blank.BlankFragment;
import ru.priridex.key.ui.car.ControlFragment;
import ru.priridex.key.ui.car.LocationFragment;
import ru.priridex.key.ui.car.adapter.PlaceholderFragment;
import ru.priridex.key.ui.events.commands.CommandsFragment;
import ru.priridex.key.ui.events.commands.filter.CommandsFilterFragment;
import ru.priridex.key.ui.events.history.HistoryFragment;
import ru.priridex.key.ui.events.system.EventsFragment;
import ru.priridex.key.ui.events.system.filter.SystemFilterFragment;
import ru.priridex.key.ui.menu.TariffDialogFragment;
import ru.priridex.key.ui.menu.car.CarFragment;
import ru.priridex.key.ui.menu.car.settings.CarSettingsFragment;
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
import ru.priridex.key.ui.menu.histories.story.actionstory.ActionStoryFragment;
import ru.priridex.key.ui.menu.histories.story.imagestory.ImageStoryFragment;
import ru.priridex.key.ui.menu.histories.story.resourcestory.ResourceStoryFragment;
import ru.priridex.key.ui.menu.notifications.NotificationSetFragment;
import ru.priridex.key.ui.menu.popularquestions.PopularQuestionsFragment;
import ru.priridex.key.ui.menu.profile.ProfileChangePasswordFragment;
import ru.priridex.key.ui.menu.profile.ProfileMainFragment;
import ru.priridex.key.ui.menu.scoring.statistics.DrivingStatisticsFragment;
import ru.priridex.key.ui.menu.settings.SettingsFragment;
import ru.priridex.key.ui.menu.subscription.SubscriptionCancellationDialogFragment;
import ru.priridex.key.ui.menu.valet.WithCodeValetFragment;
import ru.priridex.key.ui.menu.valet.WithoutCodeValetFragment;

/**
 * Including ViewModelModule means that any component installing FragmentModule also gets
 * ViewModelModule's bindings. The fragment subcomponents are children of that component, so they
 * can see those bindings.
 */
@dagger.Module(includes = {ViewModelModule.class})
abstract class FragmentModule {

    // The return type decides which fragment gets an injector, not the method name. The name only
    // shapes the companion module's name, as aboutActiveFragment becomes
    // FragmentModule_AboutActiveFragment.
    @ContributesAndroidInjector
    abstract WithoutCodeValetFragment withoutCodeValetFragment();

    // No modules attribute is given, so this subcomponent adds no bindings of its own and draws
    // everything from its parent component.
    @ContributesAndroidInjector
    abstract WithCodeValetFragment provideWithCodeValetFragment();

    // A fragment type missing from this list has no factory in the map, so injecting it fails at
    // run time with no injector found for its class.
    @ContributesAndroidInjector
    abstract PlaceholderFragment providePlaceholderFragment();

    // Each fragment type may appear only once. A second method returning the same type would put
    // two factories under one class key, which Dagger rejects.
    @ContributesAndroidInjector
    abstract BlankFragment provideBlankFragment();

    // Registers EventsFragment. The method name plays no part in which class is injected.
    @ContributesAndroidInjector
    abstract EventsFragment provideSystemFragment();

    @ContributesAndroidInjector
    abstract HistoryFragment provideHistoryFragment();

    @ContributesAndroidInjector
    abstract CommandsFragment provideCommandsFragment();

    // Registers LocationFragment. Renaming this method changes only the companion module's name,
    // not what is injected.
    @ContributesAndroidInjector
    abstract LocationFragment bindLocationActivity();

    @ContributesAndroidInjector
    abstract ControlFragment provideCarControlFragment();

    @ContributesAndroidInjector
    abstract SystemFilterFragment provideSystemFilterFragment();

    @ContributesAndroidInjector
    abstract CommandsFilterFragment provideCommandsFilterFragment();

    @ContributesAndroidInjector
    abstract TariffDialogFragment tariffDialogFragment();

    @ContributesAndroidInjector
    abstract SubscriptionCancellationDialogFragment subscriptionCancellationDialogFragment();

    @ContributesAndroidInjector
    abstract CarFragment provideCarFragment();

    @ContributesAndroidInjector
    abstract CarSettingsFragment provideCarSettingsFragment();

    @ContributesAndroidInjector
    abstract ActionStoryFragment provideActionStoryFragment();

    // The three dongle settings fragments each get their own entry, so each needs its own method
    // here to be injectable.
    @ContributesAndroidInjector
    abstract DongleSettingsEmptyFragment provideDongleSettingsEmptyFragment();

    @ContributesAndroidInjector
    abstract DongleSettingsNewEpromFragment provideDongleSettingsNewEpromFragment();

    @ContributesAndroidInjector
    abstract DongleSettingsOldEpromFragment provideDongleSettingsOldEpromFragment();

    @ContributesAndroidInjector
    abstract BluetoothLevelFragment provideBluetoothLevelFragment();

    @ContributesAndroidInjector
    abstract ImageStoryFragment provideImageStoryFragment();

    @ContributesAndroidInjector
    abstract ResourceStoryFragment provideResourceStoryFragment();

    @ContributesAndroidInjector
    abstract SettingsFragment provideSettingsFragment();

    @ContributesAndroidInjector
    abstract ProfileMainFragment profileMainFragment();

    @ContributesAndroidInjector
    abstract ProfileChangePasswordFragment profileChangePasswordFragment();

    @ContributesAndroidInjector
    abstract AutoStartDurationFragment provideAutoStartDurationFragment();

    @ContributesAndroidInjector
    abstract AutoStartSchedulerFragment provideAutoStartSchedulerFragment();

    @ContributesAndroidInjector
    abstract AutoStartComfortFragment provideAutoStartComfortFragment();

    // Each guard monitoring fragment below has its own class key, so related screens do not share
    // an injector even when they share a package.
    @ContributesAndroidInjector
    abstract GuardMonitoringTarifInfoFragment provideGuardMonitoringTarifInfoFragment();

    @ContributesAndroidInjector
    abstract GuardMonitoringPayFragment provideGuardMonitoringPayFragment();

    @ContributesAndroidInjector
    abstract GuardMonitoringAdditionalTariffPayFragment provideGuardMonitoringAdditionalTarifPayFragment();

    @ContributesAndroidInjector
    abstract GuardMonitoringSelectTarifFragment provideGuardMonitoringSelectTarifFragment();

    // Registers GuardMonitoringSelectAdditionalTarifFragment. The method name differs from the
    // type, and only the type is used as the map key.
    @ContributesAndroidInjector
    abstract GuardMonitoringSelectAdditionalTarifFragment provideGuardMonitoringSelectSecondTarifFragment();

    @ContributesAndroidInjector
    abstract GuardMonitoringPayWidgetFragment provideGuardMonitoringPayVidgetFragment();

    // Its companion module is FragmentModule_AboutActiveFragment, which binds the injector factory
    // for AboutTarifNonStatusFragment.
    @ContributesAndroidInjector
    abstract AboutTarifNonStatusFragment aboutActiveFragment();

    // Empty parentheses are the same as none: no extra modules are added to this fragment's
    // subcomponent.
    @ContributesAndroidInjector()
    abstract AboutTarifFragment aboutTarifFragment();

    @ContributesAndroidInjector()
    abstract PopularQuestionsFragment popularQuestionsFragment();

    @ContributesAndroidInjector()
    abstract NotificationSetFragment notificationSetFragment();

    @ContributesAndroidInjector()
    abstract DrivingStatisticsFragment provideDrivingStatisticsFragment();

    // Backed by FragmentModule_ActiveTariffInfoFragment, which keys its factory by
    // ActiveTariffInfoFragment.
    @ContributesAndroidInjector()
    abstract ActiveTariffInfoFragment activeTariffInfoFragment();

    // Last entry. Adding a fragment means adding another abstract method with this annotation; no
    // other wiring is needed in this file.
    @ContributesAndroidInjector()
    abstract SettingsBluetoothFragment provideSettingsBluetoothFragment();

}
