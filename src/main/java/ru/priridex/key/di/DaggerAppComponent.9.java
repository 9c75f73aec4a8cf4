package ru.priridex.key.di;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.auth.signup.code.SignupCodeActivity;
import ru.priridex.key.ui.auth.signup.code.SignupCodeActivity_MembersInjector;
import ru.priridex.key.ui.auth.signup.code.SignupCodePresenter;
import ru.priridex.key.ui.auth.signup.phone.SignupPhoneActivity;
import ru.priridex.key.ui.auth.signup.phone.SignupPhoneActivity_MembersInjector;
import ru.priridex.key.ui.auth.signup.phone.SignupPhonePresenter;
import ru.priridex.key.ui.auth.signup.vin.SignupVinActivity;
import ru.priridex.key.ui.auth.signup.vin.SignupVinActivity_MembersInjector;
import ru.priridex.key.ui.auth.signup.vin.SignupVinPresenter;
import ru.priridex.key.ui.base.BaseMvpActivityNew_MembersInjector;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;
import ru.priridex.key.ui.intro.fingerprint.FingerprintActivity;
import ru.priridex.key.ui.intro.fingerprint.FingerprintActivity_MembersInjector;
import ru.priridex.key.ui.intro.fingerprint.FingerprintPresenter;
import ru.priridex.key.ui.intro.qrt.QrtActivity;
import ru.priridex.key.ui.intro.qrt.QrtPresenter;
import ru.priridex.key.ui.menu.car.settings.unit.AuthSettingsActivity;
import ru.priridex.key.ui.menu.car.settings.unit.AuthSettingsActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.unit.UnitSettingActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.unit.UnitSettingsVM;
import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsActivity;
import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsActivity_MembersInjector;
import ru.priridex.key.ui.menu.dealer.map.DealerMapActivity;
import ru.priridex.key.ui.menu.dealer.map.DealerMapActivity_MembersInjector;
import ru.priridex.key.ui.menu.dealer.map.DealerMapPresenter;
import ru.priridex.key.ui.menu.faq.support.SupportActivity;
import ru.priridex.key.ui.menu.faq.support.SupportActivity_MembersInjector;
import ru.priridex.key.ui.menu.settings.cars_order.CarsOrderActivity;
import ru.priridex.key.ui.menu.settings.cars_order.CarsOrderActivity_MembersInjector;
import ru.priridex.key.ui.menu.settings.cars_order.CarsOrderPresenter;
import ru.priridex.key.ui.sos.info.SosInfoActivity;
import ru.priridex.key.ui.sos.info.SosInfoActivity_MembersInjector;
import ru.priridex.key.ui.sos.info.SosInfoPresenter;

// Nested subcomponent implementations that inject the dependencies of individual activities.
public final class DaggerAppComponent {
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
}
