/*
 * Placeholder screen shown inside DongleSettingsActivity when there is no dongle data to display;
 * it binds to the activity's shared UnitSettingsVM, and its cancel button goes back through the
 * host.
 */
package ru.priridex.key.ui.menu.car.settings.unit.donglesettings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.priridex.key.api.Api
import ru.priridex.key.core.base.NewBaseFragment
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.databinding.FragmentSettingsEmptyDongleBinding
import ru.priridex.key.ui.menu.car.settings.unit.UnitSettingsVM

class DongleSettingsEmptyFragment : NewBaseFragment<FragmentSettingsEmptyDongleBinding>(FragmentSettingsEmptyDongleBinding::inflate) {
    
    @Inject
    lateinit var api: Api
    @Inject
    lateinit var unitRepo: UnitRepo

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    
    /**
     * Replaced in onViewCreated by the activity-scoped instance, so this fragment shares state
     * with its host.
     */
    @Inject
    lateinit var vm: UnitSettingsVM
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm = ViewModelProvider(requireActivity(), vmFactory)[UnitSettingsVM::class.java]
        // The cast requires the host to be DongleSettingsActivity; any other host throws.
        binding.btnCancel.setOnClickListener {
            (activity as DongleSettingsActivity).onBackPressed()
        }
    }
}
