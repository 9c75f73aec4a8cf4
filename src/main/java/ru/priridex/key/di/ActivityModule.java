/*
 * Registers the activity classes listed here with dagger.android so each one can receive member
 * injection. Each abstract method annotated with @ContributesAndroidInjector is matched by a
 * module, such as ActivityModule_BindAboutActivity, that declares a subcomponent extending
 * AndroidInjector for that activity and binds the subcomponent's factory into a map keyed by the
 * activity class. When an activity is injected through dagger.android, the injector looks up the
 * activity's runtime class in that map, creates the subcomponent from the factory and injects the
 * activity's fields. These subcomponents are children of whatever component installs this module,
 * so the activities can use its bindings, including those from ViewModelModule.
 */
package ru.priridex.key.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import ru.priridex.key.ui.auth.login.LoginActivity;
import ru.priridex.key.ui.auth.pin.PinActivity;
import ru.priridex.key.ui.auth.restorepassword.RestorePasswordActivity;
import ru.priridex.key.ui.auth.restorepassword.code.CodeActivity;
import ru.priridex.key.ui.auth.signup.code.SignupCodeActivity;
import ru.priridex.key.ui.auth.signup.phone.SignupPhoneActivity;
import ru.priridex.key.ui.auth.signup.vin.SignupVinActivity;
import ru.priridex.key.ui.blank.BlankActivity;
import ru.priridex.key.ui.camerax.CameraXActivity;
import ru.priridex.key.ui.car.CarActivity;
import ru.priridex.key.ui.cropimage.CropActivity;
import ru.priridex.key.ui.events.EventsActivity;
import ru.priridex.key.ui.events.commands.event.CommandEventActivity;
import ru.priridex.key.ui.events.commands.filter.CommandsFilterActivity;
import ru.priridex.key.ui.events.history.event.TripActivity;
import ru.priridex.key.ui.events.system.event.SystemEventActivity;
import ru.priridex.key.ui.events.system.filter.SystemFilterActivity;
import ru.priridex.key.ui.intro.IntroActivity;
import ru.priridex.key.ui.intro.account.ActivateAccountActivity;
import ru.priridex.key.ui.intro.fingerprint.FingerprintActivity;
import ru.priridex.key.ui.intro.introcomplete.IntroCompleteActivity;
import ru.priridex.key.ui.intro.qrt.QrtActivity;
import ru.priridex.key.ui.intro.setpin.SetPinActivity;
import ru.priridex.key.ui.menu.AboutActivity;
import ru.priridex.key.ui.menu.MenuActivity;
import ru.priridex.key.ui.menu.car.settings.CarSettingsActivity;
import ru.priridex.key.ui.menu.car.settings.autostart.AutoStartActivity;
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
import ru.priridex.key.ui.menu.car.settings.unit.GlassActivationActivity;
import ru.priridex.key.ui.menu.car.settings.unit.HeaterActivationActivity;
import ru.priridex.key.ui.menu.car.settings.unit.SensorsSettingsActivity;
import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsActivity;
import ru.priridex.key.ui.menu.car.settings.unit.lock.LockSettingsActivityNew;
import ru.priridex.key.ui.menu.changeowner.ChangeOwnerActivity;
import ru.priridex.key.ui.menu.controlbluetooth.ControlBluetoothActivity;
import ru.priridex.key.ui.menu.dealer.DealerActivity;
import ru.priridex.key.ui.menu.dealer.map.DealerMapActivity;
import ru.priridex.key.ui.menu.dealer.offer.DealerOfferActivity;
import ru.priridex.key.ui.menu.faq.faq_category.FaqActivity;
import ru.priridex.key.ui.menu.faq.faq_questions.FaqQuestionsActivity;
import ru.priridex.key.ui.menu.faq.support.SupportActivity;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringActivity;
import ru.priridex.key.ui.menu.histories.story.StoryActivity;
import ru.priridex.key.ui.menu.notifications.NotificationActivity;
import ru.priridex.key.ui.menu.profile.ProfileActivity;
import ru.priridex.key.ui.menu.scoring.ScoringActivity;
import ru.priridex.key.ui.menu.scoring.calendar.CalendarStatisticsActivity;
import ru.priridex.key.ui.menu.services.OtherServicesActivity;
import ru.priridex.key.ui.menu.services.tempguard.TempguardActivity;
import ru.priridex.key.ui.menu.settings.SettingsActivity;
import ru.priridex.key.ui.menu.settings.biometric.ChangeBiometricSettingsActivity;
import ru.priridex.key.ui.menu.settings.cars_order.CarsOrderActivity;
import ru.priridex.key.ui.menu.settings.setpin.SetPinFromSettingsActivity;
import ru.priridex.key.ui.menu.valet.ValetActivity;
import ru.priridex.key.ui.pdfviewer.PdfSecurityActivity;
import ru.priridex.key.ui.pdfviewer.PdfViewerActivity;
import ru.priridex.key.ui.sos.info.SosInfoActivity;
import ru.priridex.key.ui.sos.order.SosOrderActivity;
import ru.priridex.key.ui.sos.status.SosStatusActivity;
import ru.priridex.key.ui.sos.verification.SosVerificationActivity;
import ru.priridex.key.ui.start.StartActivity;
import ru.priridex.key.ui.video.v2.StreamVideoActivity;

/**
 * Including ViewModelModule means any component that installs this module also gets
 * ViewModelModule's bindings, and every activity subcomponent declared below inherits them as a
 * child. The class is abstract and holds only abstract methods, so it is never instantiated. It is
 * package-private, so only code in ru.priridex.key.di can name it in a component's module list.
 */
@Module(includes = ViewModelModule.class)
abstract class ActivityModule {

    // --- authorization ---

    @ContributesAndroidInjector
    abstract LoginActivity bindLoginActivity();

    /**
     * The map key is the exact class in the return type, and lookup uses the activity's runtime
     * class. A subclass of PinActivity would therefore not be found through this entry and would
     * need its own method.
     */
    @ContributesAndroidInjector
    abstract PinActivity bindPinActivity();

    /**
     * No modules are listed in the annotation, so this subcomponent adds no bindings of its own.
     * CropActivity can receive only what the parent component and its included modules provide,
     * plus the activity instance itself, which AndroidInjector.Factory binds when it creates the
     * subcomponent.
     */
    @ContributesAndroidInjector
    abstract CropActivity bindCropActivity();

    @ContributesAndroidInjector
    abstract RestorePasswordActivity bindRestorePasswordActivity();

    @ContributesAndroidInjector
    abstract CodeActivity bindCodeActivity();


    // --- intro ---
    @ContributesAndroidInjector
    abstract FingerprintActivity bindFingerprintActivity();

    @ContributesAndroidInjector
    abstract StartActivity bindStartActivity();

    @ContributesAndroidInjector
    abstract QrtActivity bindQrtActivity();

    @ContributesAndroidInjector
    abstract ActivateAccountActivity bindActivateAccountActivity();

    @ContributesAndroidInjector
    abstract IntroActivity bindIntroActivity();

    @ContributesAndroidInjector
    abstract SetPinActivity bindSetPinActivity();

    @ContributesAndroidInjector
    abstract IntroCompleteActivity bindIntroCompleteActivity();

    // --- signup ---

    @ContributesAndroidInjector
    abstract SignupPhoneActivity bindSignupPhoneActivity();

    @ContributesAndroidInjector
    abstract SignupCodeActivity bindSignupCodeActivity();

    @ContributesAndroidInjector
    abstract SignupVinActivity bindSignupVinActivity();

    // --- main ---
    @ContributesAndroidInjector
    abstract CarActivity bindCarActivity();

    @ContributesAndroidInjector
    abstract BlankActivity bindBlankActivity();

    @ContributesAndroidInjector
    abstract EventsActivity bindEventsActivity();

    /**
     * Each activity class may appear in only one such method across all installed modules. A
     * second method returning TripActivity would bind the same class key twice, and Dagger would
     * report a duplicate map key when building the component.
     */
    @ContributesAndroidInjector
    abstract TripActivity bindTripActivity();

    @ContributesAndroidInjector
    abstract SystemEventActivity bindSystemEventActivity();

    @ContributesAndroidInjector
    abstract SystemFilterActivity bindSystemFilterActivity();

    @ContributesAndroidInjector
    abstract CommandEventActivity bindCommandEventActivity();

    @ContributesAndroidInjector
    abstract CommandsFilterActivity bindCommandsFilterActivity();

    @ContributesAndroidInjector
    abstract PdfViewerActivity bindPdfViewerActivity();

    /**
     * Lookup uses only the return type, ControlBluetoothActivity. The method name only sets the
     * name of its module, ActivityModule_BindBluetoothActivity, which binds the
     * ControlBluetoothActivity key.
     */
    @ContributesAndroidInjector
    abstract ControlBluetoothActivity bindBluetoothActivity();

    @ContributesAndroidInjector
    abstract CarInfoActivity bindCarInfoActivity();

    /**
     * Dagger accepts any method name here, so this method, spelled like the class it returns,
     * still binds CarSettingsActivity as its key.
     */
    @ContributesAndroidInjector
    abstract CarSettingsActivity CarSettingsActivity();

    @ContributesAndroidInjector
    abstract ChangeOwnerActivity bindPChangeOwnerActivity();

    @ContributesAndroidInjector
    abstract AlarmSettingsActivity bindAlarmSettingsActivity();

    @ContributesAndroidInjector
    abstract AuthSettingsActivity bindAuthSettingsActivity();

    @ContributesAndroidInjector
    abstract LockSettingsActivityNew bindLockSettingsActivityNew();

    @ContributesAndroidInjector
    abstract DongleSettingsActivity bindDongleSettingsActivity();


    // --- drawer ---

    @ContributesAndroidInjector
    abstract MenuActivity bindMenuActivity();

    @ContributesAndroidInjector
    abstract ProfileActivity bindProfileActivity();

    @ContributesAndroidInjector
    abstract AboutActivity bindAboutActivity();

    /**
     * Methods without the bind prefix, like this one, work exactly like the others because only
     * the return type and the annotation matter.
     */
    @ContributesAndroidInjector
    abstract NotificationActivity notificationActivity();

    @ContributesAndroidInjector
    abstract SettingsActivity bindSettingsActivity();

    @ContributesAndroidInjector
    abstract SetPinFromSettingsActivity bindSetPinFromSettingsActivity();

    @ContributesAndroidInjector
    abstract DealerMapActivity bindDealerMapActivity();

    @ContributesAndroidInjector
    abstract FaqActivity bindFaqActivity();

    @ContributesAndroidInjector
    abstract DealerActivity bindDealerActivity();

    @ContributesAndroidInjector
    abstract GuardMonitoringActivity bindGuardMonitoringActivity();

    @ContributesAndroidInjector
    abstract FaqQuestionsActivity bindFaqQuestionsActivity();

    @ContributesAndroidInjector
    abstract SupportActivity bindSupportActivity();

    @ContributesAndroidInjector
    abstract DealerOfferActivity bindDealerOfferActivity();

    @ContributesAndroidInjector
    abstract CommandSettingsActivity bindCommandSettingsActivity();

    @ContributesAndroidInjector
    abstract CameraXActivity bindCameraXActivity();

    @ContributesAndroidInjector
    abstract GlassActivationActivity glassActivationActivity();

    @ContributesAndroidInjector
    abstract HeaterActivationActivity heaterActivationActivity();

    @ContributesAndroidInjector
    abstract SensorsSettingsActivity bindSensorsSettingsActivity();

    @ContributesAndroidInjector
    abstract AutoStartActivity bindAutoStartActivity();

    @ContributesAndroidInjector
    abstract SosInfoActivity bindSosInfoActivity();

    @ContributesAndroidInjector
    abstract SosOrderActivity bindSosOrderActivity();

    @ContributesAndroidInjector
    abstract SosStatusActivity bindSosStatusActivity();

    @ContributesAndroidInjector
    abstract SimBalanceActivity bindSimBalanceActivity();

    @ContributesAndroidInjector
    abstract SimCreditActivity bindSimCreditActivity();

    @ContributesAndroidInjector
    abstract SimBookTariffActivity bindSimBookTariffActivity();

    /**
     * No scope annotation is given, so the subcomponent is unscoped. A new subcomponent is created
     * for every injection, so two StreamVideoActivity instances share only what the parent
     * component itself scopes.
     */
    @ContributesAndroidInjector
    abstract StreamVideoActivity bindStreamVideoActivity();

    @ContributesAndroidInjector
    abstract ExternalSimCreditActivity bindExternalSimCreditActivity();

    @ContributesAndroidInjector
    abstract StoryActivity bindStoryActivity();

    @ContributesAndroidInjector
    abstract OtherServicesActivity bindOtherServicesActivity();

    @ContributesAndroidInjector
    abstract TempguardActivity bindTempguardActivity();

    /**
     * The entry serves ScoringActivity, since the key comes from the return type and not from the
     * method name.
     */
    @ContributesAndroidInjector
    abstract ScoringActivity bindDrivingStatusActivity();

    @ContributesAndroidInjector
    abstract CalendarStatisticsActivity bindCalendarStatisticsActivity();

    @ContributesAndroidInjector
    abstract CarsOrderActivity bindCarsOrderActivity();

    @ContributesAndroidInjector
    abstract SosEditContactsActivity sosEditContactsActivity();

    @ContributesAndroidInjector
    abstract StatusSettingsActivity bindStatusSettingsActivity();

    @ContributesAndroidInjector
    abstract ValetActivity bindValetActivity();

    @ContributesAndroidInjector
    abstract SosVerificationActivity bindSosVerificationActivity();

    @ContributesAndroidInjector
    abstract ChangeBiometricSettingsActivity changeBiometricSettingsActivity();

    /**
     * The import path of SosActivity fixes which class becomes the key. A different class with the
     * same simple name in another package would need its own method and import.
     */
    @ContributesAndroidInjector
    abstract SosActivity sosActivity();

    @ContributesAndroidInjector
    abstract PdfSecurityActivity pdfSecurityActivity();

    @ContributesAndroidInjector
    abstract SmsPinActivity smsPinActivity();

    /**
     * A new injectable activity is registered by adding one more method of this shape. If a method
     * is removed, injecting that activity through dagger.android fails at run time, because no
     * factory is found for its class in the map.
     */
    @ContributesAndroidInjector
    abstract AddEditAutoStartActivity bindAddEditAutoStartActivity();
}
