/*
 * Registers each screen's view model in a Dagger map keyed by its class, which ViewModelFactory
 * receives, and binds that factory as the ViewModelProvider.Factory. Every entry has the same
 * shape: @Binds casts the concrete type to ViewModel, @IntoMap adds it, and @ViewModelKey supplies
 * the key, so adding a screen means adding one such method. Dagger must be able to construct each
 * bound class, and two methods with the same key fail the build.
 */
package ru.priridex.key.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.priridex.key.ui.analytics.AnalyticsViewModel
import ru.priridex.key.ui.car.CarVM
import ru.priridex.key.ui.events.history.event.TripVM
import ru.priridex.key.ui.intro.account.ActivateAccountVM
import ru.priridex.key.ui.menu.car.settings.unit.MultipleSettingsCarViewModel
import ru.priridex.key.ui.menu.car.settings.unit.SettingsCarViewModel
import ru.priridex.key.ui.menu.car.settings.unit.UnitSettingsVM
import ru.priridex.key.ui.menu.changeowner.ChangeOwnerViewModel
import ru.priridex.key.ui.menu.dealer.DealerVM
import ru.priridex.key.ui.menu.faq.support.SupportVM
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringViewModel
import ru.priridex.key.ui.menu.notifications.NotificationSettingsViewModel
import ru.priridex.key.ui.menu.profile.ProfileViewModel
import ru.priridex.key.ui.menu.settings.SettingsViewModel
import ru.priridex.key.ui.menu.valet.ValetViewModel
import ru.priridex.key.ui.start.StartVM

@Module
abstract class ViewModelModule {
    /**
     * Lets code that asks for ViewModelProvider.Factory receive ViewModelFactory.
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * StartVM can be created through the factory only because of this entry; removing it leaves
     * the class absent from the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StartVM::class)
    internal abstract fun bindStartVM(viewModel: StartVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CarVM::class)
    internal abstract fun bindCarVM(viewModel: CarVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DealerVM::class)
    internal abstract fun bindDealerVM(viewModel: DealerVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SupportVM::class)
    internal abstract fun bindSupportVM(viewModel: SupportVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ActivateAccountVM::class)
    internal abstract fun bindActivateAccountVM(viewModel: ActivateAccountVM): ViewModel

    /**
     * Keys are compared as exact classes, so requesting a subclass or superclass of TripVM will
     * not find this entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TripVM::class)
    internal abstract fun bindTripVM(viewModel: TripVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationSettingsViewModel::class)
    internal abstract fun bindNotificationSettingsViewModel(viewModel: NotificationSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ValetViewModel::class)
    internal abstract fun bindValetViewModel(viewModel: ValetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    internal abstract fun bindSettingsViewModel(viewModel: SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangeOwnerViewModel::class)
    internal abstract fun bindChangeOwnerViewModel(viewModel: ChangeOwnerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    internal abstract fun bindProfileViewModel(viewModel: ProfileViewModel): ViewModel

    /**
     * SettingsCarViewModel, MultipleSettingsCarViewModel and UnitSettingsVM come from one package
     * yet each needs its own entry under its own class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SettingsCarViewModel::class)
    internal abstract fun bindSettingsCarViewModel(viewModel: SettingsCarViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MultipleSettingsCarViewModel::class)
    internal abstract fun bindMultipleSettingsCarViewModel(viewModel: MultipleSettingsCarViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UnitSettingsVM::class)
    internal abstract fun bindUnitSettingsVM(viewModel: UnitSettingsVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GuardMonitoringViewModel::class)
    internal abstract fun bindGuardMonitoringViewModel(viewModel: GuardMonitoringViewModel): ViewModel

    /**
     * Entries all land in the same map, so their order in this module does not affect lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AnalyticsViewModel::class)
    internal abstract fun bindAnalyticsViewModel(viewModel: AnalyticsViewModel): ViewModel
}
