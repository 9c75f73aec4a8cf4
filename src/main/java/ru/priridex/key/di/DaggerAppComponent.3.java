package ru.priridex.key.di;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Provider;

import ru.csat.key.geocoder.AddressWrapper;

import ru.priridex.key.Application;
import ru.priridex.key.data.AnalyticsBleRepo;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.GuardRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.UnitRepo;
import ru.priridex.key.data.UserRepo;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.menu.dealer.DealerVM;
import ru.priridex.key.ui.sos.order.SosOrderPresenter;
import ru.priridex.key.ui.start.StartVM;
import ru.priridex.key.utils.interactors.alarm_events.AlarmEventsInteractor;
import ru.priridex.sdk.Api;

/**
 * The outer class has no state of its own; every binding, module and provider lives in the nested
 * AppComponentImpl below.
 */
public final class DaggerAppComponent {
  /**
   * Static nested implementation of AppComponent, so it holds no reference to an outer instance.
   * It owns the two module instances and all provider fields. Objects built by its private methods
   * are not cached: each call constructs a fresh graph for that type.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self-reference handed to every subcomponent factory in initialize. Inside the anonymous
     * Provider classes there, `this` would mean the Provider itself, not the component. The
     * factories therefore need this named field to reach the parent's bindings. Keep it assigned
     * at declaration so it is non-null before initialize runs.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Passed as the first argument to every AppModule_* factory method below (api,
     * alarmEventsInteractor, addressWrapper). It is final and is read on every such call.
     */
    private final AppModule appModule;

    /**
     * Module instance used by all three SOS presenter methods. Like appModule, it is read on every
     * call and never replaced.
     */
    private final PresentersModule presentersModule;

    /**
     * Typed as the imported ru.priridex.sdk.Api. It is one of the two inputs that api() hands to the
     * module together with the demo provider.
     */
    private Provider<Api> provideProdApiProvider;

    /**
     * Shared by userRepo, addressWrapper and both SOS presenter methods. get() is called once per
     * construction, not stored.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Two different Api types exist here. This field is ru.priridex.key.api.Api, written fully
     * qualified because the simple name Api is already taken by the ru.priridex.sdk import. UserRepo,
     * StartVM, AnalyticsBleRepo and UnitRepo take this one; api() and the SOS presenters take the
     * sdk one.
     */
    private Provider<ru.priridex.key.api.Api> provideNewApiProvider;

    /**
     * Same type as provideProdApiProvider. api() always calls get() on both, so both are resolved
     * on every call whatever the module does with them.
     */
    private Provider<Api> provideDemoApiProvider;

    /**
     * Read by startVM and alarmEventsInteractor; each call pulls a value from get() again instead
     * of holding one.
     */
    private Provider<AppRepository> provideAppRepositoryProvider;

    private Provider<SettingsDataStore> settingsDataStoreProvider;

    private Provider<CredentialsKeystore> provideCredentialsKeystoreProvider;

    private Provider<GuardRepository> provideGuardRepositoryProvider;

    /**
     * Activity subcomponent factory providers. Each one is non-final because it is assigned inside
     * initialize, not at declaration. It stays null until initialize has run, so nothing may
     * dispatch injection before then.
     */
    private Provider<ActivityModule_BindCodeActivity.CodeActivitySubcomponent.Factory> codeActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindActivateAccountActivity.ActivateAccountActivitySubcomponent.Factory> activateAccountActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindCarActivity.CarActivitySubcomponent.Factory> carActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindCommandEventActivity.CommandEventActivitySubcomponent.Factory> commandEventActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindCommandsFilterActivity.CommandsFilterActivitySubcomponent.Factory> commandsFilterActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindAboutActivity.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_CarSettingsActivity.CarSettingsActivitySubcomponent.Factory> carSettingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindAutoStartActivity.AutoStartActivitySubcomponent.Factory> autoStartActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindAddEditAutoStartActivity.AddEditAutoStartActivitySubcomponent.Factory> addEditAutoStartActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindBlankActivity.BlankActivitySubcomponent.Factory> blankActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindCommandSettingsActivity.CommandSettingsActivitySubcomponent.Factory> commandSettingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindCalendarStatisticsActivity.CalendarStatisticsActivitySubcomponent.Factory> calendarStatisticsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindCarInfoActivity.CarInfoActivitySubcomponent.Factory> carInfoActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindCarsOrderActivity.CarsOrderActivitySubcomponent.Factory> carsOrderActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindAuthSettingsActivity.AuthSettingsActivitySubcomponent.Factory> authSettingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindAlarmSettingsActivity.AlarmSettingsActivitySubcomponent.Factory> alarmSettingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindCameraXActivity.CameraXActivitySubcomponent.Factory> cameraXActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindPChangeOwnerActivity.ChangeOwnerActivitySubcomponent.Factory> changeOwnerActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ChangeBiometricSettingsActivity.ChangeBiometricSettingsActivitySubcomponent.Factory> changeBiometricSettingsActivitySubcomponentFactoryProvider;

    /**
     * Fragment subcomponent factory providers, following the same rule as the activity ones. They
     * are assigned in initialize and null before it.
     */
    private Provider<FragmentModule_ProvideCarSettingsFragment.CarSettingsFragmentSubcomponent.Factory> carSettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideCommandsFragment.CommandsFragmentSubcomponent.Factory> commandsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideCommandsFilterFragment.CommandsFilterFragmentSubcomponent.Factory> commandsFilterFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideCarFragment.CarFragmentSubcomponent.Factory> carFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideBlankFragment.BlankFragmentSubcomponent.Factory> blankFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideActionStoryFragment.ActionStoryFragmentSubcomponent.Factory> actionStoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideAutoStartSchedulerFragment.AutoStartSchedulerFragmentSubcomponent.Factory> autoStartSchedulerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideAutoStartDurationFragment.AutoStartDurationFragmentSubcomponent.Factory> autoStartDurationFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideBluetoothLevelFragment.BluetoothLevelFragmentSubcomponent.Factory> bluetoothLevelFragmentSubcomponentFactoryProvider;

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
  }
}
