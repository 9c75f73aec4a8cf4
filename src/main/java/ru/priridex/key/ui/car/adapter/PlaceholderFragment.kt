/*
 * Shows one pager page of sensor statuses as a four-column grid. On each resume it observes the
 * sensor list of the activity-scoped CarVM. Each emission drops unsupported or disabled sensors,
 * sorts the rest by key order, splits them into chunks of eight, and submits the chunk for this
 * page's position to the adapter. The position comes from the argument that newInstance stores, so
 * the fragment must be created through it.
 */
package ru.priridex.key.ui.car.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import ru.priridex.key.R
import ru.priridex.key.common.ComboState
import ru.priridex.key.common.HeatState
import ru.priridex.key.common.SensorKey
import ru.priridex.key.core.base.NewBaseFragment
import ru.priridex.key.data.Session
import ru.priridex.key.databinding.FragmentMainBinding
import ru.priridex.key.models.Sensor
import ru.priridex.key.ui.car.CarVM
import ru.priridex.key.ui.car.SensorResourceResolver
import ru.priridex.key.ui.dialogs.showHint
import ru.priridex.key.ui.menu.car.settings.balance.SimBalanceActivity
import ru.priridex.key.ui.rate_app.Storage
import ru.priridex.key.utils.ui.itemdecorations.GridSimpleDecorator

/**
 * A pager page showing a grid of sensor statuses.
 */
class PlaceholderFragment : NewBaseFragment<FragmentMainBinding>(FragmentMainBinding::inflate), StatusesRVAdapter.Callback {

    private lateinit var carVM: CarVM
    private lateinit var statusAdapter: StatusesRecyclerAdapter<Sensor>

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to the activity, so every page and the host share one CarVM and see the same
        // sensors.
        carVM = ViewModelProvider(requireActivity(), vmFactory).get(CarVM::class.java)
        statusAdapter = StatusesRecyclerAdapter()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Observing from onResume; any earlier observer on the same view lifecycle owner is removed
        // first.
        observeSensors()
    }

    private fun observeSensors() {
        carVM.sensors.removeObservers(viewLifecycleOwner)
        // Each emission rebuilds the visible list from scratch, so the grid always reflects the
        // latest full sensor set.
        carVM.sensors.observe(viewLifecycleOwner, { sensors ->
            val sensorList = ArrayList<Sensor>()
            val isBalanceEnable = Storage.getBoolean(requireContext(), "balance_enable") as Boolean

            for (sensor in sensors) {
                // A heater reported as not supported gets no tile.
                if (sensor.key == SensorKey.HEATER && sensor.value == HeatState.NOT_SUPPORTED) continue
                if (sensor.key == SensorKey.GLASS_ACTIVATION && sensor.key == SensorKey.HEATER && sensor.value == HeatState.NOT_SUPPORTED) continue
                if (sensor.key == SensorKey.COMBO_MODE && sensor.value == ComboState.NOT_SUPPORTED) continue
                // The SIM1 balance tile is shown only when the stored "balance_enable" flag is
                // true.
                if (!isBalanceEnable && sensor.key == SensorKey.SIM1_BALANCE) continue
                // Glass activation never gets a tile, whatever its value.
                if (sensor.key == SensorKey.GLASS_ACTIVATION) continue
                sensorList.add(sensor)
            }

            val data = ArrayList<Sensor>()
            data.addAll(sensorList)
            setRecycler(data)
        })
    }

    private fun setRecycler(items: ArrayList<Sensor>) {
        // Page index written by newInstance; the non-null assertion fails if the fragment was
        // created without that argument.
        val pageViewModel = arguments?.getInt("POSITION")!!
        val balanceEnable = Storage.getBoolean(requireContext(), "balance_enable") as Boolean
        // Sorting happens before chunking, so the pages together follow key order and each page
        // holds a consecutive run of it.
        if (items.size > 1) items.sortBy { sensor -> sensor.key.order }

        // Splits into chunks of eight; for example, 20 sensors give chunks of 8, 8 and 4, one per
        // pager page.
        val listOfStatuses = items.divideList(8)
        val resourceResolver = SensorResourceResolver
        statusAdapter.setOnItemClickListener { _, sensor ->
            if (!Session.isDemo() && (carVM.info.value?.vin != null) && (sensor.key == SensorKey.SIM1_BALANCE)) {
                val intent = SimBalanceActivity.getIntent(requireContext(), carVM.info.value!!.vin, carVM.info.value!!.name)
                startActivity(intent)
            } else requireActivity().showHint(resourceResolver.getHint(requireActivity(), sensor))
        }

        binding.rvPage.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        // setRecycler runs on every emission and every resume, so the decoration is added only
        // once to keep the spacing from stacking.
        if (binding.rvPage.itemDecorationCount == 0) binding.rvPage.addItemDecoration(GridSimpleDecorator(0, this.resources.getDimensionPixelSize(R.dimen.my_padding_micro), 0))
        binding.rvPage.adapter = statusAdapter
        binding.rvPage.isNestedScrollingEnabled = false
        // With exactly eight items there is a single chunk, so chunk 0 is shown whatever the
        // position; otherwise the chunk at this page's position is shown.
        if (items.size != 8) statusAdapter.submit(listOfStatuses[pageViewModel], true)
        else statusAdapter.submit(listOfStatuses[0], true)
    }

    /**
     * Returns subList views backed by the receiver rather than copies; the last chunk may be
     * shorter, and an empty list yields no chunks.
     */
    private fun <T> List<T>.divideList(size: Int): List<List<T>> {
        val parts: MutableList<List<T>> = ArrayList()
        val itemCount: Int = this.size

        var start = 0
        while (start < itemCount) {
            parts.add(this.subList(start, Math.min(itemCount, start + size)))
            start += size
        }
        return parts
    }

    override fun onItemClicked(item: String) {
    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int): PlaceholderFragment {
            return PlaceholderFragment().apply {
                arguments = Bundle().apply {
                    putInt("POSITION", position)
                }
            }
        }
    }
}
