package ru.priridex.key.di;

import dagger.internal.Preconditions;
import ru.priridex.key.ui.auth.signup.code.SignupCodeActivity;
import ru.priridex.key.ui.auth.signup.phone.SignupPhoneActivity;
import ru.priridex.key.ui.auth.signup.vin.SignupVinActivity;
import ru.priridex.key.ui.intro.fingerprint.FingerprintActivity;
import ru.priridex.key.ui.intro.qrt.QrtActivity;
import ru.priridex.key.ui.menu.car.settings.balance.SimBalanceActivity;
import ru.priridex.key.ui.menu.car.settings.balance.credit.SimCreditActivity;
import ru.priridex.key.ui.menu.car.settings.balance.credit.v2.SimBookTariffActivity;
import ru.priridex.key.ui.menu.car.settings.balance.external.ExternalSimCreditActivity;
import ru.priridex.key.ui.menu.car.settings.info.CarInfoActivity;
import ru.priridex.key.ui.menu.car.settings.statuses.StatusSettingsActivity;
import ru.priridex.key.ui.menu.car.settings.unit.AuthSettingsActivity;
import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsActivity;
import ru.priridex.key.ui.menu.dealer.DealerActivity;
import ru.priridex.key.ui.menu.dealer.map.DealerMapActivity;
import ru.priridex.key.ui.menu.dealer.offer.DealerOfferActivity;
import ru.priridex.key.ui.menu.faq.faq_category.FaqActivity;
import ru.priridex.key.ui.menu.faq.faq_questions.FaqQuestionsActivity;
import ru.priridex.key.ui.menu.faq.support.SupportActivity;
import ru.priridex.key.ui.menu.histories.story.StoryActivity;
import ru.priridex.key.ui.menu.scoring.ScoringActivity;
import ru.priridex.key.ui.menu.scoring.calendar.CalendarStatisticsActivity;
import ru.priridex.key.ui.menu.services.OtherServicesActivity;
import ru.priridex.key.ui.menu.services.tempguard.TempguardActivity;
import ru.priridex.key.ui.menu.settings.cars_order.CarsOrderActivity;
import ru.priridex.key.ui.pdfviewer.PdfSecurityActivity;
import ru.priridex.key.ui.pdfviewer.PdfViewerActivity;
import ru.priridex.key.ui.sos.info.SosInfoActivity;
import ru.priridex.key.ui.sos.order.SosOrderActivity;
import ru.priridex.key.ui.sos.status.SosStatusActivity;
import ru.priridex.key.ui.sos.verification.SosVerificationActivity;

/**
 * Holds one factory per activity type. Every factory receives the same AppComponentImpl, so each
 * subcomponent made through them hangs off that single parent and sees its bindings rather than a
 * fresh copy.
 */
public final class DaggerAppComponent {
  /**
   * This is a static nested class, so it carries no hidden reference to an enclosing instance. The
   * parent must be passed in explicitly and kept in the field below.
   */
  private static final class DongleSettingsActivitySubcomponentFactory implements ActivityModule_BindDongleSettingsActivity.DongleSettingsActivitySubcomponent.Factory {
    /**
     * The field is final, so a factory is tied to one parent for its whole life. Every
     * subcomponent it creates receives this same reference.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Private, but reachable from DaggerAppComponent because the class is nested there, so only
     * this file can build the factories. The parent is stored without any check, so the caller
     * must pass a non-null one.
     */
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
}
