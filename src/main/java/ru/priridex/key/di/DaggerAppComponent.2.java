package ru.priridex.key.di;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import java.util.Map;
import ru.priridex.key.services.ReadEventIntentService;
import ru.priridex.key.services.ble.BleService;
import ru.priridex.key.ui.auth.login.LoginActivity;
import ru.priridex.key.ui.auth.pin.PinActivity;
import ru.priridex.key.ui.auth.restorepassword.RestorePasswordActivity;
import ru.priridex.key.ui.auth.restorepassword.code.CodeActivity;
import ru.priridex.key.ui.auth.signup.code.SignupCodeActivity;
import ru.priridex.key.ui.auth.signup.phone.SignupPhoneActivity;
import ru.priridex.key.ui.auth.signup.vin.SignupVinActivity;
import ru.priridex.key.ui.blank.BlankActivity;
import ru.priridex.key.ui.blank.BlankFragment;
import ru.priridex.key.ui.camerax.CameraXActivity;
import ru.priridex.key.ui.car.CarActivity;
import ru.priridex.key.ui.car.ControlFragment;
import ru.priridex.key.ui.car.LocationFragment;
import ru.priridex.key.ui.car.adapter.PlaceholderFragment;
import ru.priridex.key.ui.cropimage.CropActivity;
import ru.priridex.key.ui.events.EventsActivity;
import ru.priridex.key.ui.events.commands.CommandsFragment;
import ru.priridex.key.ui.events.commands.event.CommandEventActivity;
import ru.priridex.key.ui.events.commands.filter.CommandsFilterActivity;
import ru.priridex.key.ui.events.commands.filter.CommandsFilterFragment;
import ru.priridex.key.ui.events.history.HistoryFragment;
import ru.priridex.key.ui.events.history.event.TripActivity;
import ru.priridex.key.ui.events.system.EventsFragment;
import ru.priridex.key.ui.events.system.event.SystemEventActivity;
import ru.priridex.key.ui.events.system.filter.SystemFilterActivity;
import ru.priridex.key.ui.events.system.filter.SystemFilterFragment;
import ru.priridex.key.ui.intro.IntroActivity;
import ru.priridex.key.ui.intro.account.ActivateAccountActivity;
import ru.priridex.key.ui.intro.fingerprint.FingerprintActivity;
import ru.priridex.key.ui.intro.introcomplete.IntroCompleteActivity;
import ru.priridex.key.ui.intro.qrt.QrtActivity;
import ru.priridex.key.ui.intro.setpin.SetPinActivity;
import ru.priridex.key.ui.menu.AboutActivity;
import ru.priridex.key.ui.menu.MenuActivity;
import ru.priridex.key.ui.menu.TariffDialogFragment;
import ru.priridex.key.ui.menu.car.CarFragment;
import ru.priridex.key.ui.menu.car.settings.CarSettingsActivity;
import ru.priridex.key.ui.menu.car.settings.CarSettingsFragment;
import ru.priridex.key.ui.menu.car.settings.autostart.AutoStartActivity;
import ru.priridex.key.ui.menu.car.settings.autostart.AutoStartComfortFragment;
import ru.priridex.key.ui.menu.car.settings.autostart.AutoStartSchedulerFragment;
import ru.priridex.key.ui.menu.car.settings.autostart.addedit.AddEditAutoStartActivity;
import ru.priridex.key.ui.menu.car.settings.balance.SimBalanceActivity;
import ru.priridex.key.ui.menu.car.settings.balance.credit.SimCreditActivity;
import ru.priridex.key.ui.menu.car.settings.balance.credit.v2.SimBookTariffActivity;
import ru.priridex.key.ui.menu.car.settings.balance.external.ExternalSimCreditActivity;
import ru.priridex.key.ui.menu.car.settings.commands.CommandSettingsActivity;
import ru.priridex.key.ui.menu.car.settings.info.CarInfoActivity;
import ru.priridex.key.ui.menu.car.settings.sos.SosActivity;
import ru.priridex.key.ui.menu.car.settings.sos.SosEditContactsActivity;
import ru.priridex.key.ui.menu.car.settings.sos.sms_pin.SmsPinActivity;
import ru.priridex.key.ui.menu.car.settings.statuses.StatusSettingsActivity;
import ru.priridex.key.ui.menu.car.settings.unit.AlarmSettingsActivity;
import ru.priridex.key.ui.menu.car.settings.unit.AuthSettingsActivity;
import ru.priridex.key.ui.menu.car.settings.unit.AutoStartDurationFragment;
import ru.priridex.key.ui.menu.car.settings.unit.GlassActivationActivity;
import ru.priridex.key.ui.menu.car.settings.unit.HeaterActivationActivity;
import ru.priridex.key.ui.menu.car.settings.unit.SensorsSettingsActivity;
import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsActivity;
import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsEmptyFragment;
import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsNewEpromFragment;
import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsOldEpromFragment;
import ru.priridex.key.ui.menu.car.settings.unit.lock.LockSettingsActivityNew;
import ru.priridex.key.ui.menu.changeowner.ChangeOwnerActivity;
import ru.priridex.key.ui.menu.controlbluetooth.BluetoothLevelFragment;
import ru.priridex.key.ui.menu.controlbluetooth.ControlBluetoothActivity;
import ru.priridex.key.ui.menu.controlbluetooth.SettingsBluetoothFragment;
import ru.priridex.key.ui.menu.dealer.DealerActivity;
import ru.priridex.key.ui.menu.dealer.map.DealerMapActivity;
import ru.priridex.key.ui.menu.dealer.offer.DealerOfferActivity;
import ru.priridex.key.ui.menu.faq.faq_category.FaqActivity;
import ru.priridex.key.ui.menu.faq.faq_questions.FaqQuestionsActivity;
import ru.priridex.key.ui.menu.faq.support.SupportActivity;
import ru.priridex.key.ui.menu.guardmonitoring.AboutTarifFragment;
import ru.priridex.key.ui.menu.guardmonitoring.AboutTarifNonStatusFragment;
import ru.priridex.key.ui.menu.guardmonitoring.ActiveTariffInfoFragment;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringActivity;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringAdditionalTariffPayFragment;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringPayFragment;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringPayWidgetFragment;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringSelectAdditionalTarifFragment;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringSelectTarifFragment;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringTarifInfoFragment;
import ru.priridex.key.ui.menu.histories.story.StoryActivity;
import ru.priridex.key.ui.menu.histories.story.actionstory.ActionStoryFragment;
import ru.priridex.key.ui.menu.histories.story.imagestory.ImageStoryFragment;
import ru.priridex.key.ui.menu.histories.story.resourcestory.ResourceStoryFragment;
import ru.priridex.key.ui.menu.notifications.NotificationActivity;
import ru.priridex.key.ui.menu.notifications.NotificationSetFragment;
import ru.priridex.key.ui.menu.popularquestions.PopularQuestionsFragment;
import ru.priridex.key.ui.menu.profile.ProfileActivity;
import ru.priridex.key.ui.menu.profile.ProfileChangePasswordFragment;
import ru.priridex.key.ui.menu.profile.ProfileMainFragment;
import ru.priridex.key.ui.menu.scoring.ScoringActivity;
import ru.priridex.key.ui.menu.scoring.calendar.CalendarStatisticsActivity;
import ru.priridex.key.ui.menu.scoring.statistics.DrivingStatisticsFragment;
import ru.priridex.key.ui.menu.services.OtherServicesActivity;
import ru.priridex.key.ui.menu.services.tempguard.TempguardActivity;
import ru.priridex.key.ui.menu.settings.SettingsActivity;
import ru.priridex.key.ui.menu.settings.SettingsFragment;
import ru.priridex.key.ui.menu.settings.biometric.ChangeBiometricSettingsActivity;
import ru.priridex.key.ui.menu.settings.cars_order.CarsOrderActivity;
import ru.priridex.key.ui.menu.settings.setpin.SetPinFromSettingsActivity;
import ru.priridex.key.ui.menu.subscription.SubscriptionCancellationDialogFragment;
import ru.priridex.key.ui.menu.valet.ValetActivity;
import ru.priridex.key.ui.menu.valet.WithCodeValetFragment;
import ru.priridex.key.ui.menu.valet.WithoutCodeValetFragment;
import ru.priridex.key.ui.pdfviewer.PdfSecurityActivity;
import ru.priridex.key.ui.pdfviewer.PdfViewerActivity;
import ru.priridex.key.ui.sos.info.SosInfoActivity;
import ru.priridex.key.ui.sos.order.SosOrderActivity;
import ru.priridex.key.ui.sos.status.SosStatusActivity;
import ru.priridex.key.ui.sos.verification.SosVerificationActivity;
import ru.priridex.key.ui.start.StartActivity;
import ru.priridex.key.ui.video.v2.StreamVideoActivity;

/**
 * Holds the AppComponent implementation as a private static nested class, so code outside this
 * file reaches it only through the AppComponent interface.
 */
public final class DaggerAppComponent {

    /**
     * Keeps one Provider per injectable activity, fragment or service, each yielding that class's
     * subcomponent factory. Every field declared below must be assigned before
     * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() is called, since the map builder rejects
     * null values.
     */
    private static final class AppComponentImpl implements AppComponent {

        /**
         * A Provider, not the factory itself, is stored so the factory is obtained only when an
         * AboutActivity is injected, not when the map is built. The fields below follow the same
         * pattern.
         */
        private Provider<ActivityModule_BindAboutActivity.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

        /**
         * The module member is named BindBtService, but the map key for this factory is
         * BleService.class. Searching by the injected class name will not find this field.
         */
        private Provider<ServiceModule_BindBtService.BleServiceSubcomponent.Factory> bleServiceSubcomponentFactoryProvider;

        private Provider<FragmentModule_ProvideBlankFragment.BlankFragmentSubcomponent.Factory> blankFragmentSubcomponentFactoryProvider;

        private Provider<ActivityModule_BindBlankActivity.BlankActivitySubcomponent.Factory> blankActivitySubcomponentFactoryProvider;

        private Provider<FragmentModule_ProvideBluetoothLevelFragment.BluetoothLevelFragmentSubcomponent.Factory> bluetoothLevelFragmentSubcomponentFactoryProvider;

        /**
         * The module member and the subcomponent here are both named after AboutTarifFragment.
         * Keep this provider paired with that key and not with the similarly named non-status
         * fragment below.
         */
        private Provider<FragmentModule_AboutTarifFragment.AboutTarifFragmentSubcomponent.Factory> aboutTarifFragmentSubcomponentFactoryProvider;

        /**
         * The module member is named AboutActiveFragment, but the subcomponent and the map key are
         * AboutTarifNonStatusFragment. Do not confuse it with ActiveTariffInfoFragment, which has
         * its own field.
         */
        private Provider<FragmentModule_AboutActiveFragment.AboutTarifNonStatusFragmentSubcomponent.Factory> aboutTarifNonStatusFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ProvideActionStoryFragment.ActionStoryFragmentSubcomponent.Factory> actionStoryFragmentSubcomponentFactoryProvider;

        private Provider<ActivityModule_BindActivateAccountActivity.ActivateAccountActivitySubcomponent.Factory> activateAccountActivitySubcomponentFactoryProvider;

        private Provider<FragmentModule_ActiveTariffInfoFragment.ActiveTariffInfoFragmentSubcomponent.Factory> activeTariffInfoFragmentSubcomponentFactoryProvider;

        private Provider<ActivityModule_BindAddEditAutoStartActivity.AddEditAutoStartActivitySubcomponent.Factory> addEditAutoStartActivitySubcomponentFactoryProvider;

        private Provider<ActivityModule_BindAlarmSettingsActivity.AlarmSettingsActivitySubcomponent.Factory> alarmSettingsActivitySubcomponentFactoryProvider;

        private Provider<ActivityModule_BindAuthSettingsActivity.AuthSettingsActivitySubcomponent.Factory> authSettingsActivitySubcomponentFactoryProvider;

        private Provider<ActivityModule_BindAutoStartActivity.AutoStartActivitySubcomponent.Factory> autoStartActivitySubcomponentFactoryProvider;

        private Provider<FragmentModule_ProvideAutoStartComfortFragment.AutoStartComfortFragmentSubcomponent.Factory> autoStartComfortFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ProvideAutoStartDurationFragment.AutoStartDurationFragmentSubcomponent.Factory> autoStartDurationFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ProvideAutoStartSchedulerFragment.AutoStartSchedulerFragmentSubcomponent.Factory> autoStartSchedulerFragmentSubcomponentFactoryProvider;

        private Provider<ActivityModule_BindCalendarStatisticsActivity.CalendarStatisticsActivitySubcomponent.Factory> calendarStatisticsActivitySubcomponentFactoryProvider;

        private Provider<ActivityModule_BindCameraXActivity.CameraXActivitySubcomponent.Factory> cameraXActivitySubcomponentFactoryProvider;

        private Provider<ActivityModule_BindCarActivity.CarActivitySubcomponent.Factory> carActivitySubcomponentFactoryProvider;

        private Provider<FragmentModule_ProvideCarFragment.CarFragmentSubcomponent.Factory> carFragmentSubcomponentFactoryProvider;

        private Provider<ActivityModule_BindCarInfoActivity.CarInfoActivitySubcomponent.Factory> carInfoActivitySubcomponentFactoryProvider;

        /**
         * The module member here has no Bind prefix, unlike most activity bindings. The map key is
         * still CarSettingsActivity.class.
         */
        private Provider<ActivityModule_CarSettingsActivity.CarSettingsActivitySubcomponent.Factory> carSettingsActivitySubcomponentFactoryProvider;

        private Provider<FragmentModule_ProvideCarSettingsFragment.CarSettingsFragmentSubcomponent.Factory> carSettingsFragmentSubcomponentFactoryProvider;

        private Provider<ActivityModule_BindCarsOrderActivity.CarsOrderActivitySubcomponent.Factory> carsOrderActivitySubcomponentFactoryProvider;

        /**
         * Like CarSettingsActivity, this module member has no Bind prefix. It is keyed by
         * ChangeBiometricSettingsActivity.class.
         */
        private Provider<ActivityModule_ChangeBiometricSettingsActivity.ChangeBiometricSettingsActivitySubcomponent.Factory> changeBiometricSettingsActivitySubcomponentFactoryProvider;

        /**
         * The module member is spelled BindPChangeOwnerActivity, while the subcomponent and the
         * map key use ChangeOwnerActivity. Keep the names as they stand when wiring or searching.
         */
        private Provider<ActivityModule_BindPChangeOwnerActivity.ChangeOwnerActivitySubcomponent.Factory> changeOwnerActivitySubcomponentFactoryProvider;

        /**
         * Serves the restore-password code screen, keyed by CodeActivity.class. The signup code
         * screen is a separate class, SignupCodeActivity, with its own entry.
         */
        private Provider<ActivityModule_BindCodeActivity.CodeActivitySubcomponent.Factory> codeActivitySubcomponentFactoryProvider;

        /**
         * Builds the lookup table from an injectable class to the provider of its AndroidInjector
         * factory. Lookup is by exact Class key, so a class missing from this map, including a
         * subclass of a listed class, gets no factory from it. Each call builds and returns a new
         * immutable map; nothing here caches it.
         */
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The expected size only presizes the builder and does not cap or check the entry
            // count. It currently matches the puts below: 74 activities + 41 fragments + 2
            // services = 117. When a binding is added, raise this number with it, or the builder
            // just grows past it. Each key may appear only once, because build() throws
            // IllegalArgumentException on a duplicate key. A null key or provider makes put()
            // throw NullPointerException. The entry order affects only iteration order, never
            // lookup. The raw Map cast drops the builder's inferred generic types, so the result
            // can be returned under the declared key and value types. That assignment is
            // unchecked, so each value must really be a provider of an AndroidInjector.Factory for
            // its key's class, or the mismatch only shows when the factory is used.
            return (Map) ImmutableMap.builderWithExpectedSize(117)
                .put(StartActivity.class, startActivitySubcomponentFactoryProvider)
                .put(StreamVideoActivity.class, streamVideoActivitySubcomponentFactoryProvider)
                .put(LoginActivity.class, loginActivitySubcomponentFactoryProvider)
                .put(PinActivity.class, pinActivitySubcomponentFactoryProvider)
                .put(RestorePasswordActivity.class, restorePasswordActivitySubcomponentFactoryProvider)
                .put(CodeActivity.class, codeActivitySubcomponentFactoryProvider)
                .put(IntroActivity.class, introActivitySubcomponentFactoryProvider)
                .put(ActivateAccountActivity.class, activateAccountActivitySubcomponentFactoryProvider)
                .put(SetPinActivity.class, setPinActivitySubcomponentFactoryProvider)
                .put(IntroCompleteActivity.class, introCompleteActivitySubcomponentFactoryProvider)
                .put(CarActivity.class, carActivitySubcomponentFactoryProvider)
                .put(MenuActivity.class, menuActivitySubcomponentFactoryProvider)
                .put(EventsActivity.class, eventsActivitySubcomponentFactoryProvider)
                .put(TripActivity.class, tripActivitySubcomponentFactoryProvider)
                .put(SystemEventActivity.class, systemEventActivitySubcomponentFactoryProvider)
                .put(CommandEventActivity.class, commandEventActivitySubcomponentFactoryProvider)
                .put(SystemFilterActivity.class, systemFilterActivitySubcomponentFactoryProvider)
                .put(CommandsFilterActivity.class, commandsFilterActivitySubcomponentFactoryProvider)
                .put(ProfileActivity.class, profileActivitySubcomponentFactoryProvider)
                .put(SettingsActivity.class, settingsActivitySubcomponentFactoryProvider)
                .put(AboutActivity.class, aboutActivitySubcomponentFactoryProvider)
                .put(CarSettingsActivity.class, carSettingsActivitySubcomponentFactoryProvider)
                .put(SetPinFromSettingsActivity.class, setPinFromSettingsActivitySubcomponentFactoryProvider)
                .put(AutoStartActivity.class, autoStartActivitySubcomponentFactoryProvider)
                .put(GlassActivationActivity.class, glassActivationActivitySubcomponentFactoryProvider)
                .put(HeaterActivationActivity.class, heaterActivationActivitySubcomponentFactoryProvider)
                .put(AddEditAutoStartActivity.class, addEditAutoStartActivitySubcomponentFactoryProvider)
                .put(BlankActivity.class, blankActivitySubcomponentFactoryProvider)
                .put(CommandSettingsActivity.class, commandSettingsActivitySubcomponentFactoryProvider)
                .put(StatusSettingsActivity.class, statusSettingsActivitySubcomponentFactoryProvider)
                .put(StoryActivity.class, storyActivitySubcomponentFactoryProvider)
                .put(ScoringActivity.class, scoringActivitySubcomponentFactoryProvider)
                .put(CalendarStatisticsActivity.class, calendarStatisticsActivitySubcomponentFactoryProvider)
                .put(DealerActivity.class, dealerActivitySubcomponentFactoryProvider)
                .put(DealerOfferActivity.class, dealerOfferActivitySubcomponentFactoryProvider)
                .put(OtherServicesActivity.class, otherServicesActivitySubcomponentFactoryProvider)
                .put(TempguardActivity.class, tempguardActivitySubcomponentFactoryProvider)
                .put(PdfViewerActivity.class, pdfViewerActivitySubcomponentFactoryProvider)
                .put(PdfSecurityActivity.class, pdfSecurityActivitySubcomponentFactoryProvider)
                .put(FaqActivity.class, faqActivitySubcomponentFactoryProvider)
                .put(FaqQuestionsActivity.class, faqQuestionsActivitySubcomponentFactoryProvider)
                .put(SosVerificationActivity.class, sosVerificationActivitySubcomponentFactoryProvider)
                .put(CarInfoActivity.class, carInfoActivitySubcomponentFactoryProvider)
                .put(SimBalanceActivity.class, simBalanceActivitySubcomponentFactoryProvider)
                .put(SimBookTariffActivity.class, simBookTariffActivitySubcomponentFactoryProvider)
                .put(SimCreditActivity.class, simCreditActivitySubcomponentFactoryProvider)
                .put(ExternalSimCreditActivity.class, externalSimCreditActivitySubcomponentFactoryProvider)
                .put(SosOrderActivity.class, sosOrderActivitySubcomponentFactoryProvider)
                .put(SosStatusActivity.class, sosStatusActivitySubcomponentFactoryProvider)
                .put(QrtActivity.class, qrtActivitySubcomponentFactoryProvider)
                .put(SignupPhoneActivity.class, signupPhoneActivitySubcomponentFactoryProvider)
                .put(SignupCodeActivity.class, signupCodeActivitySubcomponentFactoryProvider)
                .put(SignupVinActivity.class, signupVinActivitySubcomponentFactoryProvider)
                .put(FingerprintActivity.class, fingerprintActivitySubcomponentFactoryProvider)
                .put(SupportActivity.class, supportActivitySubcomponentFactoryProvider)
                .put(DealerMapActivity.class, dealerMapActivitySubcomponentFactoryProvider)
                .put(CarsOrderActivity.class, carsOrderActivitySubcomponentFactoryProvider)
                .put(SosInfoActivity.class, sosInfoActivitySubcomponentFactoryProvider)
                .put(AuthSettingsActivity.class, authSettingsActivitySubcomponentFactoryProvider)
                .put(DongleSettingsActivity.class, dongleSettingsActivitySubcomponentFactoryProvider)
                .put(LockSettingsActivityNew.class, lockSettingsActivityNewSubcomponentFactoryProvider)
                .put(AlarmSettingsActivity.class, alarmSettingsActivitySubcomponentFactoryProvider)
                .put(SensorsSettingsActivity.class, sensorsSettingsActivitySubcomponentFactoryProvider)
                .put(CameraXActivity.class, cameraXActivitySubcomponentFactoryProvider)
                .put(CropActivity.class, cropActivitySubcomponentFactoryProvider)
                .put(ControlBluetoothActivity.class, controlBluetoothActivitySubcomponentFactoryProvider)
                .put(ValetActivity.class, valetActivitySubcomponentFactoryProvider)
                .put(GuardMonitoringActivity.class, guardMonitoringActivitySubcomponentFactoryProvider)
                .put(ChangeOwnerActivity.class, changeOwnerActivitySubcomponentFactoryProvider)
                .put(SosActivity.class, sosActivitySubcomponentFactoryProvider)
                .put(SosEditContactsActivity.class, sosEditContactsActivitySubcomponentFactoryProvider)
                .put(SmsPinActivity.class, smsPinActivitySubcomponentFactoryProvider)
                .put(NotificationActivity.class, notificationActivitySubcomponentFactoryProvider)
                .put(ChangeBiometricSettingsActivity.class, changeBiometricSettingsActivitySubcomponentFactoryProvider)
                .put(CarSettingsFragment.class, carSettingsFragmentSubcomponentFactoryProvider)
                .put(PopularQuestionsFragment.class, popularQuestionsFragmentSubcomponentFactoryProvider)
                .put(HistoryFragment.class, historyFragmentSubcomponentFactoryProvider)
                .put(EventsFragment.class, eventsFragmentSubcomponentFactoryProvider)
                .put(CommandsFragment.class, commandsFragmentSubcomponentFactoryProvider)
                .put(SystemFilterFragment.class, systemFilterFragmentSubcomponentFactoryProvider)
                .put(CommandsFilterFragment.class, commandsFilterFragmentSubcomponentFactoryProvider)
                .put(CarFragment.class, carFragmentSubcomponentFactoryProvider)
                .put(ControlFragment.class, controlFragmentSubcomponentFactoryProvider)
                .put(PlaceholderFragment.class, placeholderFragmentSubcomponentFactoryProvider)
                .put(LocationFragment.class, locationFragmentSubcomponentFactoryProvider)
                .put(SettingsFragment.class, settingsFragmentSubcomponentFactoryProvider)
                .put(BlankFragment.class, blankFragmentSubcomponentFactoryProvider)
                .put(ImageStoryFragment.class, imageStoryFragmentSubcomponentFactoryProvider)
                .put(ActionStoryFragment.class, actionStoryFragmentSubcomponentFactoryProvider)
                .put(ResourceStoryFragment.class, resourceStoryFragmentSubcomponentFactoryProvider)
                .put(DrivingStatisticsFragment.class, drivingStatisticsFragmentSubcomponentFactoryProvider)
                .put(AutoStartSchedulerFragment.class, autoStartSchedulerFragmentSubcomponentFactoryProvider)
                .put(AutoStartDurationFragment.class, autoStartDurationFragmentSubcomponentFactoryProvider)
                .put(SettingsBluetoothFragment.class, settingsBluetoothFragmentSubcomponentFactoryProvider)
                .put(BluetoothLevelFragment.class, bluetoothLevelFragmentSubcomponentFactoryProvider)
                .put(WithCodeValetFragment.class, withCodeValetFragmentSubcomponentFactoryProvider)
                .put(GuardMonitoringPayWidgetFragment.class, guardMonitoringPayWidgetFragmentSubcomponentFactoryProvider)
                .put(GuardMonitoringPayFragment.class, guardMonitoringPayFragmentSubcomponentFactoryProvider)
                .put(GuardMonitoringAdditionalTariffPayFragment.class, guardMonitoringAdditionalTariffPayFragmentSubcomponentFactoryProvider)
                .put(GuardMonitoringSelectTarifFragment.class, guardMonitoringSelectTarifFragmentSubcomponentFactoryProvider)
                .put(GuardMonitoringSelectAdditionalTarifFragment.class, guardMonitoringSelectAdditionalTarifFragmentSubcomponentFactoryProvider)
                .put(GuardMonitoringTarifInfoFragment.class, guardMonitoringTarifInfoFragmentSubcomponentFactoryProvider)
                .put(AutoStartComfortFragment.class, autoStartComfortFragmentSubcomponentFactoryProvider)
                .put(DongleSettingsOldEpromFragment.class, dongleSettingsOldEpromFragmentSubcomponentFactoryProvider)
                .put(DongleSettingsNewEpromFragment.class, dongleSettingsNewEpromFragmentSubcomponentFactoryProvider)
                .put(DongleSettingsEmptyFragment.class, dongleSettingsEmptyFragmentSubcomponentFactoryProvider)
                .put(AboutTarifFragment.class, aboutTarifFragmentSubcomponentFactoryProvider)
                .put(AboutTarifNonStatusFragment.class, aboutTarifNonStatusFragmentSubcomponentFactoryProvider)
                .put(ActiveTariffInfoFragment.class, activeTariffInfoFragmentSubcomponentFactoryProvider)
                .put(NotificationSetFragment.class, notificationSetFragmentSubcomponentFactoryProvider)
                .put(TariffDialogFragment.class, tariffDialogFragmentSubcomponentFactoryProvider)
                .put(SubscriptionCancellationDialogFragment.class, subscriptionCancellationDialogFragmentSubcomponentFactoryProvider)
                .put(ProfileChangePasswordFragment.class, profileChangePasswordFragmentSubcomponentFactoryProvider)
                .put(WithoutCodeValetFragment.class, withoutCodeValetFragmentSubcomponentFactoryProvider)
                .put(ProfileMainFragment.class, profileMainFragmentSubcomponentFactoryProvider)
                .put(ReadEventIntentService.class, readEventIntentServiceSubcomponentFactoryProvider)
                .put(BleService.class, bleServiceSubcomponentFactoryProvider)
                .build();
        }

    }
}
