/*
 * Shows the details of one command event: title, date, time, address and, when it has coordinates,
 * a map with a pin at its location. It also lets the user delete the event after confirming. The
 * event arrives as an intent extra and goes to CommandEventPresenter.init. updateEvent fills the
 * views and stores the event. The map is requested 100 ms later with this activity as the
 * callback, and invoke places the marker and camera using the stored event. openEventsScreen
 * returns the event to the caller with RESULT_OK, and errors show a dialog that closes the screen.
 */
package ru.priridex.key.ui.events.commands.event

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Size
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.databinding.ActivitySystemEventBinding
import ru.priridex.key.ui.base.BaseMvpActivity
import ru.priridex.key.ui.events.commands.adapter.CommandEventAVM
import ru.alneria.sdk.Duration
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.geometry.GeoPointWithElevation
import ru.alneria.sdk.map.CameraAnimationType
import ru.alneria.sdk.map.CameraPosition
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapObjectManager
import ru.alneria.sdk.map.Marker
import ru.alneria.sdk.map.MarkerOptions
import ru.alneria.sdk.map.Tilt
import ru.alneria.sdk.map.Zoom
import ru.alneria.sdk.map.imageFromResource

class CommandEventActivity : BaseMvpActivity(), CommandEventView, (Map) -> Unit {

    @Inject
    lateinit var daggerPresenter: CommandEventPresenter

    private var _binding: ActivitySystemEventBinding? = null
    /**
     * Reading binding before onCreate inflates the layout throws NullPointerException.
     */
    private val binding get() = _binding!!

    private var map: Map? = null
    private var dialog: AlertDialog? = null

    @JvmField
    @InjectPresenter
    var presenter: CommandEventPresenter? = null
    @ProvidePresenter
    fun providePresenter(): CommandEventPresenter = daggerPresenter

    companion object {
        private const val EXTRA_EVENT = "EXTRA_EVENT"
        /**
         * This is the camera zoom level; it is converted to Float for Zoom.
         */
        private const val ZOOM = 14

        @JvmStatic
        fun getIntent(context: Context?, event: CommandEventAVM): Intent {
            // The event is stored under EXTRA_EVENT and read back in onCreate with
            // getParcelableExtra.
            return Intent(context, CommandEventActivity::class.java).putExtra(EXTRA_EVENT, event)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySystemEventBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setClickListeners()
        setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.commands)
        presenter?.init(intent.getParcelableExtra(EXTRA_EVENT))
        // getMapAsync is delayed 100 ms through tvDate's handler; invoke draws a marker only if
        // updateEvent has already stored the event by then.
        binding.tvDate.postDelayed({
            binding.mapViewDgis.getMapAsync(this)
        }, 100)
    }

    override fun onPause() {
        // A dialog is dismissed and dropped only if it is showing; a dialog that is not showing
        // keeps its reference.
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
                dialog = null
            }
        }
        super.onPause()
    }

    private var event: CommandEventAVM? = null

    override fun updateEvent(event: CommandEventAVM) {
        this.event = event
        binding.apply {
            tvHeader.root.text = event.title
            tvDate.text = event.date
            tvTime.text = event.time
            // Null, blank, or the literal text "null" all display the no_address string.
            tvAddress.text =
                if (event.address.isNullOrBlank() || event.address == "null") getString(R.string.no_address)
                else event.address
            // A zero latitude or longitude counts as no location: for example, (55.7, 0.0) hides
            // the map and shows noAddressBlock. setMap uses the same test.
            if (event.latitude == 0.0 || event.longitude == 0.0) {
                mapViewDgis.visibility = View.GONE
                noAddressBlock.visibility = View.VISIBLE
            } else {
                mapViewDgis.visibility = View.VISIBLE
                noAddressBlock.visibility = View.GONE
            }
        }
    }

    /**
     * This overload always shows the no-location state, whatever event was stored before.
     */
    override fun updateEvent() {
        binding.mapViewDgis.visibility = View.GONE
        binding.noAddressBlock.visibility = View.VISIBLE
    }

    override fun openEventsScreen(event: CommandEventAVM) {
        // The caller receives the event under Intent.EXTRA_RETURN_RESULT.
        setResult(Activity.RESULT_OK, Intent().putExtra(Intent.EXTRA_RETURN_RESULT, event))
        finish()
    }

    private fun setClickListeners() = binding.btnDelete.setOnClickListener {
        // Deletion starts only from the positive button; the "leave" button just closes the
        // dialog.
        AlertDialog.Builder(this).setMessage(R.string.delete_event_question)
            .setPositiveButton(R.string.delete) { _: DialogInterface, _: Int ->
                presenter?.onDeleteClick()
            }
            .setNegativeButton(R.string.leave, null)
            .show()
    }

    /**
     * Because the activity implements (Map) -> Unit, it can itself be the getMapAsync callback;
     * invoke keeps the map and draws the event on it.
     */
    override fun invoke(dGisMap: Map) {
        this.map = dGisMap
        setMap(dGisMap)
    }

    private fun setMap(map: Map) {
        val evtAddress: GeoPoint?
        val event = this.event
        // Nothing is drawn when no event is stored yet or either coordinate is zero, so the camera
        // stays where it was.
        if (event == null) return
        val lat = event.latitude
        if (lat == 0.0) return
        val lng = event.longitude
        if (lng == 0.0) return
        evtAddress = GeoPoint(event.latitude, event.longitude)
        // Each call creates a new MapObjectManager and adds one marker with the ic_pin_main icon.
        MapObjectManager(map).apply {
            addObject(setMarker(evtAddress!!.latitude.value, evtAddress.longitude.value, R.drawable.ic_pin_main))
        }
        CameraPosition(
            point = evtAddress!!,
            zoom = Zoom(ZOOM.toFloat()),
            tilt = Tilt(0f)
        ).also {
            // The camera moves to the point at zoom 14 with zero tilt, in a 500 ms linear
            // animation.
            map.camera.move(
                it,
                Duration.ofMilliseconds(500),
                CameraAnimationType.LINEAR
            )
        }
    }

    /**
     * The icon is made from the drawable resource at Size(120, 120), using the application-wide
     * sdkContext.
     */
    private fun setMarker(lat: Double, lon: Double, @DrawableRes res: Int) = Marker(MarkerOptions(
        position = GeoPointWithElevation(lat, lon),
        icon = imageFromResource(
            Application.sdkContext,
            res,
            Size(120, 120),
        ),
        visible = true
    ))

    override fun showError(throwable: Throwable) {
        // The dialog cannot be cancelled, so the only way out is OK, which finishes the activity.
        AlertDialog.Builder(this, R.style.AppTheme_Dialog)
            .setMessage(resolveErrorMessage(throwable))
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                finish()
            }
            .show()
    }
}
