package ru.priridex.key.di;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.CommonRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.helpers.CoroutineContextProvider;
import ru.priridex.key.services.ble.BleService;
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
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;
import ru.priridex.key.ui.car.CarActivity;
import ru.priridex.key.ui.car.CarActivity_MembersInjector;
import ru.priridex.key.ui.intro.DemoIntroPresenter;
import ru.priridex.key.ui.intro.IntroActivity;
import ru.priridex.key.ui.intro.IntroActivity_MembersInjector;
import ru.priridex.key.ui.intro.ProdIntroPresenter;
import ru.priridex.key.ui.intro.account.ActivateAccountActivity;
import ru.priridex.key.ui.intro.account.ActivateAccountActivity_MembersInjector;
import ru.priridex.key.ui.intro.introcomplete.IntroCompleteActivity;
import ru.priridex.key.ui.intro.introcomplete.IntroCompleteActivity_MembersInjector;
import ru.priridex.key.ui.intro.introcomplete.IntroCompletePresenter;
import ru.priridex.key.ui.intro.setpin.SetPinActivity;
import ru.priridex.key.ui.intro.setpin.SetPinActivity_MembersInjector;
import ru.priridex.key.ui.intro.setpin.SetPinPresenter;
import ru.priridex.key.ui.start.StartActivity;
import ru.priridex.key.ui.start.StartActivity_MembersInjector;
import ru.priridex.key.ui.video.v2.StreamVideoActivity;
import ru.priridex.key.ui.video.v2.StreamVideoActivity_MembersInjector;

/**
 * Holds one subcomponent per activity and one factory for BleService. Each keeps only a reference
 * to the shared AppComponentImpl and reads every dependency from it, so whatever the app component
 * binds is what every screen receives.
 */
public final class DaggerAppComponent {

  private static final class CarActivitySubcomponentImpl
      implements ActivityModule_BindCarActivity.CarActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private CarActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CarActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Called once per activity instance. It delegates to the private injector, which writes the
     * fields in order and returns the same instance.
     */
    @Override
    public void inject(CarActivity instance) {
      injectCarActivity(instance);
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
}
