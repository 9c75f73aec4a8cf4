package ru.priridex.key.di;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ru.csat.key.geocoder.AddressWrapper;
import java.util.Map;
import ru.priridex.key.Application;
import ru.priridex.key.Application_MembersInjector;
import ru.priridex.key.data.AnalyticsBleRepo;
import ru.priridex.key.data.AnalyticsBleRepo_Factory;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.AutoCache;
import ru.priridex.key.data.CommonRepository;
import ru.priridex.key.data.GuardRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.SettingsDataStore_Factory;
import ru.priridex.key.data.UnitRepo;
import ru.priridex.key.data.UnitRepo_Factory;
import ru.priridex.key.data.UserRepo;
import ru.priridex.key.data.UserRepo_Factory;
import ru.priridex.key.data.filters.CommandsFilterDataStore;
import ru.priridex.key.data.filters.CommandsFilterDataStore_Factory;
import ru.priridex.key.data.filters.SystemFilterDataStore;
import ru.priridex.key.data.filters.SystemFilterDataStore_Factory;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.domain.BuyTariffUseCase;
import ru.priridex.key.domain.MenuRepository;
import ru.priridex.key.helpers.CoroutineContextProvider;
import ru.priridex.key.helpers.CoroutineContextProvider_Factory;
import ru.priridex.key.services.LockScreenService;
import ru.priridex.key.services.MessageDispatcher;
import ru.priridex.key.services.PushSocketService;
import ru.priridex.key.services.ReadEventIntentService;
import ru.priridex.key.services.ReadEventIntentService_MembersInjector;
import ru.priridex.key.services.ble.BleService;
import ru.priridex.key.services.ble.BleStarter;
import ru.priridex.key.ui.analytics.AnalyticsViewModel;
import ru.priridex.key.ui.analytics.AnalyticsViewModel_Factory;
import ru.priridex.key.ui.auth.login.LoginActivity;
import ru.priridex.key.ui.auth.login.LoginActivity_MembersInjector;
import ru.priridex.key.ui.auth.pin.PinActivity;
import ru.priridex.key.ui.auth.pin.PinActivity_MembersInjector;
import ru.priridex.key.ui.auth.pin.PinPresenter;
import ru.priridex.key.ui.auth.restorepassword.RestorePasswordActivity;
import ru.priridex.key.ui.auth.restorepassword.RestorePasswordActivity_MembersInjector;
import ru.priridex.key.ui.auth.restorepassword.RestorePasswordPresenter;
import ru.priridex.key.ui.auth.restorepassword.code.CodeActivity;
import ru.priridex.key.ui.auth.restorepassword.code.CodeActivity_MembersInjector;
import ru.priridex.key.ui.auth.restorepassword.code.CodePresenter;
import ru.priridex.key.ui.auth.signup.code.SignupCodeActivity;
import ru.priridex.key.ui.auth.signup.code.SignupCodeActivity_MembersInjector;
import ru.priridex.key.ui.auth.signup.code.SignupCodePresenter;
import ru.priridex.key.ui.auth.signup.phone.SignupPhoneActivity;
import ru.priridex.key.ui.auth.signup.phone.SignupPhoneActivity_MembersInjector;
import ru.priridex.key.ui.auth.signup.phone.SignupPhonePresenter;
import ru.priridex.key.ui.auth.signup.vin.SignupVinActivity;
import ru.priridex.key.ui.auth.signup.vin.SignupVinActivity_MembersInjector;
import ru.priridex.key.ui.auth.signup.vin.SignupVinPresenter;
import ru.priridex.key.ui.base.BaseDaggerPreferenceFragment_MembersInjector;
import ru.priridex.key.ui.base.BaseMvpActivityNew_MembersInjector;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;
import ru.priridex.key.ui.blank.BlankActivity;
import ru.priridex.key.ui.blank.BlankActivity_MembersInjector;
import ru.priridex.key.ui.blank.BlankFragment;
import ru.priridex.key.ui.blank.BlankFragment_MembersInjector;
import ru.priridex.key.ui.blank.BlankPresenter;
import ru.priridex.key.ui.camerax.CameraXActivity;
import ru.priridex.key.ui.camerax.CameraXActivity_MembersInjector;
import ru.priridex.key.ui.car.CarActivity;
import ru.priridex.key.ui.car.CarActivity_MembersInjector;
import ru.priridex.key.ui.car.CarVM;
import ru.priridex.key.ui.car.CarVM_Factory;
import ru.priridex.key.ui.car.ControlFragment;
import ru.priridex.key.ui.car.ControlFragment_MembersInjector;
import ru.priridex.key.ui.car.LocationFragment;
import ru.priridex.key.ui.car.LocationFragment_MembersInjector;
import ru.priridex.key.ui.car.adapter.PlaceholderFragment;
import ru.priridex.key.ui.car.adapter.PlaceholderFragment_MembersInjector;
import ru.priridex.key.ui.cropimage.CropActivity;
import ru.priridex.key.ui.cropimage.CropActivity_MembersInjector;
import ru.priridex.key.ui.events.EventsActivity;
import ru.priridex.key.ui.events.EventsActivity_MembersInjector;
import ru.priridex.key.ui.events.EventsPresenter;
import ru.priridex.key.ui.events.commands.CommandsFragment;
import ru.priridex.key.ui.events.commands.CommandsFragment_MembersInjector;
import ru.priridex.key.ui.events.commands.CommandsPresenter;
import ru.priridex.key.ui.events.commands.event.CommandEventActivity;
import ru.priridex.key.ui.events.commands.event.CommandEventActivity_MembersInjector;
import ru.priridex.key.ui.events.commands.event.CommandEventPresenter;
import ru.priridex.key.ui.events.commands.filter.CommandsFilterActivity;
import ru.priridex.key.ui.events.commands.filter.CommandsFilterFragment;
import ru.priridex.key.ui.events.commands.filter.CommandsFilterFragment_MembersInjector;
import ru.priridex.key.ui.events.history.HistoryFragment;
import ru.priridex.key.ui.events.history.HistoryFragment_MembersInjector;
import ru.priridex.key.ui.events.history.HistoryPresenter;
import ru.priridex.key.ui.events.history.HistoryPresenter_Factory;
import ru.priridex.key.ui.events.history.HistoryPresenter_MembersInjector;
import ru.priridex.key.ui.events.history.event.TripActivity;
import ru.priridex.key.ui.events.history.event.TripActivity_MembersInjector;
import ru.priridex.key.ui.events.history.event.TripVM;
import ru.priridex.key.ui.events.history.event.TripVM_Factory;
import ru.priridex.key.ui.events.system.EventsFragment;
import ru.priridex.key.ui.events.system.EventsFragment_MembersInjector;
import ru.priridex.key.ui.events.system.SystemPresenter;
import ru.priridex.key.ui.events.system.event.SystemEventActivity;
import ru.priridex.key.ui.events.system.event.SystemEventActivity_MembersInjector;
import ru.priridex.key.ui.events.system.event.SystemEventPresenter;
import ru.priridex.key.ui.events.system.filter.SystemFilterActivity;
import ru.priridex.key.ui.events.system.filter.SystemFilterFragment;
import ru.priridex.key.ui.events.system.filter.SystemFilterFragment_MembersInjector;
import ru.priridex.key.ui.intro.DemoIntroPresenter;
import ru.priridex.key.ui.intro.IntroActivity;
import ru.priridex.key.ui.intro.IntroActivity_MembersInjector;
import ru.priridex.key.ui.intro.ProdIntroPresenter;
import ru.priridex.key.ui.intro.account.ActivateAccountActivity;
import ru.priridex.key.ui.intro.account.ActivateAccountActivity_MembersInjector;
import ru.priridex.key.ui.intro.account.ActivateAccountVM;
import ru.priridex.key.ui.intro.account.ActivateAccountVM_Factory;
import ru.priridex.key.ui.intro.fingerprint.FingerprintActivity;
import ru.priridex.key.ui.intro.fingerprint.FingerprintActivity_MembersInjector;
import ru.priridex.key.ui.intro.fingerprint.FingerprintPresenter;
import ru.priridex.key.ui.intro.introcomplete.IntroCompleteActivity;
import ru.priridex.key.ui.intro.introcomplete.IntroCompleteActivity_MembersInjector;
import ru.priridex.key.ui.intro.introcomplete.IntroCompletePresenter;
import ru.priridex.key.ui.intro.qrt.QrtActivity;
import ru.priridex.key.ui.intro.qrt.QrtActivity_MembersInjector;
import ru.priridex.key.ui.intro.qrt.QrtPresenter;
import ru.priridex.key.ui.intro.setpin.SetPinActivity;
import ru.priridex.key.ui.intro.setpin.SetPinActivity_MembersInjector;
import ru.priridex.key.ui.intro.setpin.SetPinPresenter;
import ru.priridex.key.ui.menu.AboutActivity;
import ru.priridex.key.ui.menu.AboutActivity_MembersInjector;
import ru.priridex.key.ui.menu.DemoMenuPresenter;
import ru.priridex.key.ui.menu.MenuActivity;
import ru.priridex.key.ui.menu.MenuActivity_MembersInjector;
import ru.priridex.key.ui.menu.ProdMenuPresenter;
import ru.priridex.key.ui.menu.TariffDialogFragment;
import ru.priridex.key.ui.menu.TariffDialogFragment_MembersInjector;
import ru.priridex.key.ui.menu.car.CarFragment;
import ru.priridex.key.ui.menu.car.CarFragment_MembersInjector;
import ru.priridex.key.ui.menu.car.CarPresenter;
import ru.priridex.key.ui.menu.car.CarVMNew;
import ru.priridex.key.ui.menu.car.settings.CarSettingsActivity;
import ru.priridex.key.ui.menu.car.settings.CarSettingsFragment;
import ru.priridex.key.ui.menu.car.settings.CarSettingsFragment_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.autostart.AutoStartActivity;
import ru.priridex.key.ui.menu.car.settings.autostart.AutoStartActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.autostart.AutoStartComfortFragment;
import ru.priridex.key.ui.menu.car.settings.autostart.AutoStartComfortFragment_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.autostart.AutoStartSchedulerFragment;
import ru.priridex.key.ui.menu.car.settings.autostart.AutoStartSchedulerFragment_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.autostart.DemoAutoStartPresenter;
import ru.priridex.key.ui.menu.car.settings.autostart.ProdAutoStartPresenter;
import ru.priridex.key.ui.menu.car.settings.autostart.addedit.AddEditAutoStartActivity;
import ru.priridex.key.ui.menu.car.settings.autostart.addedit.AddEditAutoStartActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.autostart.addedit.AddEditAutoStartPresenter;
import ru.priridex.key.ui.menu.car.settings.balance.SimBalanceActivity;
import ru.priridex.key.ui.menu.car.settings.balance.SimBalanceActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.balance.SimBalancePresenter;
import ru.priridex.key.ui.menu.car.settings.balance.credit.SimCreditActivity;
import ru.priridex.key.ui.menu.car.settings.balance.credit.SimCreditActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.balance.credit.SimCreditPresenter;
import ru.priridex.key.ui.menu.car.settings.balance.credit.v2.SimBookTariffActivity;
import ru.priridex.key.ui.menu.car.settings.balance.credit.v2.SimBookTariffActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.balance.external.ExternalSimCreditActivity;
import ru.priridex.key.ui.menu.car.settings.balance.external.ExternalSimCreditActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.balance.external.ExternalSimCreditPresenter;
import ru.priridex.key.ui.menu.car.settings.commands.CommandSettingsActivity;
import ru.priridex.key.ui.menu.car.settings.commands.CommandSettingsActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.commands.DemoCommandSettingsPresenter;
import ru.priridex.key.ui.menu.car.settings.commands.ProdCommandStatusPresenter;
import ru.priridex.key.ui.menu.car.settings.info.CarInfoActivity;
import ru.priridex.key.ui.menu.car.settings.info.CarInfoActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.info.CarInfoPresenter;
import ru.priridex.key.ui.menu.car.settings.sos.SosActivity;
import ru.priridex.key.ui.menu.car.settings.sos.SosActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.sos.SosEditContactsActivity;
import ru.priridex.key.ui.menu.car.settings.sos.SosEditContactsActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.sos.sms_pin.SmsPinActivity;
import ru.priridex.key.ui.menu.car.settings.sos.sms_pin.SmsPinActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.statuses.DemoStatusSettingsPresenter;
import ru.priridex.key.ui.menu.car.settings.statuses.ProdStatusSettingsPresenter;
import ru.priridex.key.ui.menu.car.settings.statuses.StatusSettingsActivity;
import ru.priridex.key.ui.menu.car.settings.statuses.StatusSettingsActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.unit.AlarmSettingsActivity;
import ru.priridex.key.ui.menu.car.settings.unit.AlarmSettingsActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.unit.AuthSettingsActivity;
import ru.priridex.key.ui.menu.car.settings.unit.AuthSettingsActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.unit.AutoStartDurationFragment;
import ru.priridex.key.ui.menu.car.settings.unit.AutoStartDurationFragment_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.unit.GlassActivationActivity;
import ru.priridex.key.ui.menu.car.settings.unit.GlassActivationActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.unit.HeaterActivationActivity;
import ru.priridex.key.ui.menu.car.settings.unit.HeaterActivationActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.unit.MultipleSettingsCarViewModel;
import ru.priridex.key.ui.menu.car.settings.unit.MultipleSettingsCarViewModel_Factory;
import ru.priridex.key.ui.menu.car.settings.unit.SensorsSettingsActivity;
import ru.priridex.key.ui.menu.car.settings.unit.SensorsSettingsActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.unit.SettingsCarViewModel;
import ru.priridex.key.ui.menu.car.settings.unit.SettingsCarViewModel_Factory;
import ru.priridex.key.ui.menu.car.settings.unit.UnitSettingActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.unit.UnitSettingsVM;
import ru.priridex.key.ui.menu.car.settings.unit.UnitSettingsVM_Factory;
import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsActivity;
import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsEmptyFragment;
import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsEmptyFragment_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsNewEpromFragment;
import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsNewEpromFragment_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsOldEpromFragment;
import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsOldEpromFragment_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.unit.lock.LockSettingsActivityNew;
import ru.priridex.key.ui.menu.car.settings.unit.lock.LockSettingsActivityNew_MembersInjector;
import ru.priridex.key.ui.menu.changeowner.ChangeOwnerActivity;
import ru.priridex.key.ui.menu.changeowner.ChangeOwnerActivity_MembersInjector;
import ru.priridex.key.ui.menu.changeowner.ChangeOwnerViewModel;
import ru.priridex.key.ui.menu.changeowner.ChangeOwnerViewModel_Factory;
import ru.priridex.key.ui.menu.controlbluetooth.BluetoothLevelFragment;
import ru.priridex.key.ui.menu.controlbluetooth.BluetoothLevelFragment_MembersInjector;
import ru.priridex.key.ui.menu.controlbluetooth.ControlBluetoothActivity;
import ru.priridex.key.ui.menu.controlbluetooth.ControlBluetoothActivity_MembersInjector;
import ru.priridex.key.ui.menu.controlbluetooth.SettingsBluetoothFragment;
import ru.priridex.key.ui.menu.controlbluetooth.SettingsBluetoothFragment_MembersInjector;
import ru.priridex.key.ui.menu.dealer.DealerActivity;
import ru.priridex.key.ui.menu.dealer.DealerActivity_MembersInjector;
import ru.priridex.key.ui.menu.dealer.DealerPresenter;
import ru.priridex.key.ui.menu.dealer.DealerVM;
import ru.priridex.key.ui.menu.dealer.DealerVM_Factory;
import ru.priridex.key.ui.menu.dealer.map.DealerMapActivity;
import ru.priridex.key.ui.menu.dealer.map.DealerMapActivity_MembersInjector;
import ru.priridex.key.ui.menu.dealer.map.DealerMapPresenter;
import ru.priridex.key.ui.menu.dealer.offer.DealerOfferActivity;
import ru.priridex.key.ui.menu.dealer.offer.DealerOfferActivity_MembersInjector;
import ru.priridex.key.ui.menu.dealer.offer.DealerOfferPresenter;
import ru.priridex.key.ui.menu.faq.faq_category.FaqActivity;
import ru.priridex.key.ui.menu.faq.faq_category.FaqActivity_MembersInjector;
import ru.priridex.key.ui.menu.faq.faq_category.FaqPresenter;
import ru.priridex.key.ui.menu.faq.faq_questions.FaqQuestionsActivity;
import ru.priridex.key.ui.menu.faq.faq_questions.FaqQuestionsActivity_MembersInjector;
import ru.priridex.key.ui.menu.faq.faq_questions.FaqQuestionsPresenter;
import ru.priridex.key.ui.menu.faq.support.SupportActivity;
import ru.priridex.key.ui.menu.faq.support.SupportActivity_MembersInjector;
import ru.priridex.key.ui.menu.faq.support.SupportVM;
import ru.priridex.key.ui.menu.faq.support.SupportVM_Factory;
import ru.priridex.key.ui.menu.guardmonitoring.AboutTarifFragment;
import ru.priridex.key.ui.menu.guardmonitoring.AboutTarifFragment_MembersInjector;
import ru.priridex.key.ui.menu.guardmonitoring.AboutTarifNonStatusFragment;
import ru.priridex.key.ui.menu.guardmonitoring.AboutTarifNonStatusFragment_MembersInjector;
import ru.priridex.key.ui.menu.guardmonitoring.ActiveTariffInfoFragment;
import ru.priridex.key.ui.menu.guardmonitoring.ActiveTariffInfoFragment_MembersInjector;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringActivity;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringActivity_MembersInjector;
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
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringViewModel;
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringViewModel_Factory;
import ru.priridex.key.ui.menu.histories.story.StoryActivity;
import ru.priridex.key.ui.menu.histories.story.StoryActivity_MembersInjector;
import ru.priridex.key.ui.menu.histories.story.StoryPresenter;
import ru.priridex.key.ui.menu.histories.story.actionstory.ActionStoryFragment;
import ru.priridex.key.ui.menu.histories.story.actionstory.ActionStoryFragment_MembersInjector;
import ru.priridex.key.ui.menu.histories.story.actionstory.ActionStoryPresenter;
import ru.priridex.key.ui.menu.histories.story.imagestory.ImageStoryFragment;
import ru.priridex.key.ui.menu.histories.story.imagestory.ImageStoryFragment_MembersInjector;
import ru.priridex.key.ui.menu.histories.story.imagestory.ImageStoryPresenter;
import ru.priridex.key.ui.menu.histories.story.resourcestory.ResourceStoryFragment;
import ru.priridex.key.ui.menu.histories.story.resourcestory.ResourceStoryFragment_MembersInjector;
import ru.priridex.key.ui.menu.histories.story.resourcestory.ResourceStoryPresenter;
import ru.priridex.key.ui.menu.notifications.NotificationActivity;
import ru.priridex.key.ui.menu.notifications.NotificationActivity_MembersInjector;
import ru.priridex.key.ui.menu.notifications.NotificationSetFragment;
import ru.priridex.key.ui.menu.notifications.NotificationSetFragment_MembersInjector;
import ru.priridex.key.ui.menu.notifications.NotificationSettingsViewModel;
import ru.priridex.key.ui.menu.notifications.NotificationSettingsViewModel_Factory;
import ru.priridex.key.ui.menu.popularquestions.PopularQuestionsFragment;
import ru.priridex.key.ui.menu.popularquestions.PopularQuestionsFragment_MembersInjector;
import ru.priridex.key.ui.menu.profile.ProfileActivity;
import ru.priridex.key.ui.menu.profile.ProfileActivity_MembersInjector;
import ru.priridex.key.ui.menu.profile.ProfileChangePasswordFragment;
import ru.priridex.key.ui.menu.profile.ProfileMainFragment;
import ru.priridex.key.ui.menu.profile.ProfileViewModel;
import ru.priridex.key.ui.menu.profile.ProfileViewModel_Factory;
import ru.priridex.key.ui.menu.scoring.ScoringActivity;
import ru.priridex.key.ui.menu.scoring.ScoringActivity_MembersInjector;
import ru.priridex.key.ui.menu.scoring.ScoringPresenter;
import ru.priridex.key.ui.menu.scoring.calendar.CalendarStatisticsActivity;
import ru.priridex.key.ui.menu.scoring.calendar.CalendarStatisticsActivity_MembersInjector;
import ru.priridex.key.ui.menu.scoring.calendar.CalendarStatisticsPresenter;
import ru.priridex.key.ui.menu.scoring.statistics.DrivingStatisticsFragment;
import ru.priridex.key.ui.menu.scoring.statistics.DrivingStatisticsFragment_MembersInjector;
import ru.priridex.key.ui.menu.scoring.statistics.DrivingStatisticsPresenter;
import ru.priridex.key.ui.menu.services.OtherServicesActivity;
import ru.priridex.key.ui.menu.services.OtherServicesActivity_MembersInjector;
import ru.priridex.key.ui.menu.services.OtherServicesPresenter;
import ru.priridex.key.ui.menu.services.tempguard.TempguardActivity;
import ru.priridex.key.ui.menu.services.tempguard.TempguardActivity_MembersInjector;
import ru.priridex.key.ui.menu.services.tempguard.TempguardPresenter;
import ru.priridex.key.ui.menu.settings.SettingsActivity;
import ru.priridex.key.ui.menu.settings.SettingsActivity_MembersInjector;
import ru.priridex.key.ui.menu.settings.SettingsFragment;
import ru.priridex.key.ui.menu.settings.SettingsFragment_MembersInjector;
import ru.priridex.key.ui.menu.settings.SettingsViewModel;
import ru.priridex.key.ui.menu.settings.SettingsViewModel_Factory;
import ru.priridex.key.ui.menu.settings.biometric.BiometricPresenter;
import ru.priridex.key.ui.menu.settings.biometric.ChangeBiometricSettingsActivity;
import ru.priridex.key.ui.menu.settings.biometric.ChangeBiometricSettingsActivity_MembersInjector;
import ru.priridex.key.ui.menu.settings.cars_order.CarsOrderActivity;
import ru.priridex.key.ui.menu.settings.cars_order.CarsOrderActivity_MembersInjector;
import ru.priridex.key.ui.menu.settings.cars_order.CarsOrderPresenter;
import ru.priridex.key.ui.menu.settings.setpin.SetPinFromSettingsActivity;
import ru.priridex.key.ui.menu.subscription.SubscriptionCancellationDialogFragment;
import ru.priridex.key.ui.menu.valet.ValetActivity;
import ru.priridex.key.ui.menu.valet.ValetActivity_MembersInjector;
import ru.priridex.key.ui.menu.valet.ValetViewModel;
import ru.priridex.key.ui.menu.valet.ValetViewModel_Factory;
import ru.priridex.key.ui.menu.valet.WithCodeValetFragment;
import ru.priridex.key.ui.menu.valet.WithCodeValetFragment_MembersInjector;
import ru.priridex.key.ui.menu.valet.WithoutCodeValetFragment;
import ru.priridex.key.ui.pdfviewer.PdfSecurityActivity;
import ru.priridex.key.ui.pdfviewer.PdfSecurityActivity_MembersInjector;
import ru.priridex.key.ui.pdfviewer.PdfViewerActivity;
import ru.priridex.key.ui.pdfviewer.PdfViewerActivity_MembersInjector;
import ru.priridex.key.ui.sos.info.SosInfoActivity;
import ru.priridex.key.ui.sos.info.SosInfoActivity_MembersInjector;
import ru.priridex.key.ui.sos.info.SosInfoPresenter;
import ru.priridex.key.ui.sos.order.SosOrderActivity;
import ru.priridex.key.ui.sos.order.SosOrderActivity_MembersInjector;
import ru.priridex.key.ui.sos.order.SosOrderPresenter;
import ru.priridex.key.ui.sos.status.SosStatusActivity;
import ru.priridex.key.ui.sos.status.SosStatusActivity_MembersInjector;
import ru.priridex.key.ui.sos.status.SosStatusPresenter;
import ru.priridex.key.ui.sos.verification.SosVerificationActivity;
import ru.priridex.key.ui.sos.verification.SosVerificationActivity_MembersInjector;
import ru.priridex.key.ui.sos.verification.SosVerificationPresenter;
import ru.priridex.key.ui.start.StartActivity;
import ru.priridex.key.ui.start.StartActivity_MembersInjector;
import ru.priridex.key.ui.start.StartVM;
import ru.priridex.key.ui.start.StartVM_Factory;
import ru.priridex.key.ui.video.v2.StreamVideoActivity;
import ru.priridex.key.ui.video.v2.StreamVideoActivity_MembersInjector;
import ru.priridex.key.utils.interactors.alarm_events.AlarmEventsInteractor;
import ru.priridex.sdk.Api;
import ru.priridex.sdk.interceptors.token.TokenRepository;

/**
 * Holds the AppComponent implementation as a private static nested class, so code outside this
 * file reaches it only through the AppComponent interface.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Takes the Application as the seed instance; the modules have no state of their own, so they are
   * made here.
   */
  private static final class Builder extends AppComponent.Builder {
    private Application seedInstance;

    @Override
    public void seedInstance(Application instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, Application.class);
      return new AppComponentImpl(new AppModule(), new PresentersModule(), seedInstance);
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

    /**
     * A new ActionStoryPresenter with no dependencies is created for each injection. A
     * recreated fragment therefore gets a presenter different from the one it had before.
     */
    private ActionStoryFragment injectActionStoryFragment(ActionStoryFragment instance) {
        ActionStoryFragment_MembersInjector.injectDaggerPresenter(instance, new ActionStoryPresenter());
        return instance;
    }
  }

  private static final class ImageStoryFragmentSubcomponentImpl implements FragmentModule_ProvideImageStoryFragment.ImageStoryFragmentSubcomponent {
    private final ImageStoryFragmentSubcomponentImpl imageStoryFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ImageStoryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ImageStoryFragment instanceParam) {
        this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new presenter per call, combining the app component's api() result with the
     * AppRepository provider's result.
     */
    private ImageStoryPresenter imageStoryPresenter() {
        return new ImageStoryPresenter(appComponentImpl.api(), (AppRepository) appComponentImpl.provideAppRepositoryProvider.get());
    }

    @Override
    public void inject(ImageStoryFragment instance) {
        injectImageStoryFragment(instance);
    }

    /**
     * The presenter, the dealer view model and the view model factory are all set as fields on
     * an already constructed fragment. The fragment must not use them before inject returns.
     */
    private ImageStoryFragment injectImageStoryFragment(ImageStoryFragment instance) {
        ImageStoryFragment_MembersInjector.injectDaggerPresenter(instance, imageStoryPresenter());
        // The view model here comes from dealerVM() on the app component, not from the
        // injected factory.
        ImageStoryFragment_MembersInjector.injectVm(instance, appComponentImpl.dealerVM());
        ImageStoryFragment_MembersInjector.injectVmFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
        return instance;
    }
  }

  private static final class BlankFragmentSubcomponentImpl implements FragmentModule_ProvideBlankFragment.BlankFragmentSubcomponent {
    private final BlankFragmentSubcomponentImpl blankFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BlankFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, BlankFragment instanceParam) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BlankFragment instance) {
        injectBlankFragment(instance);
    }

    /**
     * BlankPresenter takes no arguments, and a new one is set on each injection.
     */
    private BlankFragment injectBlankFragment(BlankFragment instance) {
        BlankFragment_MembersInjector.injectDaggerPresenter(instance, new BlankPresenter());
        return instance;
    }
  }

  private static final class ChangeBiometricSettingsActivitySubcomponentImpl implements ActivityModule_ChangeBiometricSettingsActivity.ChangeBiometricSettingsActivitySubcomponent {
    private final ChangeBiometricSettingsActivitySubcomponentImpl changeBiometricSettingsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ChangeBiometricSettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ChangeBiometricSettingsActivity instanceParam) {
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

  private static final class SettingsFragmentSubcomponentImpl implements FragmentModule_ProvideSettingsFragment.SettingsFragmentSubcomponent {
    private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SettingsFragment instanceParam) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SettingsFragment instance) {
        injectSettingsFragment(instance);
    }

    /**
     * All three members come from app component providers. The settings data store and
     * repository are read only after this method returns.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectViewModelProvider(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
        SettingsFragment_MembersInjector.injectDataStore(instance, (SettingsDataStore) appComponentImpl.settingsDataStoreProvider.get());
        SettingsFragment_MembersInjector.injectAppRepository(instance, (AppRepository) appComponentImpl.provideAppRepositoryProvider.get());
        return instance;
    }
  }

  private static final class LocationFragmentSubcomponentImpl implements FragmentModule_BindLocationActivity.LocationFragmentSubcomponent {
    private final LocationFragmentSubcomponentImpl locationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LocationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, LocationFragment instanceParam) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LocationFragment instance) {
        injectLocationFragment(instance);
    }

    /**
     * LocationFragment needs only the view model factory.
     */
    private LocationFragment injectLocationFragment(LocationFragment instance) {
        LocationFragment_MembersInjector.injectVmFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
        return instance;
    }
  }

  private static final class PlaceholderFragmentSubcomponentImpl implements FragmentModule_ProvidePlaceholderFragment.PlaceholderFragmentSubcomponent {
    private final PlaceholderFragmentSubcomponentImpl placeholderFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PlaceholderFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PlaceholderFragment instanceParam) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PlaceholderFragment instance) {
        injectPlaceholderFragment(instance);
    }

    /**
     * PlaceholderFragment needs only the view model factory.
     */
    private PlaceholderFragment injectPlaceholderFragment(PlaceholderFragment instance) {
        PlaceholderFragment_MembersInjector.injectVmFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
        return instance;
    }
  }

  private static final class ControlFragmentSubcomponentImpl implements FragmentModule_ProvideCarControlFragment.ControlFragmentSubcomponent {
    private final ControlFragmentSubcomponentImpl controlFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ControlFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ControlFragment instanceParam) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ControlFragment instance) {
        injectControlFragment(instance);
    }

    /**
     * The car view model comes from the app component's startVM(), and the view model factory
     * and repository come from app component providers.
     */
    private ControlFragment injectControlFragment(ControlFragment instance) {
        ControlFragment_MembersInjector.injectVmFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
        ControlFragment_MembersInjector.injectCarVM(instance, appComponentImpl.startVM());
        ControlFragment_MembersInjector.injectRepository(instance, (AppRepository) appComponentImpl.provideAppRepositoryProvider.get());
        return instance;
    }
  }

  private static final class CarFragmentSubcomponentImpl implements FragmentModule_ProvideCarFragment.CarFragmentSubcomponent {
    private final CarFragmentSubcomponentImpl carFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CarFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, CarFragment instanceParam) {
        this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new UnitSettingsVM per injection, combining the provideNewApiProvider API with the app
     * component's unitRepo().
     */
    private UnitSettingsVM unitSettingsVM() {
        return new UnitSettingsVM((ru.priridex.key.api.Api) appComponentImpl.provideNewApiProvider.get(), appComponentImpl.unitRepo());
    }

    /**
     * A new CoroutineContextProvider goes into each CarVMNew. Two API sources are passed: the
     * provideNewApiProvider result typed as ru.priridex.key.api.Api, and the app component's
     * api().
     */
    private CarVMNew carVMNew() {
        return new CarVMNew(new CoroutineContextProvider(), (GuardRepository) appComponentImpl.provideGuardRepositoryProvider.get(), (ru.priridex.key.api.Api) appComponentImpl.provideNewApiProvider.get(), appComponentImpl.api(), (BuyTariffUseCase) appComponentImpl.provideBuyTariffUseCaseProvider.get());
    }

    /**
     * A new CarPresenter per injection, built from AppRepository and the app component's
     * alarmEventsInteractor().
     */
    private CarPresenter carPresenter() {
        return new CarPresenter((AppRepository) appComponentImpl.provideAppRepositoryProvider.get(), appComponentImpl.alarmEventsInteractor());
    }

    @Override
    public void inject(CarFragment instance) {
        injectCarFragment(instance);
    }

    /**
     * CarFragment receives eight members. unitSettingsVM(), carVMNew() and carPresenter()
     * construct new objects on every injection, and the rest come from app component providers
     * or methods. None of the fields are usable in the fragment constructor.
     */
    private CarFragment injectCarFragment(CarFragment instance) {
        CarFragment_MembersInjector.injectVmFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
        CarFragment_MembersInjector.injectVModel(instance, unitSettingsVM());
        CarFragment_MembersInjector.injectCarVMNew(instance, carVMNew());
        // Uses the same startVM() call as ControlFragment. Whether both fragments see one
        // instance depends on startVM, not on this subcomponent.
        CarFragment_MembersInjector.injectCVM(instance, appComponentImpl.startVM());
        CarFragment_MembersInjector.injectMenuRepository(instance, (MenuRepository) appComponentImpl.provideMenuRepositoryProvider.get());
        CarFragment_MembersInjector.injectRepository(instance, (AppRepository) appComponentImpl.provideAppRepositoryProvider.get());
        CarFragment_MembersInjector.injectGuardRepository(instance, (GuardRepository) appComponentImpl.provideGuardRepositoryProvider.get());
        CarFragment_MembersInjector.injectDaggerPresenter(instance, carPresenter());
        return instance;
    }
  }

  private static final class CommandsFilterFragmentSubcomponentImpl implements FragmentModule_ProvideCommandsFilterFragment.CommandsFilterFragmentSubcomponent {
    private final CommandsFilterFragmentSubcomponentImpl commandsFilterFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CommandsFilterFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, CommandsFilterFragment instanceParam) {
        this.appComponentImpl = appComponentImpl;
    }

    /**
     * Each call builds a new dispatcher from the app component's class-keyed factory map and
     * an empty string-keyed map. Child fragments of this preference fragment therefore resolve
     * through the same class-keyed factory set as the application.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(CommandsFilterFragment instance) {
        injectCommandsFilterFragment(instance);
    }

    private CommandsFilterFragment injectCommandsFilterFragment(CommandsFilterFragment instance) {
        // The child fragment injector comes from the preference base class. It is set on every
        // injection together with the filter data store.
        BaseDaggerPreferenceFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
        CommandsFilterFragment_MembersInjector.injectDataStore(instance, (CommandsFilterDataStore) appComponentImpl.commandsFilterDataStoreProvider.get());
        return instance;
    }
  }

  private static final class SystemFilterFragmentSubcomponentImpl implements FragmentModule_ProvideSystemFilterFragment.SystemFilterFragmentSubcomponent {
    private final SystemFilterFragmentSubcomponentImpl systemFilterFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SystemFilterFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SystemFilterFragment instanceParam) {
        this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds the same dispatcher setup as the commands filter subcomponent. A new instance is
     * made on every call.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(SystemFilterFragment instance) {
        injectSystemFilterFragment(instance);
    }

    private SystemFilterFragment injectSystemFilterFragment(SystemFilterFragment instance) {
        BaseDaggerPreferenceFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
        SystemFilterFragment_MembersInjector.injectDataStore(instance, (SystemFilterDataStore) appComponentImpl.systemFilterDataStoreProvider.get());
        return instance;
    }
  }

  private static final class CommandsFragmentSubcomponentImpl implements FragmentModule_ProvideCommandsFragment.CommandsFragmentSubcomponent {
    private final CommandsFragmentSubcomponentImpl commandsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CommandsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, CommandsFragment instanceParam) {
        this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new presenter per injection, reading the commands filter data store and api().
     */
    private CommandsPresenter commandsPresenter() {
        return new CommandsPresenter((CommandsFilterDataStore) appComponentImpl.commandsFilterDataStoreProvider.get(), appComponentImpl.api());
    }

    @Override
    public void inject(CommandsFragment instance) {
        injectCommandsFragment(instance);
    }

    /**
     * CommandsFragment receives only its presenter. The filter store reaches it through the
     * presenter.
     */
    private CommandsFragment injectCommandsFragment(CommandsFragment instance) {
        CommandsFragment_MembersInjector.injectDaggerPresenter(instance, commandsPresenter());
        return instance;
    }
  }

  private static final class EventsFragmentSubcomponentImpl implements FragmentModule_ProvideSystemFragment.EventsFragmentSubcomponent {
    private final EventsFragmentSubcomponentImpl eventsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private EventsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, EventsFragment instanceParam) {
        this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new presenter per injection, built from the system filter store, api(),
     * addressWrapper() and alarmEventsInteractor().
     */
    private SystemPresenter systemPresenter() {
        return new SystemPresenter((SystemFilterDataStore) appComponentImpl.systemFilterDataStoreProvider.get(), appComponentImpl.api(), appComponentImpl.addressWrapper(), appComponentImpl.alarmEventsInteractor());
    }

    @Override
    public void inject(EventsFragment instance) {
        injectEventsFragment(instance);
    }

    /**
     * EventsFragment receives only its presenter. All its data dependencies reach it through
     * the presenter.
     */
    private EventsFragment injectEventsFragment(EventsFragment instance) {
        EventsFragment_MembersInjector.injectDaggerPresenter(instance, systemPresenter());
        return instance;
    }
  }

  private static final class HistoryFragmentSubcomponentImpl implements FragmentModule_ProvideHistoryFragment.HistoryFragmentSubcomponent {
    private final HistoryFragmentSubcomponentImpl historyFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private HistoryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, HistoryFragment instanceParam) {
        this.appComponentImpl = appComponentImpl;
    }

    /**
     * Each call constructs a new CarVMNew. HistoryFragment injection calls it twice, once
     * directly and once through injectHistoryPresenter, so the fragment and its presenter hold
     * two separate instances that do not share state.
     */
    private CarVMNew carVMNew() {
        return new CarVMNew(new CoroutineContextProvider(), (GuardRepository) appComponentImpl.provideGuardRepositoryProvider.get(), (ru.priridex.key.api.Api) appComponentImpl.provideNewApiProvider.get(), appComponentImpl.api(), (BuyTariffUseCase) appComponentImpl.provideBuyTariffUseCaseProvider.get());
    }

    /**
     * The presenter is built from api(), Context and addressWrapper() first. Its carVMNew
     * field is set afterwards by injectHistoryPresenter, so the HistoryPresenter constructor
     * cannot read that field.
     */
    private HistoryPresenter historyPresenter() {
        return injectHistoryPresenter(HistoryPresenter_Factory.newInstance(appComponentImpl.api(), (Context) appComponentImpl.provideContextProvider.get(), appComponentImpl.addressWrapper()));
    }

    @Override
    public void inject(HistoryFragment instance) {
        injectHistoryFragment(instance);
    }

    /**
     * The fragment's CarVMNew is created before the presenter and its own CarVMNew. Both are
     * fields, so the fragment cannot read either of them until inject returns.
     */
    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
        HistoryFragment_MembersInjector.injectCarVMNew(instance, carVMNew());
        HistoryFragment_MembersInjector.injectDaggerPresenter(instance, historyPresenter());
        return instance;
    }

    /**
     * Sets the presenter's carVMNew field on an already constructed presenter, from a fresh
     * carVMNew() call.
     */
    private HistoryPresenter injectHistoryPresenter(HistoryPresenter instance) {
        HistoryPresenter_MembersInjector.injectCarVMNew(instance, carVMNew());
        return instance;
    }
  }

  private static final class CarSettingsFragmentSubcomponentImpl implements FragmentModule_ProvideCarSettingsFragment.CarSettingsFragmentSubcomponent {
    private final CarSettingsFragmentSubcomponentImpl carSettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CarSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, CarSettingsFragment instanceParam) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CarSettingsFragment instance) {
        injectCarSettingsFragment(instance);
    }

    /**
     * api() and unitRepo() are called on the app component at every injection, together with
     * the AppRepository provider.
     */
    private CarSettingsFragment injectCarSettingsFragment(CarSettingsFragment instance) {
        CarSettingsFragment_MembersInjector.injectApi(instance, appComponentImpl.api());
        CarSettingsFragment_MembersInjector.injectRepository(instance, (AppRepository) appComponentImpl.provideAppRepositoryProvider.get());
        CarSettingsFragment_MembersInjector.injectUnitRepo(instance, appComponentImpl.unitRepo());
        return instance;
    }
  }

  private static final class PopularQuestionsFragmentSubcomponentImpl implements FragmentModule_PopularQuestionsFragment.PopularQuestionsFragmentSubcomponent {
    private final PopularQuestionsFragmentSubcomponentImpl popularQuestionsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PopularQuestionsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PopularQuestionsFragment instanceParam) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PopularQuestionsFragment instance) {
        injectPopularQuestionsFragment(instance);
    }

    /**
     * PopularQuestionsFragment needs only the AppRepository.
     */
    private PopularQuestionsFragment injectPopularQuestionsFragment(PopularQuestionsFragment instance) {
        PopularQuestionsFragment_MembersInjector.injectAppRepository(instance, (AppRepository) appComponentImpl.provideAppRepositoryProvider.get());
        return instance;
    }
  }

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
      ControlBluetoothActivity_MembersInjector.injectVmFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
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
   * Subcomponent for QrtActivity. It keeps only the application component and fetches every
   * dependency from it when asked.
   */
  private static final class QrtActivitySubcomponentImpl implements ActivityModule_BindQrtActivity.QrtActivitySubcomponent {
    private final QrtActivitySubcomponentImpl qrtActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is not stored. The instance to fill arrives again through inject(), so
     * the subcomponent never holds a reference to the activity.
     */
    private QrtActivitySubcomponentImpl(AppComponentImpl appComponentImpl, QrtActivity qrtActivityArg) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new fragment injector is built on every call. Its class-keyed factories come from the
     * application component and the string-keyed map is empty, so fragments can only be resolved
     * by their class.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * A new presenter is created on each call, built only from the application context provider's
     * value.
     */
    private QrtPresenter qrtPresenter() {
      return new QrtPresenter(appComponentImpl.provideContextProvider.get());
    }

    @Override
    public void inject(QrtActivity activity) {
      injectQrtActivity(activity);
    }

    /**
     * Every base member is taken from the app component except the fragment injector, which is
     * built for this activity.
     */
    private QrtActivity injectQrtActivity(QrtActivity instance) {
        BaseMvpActivity_MembersInjector.injectSettingsDataStore(
                instance, appComponentImpl.settingsDataStoreProvider.get());
        BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(
                instance, dispatchingAndroidInjectorOfFragment());
        BaseMvpActivity_MembersInjector.injectRepository(
                instance, appComponentImpl.provideAppRepositoryProvider.get());
        BaseMvpActivity_MembersInjector.injectCredentialsKeystore(
                instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
        BaseMvpActivity_MembersInjector.injectBroadcastManager(
                instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
        QrtActivity_MembersInjector.injectDaggerPresenter(
                instance, qrtPresenter());
        return instance;
    }
  }

  /**
   * Subcomponent for SignupPhoneActivity. It has the same shape as the other MVP screens: five
   * shared base-activity fields plus the screen's own presenter.
   */
  private static final class SignupPhoneActivitySubcomponentImpl implements ActivityModule_BindSignupPhoneActivity.SignupPhoneActivitySubcomponent {
    private final SignupPhoneActivitySubcomponentImpl signupPhoneActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SignupPhoneActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SignupPhoneActivity signupPhoneActivityArg) {
      this.appComponentImpl = appComponentImpl;
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The presenter is not cached here, so every injection creates a new one around the API from
     * the application component.
     */
    private SignupPhonePresenter signupPhonePresenter() {
      return new SignupPhonePresenter(appComponentImpl.api());
    }

    @Override
    public void inject(SignupPhoneActivity activity) {
      injectSignupPhoneActivity(activity);
    }

    /**
     * The presenter is built from the application component, not from the fields set above it, so
     * it does not depend on them being set first. A new shared base field must be added here and
     * in every sibling that uses BaseMvpActivity_MembersInjector.
     */
    private SignupPhoneActivity injectSignupPhoneActivity(SignupPhoneActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      // This screen gets its own fragment injector instance rather than one shared with other
      // activities.
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      SignupPhoneActivity_MembersInjector.injectDaggerPresenter(instance, signupPhonePresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for SignupCodeActivity.
   */
  private static final class SignupCodeActivitySubcomponentImpl implements ActivityModule_BindSignupCodeActivity.SignupCodeActivitySubcomponent {
    private final SignupCodeActivitySubcomponentImpl signupCodeActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SignupCodeActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SignupCodeActivity signupCodeActivityArg) {
      this.appComponentImpl = appComponentImpl;
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private SignupCodePresenter signupCodePresenter() {
      // Needs both the context and the API. Both come from the application component, not from the
      // activity being injected.
      return new SignupCodePresenter(appComponentImpl.provideContextProvider.get(), appComponentImpl.api());
    }

    @Override
    public void inject(SignupCodeActivity activity) {
      injectSignupCodeActivity(activity);
    }

    private SignupCodeActivity injectSignupCodeActivity(SignupCodeActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      SignupCodeActivity_MembersInjector.injectDaggerPresenter(instance, signupCodePresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for SignupVinActivity.
   */
  private static final class SignupVinActivitySubcomponentImpl implements ActivityModule_BindSignupVinActivity.SignupVinActivitySubcomponent {
    private final SignupVinActivitySubcomponentImpl signupVinActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SignupVinActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SignupVinActivity signupVinActivityArg) {
      this.appComponentImpl = appComponentImpl;
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private SignupVinPresenter signupVinPresenter() {
      return new SignupVinPresenter(appComponentImpl.api());
    }

    @Override
    public void inject(SignupVinActivity activity) {
      injectSignupVinActivity(activity);
    }

    private SignupVinActivity injectSignupVinActivity(SignupVinActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      SignupVinActivity_MembersInjector.injectDaggerPresenter(instance, signupVinPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for FingerprintActivity.
   */
  private static final class FingerprintActivitySubcomponentImpl implements ActivityModule_BindFingerprintActivity.FingerprintActivitySubcomponent {
    private final FingerprintActivitySubcomponentImpl fingerprintActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private FingerprintActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FingerprintActivity fingerprintActivityArg) {
      this.appComponentImpl = appComponentImpl;
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private FingerprintPresenter fingerprintPresenter() {
      // The presenter and the activity each call provideCredentialsKeystoreProvider.get(). Whether
      // they share one keystore depends on that provider's scope.
      return new FingerprintPresenter(appComponentImpl.provideCredentialsKeystoreProvider.get());
    }

    @Override
    public void inject(FingerprintActivity activity) {
      injectFingerprintActivity(activity);
    }

    private FingerprintActivity injectFingerprintActivity(FingerprintActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      FingerprintActivity_MembersInjector.injectDaggerPresenter(instance, fingerprintPresenter());
      return instance;
    }
  }

  /**
   * SupportActivity receives only a ViewModelProvider.Factory. None of the shared base-activity
   * fields and no fragment injector are set.
   */
  private static final class SupportActivitySubcomponentImpl implements ActivityModule_BindSupportActivity.SupportActivitySubcomponent {
    private final SupportActivitySubcomponentImpl supportActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SupportActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SupportActivity supportActivityArg) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SupportActivity activity) {
      injectSupportActivity(activity);
    }

    private SupportActivity injectSupportActivity(SupportActivity instance) {
      // The provider's value is cast at run time. If the bound type ever stops being a
      // ViewModelProvider.Factory, injection fails here with a ClassCastException.
      SupportActivity_MembersInjector.injectVmFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for DealerMapActivity.
   */
  private static final class DealerMapActivitySubcomponentImpl implements ActivityModule_BindDealerMapActivity.DealerMapActivitySubcomponent {
    private final DealerMapActivitySubcomponentImpl dealerMapActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DealerMapActivitySubcomponentImpl(AppComponentImpl appComponentImpl, DealerMapActivity dealerMapActivityArg) {
      this.appComponentImpl = appComponentImpl;
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private DealerMapPresenter dealerMapPresenter() {
      // The context is cast explicitly to Context before the presenter is built.
      return new DealerMapPresenter((Context) appComponentImpl.provideContextProvider.get());
    }

    @Override
    public void inject(DealerMapActivity activity) {
      injectDealerMapActivity(activity);
    }

    private DealerMapActivity injectDealerMapActivity(DealerMapActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      DealerMapActivity_MembersInjector.injectDaggerPresenter(instance, dealerMapPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for CarsOrderActivity.
   */
  private static final class CarsOrderActivitySubcomponentImpl implements ActivityModule_BindCarsOrderActivity.CarsOrderActivitySubcomponent {
    private final CarsOrderActivitySubcomponentImpl carsOrderActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CarsOrderActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CarsOrderActivity carsOrderActivityArg) {
      this.appComponentImpl = appComponentImpl;
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private CarsOrderPresenter carsOrderPresenter() {
      // The presenter and the activity both take the repository from provideAppRepositoryProvider.
      // They hold one repository only if that provider hands out a shared instance.
      return new CarsOrderPresenter((AppRepository) appComponentImpl.provideAppRepositoryProvider.get(), appComponentImpl.api());
    }

    @Override
    public void inject(CarsOrderActivity activity) {
      injectCarsOrderActivity(activity);
    }

    private CarsOrderActivity injectCarsOrderActivity(CarsOrderActivity instance) {
      // These casts are checked at run time, so a changed binding type would surface as a
      // ClassCastException during injection.
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, (SettingsDataStore) appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, (AppRepository) appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, (CredentialsKeystore) appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, (LocalBroadcastManager) appComponentImpl.provideLocalBroadcastManagerProvider.get());
      CarsOrderActivity_MembersInjector.injectDaggerPresenter(instance, carsOrderPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for SosInfoActivity. It uses BaseMvpActivityNew_MembersInjector, so the five
   * shared fields are set through that base's injector rather than BaseMvpActivity's.
   */
  private static final class SosInfoActivitySubcomponentImpl implements ActivityModule_BindSosInfoActivity.SosInfoActivitySubcomponent {
    private final SosInfoActivitySubcomponentImpl sosInfoActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SosInfoActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SosInfoActivity sosInfoActivityArg) {
      this.appComponentImpl = appComponentImpl;
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(SosInfoActivity activity) {
      injectSosInfoActivity(activity);
    }

    private SosInfoActivity injectSosInfoActivity(SosInfoActivity instance) {
      BaseMvpActivityNew_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivityNew_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivityNew_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivityNew_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivityNew_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      // The presenter is constructed with no arguments and takes nothing from the graph. A fresh
      // one is created on each injection.
      SosInfoActivity_MembersInjector.injectDaggerPresenter(instance, new SosInfoPresenter());
      return instance;
    }
  }

  /**
   * The dongle settings screen gets no MVP base fields and no fragment injector. It receives only
   * the API, a unit repository and a view model.
   */
  private static final class DongleSettingsActivitySubcomponentImpl implements ActivityModule_BindDongleSettingsActivity.DongleSettingsActivitySubcomponent {
    private final DongleSettingsActivitySubcomponentImpl dongleSettingsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DongleSettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, DongleSettingsActivity dongleSettingsActivityArg) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The view model takes the API and its own unitRepo() result. The activity receives a separate
     * unitRepo() call, so the two share one repository only if unitRepo() returns a shared
     * instance.
     */
    private UnitSettingsVM unitSettingsVM() {
      return new UnitSettingsVM((ru.priridex.key.api.Api) appComponentImpl.provideNewApiProvider.get(), appComponentImpl.unitRepo());
    }

    @Override
    public void inject(DongleSettingsActivity activity) {
      injectDongleSettingsActivity(activity);
    }

    private DongleSettingsActivity injectDongleSettingsActivity(DongleSettingsActivity instance) {
      // The API comes from provideNewApiProvider and is cast to ru.priridex.key.api.Api. A different
      // bound type fails here at run time.
      DongleSettingsActivity_MembersInjector.injectApi(instance, (ru.priridex.key.api.Api) appComponentImpl.provideNewApiProvider.get());
      DongleSettingsActivity_MembersInjector.injectUnitRepo(instance, appComponentImpl.unitRepo());
      // The view model is created directly on each injection rather than obtained through a
      // ViewModelProvider.
      DongleSettingsActivity_MembersInjector.injectVm(instance, unitSettingsVM());
      return instance;
    }
  }

  /**
   * Subcomponent for AuthSettingsActivity. The API and unit repository are set through
   * UnitSettingActivity's injector, and only the analytics repository goes through this activity's
   * own injector.
   */
  private static final class AuthSettingsActivitySubcomponentImpl implements ActivityModule_BindAuthSettingsActivity.AuthSettingsActivitySubcomponent {
    private final AuthSettingsActivitySubcomponentImpl authSettingsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AuthSettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AuthSettingsActivity authSettingsActivityArg) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AuthSettingsActivity activity) {
      injectAuthSettingsActivity(activity);
    }

    private AuthSettingsActivity injectAuthSettingsActivity(AuthSettingsActivity instance) {
      UnitSettingActivity_MembersInjector.injectApi(instance, (ru.priridex.key.api.Api) appComponentImpl.provideNewApiProvider.get());
      UnitSettingActivity_MembersInjector.injectUnitRepo(instance, appComponentImpl.unitRepo());
      // The analytics repository comes straight from analyticsBleRepo() on the application
      // component and is not shared with any other field set here.
      AuthSettingsActivity_MembersInjector.injectAnalyticsBleRepo(instance, appComponentImpl.analyticsBleRepo());
      return instance;
    }
  }

  private static final class SosStatusActivitySubcomponentImpl
          implements ActivityModule_BindSosStatusActivity.SosStatusActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SosStatusActivitySubcomponentImpl sosStatusActivitySubcomponentImpl = this;

    /**
     * Only the app component reference is stored. The activity instance passed in is not kept.
     */
    private SosStatusActivitySubcomponentImpl(
            AppComponentImpl appComponentImpl, SosStatusActivity instanceParam) {
        this.appComponentImpl = appComponentImpl;
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
        // A new DispatchingAndroidInjector is built on every call, so each activity gets its
        // own fragment injector. The first map holds the class-keyed injector factories owned
        // by the app component. The second, string-keyed map is always empty, so fragments are
        // matched only by their class.
        return DispatchingAndroidInjector_Factory.newInstance(
                appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                ImmutableMap.of());
    }

    private SosStatusPresenter sosStatusPresenter() {
        // A new presenter is created per injection, so a recreated activity also gets a new
        // presenter. Api comes from a method on the app component, not a provider field.
        return new SosStatusPresenter(appComponentImpl.api());
    }

    @Override
    public void inject (SosStatusActivity activity) {
        injectSosStatusActivity(activity);
    }

    private SosStatusActivity injectSosStatusActivity(SosStatusActivity instance) {
        // SosStatusActivity is passed to BaseMvpActivity_MembersInjector, so it has to remain
        // a BaseMvpActivity subtype. Moving it to the New base means switching these five
        // calls to BaseMvpActivityNew_MembersInjector.
        BaseMvpActivity_MembersInjector.injectSettingsDataStore(
                instance, appComponentImpl.settingsDataStoreProvider.get());
        BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(
                instance, dispatchingAndroidInjectorOfFragment());
        BaseMvpActivity_MembersInjector.injectRepository(
                instance, appComponentImpl.provideAppRepositoryProvider.get());
        BaseMvpActivity_MembersInjector.injectCredentialsKeystore(
                instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
        BaseMvpActivity_MembersInjector.injectBroadcastManager(
                instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
        SosStatusActivity_MembersInjector.injectDaggerPresenter(
                instance, sosStatusPresenter());
        return instance;
    }
  }

  private static final class SosOrderActivitySubcomponentImpl
          implements ActivityModule_BindSosOrderActivity.SosOrderActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SosOrderActivitySubcomponentImpl sosOrderActivitySubcomponentImpl = this;

    private SosOrderActivitySubcomponentImpl(
            AppComponentImpl appComponentImpl, SosOrderActivity instanceParam) {
        this.appComponentImpl = appComponentImpl;
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newInstance(
                appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                ImmutableMap.of());
    }

    /**
     * Builds a fresh CarVMNew with a new CoroutineContextProvider on each call. The model is
     * not shared with the one SimBalanceActivity gets, nor with a recreated SosOrderActivity.
     */
    private CarVMNew carVMNew() {
        return new CarVMNew(
                new CoroutineContextProvider(),
                appComponentImpl.provideGuardRepositoryProvider.get(),
                appComponentImpl.provideNewApiProvider.get(),
                appComponentImpl.api(),
                appComponentImpl.provideBuyTariffUseCaseProvider.get());
    }

    @Override
    public void inject(SosOrderActivity instance) {
        injectSosOrderActivity(instance);
    }

    private SosOrderActivity injectSosOrderActivity(SosOrderActivity instance) {
        // Supertype members are injected before the activity's own members, so the base fields
        // are already set when the SosOrderActivity injectors below run.
        BaseMvpActivityNew_MembersInjector.injectSettingsDataStore(
                instance, appComponentImpl.settingsDataStoreProvider.get());
        BaseMvpActivityNew_MembersInjector.injectSupportFragmentInjector(
                instance, dispatchingAndroidInjectorOfFragment());
        BaseMvpActivityNew_MembersInjector.injectRepository(
                instance, appComponentImpl.provideAppRepositoryProvider.get());
        BaseMvpActivityNew_MembersInjector.injectCredentialsKeystore(
                instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
        BaseMvpActivityNew_MembersInjector.injectBroadcastManager(
                instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
        // The presenter and the start model come from the app component, unlike the presenters
        // other subcomponents build locally.
        SosOrderActivity_MembersInjector.injectDaggerPresenter(
                instance, appComponentImpl.sosOrderPresenter());
        // The base-class repository field and this subclass field each take their own get()
        // call. They hold the same object only if the provider hands back the same one each
        // time.
        SosOrderActivity_MembersInjector.injectRepository(
                instance, appComponentImpl.provideAppRepositoryProvider.get());
        SosOrderActivity_MembersInjector.injectCarVMNew(
                instance, carVMNew());
        SosOrderActivity_MembersInjector.injectCVM(
                instance,
                appComponentImpl.startVM());
        return instance;
    }
  }

  private static final class ExternalSimCreditActivitySubcomponentImpl
          implements ActivityModule_BindExternalSimCreditActivity.
          ExternalSimCreditActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ExternalSimCreditActivitySubcomponentImpl
            externalSimCreditActivitySubcomponentImpl = this;

    private ExternalSimCreditActivitySubcomponentImpl(
            AppComponentImpl appComponentImpl,
            ExternalSimCreditActivity instanceParam) {
        this.appComponentImpl = appComponentImpl;
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newInstance(
                appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                ImmutableMap.of());
    }

    private ExternalSimCreditPresenter externalSimCreditPresenter() {
        // Context is fetched from the provider each time a presenter is built, not cached in
        // this subcomponent.
        return new ExternalSimCreditPresenter(
                appComponentImpl.provideContextProvider.get(),
                appComponentImpl.api());
    }

    @Override
    public void inject(ExternalSimCreditActivity instance) {
        injectExternalSimCreditActivity(instance);
    }

    /**
     * The five base members come first, then the external SIM credit presenter, built fresh
     * for this activity.
     */
    private ExternalSimCreditActivity injectExternalSimCreditActivity(
            ExternalSimCreditActivity instance
    ) {
        BaseMvpActivityNew_MembersInjector.injectSettingsDataStore(
                instance, appComponentImpl.settingsDataStoreProvider.get());
        BaseMvpActivityNew_MembersInjector.injectSupportFragmentInjector(
                instance, dispatchingAndroidInjectorOfFragment());
        BaseMvpActivityNew_MembersInjector.injectRepository(
                instance, appComponentImpl.provideAppRepositoryProvider.get());
        BaseMvpActivityNew_MembersInjector.injectCredentialsKeystore(
                instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
        BaseMvpActivityNew_MembersInjector.injectBroadcastManager(
                instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
        ExternalSimCreditActivity_MembersInjector.injectDaggerPresenter(
                instance, externalSimCreditPresenter());
        return instance;
    }
  }

  private static final class SimCreditActivitySubcomponentImpl
          implements ActivityModule_BindSimCreditActivity.SimCreditActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SimCreditActivitySubcomponentImpl simCreditActivitySubcomponentImpl = this;

    private SimCreditActivitySubcomponentImpl(
            AppComponentImpl appComponentImpl,
            SimCreditActivity instanceParam) {
        this.appComponentImpl = appComponentImpl;
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newInstance(
                appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                ImmutableMap.of());
    }

    private SimCreditPresenter simCreditPresenter() {
        return new SimCreditPresenter(
                appComponentImpl.provideContextProvider.get(),
                appComponentImpl.api());
    }

    @Override
    public void inject(SimCreditActivity instance) {
        injectSimCreditActivity(instance);
    }

    /**
     * The base members are set before the presenter, which is created new on each injection.
     */
    private SimCreditActivity injectSimCreditActivity(
            SimCreditActivity instance) {
        BaseMvpActivityNew_MembersInjector.injectSettingsDataStore(
                instance, appComponentImpl.settingsDataStoreProvider.get());
        BaseMvpActivityNew_MembersInjector.injectSupportFragmentInjector(
                instance, dispatchingAndroidInjectorOfFragment());
        BaseMvpActivityNew_MembersInjector.injectRepository(
                instance, appComponentImpl.provideAppRepositoryProvider.get());
        BaseMvpActivityNew_MembersInjector.injectCredentialsKeystore(
                instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
        BaseMvpActivityNew_MembersInjector.injectBroadcastManager(
                instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
        SimCreditActivity_MembersInjector.injectDaggerPresenter(
                instance, simCreditPresenter());
        return instance;
    }
  }

  private static final class SimBookTariffActivitySubcomponentImpl
          implements ActivityModule_BindSimBookTariffActivity.
          SimBookTariffActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SimBookTariffActivitySubcomponentImpl
            simBookTariffActivitySubcomponentImpl = this;

    private SimBookTariffActivitySubcomponentImpl(
            AppComponentImpl appComponentImpl,
            SimBookTariffActivity instanceParam) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject (SimBookTariffActivity activity) {
        injectSimBookTariffActivity(activity);
    }

    private SimBookTariffActivity injectSimBookTariffActivity(
            SimBookTariffActivity instance) {
        // Only these two members are set for this activity. None of the BaseMvpActivity or
        // BaseMvpActivityNew injectors run here, so their settings, repository, keystore,
        // broadcast and fragment-injector fields stay unset by this path.
        SimBookTariffActivity_MembersInjector.injectUnitRepo(
                instance, appComponentImpl.unitRepo());
        SimBookTariffActivity_MembersInjector.injectBuyTariffUseCase(
                instance, appComponentImpl.provideBuyTariffUseCaseProvider.get());
        return instance;
    }
  }

  private static final class SimBalanceActivitySubcomponentImpl
          implements ActivityModule_BindSimBalanceActivity.
          SimBalanceActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SimBalanceActivitySubcomponentImpl
            simBalanceActivitySubcomponentImpl = this;

    private SimBalanceActivitySubcomponentImpl(
            AppComponentImpl appComponentImpl,
            SimBalanceActivity instanceParam) {
        this.appComponentImpl = appComponentImpl;
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newInstance(
                appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                ImmutableMap.of());
    }

    /**
     * Unlike the other SIM presenters, this one takes the new API provider and the app
     * repository instead of api().
     */
    private SimBalancePresenter simBalancePresenter() {
        return new SimBalancePresenter(
                appComponentImpl.provideContextProvider.get(),
                appComponentImpl.provideNewApiProvider.get(),
                appComponentImpl.provideAppRepositoryProvider.get());
    }

    /**
     * Same construction as in SosOrderActivity: every injection yields a separate CarVMNew.
     * State held in it does not carry from one activity instance to the next.
     */
    private CarVMNew carVMNew() {
        return new CarVMNew(
                new CoroutineContextProvider(),
                appComponentImpl.provideGuardRepositoryProvider.get(),
                appComponentImpl.provideNewApiProvider.get(),
                appComponentImpl.api(),
                appComponentImpl.provideBuyTariffUseCaseProvider.get());
    }

    @Override
    public void inject(SimBalanceActivity instance) {
        injectSimBalanceActivity(instance);
    }

    /**
     * The base members come first, then the presenter, unit repository and a fresh CarVMNew,
     * each built for this activity alone.
     */
    private SimBalanceActivity injectSimBalanceActivity(
            SimBalanceActivity instance) {
        BaseMvpActivityNew_MembersInjector.injectSettingsDataStore(
                instance, appComponentImpl.settingsDataStoreProvider.get());
        BaseMvpActivityNew_MembersInjector.injectSupportFragmentInjector(
                instance, dispatchingAndroidInjectorOfFragment());
        BaseMvpActivityNew_MembersInjector.injectRepository(
                instance, appComponentImpl.provideAppRepositoryProvider.get());
        BaseMvpActivityNew_MembersInjector.injectCredentialsKeystore(
                instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
        BaseMvpActivityNew_MembersInjector.injectBroadcastManager(
                instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
        SimBalanceActivity_MembersInjector.injectDaggerPresenter(
                instance, simBalancePresenter());
        // The unit repository is taken from a method on the app component, the same source
        // SimBookTariffActivity uses.
        SimBalanceActivity_MembersInjector.injectRep(instance, appComponentImpl.unitRepo());
        SimBalanceActivity_MembersInjector.injectVm(
                instance, carVMNew());
        return instance;
    }
  }

  private static final class CarInfoActivitySubcomponentImpl
          implements ActivityModule_BindCarInfoActivity.
          CarInfoActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CarInfoActivitySubcomponentImpl carInfoActivitySubcomponentImpl = this;

    private CarInfoActivitySubcomponentImpl(
            AppComponentImpl appComponentImpl,
            CarInfoActivity instanceParam) {
        this.appComponentImpl = appComponentImpl;
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newInstance(
                appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                ImmutableMap.of());
    }

    private CarInfoPresenter carInfoPresenter() {
        return new CarInfoPresenter(
                appComponentImpl.provideContextProvider.get(),
                appComponentImpl.api());
    }

    @Override
    public void inject(CarInfoActivity instance) {
        injectCarInfoActivity(instance);
    }

    private CarInfoActivity injectCarInfoActivity(CarInfoActivity instance) {
        // CarInfoActivity uses BaseMvpActivity_MembersInjector, not the New variant. The
        // injector class has to follow the activity's actual supertype.
        BaseMvpActivity_MembersInjector.injectSettingsDataStore(
                instance, appComponentImpl.settingsDataStoreProvider.get());
        BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(
                instance, dispatchingAndroidInjectorOfFragment());
        BaseMvpActivity_MembersInjector.injectRepository(
                instance, appComponentImpl.provideAppRepositoryProvider.get());
        BaseMvpActivity_MembersInjector.injectCredentialsKeystore(
                instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
        BaseMvpActivity_MembersInjector.injectBroadcastManager(
                instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
        // The subclass repository field gets its own get() call, separate from the base field
        // set above. Api is likewise fetched again rather than reused from the presenter.
        CarInfoActivity_MembersInjector.injectRepository(
                instance, appComponentImpl.provideAppRepositoryProvider.get());
        CarInfoActivity_MembersInjector.injectDaggerPresenter(
                instance, carInfoPresenter());
        CarInfoActivity_MembersInjector.injectApi(instance, appComponentImpl.api());
        return instance;
    }
  }

  private static final class SosVerificationActivitySubcomponentImpl
          implements ActivityModule_BindSosVerificationActivity.
          SosVerificationActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SosVerificationActivitySubcomponentImpl
            sosVerificationActivitySubcomponentImpl = this;

    private SosVerificationActivitySubcomponentImpl(
            AppComponentImpl appComponentImpl,
            SosVerificationActivity instanceParam) {
        this.appComponentImpl = appComponentImpl;
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newInstance(
                appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                ImmutableMap.of());
    }

    private SosVerificationPresenter sosVerificationPresenter() {
        // Besides context and api, the verification presenter also receives the app
        // repository.
        return new SosVerificationPresenter(
                appComponentImpl.provideContextProvider.get(),
                appComponentImpl.api(),
                appComponentImpl.provideAppRepositoryProvider.get());
    }

    @Override
    public void inject(SosVerificationActivity instance) {
        injectSosVerificationActivity(instance);
    }

    /**
     * The five base members come first, then a presenter created new for this activity.
     */
    private SosVerificationActivity injectSosVerificationActivity(
            SosVerificationActivity instance) {
        BaseMvpActivityNew_MembersInjector.injectSettingsDataStore(
                instance, appComponentImpl.settingsDataStoreProvider.get());
        BaseMvpActivityNew_MembersInjector.injectSupportFragmentInjector(
                instance, dispatchingAndroidInjectorOfFragment());
        BaseMvpActivityNew_MembersInjector.injectRepository(
                instance, appComponentImpl.provideAppRepositoryProvider.get());
        BaseMvpActivityNew_MembersInjector.injectCredentialsKeystore(
                instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
        BaseMvpActivityNew_MembersInjector.injectBroadcastManager(
                instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
        SosVerificationActivity_MembersInjector.injectDaggerPresenter(
                instance, sosVerificationPresenter());
        return instance;
    }
  }

  private static final class FaqQuestionsActivitySubcomponentImpl
          implements ActivityModule_BindFaqQuestionsActivity.
          FaqQuestionsActivitySubcomponent {
    private final FaqQuestionsActivitySubcomponentImpl faqQuestionsActivitySubcomponentImpl =
            this;

    private final AppComponentImpl appComponentImpl;

    private FaqQuestionsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FaqQuestionsActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a new dispatcher on every call, from the app-level class-keyed factory map and an
     * empty string-keyed map. Fragments in this activity can therefore resolve only bindings
     * registered at app level.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(FaqQuestionsActivity instance) {
      injectFaqQuestionsActivity(instance);
    }

    /**
     * The base-class fields come first and the activity's own presenter last, so nothing in the
     * presenter step can see an unset base field.
     */
    private FaqQuestionsActivity injectFaqQuestionsActivity(FaqQuestionsActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      // A new presenter for each injected activity instance, so a recreated activity never shares
      // presenter state with the previous one.
      FaqQuestionsActivity_MembersInjector.injectDaggerPresenter(instance, new FaqQuestionsPresenter());
      return instance;
    }
  }

  /**
   * Same shape as the FAQ questions injector: the base fields, then its own no-argument presenter.
   */
  private static final class FaqActivitySubcomponentImpl implements ActivityModule_BindFaqActivity.FaqActivitySubcomponent {
    private final FaqActivitySubcomponentImpl faqActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private FaqActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FaqActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(FaqActivity instance) {
      injectFaqActivity(instance);
    }

    private FaqActivity injectFaqActivity(FaqActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      FaqActivity_MembersInjector.injectDaggerPresenter(instance, new FaqPresenter());
      return instance;
    }
  }

  /**
   * Unlike the BaseMvpActivity screens, this one gets no settings store, repository, keystore,
   * broadcast manager or fragment injector, only the API and a context provider.
   */
  private static final class PdfSecurityActivitySubcomponentImpl implements ActivityModule_PdfSecurityActivity.PdfSecurityActivitySubcomponent {
    private final PdfSecurityActivitySubcomponentImpl pdfSecurityActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PdfSecurityActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PdfSecurityActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PdfSecurityActivity instance) {
      injectPdfSecurityActivity(instance);
    }

    private PdfSecurityActivity injectPdfSecurityActivity(PdfSecurityActivity instance) {
      PdfSecurityActivity_MembersInjector.injectApi(instance, appComponentImpl.provideNewApiProvider.get());
      // A fresh CoroutineContextProvider per activity, not the app-level provideContextProvider
      // that the dealer-offer and scoring presenters use.
      PdfSecurityActivity_MembersInjector.injectContextProvider(instance, new CoroutineContextProvider());
      return instance;
    }
  }

  /**
   * Mirrors the PDF security injector: the API plus a fresh context provider, and none of the
   * BaseMvpActivity fields.
   */
  private static final class PdfViewerActivitySubcomponentImpl implements ActivityModule_BindPdfViewerActivity.PdfViewerActivitySubcomponent {
    private final PdfViewerActivitySubcomponentImpl pdfViewerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PdfViewerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PdfViewerActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PdfViewerActivity instance) {
      injectPdfViewerActivity(instance);
    }

    private PdfViewerActivity injectPdfViewerActivity(PdfViewerActivity instance) {
      PdfViewerActivity_MembersInjector.injectApi(instance, appComponentImpl.provideNewApiProvider.get());
      PdfViewerActivity_MembersInjector.injectContextProvider(instance, new CoroutineContextProvider());
      return instance;
    }
  }

  /**
   * The base fields, then a no-argument presenter.
   */
  private static final class TempguardActivitySubcomponentImpl implements ActivityModule_BindTempguardActivity.TempguardActivitySubcomponent {
    private final TempguardActivitySubcomponentImpl tempguardActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private TempguardActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TempguardActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(TempguardActivity instance) {
      injectTempguardActivity(instance);
    }

    private TempguardActivity injectTempguardActivity(TempguardActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      TempguardActivity_MembersInjector.injectDaggerPresenter(instance, new TempguardPresenter());
      return instance;
    }
  }

  /**
   * The base fields, then a no-argument presenter.
   */
  private static final class OtherServicesActivitySubcomponentImpl implements ActivityModule_BindOtherServicesActivity.OtherServicesActivitySubcomponent {
    private final OtherServicesActivitySubcomponentImpl otherServicesActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OtherServicesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OtherServicesActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(OtherServicesActivity instance) {
      injectOtherServicesActivity(instance);
    }

    private OtherServicesActivity injectOtherServicesActivity(OtherServicesActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      OtherServicesActivity_MembersInjector.injectDaggerPresenter(instance, new OtherServicesPresenter());
      return instance;
    }
  }

  /**
   * Besides a presenter, this activity also receives a view model and a view-model factory.
   */
  private static final class DealerOfferActivitySubcomponentImpl implements ActivityModule_BindDealerOfferActivity.DealerOfferActivitySubcomponent {
    private final DealerOfferActivitySubcomponentImpl dealerOfferActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DealerOfferActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DealerOfferActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Called once per inject, so each activity instance gets its own presenter built on the
     * app-level context provider and API.
     */
    private DealerOfferPresenter dealerOfferPresenter() {
      return new DealerOfferPresenter(appComponentImpl.provideContextProvider.get(), appComponentImpl.api());
    }

    @Override
    public void inject(DealerOfferActivity instance) {
      injectDealerOfferActivity(instance);
    }

    /**
     * The presenter, view model and factory are set after the base fields. Reordering them only
     * matters if one of these setters reads a base field.
     */
    private DealerOfferActivity injectDealerOfferActivity(DealerOfferActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      DealerOfferActivity_MembersInjector.injectDaggerPresenter(instance, dealerOfferPresenter());
      // dealerVM() is asked again on every inject. Whether successive activities share the view
      // model depends on what that method returns.
      DealerOfferActivity_MembersInjector.injectVm(instance, appComponentImpl.dealerVM());
      // The factory comes from a provider, while the view model above comes directly from
      // dealerVM(); the two are obtained independently.
      DealerOfferActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The presenter takes only the API. The repository is injected both as a base field and as a
   * DealerActivity field.
   */
  private static final class DealerActivitySubcomponentImpl implements ActivityModule_BindDealerActivity.DealerActivitySubcomponent {
    private final DealerActivitySubcomponentImpl dealerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DealerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DealerActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private DealerPresenter dealerPresenter() {
      return new DealerPresenter(appComponentImpl.api());
    }

    @Override
    public void inject(DealerActivity instance) {
      injectDealerActivity(instance);
    }

    /**
     * The activity's own repository setter runs after the base one and before the presenter.
     */
    private DealerActivity injectDealerActivity(DealerActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      // A second get() on the same provider as the base repository field. The two fields hold the
      // same object only if that provider returns one instance for repeated calls.
      DealerActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      DealerActivity_MembersInjector.injectDaggerPresenter(instance, dealerPresenter());
      return instance;
    }
  }

  /**
   * The base fields, then a no-argument presenter.
   */
  private static final class CalendarStatisticsActivitySubcomponentImpl implements ActivityModule_BindCalendarStatisticsActivity.CalendarStatisticsActivitySubcomponent {
    private final CalendarStatisticsActivitySubcomponentImpl calendarStatisticsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CalendarStatisticsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CalendarStatisticsActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(CalendarStatisticsActivity instance) {
      injectCalendarStatisticsActivity(instance);
    }

    private CalendarStatisticsActivity injectCalendarStatisticsActivity(
        CalendarStatisticsActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      CalendarStatisticsActivity_MembersInjector.injectDaggerPresenter(instance, new CalendarStatisticsPresenter());
      return instance;
    }
  }

  /**
   * The subcomponent interface is declared in the driving-status module, but it injects
   * ScoringActivity.
   */
  private static final class ScoringActivitySubcomponentImpl implements ActivityModule_BindDrivingStatusActivity.ScoringActivitySubcomponent {
    private final ScoringActivitySubcomponentImpl scoringActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ScoringActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ScoringActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Built on every inject from the app-level context provider, the API, the app repository and
     * userRepo(), in that argument order.
     */
    private ScoringPresenter scoringPresenter() {
      return new ScoringPresenter(appComponentImpl.provideContextProvider.get(), appComponentImpl.api(), appComponentImpl.provideAppRepositoryProvider.get(), appComponentImpl.userRepo());
    }

    @Override
    public void inject(ScoringActivity instance) {
      injectScoringActivity(instance);
    }

    /**
     * Here the presenter is set before the activity's own repository field, the reverse of the
     * dealer screen's order.
     */
    private ScoringActivity injectScoringActivity(ScoringActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      ScoringActivity_MembersInjector.injectDaggerPresenter(instance, scoringPresenter());
      // A separate get() from the base repository field in this method; whether it is the same
      // object depends on the provider's scoping.
      ScoringActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Keeps the app component like the others, with no inject method in this class.
   */
  private static final class StoryActivitySubcomponentImpl implements ActivityModule_BindStoryActivity.StoryActivitySubcomponent {
    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private StoryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        StoryActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(StoryActivity activity) {
      injectStoryActivity(activity);
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      // A new fragment injector is built on every injection from the app-wide map of factories
      // keyed by class. The string-keyed map is empty, so a fragment is resolved only by its
      // class.
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * A new presenter is created on every call, backed by the app component's api().
     */
    private StoryPresenter storyPresenter() {
      return new StoryPresenter(appComponentImpl.api());
    }

    private StoryActivity injectStoryActivity(StoryActivity instance) {
      // The BaseMvpActivity members are set first and the activity's own members after them. Each
      // value is fetched from the app component's provider at the moment of injection.
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      // storyPresenter() builds a new StoryPresenter on each call, so the presenter and
      // daggerPresenter fields get two separate instances. State set on one is not visible through
      // the other.
      StoryActivity_MembersInjector.injectPresenter(instance, storyPresenter());
      StoryActivity_MembersInjector.injectDaggerPresenter(instance, storyPresenter());
      // The repository is requested from the provider a second time for StoryActivity's own field,
      // separately from the base-class field set above.
      StoryActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      // The view model comes straight from the app component, not from the factory injected on the
      // next line.
      StoryActivity_MembersInjector.injectVm(instance, appComponentImpl.dealerVM());
      StoryActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class StatusSettingsActivitySubcomponentImpl implements ActivityModule_BindStatusSettingsActivity.StatusSettingsActivitySubcomponent {
    private final StatusSettingsActivitySubcomponentImpl statusSettingsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is not stored. Its members are set only when inject is called.
     */
    private StatusSettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        StatusSettingsActivity statusSettingsActivity) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(StatusSettingsActivity activity) {
      injectStatusSettingsActivity(activity);
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      // A new fragment injector is built on every injection. Only class-keyed factories are used,
      // because the string-keyed map is empty.
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * A new demo presenter is created on every call, backed by the app component's api().
     */
    private DemoStatusSettingsPresenter demoStatusSettingsPresenter() {
      return new DemoStatusSettingsPresenter(appComponentImpl.api());
    }

    /**
     * A new prod presenter is created on every call, backed by the app component's api().
     */
    private ProdStatusSettingsPresenter prodStatusSettingsPresenter() {
      return new ProdStatusSettingsPresenter(appComponentImpl.api());
    }

    private StatusSettingsActivity injectStatusSettingsActivity(StatusSettingsActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      // The repository is requested again for this activity's own field, after the base-class copy
      // has been set.
      StatusSettingsActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      // Both the demo and prod presenters are created on every injection, each with its own api()
      // call, whichever one the activity goes on to use.
      StatusSettingsActivity_MembersInjector.injectDemoDaggerPresenter(instance, demoStatusSettingsPresenter());
      StatusSettingsActivity_MembersInjector.injectProdDaggerPresenter(instance, prodStatusSettingsPresenter());
      return instance;
    }
  }

  private static final class CommandSettingsActivitySubcomponentImpl implements ActivityModule_BindCommandSettingsActivity.CommandSettingsActivitySubcomponent {
    private final CommandSettingsActivitySubcomponentImpl commandSettingsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is not stored. Its members are set only when inject is called.
     */
    private CommandSettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CommandSettingsActivity commandSettingsActivity) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(CommandSettingsActivity activity) {
      injectCommandSettingsActivity(activity);
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      // A new fragment injector is built on every injection. Only class-keyed factories are used,
      // because the string-keyed map is empty.
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * A new demo presenter is created on every call, backed by the app component's api().
     */
    private DemoCommandSettingsPresenter demoCommandSettingsPresenter() {
      return new DemoCommandSettingsPresenter(appComponentImpl.api());
    }

    /**
     * A new prod presenter is created on every call, backed by the app component's api().
     */
    private ProdCommandStatusPresenter prodCommandStatusPresenter() {
      return new ProdCommandStatusPresenter(appComponentImpl.api());
    }

    private CommandSettingsActivity injectCommandSettingsActivity(CommandSettingsActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      // The repository is requested again for this activity's own field, after the base-class copy
      // has been set.
      CommandSettingsActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      // Both the demo and prod presenters are created on every injection, each with its own api()
      // call, whichever one the activity goes on to use.
      CommandSettingsActivity_MembersInjector.injectDemoDaggerPresenter(instance, demoCommandSettingsPresenter());
      CommandSettingsActivity_MembersInjector.injectProdDaggerPresenter(instance, prodCommandStatusPresenter());
      return instance;
    }
  }

  private static final class BlankActivitySubcomponentImpl implements ActivityModule_BindBlankActivity.BlankActivitySubcomponent {
    private final BlankActivitySubcomponentImpl blankActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BlankActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        BlankActivity blankActivity) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(BlankActivity activity) {
      injectBlankActivity(activity);
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      // A new fragment injector is built on every injection. Only class-keyed factories are used,
      // because the string-keyed map is empty.
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private BlankActivity injectBlankActivity(BlankActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      // BlankPresenter takes no dependencies, and a new one is made for every injection.
      BlankActivity_MembersInjector.injectDaggerPresenter(instance, new BlankPresenter());
      return instance;
    }
  }

  private static final class AddEditAutoStartActivitySubcomponentImpl implements ActivityModule_BindAddEditAutoStartActivity.AddEditAutoStartActivitySubcomponent {
    private final AddEditAutoStartActivitySubcomponentImpl addEditAutoStartActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AddEditAutoStartActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddEditAutoStartActivity addEditAutoStartActivity) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AddEditAutoStartActivity activity) {
      injectAddEditAutoStartActivity(activity);
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      // A new fragment injector is built on every injection. Only class-keyed factories are used,
      // because the string-keyed map is empty.
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private AddEditAutoStartActivity injectAddEditAutoStartActivity(AddEditAutoStartActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      // AddEditAutoStartPresenter takes no dependencies, and a new one is made for every
      // injection.
      AddEditAutoStartActivity_MembersInjector.injectDaggerPresenter(instance, new AddEditAutoStartPresenter());
      return instance;
    }
  }

  private static final class HeaterActivationActivitySubcomponentImpl implements ActivityModule_HeaterActivationActivity.HeaterActivationActivitySubcomponent {
    private final HeaterActivationActivitySubcomponentImpl heaterActivationActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private HeaterActivationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        HeaterActivationActivity heaterActivationActivity) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(HeaterActivationActivity activity) {
      injectHeaterActivationActivity(activity);
    }

    private HeaterActivationActivity injectHeaterActivationActivity(HeaterActivationActivity instance) {
      // Only the unit repository and the view-model factory are set here. None of the
      // BaseMvpActivity members are injected for this activity.
      HeaterActivationActivity_MembersInjector.injectUnitRepo(instance, appComponentImpl.unitRepo());
      HeaterActivationActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class GlassActivationActivitySubcomponentImpl implements ActivityModule_GlassActivationActivity.GlassActivationActivitySubcomponent {
    private final GlassActivationActivitySubcomponentImpl glassActivationActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private GlassActivationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        GlassActivationActivity glassActivationActivity) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(GlassActivationActivity activity) {
      injectGlassActivationActivity(activity);
    }

    private GlassActivationActivity injectGlassActivationActivity(GlassActivationActivity instance) {
      // Only the unit repository and the view-model factory are set here. None of the
      // BaseMvpActivity members are injected for this activity.
      GlassActivationActivity_MembersInjector.injectUnitRepo(instance, appComponentImpl.unitRepo());
      GlassActivationActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class AutoStartActivitySubcomponentImpl implements ActivityModule_BindAutoStartActivity.AutoStartActivitySubcomponent {
    private final AutoStartActivitySubcomponentImpl autoStartActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AutoStartActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AutoStartActivity autoStartActivity) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AutoStartActivity activity) {
      injectAutoStartActivity(activity);
    }

    private AutoStartActivity injectAutoStartActivity(AutoStartActivity instance) {
      // Only the view-model factory and the repository are set here. The BaseMvpActivity members
      // are not injected for this activity.
      AutoStartActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      AutoStartActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      return instance;
    }
  }

  private static final class SetPinFromSettingsActivitySubcomponentImpl implements ActivityModule_BindSetPinFromSettingsActivity.SetPinFromSettingsActivitySubcomponent {
    private final SetPinFromSettingsActivitySubcomponentImpl setPinFromSettingsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SetPinFromSettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SetPinFromSettingsActivity setPinFromSettingsActivity) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SetPinFromSettingsActivity activity) {
      injectSetPinFromSettingsActivity(activity);
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      // A new fragment injector is built on every injection. Only class-keyed factories are used,
      // because the string-keyed map is empty.
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private SetPinPresenter setPinPresenter() {
      // The arguments go in the constructor's order: context, then credentials keystore, then
      // settings store.
      return new SetPinPresenter(appComponentImpl.provideContextProvider.get(), appComponentImpl.provideCredentialsKeystoreProvider.get(), appComponentImpl.settingsDataStoreProvider.get());
    }

    private SetPinFromSettingsActivity injectSetPinFromSettingsActivity(
        SetPinFromSettingsActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      // The presenter is set through SetPinActivity's injector, because this activity has no
      // injector of its own for that field.
      SetPinActivity_MembersInjector.injectDaggerPresenter(instance, setPinPresenter());
      return instance;
    }
  }

  private static final class CarSettingsActivitySubcomponentImpl implements ActivityModule_CarSettingsActivity.CarSettingsActivitySubcomponent {
    private final CarSettingsActivitySubcomponentImpl carSettingsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CarSettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CarSettingsActivity carSettingsActivity) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(CarSettingsActivity activity) {
      injectCarSettingsActivity(activity);
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      // A new fragment injector is built on every injection. Only class-keyed factories are used,
      // because the string-keyed map is empty.
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * This activity receives only the BaseMvpActivity members. No presenter or view model is
     * injected.
     */
    private CarSettingsActivity injectCarSettingsActivity(CarSettingsActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, appComponentImpl.provideLocalBroadcastManagerProvider.get());
      return instance;
    }
  }

  private static final class AboutActivitySubcomponentImpl implements ActivityModule_BindAboutActivity.AboutActivitySubcomponent {
    private final AboutActivitySubcomponentImpl aboutActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AboutActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AboutActivity aboutActivity) {
      this.appComponentImpl = appComponentImpl;

    }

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

    /**
     * CarActivity gets its view-model factory, repository and CVM directly and does not go through
     * the BaseMvpActivity injector. It therefore receives no settings store, keystore, broadcast
     * manager or fragment injector from here. startVM() is called again on every injection.
     */
    private CarActivity injectCarActivity(CarActivity instance) {
      // Each provider result is cast to the declared field type. A binding of another type would
      // fail here with ClassCastException when the activity is injected, not at startup.
      CarActivity_MembersInjector.injectVmFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
      CarActivity_MembersInjector.injectRepository(instance, (AppRepository) appComponentImpl.provideAppRepositoryProvider.get());
      CarActivity_MembersInjector.injectCVM(instance, appComponentImpl.startVM());
      return instance;
    }
  }

  private static final class IntroCompleteActivitySubcomponentImpl
      implements ActivityModule_BindIntroCompleteActivity.IntroCompleteActivitySubcomponent {
    private final IntroCompleteActivitySubcomponentImpl introCompleteActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private IntroCompleteActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        IntroCompleteActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Builds a new DispatchingAndroidInjector on each call, so every activity injection gets its
     * own. Fragment injectors come only from the app-level class-keyed map. The string-keyed map
     * is always empty, so a fragment with no class-keyed binding cannot be injected.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * A new presenter is created per injection and is not cached here. It takes the API object
     * from appComponentImpl.api() rather than from provideNewApiProvider, as the intro and login
     * screens use.
     */
    private IntroCompletePresenter introCompletePresenter() {
      return new IntroCompletePresenter(appComponentImpl.api(), (AppRepository) appComponentImpl.provideAppRepositoryProvider.get(), (CommonRepository) appComponentImpl.provideCommonRepositoryProvider.get());
    }

    @Override
    public void inject(IntroCompleteActivity instance) {
      injectIntroCompleteActivity(instance);
    }

    /**
     * Sets the five BaseMvpActivity fields first, then the screen's own presenter. The same order
     * is repeated in the other BaseMvpActivity-based subcomponents below. Adding a dependency to
     * the base class means adding a matching line to each of them.
     */
    private IntroCompleteActivity injectIntroCompleteActivity(IntroCompleteActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, (SettingsDataStore) appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, (AppRepository) appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, (CredentialsKeystore) appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, (LocalBroadcastManager) appComponentImpl.provideLocalBroadcastManagerProvider.get());
      IntroCompleteActivity_MembersInjector.injectDaggerPresenter(instance, introCompletePresenter());
      return instance;
    }
  }

  private static final class SetPinActivitySubcomponentImpl
      implements ActivityModule_BindSetPinActivity.SetPinActivitySubcomponent {
    private final SetPinActivitySubcomponentImpl setPinActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SetPinActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SetPinActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * New presenter per injection, built from the app context, the credentials keystore and the
     * settings store.
     */
    private SetPinPresenter setPinPresenter() {
      return new SetPinPresenter((Context) appComponentImpl.provideContextProvider.get(), (CredentialsKeystore) appComponentImpl.provideCredentialsKeystoreProvider.get(), (SettingsDataStore) appComponentImpl.settingsDataStoreProvider.get());
    }

    @Override
    public void inject(SetPinActivity instance) {
      injectSetPinActivity(instance);
    }

    private SetPinActivity injectSetPinActivity(SetPinActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, (SettingsDataStore) appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, (AppRepository) appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, (CredentialsKeystore) appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, (LocalBroadcastManager) appComponentImpl.provideLocalBroadcastManagerProvider.get());
      SetPinActivity_MembersInjector.injectDaggerPresenter(instance, setPinPresenter());
      return instance;
    }
  }

  private static final class ActivateAccountActivitySubcomponentImpl
      implements ActivityModule_BindActivateAccountActivity.ActivateAccountActivitySubcomponent {
    private final ActivateAccountActivitySubcomponentImpl activateAccountActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private ActivateAccountActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivateAccountActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ActivateAccountActivity instance) {
      injectActivateAccountActivity(instance);
    }

    /**
     * Only the view-model factory is injected. This activity receives nothing through the
     * BaseMvpActivity injector.
     */
    private ActivateAccountActivity injectActivateAccountActivity(ActivateAccountActivity instance) {
      ActivateAccountActivity_MembersInjector.injectVmFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class IntroActivitySubcomponentImpl implements ActivityModule_BindIntroActivity.IntroActivitySubcomponent {
    private final IntroActivitySubcomponentImpl introActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IntroActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        IntroActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Built new on every injection. It gets its own CoroutineContextProvider, which is a different
     * object from the one handed to the activity at the next injection step.
     */
    private ProdIntroPresenter prodIntroPresenter() {
      return new ProdIntroPresenter((Context) appComponentImpl.provideContextProvider.get(), (AppRepository) appComponentImpl.provideAppRepositoryProvider.get(), (SettingsDataStore) appComponentImpl.settingsDataStoreProvider.get(), (ru.priridex.key.api.Api) appComponentImpl.provideNewApiProvider.get(), new CoroutineContextProvider());
    }

    private DemoIntroPresenter demoIntroPresenter() {
      return new DemoIntroPresenter((Context) appComponentImpl.provideContextProvider.get(), (AppRepository) appComponentImpl.provideAppRepositoryProvider.get(), (SettingsDataStore) appComponentImpl.settingsDataStoreProvider.get());
    }

    @Override
    public void inject(IntroActivity instance) {
      injectIntroActivity(instance);
    }

    /**
     * Base-class fields are set first and IntroActivity's own fields after. The repository is set
     * twice, once through the base injector and once through IntroActivity's own. Both values come
     * from the same provider.
     */
    private IntroActivity injectIntroActivity(IntroActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, (SettingsDataStore) appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, (AppRepository) appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, (CredentialsKeystore) appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, (LocalBroadcastManager) appComponentImpl.provideLocalBroadcastManagerProvider.get());
      IntroActivity_MembersInjector.injectApi(instance, (ru.priridex.key.api.Api) appComponentImpl.provideNewApiProvider.get());
      // A fresh CoroutineContextProvider per injection, not shared with the presenter built on the
      // next line.
      IntroActivity_MembersInjector.injectContextProvider(instance, new CoroutineContextProvider());
      // Both presenters are constructed on every injection, whichever one the activity later uses.
      // Constructor side effects in either presenter therefore run each time.
      IntroActivity_MembersInjector.injectProdDaggerPresenter(instance, prodIntroPresenter());
      IntroActivity_MembersInjector.injectDemoDaggerPresenter(instance, demoIntroPresenter());
      IntroActivity_MembersInjector.injectRepository(instance, (AppRepository) appComponentImpl.provideAppRepositoryProvider.get());
      return instance;
    }
  }

  private static final class CodeActivitySubcomponentImpl
      implements ActivityModule_BindCodeActivity.CodeActivitySubcomponent {
    private final CodeActivitySubcomponentImpl codeActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CodeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CodeActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * New presenter per injection, using the app context and appComponentImpl.api().
     */
    private CodePresenter codePresenter() {
      return new CodePresenter((Context) appComponentImpl.provideContextProvider.get(),appComponentImpl.api());
    }

    @Override
    public void inject(CodeActivity instance) {
      injectCodeActivity(instance);
    }

    private CodeActivity injectCodeActivity(CodeActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, (SettingsDataStore) appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, (AppRepository) appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, (CredentialsKeystore) appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, (LocalBroadcastManager) appComponentImpl.provideLocalBroadcastManagerProvider.get());
      CodeActivity_MembersInjector.injectDaggerPresenter(instance, codePresenter());
      return instance;
    }
  }

  private static final class RestorePasswordActivitySubcomponentImpl
      implements ActivityModule_BindRestorePasswordActivity.RestorePasswordActivitySubcomponent {
    private final RestorePasswordActivitySubcomponentImpl restorePasswordActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private RestorePasswordActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        RestorePasswordActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * New presenter per injection, whose only dependency is appComponentImpl.api().
     */
    private RestorePasswordPresenter restorePasswordPresenter() {
      return new RestorePasswordPresenter(appComponentImpl.api());
    }

    @Override
    public void inject(RestorePasswordActivity instance) {
      injectRestorePasswordActivity(instance);
    }

    private RestorePasswordActivity injectRestorePasswordActivity(RestorePasswordActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, (SettingsDataStore) appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, (AppRepository) appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, (CredentialsKeystore) appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, (LocalBroadcastManager) appComponentImpl.provideLocalBroadcastManagerProvider.get());
      RestorePasswordActivity_MembersInjector.injectDaggerPresenter(instance, restorePasswordPresenter());
      return instance;
    }
  }

  private static final class PinActivitySubcomponentImpl implements ActivityModule_BindPinActivity.PinActivitySubcomponent {
    private final PinActivitySubcomponentImpl pinActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PinActivitySubcomponentImpl(AppComponentImpl appComponentImpl, PinActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The argument order must match PinPresenter's constructor. userRepo() is a separate call on
     * the app component, and each injection gets a new CoroutineContextProvider.
     */
    private PinPresenter pinPresenter() {
      return new PinPresenter((Context) appComponentImpl.provideContextProvider.get(),appComponentImpl.api(), (AppRepository) appComponentImpl.provideAppRepositoryProvider.get(),appComponentImpl.userRepo(), (CredentialsKeystore) appComponentImpl.provideCredentialsKeystoreProvider.get(), (SettingsDataStore) appComponentImpl.settingsDataStoreProvider.get(), new CoroutineContextProvider());
    }

    @Override
    public void inject(PinActivity instance) {
      injectPinActivity(instance);
    }

    private PinActivity injectPinActivity(PinActivity instance) {
      BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, (SettingsDataStore) appComponentImpl.settingsDataStoreProvider.get());
      BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectRepository(instance, (AppRepository) appComponentImpl.provideAppRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, (CredentialsKeystore) appComponentImpl.provideCredentialsKeystoreProvider.get());
      BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, (LocalBroadcastManager) appComponentImpl.provideLocalBroadcastManagerProvider.get());
      PinActivity_MembersInjector.injectDaggerPresenter(instance, pinPresenter());
      return instance;
    }
  }

  private static final class LoginActivitySubcomponentImpl
      implements ActivityModule_BindLoginActivity.LoginActivitySubcomponent {
    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LoginActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LoginActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(LoginActivity instance) {
      injectLoginActivity(instance);
    }

    /**
     * LoginActivity is injected field by field with no BaseMvpActivity fields and no presenter. It
     * uses provideNewApiProvider for its API and a fresh CoroutineContextProvider.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectApi(instance, (ru.priridex.key.api.Api) appComponentImpl.provideNewApiProvider.get());
      LoginActivity_MembersInjector.injectContextProvider(instance, new CoroutineContextProvider());
      LoginActivity_MembersInjector.injectCommonRepository(instance, (CommonRepository) appComponentImpl.provideCommonRepositoryProvider.get());
      LoginActivity_MembersInjector.injectRepository(instance, (AppRepository) appComponentImpl.provideAppRepositoryProvider.get());
      return instance;
    }
  }

  private static final class StreamVideoActivitySubcomponentImpl
      implements ActivityModule_BindStreamVideoActivity.StreamVideoActivitySubcomponent {
    private final StreamVideoActivitySubcomponentImpl streamVideoActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private StreamVideoActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        StreamVideoActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(StreamVideoActivity instance) {
      injectStreamVideoActivity(instance);
    }

    /**
     * Only the API object is injected, taken from provideNewApiProvider.
     */
    private StreamVideoActivity injectStreamVideoActivity(StreamVideoActivity instance) {
      StreamVideoActivity_MembersInjector.injectApi(instance, (ru.priridex.key.api.Api) appComponentImpl.provideNewApiProvider.get());
      return instance;
    }
  }

  private static final class StartActivitySubcomponentImpl
      implements ActivityModule_BindStartActivity.StartActivitySubcomponent {
    private final StartActivitySubcomponentImpl startActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private StartActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        StartActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(StartActivity instance) {
      injectStartActivity(instance);
    }

    /**
     * Receives the view-model factory and repository directly. It has no BaseMvpActivity fields
     * and no presenter.
     */
    private StartActivity injectStartActivity(StartActivity instance) {
      StartActivity_MembersInjector.injectVmFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
      StartActivity_MembersInjector.injectRepository(instance, (AppRepository) appComponentImpl.provideAppRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Unlike the activity subcomponents above, this one is reached through a factory. The factory
   * holds only the app component, and each create call yields a new BleServiceSubcomponentImpl for
   * the given service instance.
   */
  private static final class BleServiceSubcomponentFactory
      implements ServiceModule_BindBtService.BleServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BleServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceModule_BindBtService.BleServiceSubcomponent create(BleService instance) {
      // A null service is rejected here with a NullPointerException before any subcomponent is
      // built.
      Preconditions.checkNotNull(instance);
      return new BleServiceSubcomponentImpl(appComponentImpl, instance);
    }
  }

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

    /**
     * Each call builds a new subcomponent and nothing is cached. Two calls for the same activity
     * give two separate objects, each tied to the activity it was given.
     */
    @Override
    public ActivityModule_BindDongleSettingsActivity.DongleSettingsActivitySubcomponent create(
        DongleSettingsActivity instance) {
      // Dagger's checkNotNull throws NullPointerException on null. A missing activity therefore
      // fails here at once, before any subcomponent exists, rather than later inside it.
      Preconditions.checkNotNull(instance);
      // The activity goes into the subcomponent together with the parent, so the subcomponent is
      // bound to that one activity instance and to the shared graph.
      return new DongleSettingsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AuthSettingsActivitySubcomponentFactory implements ActivityModule_BindAuthSettingsActivity.AuthSettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AuthSettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindAuthSettingsActivity.AuthSettingsActivitySubcomponent create(
        AuthSettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AuthSettingsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * SosInfoActivity, SosStatusActivity, SosOrderActivity and SosVerificationActivity each have
   * their own factory. The create parameter is the concrete activity class, so one factory cannot
   * stand in for another.
   */
  private static final class SosInfoActivitySubcomponentFactory implements ActivityModule_BindSosInfoActivity.SosInfoActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SosInfoActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindSosInfoActivity.SosInfoActivitySubcomponent create(
        SosInfoActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SosInfoActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class CarsOrderActivitySubcomponentFactory implements ActivityModule_BindCarsOrderActivity.CarsOrderActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CarsOrderActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindCarsOrderActivity.CarsOrderActivitySubcomponent create(
        CarsOrderActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CarsOrderActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * DealerMapActivity, DealerOfferActivity and DealerActivity are bound separately, so removing
   * one of them leaves the other two factories untouched.
   */
  private static final class DealerMapActivitySubcomponentFactory implements ActivityModule_BindDealerMapActivity.DealerMapActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DealerMapActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindDealerMapActivity.DealerMapActivitySubcomponent create(
        DealerMapActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DealerMapActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SupportActivitySubcomponentFactory implements ActivityModule_BindSupportActivity.SupportActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SupportActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindSupportActivity.SupportActivitySubcomponent create(
        SupportActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SupportActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class FingerprintActivitySubcomponentFactory implements ActivityModule_BindFingerprintActivity.FingerprintActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FingerprintActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindFingerprintActivity.FingerprintActivitySubcomponent create(
        FingerprintActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FingerprintActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SignupVinActivitySubcomponentFactory implements ActivityModule_BindSignupVinActivity.SignupVinActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SignupVinActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindSignupVinActivity.SignupVinActivitySubcomponent create(
        SignupVinActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SignupVinActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SignupCodeActivitySubcomponentFactory implements ActivityModule_BindSignupCodeActivity.SignupCodeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SignupCodeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindSignupCodeActivity.SignupCodeActivitySubcomponent create(
        SignupCodeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SignupCodeActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SignupPhoneActivitySubcomponentFactory implements ActivityModule_BindSignupPhoneActivity.SignupPhoneActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SignupPhoneActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindSignupPhoneActivity.SignupPhoneActivitySubcomponent create(
        SignupPhoneActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SignupPhoneActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class QrtActivitySubcomponentFactory implements ActivityModule_BindQrtActivity.QrtActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private QrtActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindQrtActivity.QrtActivitySubcomponent create(QrtActivity instance) {
      Preconditions.checkNotNull(instance);
      return new QrtActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SosStatusActivitySubcomponentFactory implements ActivityModule_BindSosStatusActivity.SosStatusActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SosStatusActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindSosStatusActivity.SosStatusActivitySubcomponent create(
        SosStatusActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SosStatusActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SosOrderActivitySubcomponentFactory implements ActivityModule_BindSosOrderActivity.SosOrderActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SosOrderActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindSosOrderActivity.SosOrderActivitySubcomponent create(
        SosOrderActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SosOrderActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * ExternalSimCreditActivity gets its own factory, apart from SimCreditActivity below. The two
   * types are distinct and each create method accepts only its own class.
   */
  private static final class ExternalSimCreditActivitySubcomponentFactory implements ActivityModule_BindExternalSimCreditActivity.ExternalSimCreditActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ExternalSimCreditActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindExternalSimCreditActivity.ExternalSimCreditActivitySubcomponent create(
        ExternalSimCreditActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ExternalSimCreditActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SimCreditActivitySubcomponentFactory implements ActivityModule_BindSimCreditActivity.SimCreditActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SimCreditActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindSimCreditActivity.SimCreditActivitySubcomponent create(
        SimCreditActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SimCreditActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * SimBookTariffActivity, from the v2 credit package, is a separate binding too. Adding or
   * removing it does not affect SimCreditActivitySubcomponentFactory.
   */
  private static final class SimBookTariffActivitySubcomponentFactory implements ActivityModule_BindSimBookTariffActivity.SimBookTariffActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SimBookTariffActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindSimBookTariffActivity.SimBookTariffActivitySubcomponent create(
        SimBookTariffActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SimBookTariffActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SimBalanceActivitySubcomponentFactory implements ActivityModule_BindSimBalanceActivity.SimBalanceActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SimBalanceActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindSimBalanceActivity.SimBalanceActivitySubcomponent create(
        SimBalanceActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SimBalanceActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class CarInfoActivitySubcomponentFactory implements ActivityModule_BindCarInfoActivity.CarInfoActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CarInfoActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindCarInfoActivity.CarInfoActivitySubcomponent create(
        CarInfoActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CarInfoActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SosVerificationActivitySubcomponentFactory implements ActivityModule_BindSosVerificationActivity.SosVerificationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SosVerificationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindSosVerificationActivity.SosVerificationActivitySubcomponent create(
        SosVerificationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SosVerificationActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * FaqQuestionsActivity and FaqActivity live in different packages and have independent
   * factories. Each one checks its own activity for null before building anything.
   */
  private static final class FaqQuestionsActivitySubcomponentFactory implements ActivityModule_BindFaqQuestionsActivity.FaqQuestionsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FaqQuestionsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindFaqQuestionsActivity.FaqQuestionsActivitySubcomponent create(
        FaqQuestionsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FaqQuestionsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class FaqActivitySubcomponentFactory implements ActivityModule_BindFaqActivity.FaqActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FaqActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindFaqActivity.FaqActivitySubcomponent create(FaqActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FaqActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The interface here is nested in ActivityModule_PdfSecurityActivity, without the Bind prefix
   * the other module types use. A search for BindPdfSecurityActivity finds nothing.
   */
  private static final class PdfSecurityActivitySubcomponentFactory implements ActivityModule_PdfSecurityActivity.PdfSecurityActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PdfSecurityActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_PdfSecurityActivity.PdfSecurityActivitySubcomponent create(
        PdfSecurityActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PdfSecurityActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * PdfViewerActivity shares a package with PdfSecurityActivity but has an independent factory and
   * subcomponent. Neither factory reaches into the other.
   */
  private static final class PdfViewerActivitySubcomponentFactory implements ActivityModule_BindPdfViewerActivity.PdfViewerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PdfViewerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindPdfViewerActivity.PdfViewerActivitySubcomponent create(
        PdfViewerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PdfViewerActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class TempguardActivitySubcomponentFactory implements ActivityModule_BindTempguardActivity.TempguardActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TempguardActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindTempguardActivity.TempguardActivitySubcomponent create(
        TempguardActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TempguardActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class OtherServicesActivitySubcomponentFactory implements ActivityModule_BindOtherServicesActivity.OtherServicesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OtherServicesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindOtherServicesActivity.OtherServicesActivitySubcomponent create(
        OtherServicesActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OtherServicesActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class DealerOfferActivitySubcomponentFactory implements ActivityModule_BindDealerOfferActivity.DealerOfferActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DealerOfferActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindDealerOfferActivity.DealerOfferActivitySubcomponent create(
        DealerOfferActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DealerOfferActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class DealerActivitySubcomponentFactory implements ActivityModule_BindDealerActivity.DealerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DealerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindDealerActivity.DealerActivitySubcomponent create(
        DealerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DealerActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class CalendarStatisticsActivitySubcomponentFactory implements ActivityModule_BindCalendarStatisticsActivity.CalendarStatisticsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CalendarStatisticsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindCalendarStatisticsActivity.CalendarStatisticsActivitySubcomponent create(
        CalendarStatisticsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CalendarStatisticsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This factory builds the ScoringActivity subcomponent, yet it implements a type nested in
   * ActivityModule_BindDrivingStatusActivity. When either side is renamed, the two names must stay
   * matched. A search by the activity name alone will not reveal this module type.
   */
  private static final class ScoringActivitySubcomponentFactory implements ActivityModule_BindDrivingStatusActivity.ScoringActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ScoringActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindDrivingStatusActivity.ScoringActivitySubcomponent create(
        ScoringActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ScoringActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class StoryActivitySubcomponentFactory implements ActivityModule_BindStoryActivity.StoryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private StoryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindStoryActivity.StoryActivitySubcomponent create(StoryActivity instance) {
      Preconditions.checkNotNull(instance);
      return new StoryActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class StatusSettingsActivitySubcomponentFactory implements ActivityModule_BindStatusSettingsActivity.StatusSettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private StatusSettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindStatusSettingsActivity.StatusSettingsActivitySubcomponent create(
        StatusSettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new StatusSettingsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AboutActivitySubcomponentFactory implements ActivityModule_BindAboutActivity.AboutActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AboutActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindAboutActivity.AboutActivitySubcomponent create(AboutActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AboutActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ActivateAccountActivitySubcomponentFactory implements ActivityModule_BindActivateAccountActivity.ActivateAccountActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivateAccountActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindActivateAccountActivity.ActivateAccountActivitySubcomponent create(ActivateAccountActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ActivateAccountActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AddEditAutoStartActivitySubcomponentFactory implements ActivityModule_BindAddEditAutoStartActivity.AddEditAutoStartActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddEditAutoStartActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindAddEditAutoStartActivity.AddEditAutoStartActivitySubcomponent create(AddEditAutoStartActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddEditAutoStartActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AutoStartActivitySubcomponentFactory implements ActivityModule_BindAutoStartActivity.AutoStartActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AutoStartActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindAutoStartActivity.AutoStartActivitySubcomponent create(AutoStartActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AutoStartActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class BlankActivitySubcomponentFactory implements ActivityModule_BindBlankActivity.BlankActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BlankActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindBlankActivity.BlankActivitySubcomponent create(BlankActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BlankActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class CarActivitySubcomponentFactory implements ActivityModule_BindCarActivity.CarActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CarActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindCarActivity.CarActivitySubcomponent create(CarActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CarActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class CarSettingsActivitySubcomponentFactory implements ActivityModule_CarSettingsActivity.CarSettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CarSettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_CarSettingsActivity.CarSettingsActivitySubcomponent create(CarSettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CarSettingsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class CodeActivitySubcomponentFactory implements ActivityModule_BindCodeActivity.CodeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CodeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindCodeActivity.CodeActivitySubcomponent create(CodeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CodeActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class CommandEventActivitySubcomponentFactory implements ActivityModule_BindCommandEventActivity.CommandEventActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CommandEventActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindCommandEventActivity.CommandEventActivitySubcomponent create(CommandEventActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CommandEventActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class CommandSettingsActivitySubcomponentFactory implements ActivityModule_BindCommandSettingsActivity.CommandSettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CommandSettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindCommandSettingsActivity.CommandSettingsActivitySubcomponent create(CommandSettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CommandSettingsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class CommandsFilterActivitySubcomponentFactory implements ActivityModule_BindCommandsFilterActivity.CommandsFilterActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CommandsFilterActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindCommandsFilterActivity.CommandsFilterActivitySubcomponent create(CommandsFilterActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CommandsFilterActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class EventsActivitySubcomponentFactory implements ActivityModule_BindEventsActivity.EventsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EventsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindEventsActivity.EventsActivitySubcomponent create(EventsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EventsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class GlassActivationActivitySubcomponentFactory implements ActivityModule_GlassActivationActivity.GlassActivationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GlassActivationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_GlassActivationActivity.GlassActivationActivitySubcomponent create(GlassActivationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new GlassActivationActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class HeaterActivationActivitySubcomponentFactory implements ActivityModule_HeaterActivationActivity.HeaterActivationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HeaterActivationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_HeaterActivationActivity.HeaterActivationActivitySubcomponent create(HeaterActivationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new HeaterActivationActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class IntroActivitySubcomponentFactory implements ActivityModule_BindIntroActivity.IntroActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IntroActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindIntroActivity.IntroActivitySubcomponent create(IntroActivity instance) {
      Preconditions.checkNotNull(instance);
      return new IntroActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class IntroCompleteActivitySubcomponentFactory implements ActivityModule_BindIntroCompleteActivity.IntroCompleteActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IntroCompleteActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindIntroCompleteActivity.IntroCompleteActivitySubcomponent create(IntroCompleteActivity instance) {
      Preconditions.checkNotNull(instance);
      return new IntroCompleteActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class LoginActivitySubcomponentFactory implements ActivityModule_BindLoginActivity.LoginActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoginActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindLoginActivity.LoginActivitySubcomponent create(LoginActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoginActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class MenuActivitySubcomponentFactory implements ActivityModule_BindMenuActivity.MenuActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MenuActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindMenuActivity.MenuActivitySubcomponent create(MenuActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MenuActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PinActivitySubcomponentFactory implements ActivityModule_BindPinActivity.PinActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PinActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindPinActivity.PinActivitySubcomponent create(PinActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PinActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ProfileActivitySubcomponentFactory implements ActivityModule_BindProfileActivity.ProfileActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProfileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindProfileActivity.ProfileActivitySubcomponent create(ProfileActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class RestorePasswordActivitySubcomponentFactory implements ActivityModule_BindRestorePasswordActivity.RestorePasswordActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RestorePasswordActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindRestorePasswordActivity.RestorePasswordActivitySubcomponent create(RestorePasswordActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RestorePasswordActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SetPinActivitySubcomponentFactory implements ActivityModule_BindSetPinActivity.SetPinActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SetPinActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindSetPinActivity.SetPinActivitySubcomponent create(SetPinActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SetPinActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SetPinFromSettingsActivitySubcomponentFactory implements ActivityModule_BindSetPinFromSettingsActivity.SetPinFromSettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SetPinFromSettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindSetPinFromSettingsActivity.SetPinFromSettingsActivitySubcomponent create(SetPinFromSettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SetPinFromSettingsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SettingsActivitySubcomponentFactory implements ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent create(SettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SettingsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class StartActivitySubcomponentFactory implements ActivityModule_BindStartActivity.StartActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private StartActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindStartActivity.StartActivitySubcomponent create(StartActivity instance) {
      Preconditions.checkNotNull(instance);
      return new StartActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class StreamVideoActivitySubcomponentFactory implements ActivityModule_BindStreamVideoActivity.StreamVideoActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private StreamVideoActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindStreamVideoActivity.StreamVideoActivitySubcomponent create(StreamVideoActivity instance) {
      Preconditions.checkNotNull(instance);
      return new StreamVideoActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SystemEventActivitySubcomponentFactory implements ActivityModule_BindSystemEventActivity.SystemEventActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SystemEventActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindSystemEventActivity.SystemEventActivitySubcomponent create(SystemEventActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SystemEventActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SystemFilterActivitySubcomponentFactory implements ActivityModule_BindSystemFilterActivity.SystemFilterActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SystemFilterActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindSystemFilterActivity.SystemFilterActivitySubcomponent create(SystemFilterActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SystemFilterActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class TripActivitySubcomponentFactory implements ActivityModule_BindTripActivity.TripActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TripActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BindTripActivity.TripActivitySubcomponent create(TripActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TripActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Root component implementation; it holds one provider per binding, and the module instances are
   * kept for use after construction.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize and initialize2 run.
     */
    private final AppComponentImpl appComponentImpl = this;

    private AppComponentImpl(AppModule appModuleParam, PresentersModule presentersModuleParam,
        Application applicationParam) {
      // The module fields are assigned before either initialize call, so both calls see them set
      // rather than null.
      this.appModule = appModuleParam;
      this.presentersModule = presentersModuleParam;
      initialize(appModuleParam, presentersModuleParam, applicationParam);
      // Runs after initialize, so any provider set there is already non-null here; keep this call
      // order.
      initialize2(appModuleParam, presentersModuleParam, applicationParam);
    }

    /**
     * A Provider, not the factory itself, is stored so the factory is obtained only when an
     * AboutActivity is injected, not when the map is built. The fields below follow the same
     * pattern.
     */
    private Provider<ActivityModule_BindAboutActivity.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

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

    private Provider<ActivateAccountVM> activateAccountVMProvider;

    private Provider<FragmentModule_ActiveTariffInfoFragment.ActiveTariffInfoFragmentSubcomponent.Factory> activeTariffInfoFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_BindAddEditAutoStartActivity.AddEditAutoStartActivitySubcomponent.Factory> addEditAutoStartActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindAlarmSettingsActivity.AlarmSettingsActivitySubcomponent.Factory> alarmSettingsActivitySubcomponentFactoryProvider;

    private Provider<AnalyticsBleRepo> analyticsBleRepoProvider;

    private Provider<AnalyticsViewModel> analyticsViewModelProvider;

    private Provider<ActivityModule_BindAuthSettingsActivity.AuthSettingsActivitySubcomponent.Factory> authSettingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindAutoStartActivity.AutoStartActivitySubcomponent.Factory> autoStartActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideAutoStartComfortFragment.AutoStartComfortFragmentSubcomponent.Factory> autoStartComfortFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideAutoStartDurationFragment.AutoStartDurationFragmentSubcomponent.Factory> autoStartDurationFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideAutoStartSchedulerFragment.AutoStartSchedulerFragmentSubcomponent.Factory> autoStartSchedulerFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_BindBlankActivity.BlankActivitySubcomponent.Factory> blankActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideBlankFragment.BlankFragmentSubcomponent.Factory> blankFragmentSubcomponentFactoryProvider;

    /**
     * The module member is named BindBtService, but the map key for this factory is
     * BleService.class. Searching by the injected class name will not find this field.
     */
    private Provider<ServiceModule_BindBtService.BleServiceSubcomponent.Factory> bleServiceSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideBluetoothLevelFragment.BluetoothLevelFragmentSubcomponent.Factory> bluetoothLevelFragmentSubcomponentFactoryProvider;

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

    private Provider<CarVM> carVMProvider;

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

    private Provider<ChangeOwnerViewModel> changeOwnerViewModelProvider;

    /**
     * Serves the restore-password code screen, keyed by CodeActivity.class. The signup code
     * screen is a separate class, SignupCodeActivity, with its own entry.
     */
    private Provider<ActivityModule_BindCodeActivity.CodeActivitySubcomponent.Factory> codeActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindCommandEventActivity.CommandEventActivitySubcomponent.Factory> commandEventActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindCommandSettingsActivity.CommandSettingsActivitySubcomponent.Factory> commandSettingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindCommandsFilterActivity.CommandsFilterActivitySubcomponent.Factory> commandsFilterActivitySubcomponentFactoryProvider;

    private Provider<CommandsFilterDataStore> commandsFilterDataStoreProvider;

    private Provider<FragmentModule_ProvideCommandsFilterFragment.CommandsFilterFragmentSubcomponent.Factory> commandsFilterFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideCommandsFragment.CommandsFragmentSubcomponent.Factory> commandsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_BindBluetoothActivity.ControlBluetoothActivitySubcomponent.Factory> controlBluetoothActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideCarControlFragment.ControlFragmentSubcomponent.Factory> controlFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_BindCropActivity.CropActivitySubcomponent.Factory> cropActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindDealerActivity.DealerActivitySubcomponent.Factory> dealerActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindDealerMapActivity.DealerMapActivitySubcomponent.Factory> dealerMapActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindDealerOfferActivity.DealerOfferActivitySubcomponent.Factory> dealerOfferActivitySubcomponentFactoryProvider;

    private Provider<DealerVM> dealerVMProvider;

    private Provider<ActivityModule_BindDongleSettingsActivity.DongleSettingsActivitySubcomponent.Factory> dongleSettingsActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideDongleSettingsEmptyFragment.DongleSettingsEmptyFragmentSubcomponent.Factory> dongleSettingsEmptyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideDongleSettingsNewEpromFragment.DongleSettingsNewEpromFragmentSubcomponent.Factory> dongleSettingsNewEpromFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideDongleSettingsOldEpromFragment.DongleSettingsOldEpromFragmentSubcomponent.Factory> dongleSettingsOldEpromFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideDrivingStatisticsFragment.DrivingStatisticsFragmentSubcomponent.Factory> drivingStatisticsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_BindEventsActivity.EventsActivitySubcomponent.Factory> eventsActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideSystemFragment.EventsFragmentSubcomponent.Factory> eventsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_BindExternalSimCreditActivity.ExternalSimCreditActivitySubcomponent.Factory> externalSimCreditActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindFaqActivity.FaqActivitySubcomponent.Factory> faqActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindFaqQuestionsActivity.FaqQuestionsActivitySubcomponent.Factory> faqQuestionsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindFingerprintActivity.FingerprintActivitySubcomponent.Factory> fingerprintActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_GlassActivationActivity.GlassActivationActivitySubcomponent.Factory> glassActivationActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindGuardMonitoringActivity.GuardMonitoringActivitySubcomponent.Factory> guardMonitoringActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideGuardMonitoringAdditionalTarifPayFragment.GuardMonitoringAdditionalTariffPayFragmentSubcomponent.Factory> guardMonitoringAdditionalTariffPayFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideGuardMonitoringPayFragment.GuardMonitoringPayFragmentSubcomponent.Factory> guardMonitoringPayFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideGuardMonitoringPayVidgetFragment.GuardMonitoringPayWidgetFragmentSubcomponent.Factory> guardMonitoringPayWidgetFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideGuardMonitoringSelectSecondTarifFragment.GuardMonitoringSelectAdditionalTarifFragmentSubcomponent.Factory> guardMonitoringSelectAdditionalTarifFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideGuardMonitoringSelectTarifFragment.GuardMonitoringSelectTarifFragmentSubcomponent.Factory> guardMonitoringSelectTarifFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideGuardMonitoringTarifInfoFragment.GuardMonitoringTarifInfoFragmentSubcomponent.Factory> guardMonitoringTarifInfoFragmentSubcomponentFactoryProvider;

    private Provider<GuardMonitoringViewModel> guardMonitoringViewModelProvider;

    private Provider<ActivityModule_HeaterActivationActivity.HeaterActivationActivitySubcomponent.Factory> heaterActivationActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideHistoryFragment.HistoryFragmentSubcomponent.Factory> historyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideImageStoryFragment.ImageStoryFragmentSubcomponent.Factory> imageStoryFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_BindIntroActivity.IntroActivitySubcomponent.Factory> introActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindIntroCompleteActivity.IntroCompleteActivitySubcomponent.Factory> introCompleteActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_BindLocationActivity.LocationFragmentSubcomponent.Factory> locationFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_BindLockSettingsActivityNew.LockSettingsActivityNewSubcomponent.Factory> lockSettingsActivityNewSubcomponentFactoryProvider;

    private Provider<ActivityModule_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindMenuActivity.MenuActivitySubcomponent.Factory> menuActivitySubcomponentFactoryProvider;

    private Provider<MultipleSettingsCarViewModel> multipleSettingsCarViewModelProvider;

    private Provider<ActivityModule_NotificationActivity.NotificationActivitySubcomponent.Factory> notificationActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_NotificationSetFragment.NotificationSetFragmentSubcomponent.Factory> notificationSetFragmentSubcomponentFactoryProvider;

    private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

    private Provider<UnitSettingsVM> unitSettingsVMProvider;

    private Provider<ActivityModule_BindOtherServicesActivity.OtherServicesActivitySubcomponent.Factory> otherServicesActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_PdfSecurityActivity.PdfSecurityActivitySubcomponent.Factory> pdfSecurityActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindPdfViewerActivity.PdfViewerActivitySubcomponent.Factory> pdfViewerActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindPinActivity.PinActivitySubcomponent.Factory> pinActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvidePlaceholderFragment.PlaceholderFragmentSubcomponent.Factory> placeholderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_PopularQuestionsFragment.PopularQuestionsFragmentSubcomponent.Factory> popularQuestionsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_BindProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ProfileChangePasswordFragment.ProfileChangePasswordFragmentSubcomponent.Factory> profileChangePasswordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProfileMainFragment.ProfileMainFragmentSubcomponent.Factory> profileMainFragmentSubcomponentFactoryProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<AddressWrapper> provideAddressWrapperProvider;

    private Provider<Api> provideApiProvider;

    /**
     * Read by startVM and alarmEventsInteractor; each call pulls a value from get() again instead
     * of holding one.
     */
    private Provider<AppRepository> provideAppRepositoryProvider;

    private Provider<AutoCache> provideAutoCacheProvider;

    private Provider<BleStarter> provideBleStarterProvider;

    private Provider<BuyTariffUseCase> provideBuyTariffUseCaseProvider;

    private Provider<CommonRepository> provideCommonRepositoryProvider;

    /**
     * Shared by userRepo, addressWrapper and both SOS presenter methods. get() is called once per
     * construction, not stored.
     */
    private Provider<Context> provideContextProvider;

    private Provider<CredentialsKeystore> provideCredentialsKeystoreProvider;

    /**
     * Same type as provideProdApiProvider. api() always calls get() on both, so both are resolved
     * on every call whatever the module does with them.
     */
    private Provider<Api> provideDemoApiProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<GuardRepository> provideGuardRepositoryProvider;

    private Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

    private Provider<LockScreenService> provideLockScreenControllerProvider;

    private Provider<MenuRepository> provideMenuRepositoryProvider;

    private Provider<MessageDispatcher> provideMessageDispatcherProvider;

    /**
     * Two different Api types exist here. This field is ru.priridex.key.api.Api, written fully
     * qualified because the simple name Api is already taken by the ru.priridex.sdk import. UserRepo,
     * StartVM, AnalyticsBleRepo and UnitRepo take this one; api() and the SOS presenters take the
     * sdk one.
     */
    private Provider<ru.priridex.key.api.Api> provideNewApiProvider;

    private Provider<Picasso> providePicassoProvider;

    /**
     * Typed as the imported ru.priridex.sdk.Api. It is one of the two inputs that api() hands to the
     * module together with the demo provider.
     */
    private Provider<Api> provideProdApiProvider;

    private Provider<PushSocketService> providePushSocketControllerProvider;

    private Provider<TokenRepository> provideTokenRepositoryProvider;

    private Provider<ActivityModule_BindQrtActivity.QrtActivitySubcomponent.Factory> qrtActivitySubcomponentFactoryProvider;

    private Provider<ServiceModule_BindReadEventIntentService.ReadEventIntentServiceSubcomponent.Factory> readEventIntentServiceSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideResourceStoryFragment.ResourceStoryFragmentSubcomponent.Factory> resourceStoryFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_BindRestorePasswordActivity.RestorePasswordActivitySubcomponent.Factory> restorePasswordActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindDrivingStatusActivity.ScoringActivitySubcomponent.Factory> scoringActivitySubcomponentFactoryProvider;

    /**
     * InstanceFactory rejects a null instance, so seedInstanceParam must be the non-null
     * Application this component is created with.
     */
    private Provider<Application> seedInstanceProvider;

    private Provider<ActivityModule_BindSensorsSettingsActivity.SensorsSettingsActivitySubcomponent.Factory> sensorsSettingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSetPinActivity.SetPinActivitySubcomponent.Factory> setPinActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSetPinFromSettingsActivity.SetPinFromSettingsActivitySubcomponent.Factory> setPinFromSettingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideSettingsBluetoothFragment.SettingsBluetoothFragmentSubcomponent.Factory> settingsBluetoothFragmentSubcomponentFactoryProvider;

    private Provider<SettingsCarViewModel> settingsCarViewModelProvider;

    private Provider<SettingsDataStore> settingsDataStoreProvider;

    private Provider<FragmentModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<ActivityModule_BindSignupCodeActivity.SignupCodeActivitySubcomponent.Factory> signupCodeActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSignupPhoneActivity.SignupPhoneActivitySubcomponent.Factory> signupPhoneActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSignupVinActivity.SignupVinActivitySubcomponent.Factory> signupVinActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSimBalanceActivity.SimBalanceActivitySubcomponent.Factory> simBalanceActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSimBookTariffActivity.SimBookTariffActivitySubcomponent.Factory> simBookTariffActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSimCreditActivity.SimCreditActivitySubcomponent.Factory> simCreditActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_SmsPinActivity.SmsPinActivitySubcomponent.Factory> smsPinActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_SosActivity.SosActivitySubcomponent.Factory> sosActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_SosEditContactsActivity.SosEditContactsActivitySubcomponent.Factory> sosEditContactsActivitySubcomponentFactoryProvider;

    /**
     * Provider fields are not final because Java only lets a final field be assigned directly in a
     * constructor or initializer, and these are assigned inside the initialize methods. Each one
     * stays null until its initialize call has run.
     */
    private Provider<ActivityModule_BindSosInfoActivity.SosInfoActivitySubcomponent.Factory> sosInfoActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSosOrderActivity.SosOrderActivitySubcomponent.Factory> sosOrderActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSosStatusActivity.SosStatusActivitySubcomponent.Factory> sosStatusActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSosVerificationActivity.SosVerificationActivitySubcomponent.Factory> sosVerificationActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindStartActivity.StartActivitySubcomponent.Factory> startActivitySubcomponentFactoryProvider;

    private Provider<StartVM> startVMProvider;

    private Provider<ActivityModule_BindStatusSettingsActivity.StatusSettingsActivitySubcomponent.Factory> statusSettingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindStoryActivity.StoryActivitySubcomponent.Factory> storyActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindStreamVideoActivity.StreamVideoActivitySubcomponent.Factory> streamVideoActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_SubscriptionCancellationDialogFragment.SubscriptionCancellationDialogFragmentSubcomponent.Factory> subscriptionCancellationDialogFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSupportActivity.SupportActivitySubcomponent.Factory> supportActivitySubcomponentFactoryProvider;

    private Provider<SupportVM> supportVMProvider;

    private Provider<ActivityModule_BindSystemEventActivity.SystemEventActivitySubcomponent.Factory> systemEventActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSystemFilterActivity.SystemFilterActivitySubcomponent.Factory> systemFilterActivitySubcomponentFactoryProvider;

    private Provider<SystemFilterDataStore> systemFilterDataStoreProvider;

    private Provider<FragmentModule_ProvideSystemFilterFragment.SystemFilterFragmentSubcomponent.Factory> systemFilterFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_TariffDialogFragment.TariffDialogFragmentSubcomponent.Factory> tariffDialogFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_BindTempguardActivity.TempguardActivitySubcomponent.Factory> tempguardActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindTripActivity.TripActivitySubcomponent.Factory> tripActivitySubcomponentFactoryProvider;

    private Provider<TripVM> tripVMProvider;

    private Provider<UnitRepo> unitRepoProvider;

    private Provider<UserRepo> userRepoProvider;

    private Provider<ActivityModule_BindValetActivity.ValetActivitySubcomponent.Factory> valetActivitySubcomponentFactoryProvider;

    private Provider<ValetViewModel> valetViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<FragmentModule_ProvideWithCodeValetFragment.WithCodeValetFragmentSubcomponent.Factory> withCodeValetFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_WithoutCodeValetFragment.WithoutCodeValetFragmentSubcomponent.Factory> withoutCodeValetFragmentSubcomponentFactoryProvider;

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

    /**
     * A new DispatchingAndroidInjector is built on every call from the class-keyed factory map.
     * The second argument is an empty map, so no string-keyed factories exist. The library's
     * inject throws IllegalArgumentException for an instance whose class has no entry. A new
     * activity or fragment therefore needs both a provider in initialize and an entry in the
     * class-keyed map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Both the prod and the demo Api are obtained before the module method runs, on every call.
     * Any cost or side effect in either provider is paid twice per call. Callers that invoke api()
     * repeatedly, such as sosOrderPresenter, multiply that cost.
     */
    private Api api() {
      return AppModule_ProvideApiFactory.provideApi(appModule, provideProdApiProvider.get(), provideDemoApiProvider.get());
    }

    /**
     * Not cached: each call creates a new UserRepo with the current context and the
     * ru.priridex.key.api.Api instance. Every StartVM therefore gets its own UserRepo.
     */
    private UserRepo userRepo() {
      return new UserRepo(provideContextProvider.get(), provideNewApiProvider.get());
    }

    /**
     * Argument order must match the StartVM constructor exactly: new Api, app repository, user
     * repo, settings store, credentials keystore, guard repository. Only userRepo is built fresh
     * here; the other five come from provider fields.
     */
    private StartVM startVM() {
      return new StartVM(provideNewApiProvider.get(), provideAppRepositoryProvider.get(), userRepo(), settingsDataStoreProvider.get(), provideCredentialsKeystoreProvider.get(), provideGuardRepositoryProvider.get());
    }

    /**
     * Routed through AppModule rather than a constructor. It uses the sdk Api from api(), not the
     * ru.priridex.key.api.Api that the repos use. One call costs one app-repository get plus the two
     * Api gets inside api().
     */
    private AlarmEventsInteractor alarmEventsInteractor() {
      return AppModule_ProvideAlarmEventsInteractorFactory.provideAlarmEventsInteractor(appModule, provideAppRepositoryProvider.get(), api());
    }

    /**
     * Built through AppModule from the context alone. A new AddressWrapper is created per call, so
     * each SOS presenter method gets its own.
     */
    private AddressWrapper addressWrapper() {
      return AppModule_ProvideAddressWrapperFactory.provideAddressWrapper(appModule, provideContextProvider.get());
    }

    /**
     * Takes only the ru.priridex.key.api.Api. A new instance is created on every call.
     */
    private AnalyticsBleRepo analyticsBleRepo() {
      return new AnalyticsBleRepo(provideNewApiProvider.get());
    }

    /**
     * Takes only the ru.priridex.key.api.Api. It is called fresh by dealerVM, so each DealerVM owns a
     * separate UnitRepo.
     */
    private UnitRepo unitRepo() {
      return new UnitRepo(provideNewApiProvider.get());
    }

    /**
     * One new UnitRepo per DealerVM. No UnitRepo is shared between view models created through
     * this method.
     */
    private DealerVM dealerVM() {
      return new DealerVM(unitRepo());
    }

    /**
     * Prod-named variant of the SOS presenter. It receives the context, the result of api() and a
     * fresh AddressWrapper.
     */
    private SosOrderPresenter namedSosOrderPresenter() {
      return PresentersModule_ProvideProdSosOrderPresenterFactory.provideProdSosOrderPresenter(presentersModule, provideContextProvider.get(), api(), addressWrapper());
    }

    /**
     * Demo-named variant with the same argument list as the prod one. It still calls api(), so
     * both Api providers are resolved here too.
     */
    private SosOrderPresenter namedSosOrderPresenter2() {
      return PresentersModule_ProvideDemoSosOrderPresenterFactory.provideDemoSosOrderPresenter(presentersModule, provideContextProvider.get(), api(), addressWrapper());
    }

    /**
     * Both named presenters are constructed before the module method is called, even if only one
     * is used. Worked count for one call: 2 presenters, 2 api() calls (so 4 Api provider gets), 2
     * AddressWrapper constructions and 2 context gets inside the presenters. Reordering or
     * removing either argument changes which presenter the module receives.
     */
    private SosOrderPresenter sosOrderPresenter() {
      return PresentersModule_ProvideSosOrderPresenterFactory.provideSosOrderPresenter(presentersModule, namedSosOrderPresenter(), namedSosOrderPresenter2());
    }

    /**
     * Assigns every subcomponent factory provider. Each anonymous Provider defers factory creation
     * until get() is called, and every get() returns a new factory bound to appComponentImpl. No
     * factory is cached or shared between injections. All these fields must be set before any
     * injection is dispatched through dispatchingAndroidInjectorOfObject.
     */
    private void initialize(final AppModule appModuleParam,
        final PresentersModule presentersModuleParam, final Application seedInstanceParam) {
      // First of the activity bindings. Every block below repeats this shape: the field's generic
      // type, the overridden get() return type and the constructed factory must all name the same
      // nested Factory.
      this.startActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindStartActivity.StartActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindStartActivity.StartActivitySubcomponent.Factory get() {
          // appComponentImpl, not `this`, because `this` here is the anonymous Provider.
          return new StartActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.streamVideoActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindStreamVideoActivity.StreamVideoActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindStreamVideoActivity.StreamVideoActivitySubcomponent.Factory get() {
          return new StreamVideoActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindLoginActivity.LoginActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindLoginActivity.LoginActivitySubcomponent.Factory get() {
          return new LoginActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.pinActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindPinActivity.PinActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindPinActivity.PinActivitySubcomponent.Factory get() {
          return new PinActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.restorePasswordActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindRestorePasswordActivity.RestorePasswordActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindRestorePasswordActivity.RestorePasswordActivitySubcomponent.Factory get() {
          return new RestorePasswordActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.codeActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindCodeActivity.CodeActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindCodeActivity.CodeActivitySubcomponent.Factory get() {
          return new CodeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.introActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindIntroActivity.IntroActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindIntroActivity.IntroActivitySubcomponent.Factory get() {
          return new IntroActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.activateAccountActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindActivateAccountActivity.ActivateAccountActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindActivateAccountActivity.ActivateAccountActivitySubcomponent.Factory get() {
          return new ActivateAccountActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.setPinActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSetPinActivity.SetPinActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindSetPinActivity.SetPinActivitySubcomponent.Factory get() {
          return new SetPinActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.introCompleteActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindIntroCompleteActivity.IntroCompleteActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindIntroCompleteActivity.IntroCompleteActivitySubcomponent.Factory get() {
          return new IntroCompleteActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.carActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindCarActivity.CarActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindCarActivity.CarActivitySubcomponent.Factory get() {
          return new CarActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.menuActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindMenuActivity.MenuActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindMenuActivity.MenuActivitySubcomponent.Factory get() {
          return new MenuActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.eventsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindEventsActivity.EventsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindEventsActivity.EventsActivitySubcomponent.Factory get() {
          return new EventsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.tripActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindTripActivity.TripActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindTripActivity.TripActivitySubcomponent.Factory get() {
          return new TripActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.systemEventActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSystemEventActivity.SystemEventActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindSystemEventActivity.SystemEventActivitySubcomponent.Factory get() {
          return new SystemEventActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.commandEventActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindCommandEventActivity.CommandEventActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindCommandEventActivity.CommandEventActivitySubcomponent.Factory get() {
          return new CommandEventActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.systemFilterActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSystemFilterActivity.SystemFilterActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindSystemFilterActivity.SystemFilterActivitySubcomponent.Factory get() {
          return new SystemFilterActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.commandsFilterActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindCommandsFilterActivity.CommandsFilterActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindCommandsFilterActivity.CommandsFilterActivitySubcomponent.Factory get() {
          return new CommandsFilterActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.profileActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindProfileActivity.ProfileActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindProfileActivity.ProfileActivitySubcomponent.Factory get() {
          return new ProfileActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.settingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory get() {
          return new SettingsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.aboutActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindAboutActivity.AboutActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindAboutActivity.AboutActivitySubcomponent.Factory get() {
          return new AboutActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The module name has no Bind prefix, unlike most of the others. Keep the names exactly as
      // written; the field type must match the nested Factory type for the assignment to compile.
      this.carSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CarSettingsActivity.CarSettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_CarSettingsActivity.CarSettingsActivitySubcomponent.Factory get() {
          return new CarSettingsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.setPinFromSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSetPinFromSettingsActivity.SetPinFromSettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindSetPinFromSettingsActivity.SetPinFromSettingsActivitySubcomponent.Factory get() {
          return new SetPinFromSettingsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.autoStartActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindAutoStartActivity.AutoStartActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindAutoStartActivity.AutoStartActivitySubcomponent.Factory get() {
          return new AutoStartActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The module name carries no Bind prefix; as with the others, the field, get() and module
      // type must agree.
      this.glassActivationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_GlassActivationActivity.GlassActivationActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_GlassActivationActivity.GlassActivationActivitySubcomponent.Factory get() {
          return new GlassActivationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.heaterActivationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_HeaterActivationActivity.HeaterActivationActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_HeaterActivationActivity.HeaterActivationActivitySubcomponent.Factory get() {
          return new HeaterActivationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.addEditAutoStartActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindAddEditAutoStartActivity.AddEditAutoStartActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindAddEditAutoStartActivity.AddEditAutoStartActivitySubcomponent.Factory get() {
          return new AddEditAutoStartActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.blankActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindBlankActivity.BlankActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindBlankActivity.BlankActivitySubcomponent.Factory get() {
          return new BlankActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.commandSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindCommandSettingsActivity.CommandSettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindCommandSettingsActivity.CommandSettingsActivitySubcomponent.Factory get() {
          return new CommandSettingsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.statusSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindStatusSettingsActivity.StatusSettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindStatusSettingsActivity.StatusSettingsActivitySubcomponent.Factory get() {
          return new StatusSettingsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.storyActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindStoryActivity.StoryActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindStoryActivity.StoryActivitySubcomponent.Factory get() {
          return new StoryActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The module is named BindDrivingStatusActivity while the nested subcomponent is
      // ScoringActivitySubcomponent. Renaming either side requires updating the field type, the
      // get() return type and the factory class together.
      this.scoringActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindDrivingStatusActivity.ScoringActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindDrivingStatusActivity.ScoringActivitySubcomponent.Factory get() {
          return new ScoringActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.calendarStatisticsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindCalendarStatisticsActivity.CalendarStatisticsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindCalendarStatisticsActivity.CalendarStatisticsActivitySubcomponent.Factory get() {
          return new CalendarStatisticsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.dealerActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindDealerActivity.DealerActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindDealerActivity.DealerActivitySubcomponent.Factory get() {
          return new DealerActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.dealerOfferActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindDealerOfferActivity.DealerOfferActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindDealerOfferActivity.DealerOfferActivitySubcomponent.Factory get() {
          return new DealerOfferActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.otherServicesActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindOtherServicesActivity.OtherServicesActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindOtherServicesActivity.OtherServicesActivitySubcomponent.Factory get() {
          return new OtherServicesActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.tempguardActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindTempguardActivity.TempguardActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindTempguardActivity.TempguardActivitySubcomponent.Factory get() {
          return new TempguardActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.pdfViewerActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindPdfViewerActivity.PdfViewerActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindPdfViewerActivity.PdfViewerActivitySubcomponent.Factory get() {
          return new PdfViewerActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The module name lacks the Bind prefix; the subcomponent name matches it otherwise.
      this.pdfSecurityActivitySubcomponentFactoryProvider = new Provider<ActivityModule_PdfSecurityActivity.PdfSecurityActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_PdfSecurityActivity.PdfSecurityActivitySubcomponent.Factory get() {
          return new PdfSecurityActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.faqActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindFaqActivity.FaqActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindFaqActivity.FaqActivitySubcomponent.Factory get() {
          return new FaqActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.faqQuestionsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindFaqQuestionsActivity.FaqQuestionsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindFaqQuestionsActivity.FaqQuestionsActivitySubcomponent.Factory get() {
          return new FaqQuestionsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.sosVerificationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSosVerificationActivity.SosVerificationActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindSosVerificationActivity.SosVerificationActivitySubcomponent.Factory get() {
          return new SosVerificationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.carInfoActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindCarInfoActivity.CarInfoActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindCarInfoActivity.CarInfoActivitySubcomponent.Factory get() {
          return new CarInfoActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.simBalanceActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSimBalanceActivity.SimBalanceActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindSimBalanceActivity.SimBalanceActivitySubcomponent.Factory get() {
          return new SimBalanceActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.simBookTariffActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSimBookTariffActivity.SimBookTariffActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindSimBookTariffActivity.SimBookTariffActivitySubcomponent.Factory get() {
          return new SimBookTariffActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.simCreditActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSimCreditActivity.SimCreditActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindSimCreditActivity.SimCreditActivitySubcomponent.Factory get() {
          return new SimCreditActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.externalSimCreditActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindExternalSimCreditActivity.ExternalSimCreditActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindExternalSimCreditActivity.ExternalSimCreditActivitySubcomponent.Factory get() {
          return new ExternalSimCreditActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.sosOrderActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSosOrderActivity.SosOrderActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindSosOrderActivity.SosOrderActivitySubcomponent.Factory get() {
          return new SosOrderActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.sosStatusActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSosStatusActivity.SosStatusActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindSosStatusActivity.SosStatusActivitySubcomponent.Factory get() {
          return new SosStatusActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.qrtActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindQrtActivity.QrtActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindQrtActivity.QrtActivitySubcomponent.Factory get() {
          return new QrtActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.signupPhoneActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSignupPhoneActivity.SignupPhoneActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindSignupPhoneActivity.SignupPhoneActivitySubcomponent.Factory get() {
          return new SignupPhoneActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.signupCodeActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSignupCodeActivity.SignupCodeActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindSignupCodeActivity.SignupCodeActivitySubcomponent.Factory get() {
          return new SignupCodeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.signupVinActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSignupVinActivity.SignupVinActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindSignupVinActivity.SignupVinActivitySubcomponent.Factory get() {
          return new SignupVinActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.fingerprintActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindFingerprintActivity.FingerprintActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindFingerprintActivity.FingerprintActivitySubcomponent.Factory get() {
          return new FingerprintActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.supportActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSupportActivity.SupportActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindSupportActivity.SupportActivitySubcomponent.Factory get() {
          return new SupportActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.dealerMapActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindDealerMapActivity.DealerMapActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindDealerMapActivity.DealerMapActivitySubcomponent.Factory get() {
          return new DealerMapActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.carsOrderActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindCarsOrderActivity.CarsOrderActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindCarsOrderActivity.CarsOrderActivitySubcomponent.Factory get() {
          return new CarsOrderActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.sosInfoActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSosInfoActivity.SosInfoActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindSosInfoActivity.SosInfoActivitySubcomponent.Factory get() {
          return new SosInfoActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.authSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindAuthSettingsActivity.AuthSettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindAuthSettingsActivity.AuthSettingsActivitySubcomponent.Factory get() {
          return new AuthSettingsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.dongleSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindDongleSettingsActivity.DongleSettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindDongleSettingsActivity.DongleSettingsActivitySubcomponent.Factory get() {
          return new DongleSettingsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.lockSettingsActivityNewSubcomponentFactoryProvider = new Provider<ActivityModule_BindLockSettingsActivityNew.LockSettingsActivityNewSubcomponent.Factory>() {
        @Override
        public ActivityModule_BindLockSettingsActivityNew.LockSettingsActivityNewSubcomponent.Factory get() {
          return new LockSettingsActivityNewSubcomponentFactory(appComponentImpl);
        }
      };
      this.alarmSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindAlarmSettingsActivity.AlarmSettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindAlarmSettingsActivity.AlarmSettingsActivitySubcomponent.Factory get() {
          return new AlarmSettingsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.sensorsSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSensorsSettingsActivity.SensorsSettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindSensorsSettingsActivity.SensorsSettingsActivitySubcomponent.Factory get() {
          return new SensorsSettingsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.cameraXActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindCameraXActivity.CameraXActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindCameraXActivity.CameraXActivitySubcomponent.Factory get() {
          return new CameraXActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.cropActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindCropActivity.CropActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindCropActivity.CropActivitySubcomponent.Factory get() {
          return new CropActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The module is BindBluetoothActivity while the subcomponent is
      // ControlBluetoothActivitySubcomponent. Both names must stay in step with the field
      // declaration.
      this.controlBluetoothActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindBluetoothActivity.ControlBluetoothActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindBluetoothActivity.ControlBluetoothActivitySubcomponent.Factory get() {
          return new ControlBluetoothActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.valetActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindValetActivity.ValetActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindValetActivity.ValetActivitySubcomponent.Factory get() {
          return new ValetActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.guardMonitoringActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindGuardMonitoringActivity.GuardMonitoringActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindGuardMonitoringActivity.GuardMonitoringActivitySubcomponent.Factory get() {
          return new GuardMonitoringActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The module name is BindPChangeOwnerActivity and the subcomponent is
      // ChangeOwnerActivitySubcomponent. Use both names exactly as they stand when referring to
      // them.
      this.changeOwnerActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindPChangeOwnerActivity.ChangeOwnerActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_BindPChangeOwnerActivity.ChangeOwnerActivitySubcomponent.Factory get() {
          return new ChangeOwnerActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // From here to the end of the activity bindings, the module names omit the Bind prefix. The
      // pattern is otherwise unchanged.
      this.sosActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SosActivity.SosActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_SosActivity.SosActivitySubcomponent.Factory get() {
          return new SosActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.sosEditContactsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SosEditContactsActivity.SosEditContactsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_SosEditContactsActivity.SosEditContactsActivitySubcomponent.Factory get() {
          return new SosEditContactsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.smsPinActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SmsPinActivity.SmsPinActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_SmsPinActivity.SmsPinActivitySubcomponent.Factory get() {
          return new SmsPinActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.notificationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_NotificationActivity.NotificationActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_NotificationActivity.NotificationActivitySubcomponent.Factory get() {
          return new NotificationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.changeBiometricSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ChangeBiometricSettingsActivity.ChangeBiometricSettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ChangeBiometricSettingsActivity.ChangeBiometricSettingsActivitySubcomponent.Factory get() {
          return new ChangeBiometricSettingsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // First of the fragment bindings. They follow the same rules as the activities: a fresh
      // factory per get(), each holding appComponentImpl, and each needing a matching class key
      // for dispatch to reach it.
      this.carSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideCarSettingsFragment.CarSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideCarSettingsFragment.CarSettingsFragmentSubcomponent.Factory get() {
          return new CarSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.popularQuestionsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_PopularQuestionsFragment.PopularQuestionsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_PopularQuestionsFragment.PopularQuestionsFragmentSubcomponent.Factory get() {
          return new PopularQuestionsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.historyFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideHistoryFragment.HistoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideHistoryFragment.HistoryFragmentSubcomponent.Factory get() {
          return new HistoryFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The module is ProvideSystemFragment while the subcomponent is EventsFragmentSubcomponent.
      // The field name follows the subcomponent, not the module.
      this.eventsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideSystemFragment.EventsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideSystemFragment.EventsFragmentSubcomponent.Factory get() {
          return new EventsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.commandsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideCommandsFragment.CommandsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideCommandsFragment.CommandsFragmentSubcomponent.Factory get() {
          return new CommandsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.systemFilterFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideSystemFilterFragment.SystemFilterFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideSystemFilterFragment.SystemFilterFragmentSubcomponent.Factory get() {
          return new SystemFilterFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.commandsFilterFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideCommandsFilterFragment.CommandsFilterFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideCommandsFilterFragment.CommandsFilterFragmentSubcomponent.Factory get() {
          return new CommandsFilterFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.carFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideCarFragment.CarFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideCarFragment.CarFragmentSubcomponent.Factory get() {
          return new CarFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The module is ProvideCarControlFragment while the subcomponent is
      // ControlFragmentSubcomponent; the field name follows the subcomponent.
      this.controlFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideCarControlFragment.ControlFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideCarControlFragment.ControlFragmentSubcomponent.Factory get() {
          return new ControlFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.placeholderFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvidePlaceholderFragment.PlaceholderFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvidePlaceholderFragment.PlaceholderFragmentSubcomponent.Factory get() {
          return new PlaceholderFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The module is FragmentModule_BindLocationActivity, yet the subcomponent and factory are
      // fragment types. Keep all three names in step when editing.
      this.locationFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindLocationActivity.LocationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_BindLocationActivity.LocationFragmentSubcomponent.Factory get() {
          return new LocationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.blankFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideBlankFragment.BlankFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideBlankFragment.BlankFragmentSubcomponent.Factory get() {
          return new BlankFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.imageStoryFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideImageStoryFragment.ImageStoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideImageStoryFragment.ImageStoryFragmentSubcomponent.Factory get() {
          return new ImageStoryFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.actionStoryFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideActionStoryFragment.ActionStoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideActionStoryFragment.ActionStoryFragmentSubcomponent.Factory get() {
          return new ActionStoryFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.resourceStoryFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideResourceStoryFragment.ResourceStoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideResourceStoryFragment.ResourceStoryFragmentSubcomponent.Factory get() {
          return new ResourceStoryFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.drivingStatisticsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideDrivingStatisticsFragment.DrivingStatisticsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideDrivingStatisticsFragment.DrivingStatisticsFragmentSubcomponent.Factory get() {
          return new DrivingStatisticsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.autoStartSchedulerFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideAutoStartSchedulerFragment.AutoStartSchedulerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideAutoStartSchedulerFragment.AutoStartSchedulerFragmentSubcomponent.Factory get() {
          return new AutoStartSchedulerFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.autoStartDurationFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideAutoStartDurationFragment.AutoStartDurationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideAutoStartDurationFragment.AutoStartDurationFragmentSubcomponent.Factory get() {
          return new AutoStartDurationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.settingsBluetoothFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideSettingsBluetoothFragment.SettingsBluetoothFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideSettingsBluetoothFragment.SettingsBluetoothFragmentSubcomponent.Factory get() {
          return new SettingsBluetoothFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.bluetoothLevelFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideBluetoothLevelFragment.BluetoothLevelFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideBluetoothLevelFragment.BluetoothLevelFragmentSubcomponent.Factory get() {
          return new BluetoothLevelFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.withCodeValetFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideWithCodeValetFragment.WithCodeValetFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideWithCodeValetFragment.WithCodeValetFragmentSubcomponent.Factory get() {
          return new WithCodeValetFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The module name is spelled ProvideGuardMonitoringPayVidgetFragment while the subcomponent
      // is GuardMonitoringPayWidgetFragmentSubcomponent. Both spellings must be used exactly as
      // written or the types will not resolve.
      this.guardMonitoringPayWidgetFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideGuardMonitoringPayVidgetFragment.GuardMonitoringPayWidgetFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideGuardMonitoringPayVidgetFragment.GuardMonitoringPayWidgetFragmentSubcomponent.Factory get() {
          return new GuardMonitoringPayWidgetFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.guardMonitoringPayFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideGuardMonitoringPayFragment.GuardMonitoringPayFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideGuardMonitoringPayFragment.GuardMonitoringPayFragmentSubcomponent.Factory get() {
          return new GuardMonitoringPayFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The module name spells Tarif with one f while the subcomponent spells Tariff. The field
      // name follows the subcomponent spelling.
      this.guardMonitoringAdditionalTariffPayFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideGuardMonitoringAdditionalTarifPayFragment.GuardMonitoringAdditionalTariffPayFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideGuardMonitoringAdditionalTarifPayFragment.GuardMonitoringAdditionalTariffPayFragmentSubcomponent.Factory get() {
          return new GuardMonitoringAdditionalTariffPayFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Here both the module and the subcomponent spell Tarif with one f, unlike the preceding
      // binding.
      this.guardMonitoringSelectTarifFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideGuardMonitoringSelectTarifFragment.GuardMonitoringSelectTarifFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideGuardMonitoringSelectTarifFragment.GuardMonitoringSelectTarifFragmentSubcomponent.Factory get() {
          return new GuardMonitoringSelectTarifFragmentSubcomponentFactory(appComponentImpl);
        }
      };
    }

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
      this.unitSettingsVMProvider = UnitSettingsVM_Factory.create(provideNewApiProvider, unitRepoProvider);
      // Maps each view model class to its provider for the shared view model factory.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(16)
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
          .put(UnitSettingsVM.class, (Provider) unitSettingsVMProvider)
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

    private final AppModule appModule;

    private final PresentersModule presentersModule;

    /**
     * Raw type, so the view model providers are cast in the map builder. A mismatched cast is not
     * caught until the provider is read.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;
  }
}
