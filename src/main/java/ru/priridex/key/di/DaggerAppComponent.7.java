package ru.priridex.key.di;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.GuardRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.filters.CommandsFilterDataStore;
import ru.priridex.key.data.filters.SystemFilterDataStore;
import ru.priridex.key.domain.BuyTariffUseCase;
import ru.priridex.key.domain.MenuRepository;
import ru.priridex.key.helpers.CoroutineContextProvider;
import ru.priridex.key.ui.base.BaseDaggerPreferenceFragment_MembersInjector;
import ru.priridex.key.ui.blank.BlankFragment;
import ru.priridex.key.ui.blank.BlankFragment_MembersInjector;
import ru.priridex.key.ui.blank.BlankPresenter;
import ru.priridex.key.ui.car.ControlFragment;
import ru.priridex.key.ui.car.ControlFragment_MembersInjector;
import ru.priridex.key.ui.car.LocationFragment;
import ru.priridex.key.ui.car.LocationFragment_MembersInjector;
import ru.priridex.key.ui.car.adapter.PlaceholderFragment;
import ru.priridex.key.ui.car.adapter.PlaceholderFragment_MembersInjector;
import ru.priridex.key.ui.events.commands.CommandsFragment;
import ru.priridex.key.ui.events.commands.CommandsFragment_MembersInjector;
import ru.priridex.key.ui.events.commands.CommandsPresenter;
import ru.priridex.key.ui.events.commands.filter.CommandsFilterFragment;
import ru.priridex.key.ui.events.commands.filter.CommandsFilterFragment_MembersInjector;
import ru.priridex.key.ui.events.history.HistoryFragment;
import ru.priridex.key.ui.events.history.HistoryFragment_MembersInjector;
import ru.priridex.key.ui.events.history.HistoryPresenter;
import ru.priridex.key.ui.events.history.HistoryPresenter_Factory;
import ru.priridex.key.ui.events.history.HistoryPresenter_MembersInjector;
import ru.priridex.key.ui.events.system.EventsFragment;
import ru.priridex.key.ui.events.system.EventsFragment_MembersInjector;
import ru.priridex.key.ui.events.system.SystemPresenter;
import ru.priridex.key.ui.events.system.filter.SystemFilterFragment;
import ru.priridex.key.ui.events.system.filter.SystemFilterFragment_MembersInjector;
import ru.priridex.key.ui.menu.car.CarFragment;
import ru.priridex.key.ui.menu.car.CarFragment_MembersInjector;
import ru.priridex.key.ui.menu.car.CarPresenter;
import ru.priridex.key.ui.menu.car.CarVMNew;
import ru.priridex.key.ui.menu.car.settings.CarSettingsFragment;
import ru.priridex.key.ui.menu.car.settings.CarSettingsFragment_MembersInjector;
import ru.priridex.key.ui.menu.car.settings.unit.UnitSettingsVM;
import ru.priridex.key.ui.menu.histories.story.actionstory.ActionStoryFragment;
import ru.priridex.key.ui.menu.histories.story.actionstory.ActionStoryFragment_MembersInjector;
import ru.priridex.key.ui.menu.histories.story.actionstory.ActionStoryPresenter;
import ru.priridex.key.ui.menu.histories.story.imagestory.ImageStoryFragment;
import ru.priridex.key.ui.menu.histories.story.imagestory.ImageStoryFragment_MembersInjector;
import ru.priridex.key.ui.menu.histories.story.imagestory.ImageStoryPresenter;
import ru.priridex.key.ui.menu.popularquestions.PopularQuestionsFragment;
import ru.priridex.key.ui.menu.popularquestions.PopularQuestionsFragment_MembersInjector;
import ru.priridex.key.ui.menu.settings.SettingsFragment;
import ru.priridex.key.ui.menu.settings.SettingsFragment_MembersInjector;
import ru.priridex.key.ui.menu.settings.biometric.ChangeBiometricSettingsActivity;

/*
 * Generated Dagger component: subcomponent implementations that inject dependencies
 * into fragments and activities.
 */
public final class DaggerAppComponent {

    /**
     * Subcomponent for ActionStoryFragment. Its only member needs nothing from the app component,
     * so no reference to it is stored.
     */
    private static final class ActionStoryFragmentSubcomponentImpl implements FragmentModule_ProvideActionStoryFragment.ActionStoryFragmentSubcomponent {
        private ActionStoryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ActionStoryFragment instanceParam) {

        }

        @Override
        public void inject(ActionStoryFragment instance) {
            injectActionStoryFragment(instance);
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
}
