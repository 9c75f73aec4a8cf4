package ru.priridex.key.di;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;
import ru.priridex.key.ui.blank.BlankActivity;
import ru.priridex.key.ui.blank.BlankActivity_MembersInjector;
import ru.priridex.key.ui.blank.BlankPresenter;
import ru.priridex.key.ui.intro.setpin.SetPinActivity_MembersInjector;
import ru.priridex.key.ui.intro.setpin.SetPinPresenter;
import ru.priridex.key.ui.menu.AboutActivity;
import ru.priridex.key.ui.menu.car.settings.CarSettingsActivity;
import ru.priridex.key.ui.menu.car.settings.autostart.AutoStartActivity;
import ru.priridex.key.ui.menu.car.settings.autostart.AutoStartActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.autostart.addedit.AddEditAutoStartActivity;
import ru.priridex.key.ui.menu.car.settings.autostart.addedit.AddEditAutoStartActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.autostart.addedit.AddEditAutoStartPresenter;
import ru.priridex.key.ui.menu.car.settings.commands.CommandSettingsActivity;
import ru.priridex.key.ui.menu.car.settings.commands.CommandSettingsActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.commands.DemoCommandSettingsPresenter;
import ru.priridex.key.ui.menu.car.settings.commands.ProdCommandStatusPresenter;
import ru.priridex.key.ui.menu.car.settings.statuses.DemoStatusSettingsPresenter;
import ru.priridex.key.ui.menu.car.settings.statuses.ProdStatusSettingsPresenter;
import ru.priridex.key.ui.menu.car.settings.statuses.StatusSettingsActivity;
import ru.priridex.key.ui.menu.car.settings.statuses.StatusSettingsActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.unit.GlassActivationActivity;
import ru.priridex.key.ui.menu.car.settings.unit.GlassActivationActivity_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.unit.HeaterActivationActivity;
import ru.priridex.key.ui.menu.car.settings.unit.HeaterActivationActivity_MembersInjector;
import ru.priridex.key.ui.menu.histories.story.StoryActivity;
import ru.priridex.key.ui.menu.histories.story.StoryActivity_MembersInjector;
import ru.priridex.key.ui.menu.histories.story.StoryPresenter;
import ru.priridex.key.ui.menu.settings.setpin.SetPinFromSettingsActivity;

/**
 * Holds one subcomponent per activity. Each keeps only a reference to the app component and asks
 * it for every dependency when its inject method runs.
 */
public final class DaggerAppComponent {
  private static final class StoryActivitySubcomponentImpl implements ActivityModule_BindStoryActivity.StoryActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is not stored. Its members are set only when inject is called.
     */
    private StoryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        StoryActivity storyActivity) {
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
  }
}
