package ru.priridex.key.di;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import ru.priridex.key.helpers.CoroutineContextProvider;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;
import ru.priridex.key.ui.menu.dealer.DealerActivity;
import ru.priridex.key.ui.menu.dealer.DealerActivity_MembersInjector;
import ru.priridex.key.ui.menu.dealer.DealerPresenter;
import ru.priridex.key.ui.menu.dealer.offer.DealerOfferActivity;
import ru.priridex.key.ui.menu.dealer.offer.DealerOfferActivity_MembersInjector;
import ru.priridex.key.ui.menu.dealer.offer.DealerOfferPresenter;
import ru.priridex.key.ui.menu.faq.faq_category.FaqActivity;
import ru.priridex.key.ui.menu.faq.faq_category.FaqActivity_MembersInjector;
import ru.priridex.key.ui.menu.faq.faq_category.FaqPresenter;
import ru.priridex.key.ui.menu.faq.faq_questions.FaqQuestionsActivity;
import ru.priridex.key.ui.menu.faq.faq_questions.FaqQuestionsActivity_MembersInjector;
import ru.priridex.key.ui.menu.faq.faq_questions.FaqQuestionsPresenter;
import ru.priridex.key.ui.menu.histories.story.StoryActivity;
import ru.priridex.key.ui.menu.scoring.ScoringActivity;
import ru.priridex.key.ui.menu.scoring.ScoringActivity_MembersInjector;
import ru.priridex.key.ui.menu.scoring.ScoringPresenter;
import ru.priridex.key.ui.menu.scoring.calendar.CalendarStatisticsActivity;
import ru.priridex.key.ui.menu.scoring.calendar.CalendarStatisticsActivity_MembersInjector;
import ru.priridex.key.ui.menu.scoring.calendar.CalendarStatisticsPresenter;
import ru.priridex.key.ui.menu.services.OtherServicesActivity;
import ru.priridex.key.ui.menu.services.OtherServicesActivity_MembersInjector;
import ru.priridex.key.ui.menu.services.OtherServicesPresenter;
import ru.priridex.key.ui.menu.services.tempguard.TempguardActivity;
import ru.priridex.key.ui.menu.services.tempguard.TempguardActivity_MembersInjector;
import ru.priridex.key.ui.menu.services.tempguard.TempguardPresenter;
import ru.priridex.key.ui.pdfviewer.PdfSecurityActivity;
import ru.priridex.key.ui.pdfviewer.PdfSecurityActivity_MembersInjector;
import ru.priridex.key.ui.pdfviewer.PdfViewerActivity;
import ru.priridex.key.ui.pdfviewer.PdfViewerActivity_MembersInjector;

/**
 * Holds one injector implementation per activity; each keeps only the app-level component and
 * builds new objects on every inject call.
 */
public final class DaggerAppComponent {

  /**
   * Injects the BaseMvpActivity fields plus a no-argument presenter.
   */
  private static final class FaqQuestionsActivitySubcomponentImpl implements ActivityModule_BindFaqQuestionsActivity.FaqQuestionsActivitySubcomponent {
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
  }
}
