package ru.priridex.key.di;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import ru.priridex.key.helpers.CoroutineContextProvider;
import ru.priridex.key.ui.base.BaseMvpActivityNew_MembersInjector;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;
import ru.priridex.key.ui.intro.qrt.QrtActivity;
import ru.priridex.key.ui.intro.qrt.QrtActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.CarVMNew;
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
import ru.priridex.key.ui.menu.car.settings.info.CarInfoActivity;
import ru.priridex.key.ui.menu.car.settings.info.CarInfoActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.info.CarInfoPresenter;
import ru.priridex.key.ui.sos.order.SosOrderActivity;
import ru.priridex.key.ui.sos.order.SosOrderActivity_MembersInjector;
import ru.priridex.key.ui.sos.status.SosStatusActivity;
import ru.priridex.key.ui.sos.status.SosStatusActivity_MembersInjector;
import ru.priridex.key.ui.sos.status.SosStatusPresenter;
import ru.priridex.key.ui.sos.verification.SosVerificationActivity;
import ru.priridex.key.ui.sos.verification.SosVerificationActivity_MembersInjector;
import ru.priridex.key.ui.sos.verification.SosVerificationPresenter;

/**
 * Holds one subcomponent per activity. Each keeps only a reference to the app component, takes
 * shared bindings from its providers and builds per-activity objects such as presenters and view
 * models on demand.
 */
public final class DaggerAppComponent {

    /**
     * Sets the five base members first, then the Qrt presenter.
     */
    private static final class QrtActivitySubcomponentImpl
            implements ActivityModule_BindQrtActivity.QrtActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;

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
    }
}
