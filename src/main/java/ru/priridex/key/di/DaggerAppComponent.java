package ru.priridex.key.di;
import dagger.internal.Provider;

import ru.priridex.key.Application;
import ru.priridex.key.data.UnitRepo;
import ru.priridex.key.data.UserRepo;
import ru.priridex.key.data.filters.SystemFilterDataStore;
import ru.priridex.key.ui.events.history.event.TripVM;
import ru.priridex.key.ui.menu.faq.support.SupportVM;
import ru.priridex.key.ui.menu.valet.ValetViewModel;
import ru.priridex.key.ui.start.StartVM;

public final class DaggerAppComponent {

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

    private final AppModule appModule;

    private final PresentersModule presentersModule;
  }
}
