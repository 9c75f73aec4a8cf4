/*
 * Shows the car on a map and lets the user choose one SOS contact and send a family SOS task.
 * Everything arrives through CarVMNew's LiveData: location moves the marker, mGetContactList
 * rebuilds the contact list, createFamilySosTask reports the send and _error reports any failure.
 * The map comes asynchronously, so a location may arrive first; showCar then returns at once, and
 * the map callback draws the last value instead. Contacts are requested again on every onResume.
 */
package ru.priridex.key.ui.menu.car.settings.sos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import javax.inject.Inject
import ru.alneria.sdk.Duration
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.geometry.GeoPointWithElevation
import ru.alneria.sdk.map.CameraPosition
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapObjectManager
import ru.alneria.sdk.map.Marker
import ru.alneria.sdk.map.MarkerOptions
import ru.alneria.sdk.map.Zoom
import ru.alneria.sdk.map.imageFromBitmap
import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.api.requests.SosRequest
import ru.priridex.key.api.responses.ContactsResponse
import ru.priridex.key.databinding.SosActivityBinding
import ru.priridex.key.ui.base.BaseMvpActivityNew
import ru.priridex.key.ui.menu.car.CarVMNew
import ru.priridex.key.ui.menu.car.settings.sos.adapter.ContactsAdapter

/**
 * Family SOS: the car on a map and, in the bottom sheet, the SOS contacts. Sending needs a chosen
 * contact; the contacts themselves are edited on SosEditContactsActivity.
 */
class SosActivity : BaseMvpActivityNew(), ContactsAdapter.Callback {

    @Inject
    lateinit var carVMNew: CarVMNew

    private var _binding: SosActivityBinding? = null
    /**
     * Throws IllegalStateException if read before onCreate inflates the layout.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Both stay empty strings when the extras are missing. unitId goes to getLocation; vin goes to
     * the contact request, the editor and SosRequest.
     */
    private var unitId = ""
    private var vin = ""
    private var contacts: List<ContactsResponse.Person> = listOf()
    /**
     * The chosen contact. A new list keeps it only if a contact with the same phone is still
     * there.
     */
    private var selected: ContactsResponse.Person? = null

    /**
     * Null until getMapAsync delivers the map. carMarker is made on the first showCar after that
     * and is then only moved.
     */
    private var map: Map? = null
    private var mapManager: MapObjectManager? = null
    private var carMarker: Marker? = null

    companion object {
        private const val EXTRA_UNIT_ID = "EXTRA_UNIT_ID"
        private const val EXTRA_VIN = "EXTRA_VIN"

        /**
         * Like the other getIntent methods of the SOS screens, this starts the activity itself.
         */
        @JvmStatic
        fun getIntent(context: Context, unitId: String, vin: String) {
            context.startActivity(
                Intent(context, SosActivity::class.java)
                    .putExtra(EXTRA_UNIT_ID, unitId)
                    .putExtra(EXTRA_VIN, vin)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = SosActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        unitId = intent.getStringExtra(EXTRA_UNIT_ID).orEmpty()
        vin = intent.getStringExtra(EXTRA_VIN).orEmpty()

        val sheet = binding.sosBottomSheet
        // Sending needs a chosen contact.
        sheet.btnSosSend.isEnabled = false
        // Starts with the empty list; the real one comes from mGetContactList.
        sheet.rvContacts.adapter = ContactsAdapter(contacts, this)

        binding.btnBackArrow.setOnClickListener { onBackPressed() }
        // The new location reaches the map through the location observer below.
        binding.fabPosition.setOnClickListener { carVMNew.getLocation(unitId) }
        sheet.addLayer.setOnClickListener {
            SosEditContactsActivity.getIntent(this, unitId, vin, contacts)
        }
        sheet.btnSosSend.setOnClickListener {
            // With no chosen contact, nothing is sent and no progress is shown.
            if (selected == null) return@setOnClickListener
            showProgress()
            // The task carries the car and its last known place; the contacts are the ones the
            // server holds for this car.
            val location = carVMNew.location.value
            // Before any location has arrived, both coordinates are sent as null.
            carVMNew.createFamilySosTask(SosRequest(vin, location?.latitude, location?.longitude))
        }

        // A null list counts as empty.
        carVMNew.mGetContactList.observe(this) { list ->
            contacts = list.orEmpty()
            // A contact that is no longer listed cannot stay chosen.
            if (selected != null && contacts.none { it.phone == selected?.phone }) {
                selected = null
                sheet.btnSosSend.isEnabled = false
            }
            sheet.rvContacts.adapter = ContactsAdapter(contacts, this)
            // Adding is offered only below four contacts: with three the button shows, with four
            // it hides.
            sheet.addLayer.visibility = if (contacts.size < 4) View.VISIBLE else View.GONE
        }
        carVMNew.createFamilySosTask.observe(this) { succeed ->
            hideProgress()
            // A null result counts as a failure, the same as false.
            if (succeed == true) {
                // The screen closes only when the dialog is dismissed.
                SosSendSuccessDialog(object : SosSendSuccessDialog.DialogOnDismissListener {
                    override fun dismiss() {
                        finish()
                    }
                }).show(supportFragmentManager, null)
            } else {
                showMessage(R.string.something_went_wrong)
            }
        }
        // The SOS and contact calls report failures on _error.
        carVMNew._error.observe(this) {
            // Ends any progress shown by a send before the error is shown.
            hideProgress()
            showError(it)
        }
        carVMNew.location.observe(this) { location ->
            val lat = location?.latitude
            val lon = location?.longitude
            // A location missing either coordinate is skipped.
            if (lat != null && lon != null) showCar(lat, lon)
        }

        binding.carMapView.getMapAsync { map ->
            this.map = map
            mapManager = MapObjectManager(map)
            // Draws a location that arrived before the map was ready.
            carVMNew.location.value?.let { location ->
                val lat = location.latitude
                val lon = location.longitude
                if (lat != null && lon != null) showCar(lat, lon)
            }
        }

        // The observers are set up above, so the answer to this first request is drawn.
        carVMNew.getLocation(unitId)
    }

    override fun onResume() {
        super.onResume()
        // Also refreshes the list after returning from the contacts editor.
        carVMNew.getContactPerson(vin)
    }

    override fun onItemClicked(item: ContactsResponse.Person, sendBtnEnabled: Boolean) {
        // The adapter's flag decides both values: false clears the choice and disables sending.
        selected = if (sendBtnEnabled) item else null
        binding.sosBottomSheet.btnSosSend.isEnabled = sendBtnEnabled
    }

    override fun onEditClicked(item: ContactsResponse.Person) {
        // Opens the editor with the whole current list, as the add button does.
        SosEditContactsActivity.getIntent(this, unitId, vin, contacts)
    }

    /**
     * Puts the car marker at the given place and moves the camera there; before the map is ready
     * only the place is kept, and the map shows it when it comes.
     */
    private fun showCar(lat: Double, lon: Double) {
        // Nothing is drawn here before the map is ready.
        val manager = mapManager ?: return
        val position = GeoPointWithElevation(lat, lon)
        val marker = carMarker
        if (marker == null) {
            // Throws if the drawable cannot be loaded.
            val icon = ContextCompat.getDrawable(this, R.drawable.ic_sos_car_marker)!!.toBitmap()
            carMarker = Marker(
                MarkerOptions(
                    position = position,
                    icon = imageFromBitmap(Application.sdkContext, icon)
                )
            ).also { manager.addObject(it) }
        } else {
            marker.position = position
        }
        // Every location recenters the camera at zoom 16 with a 500 ms move.
        map?.camera?.move(CameraPosition(GeoPoint(lat, lon), zoom = Zoom(16f)), Duration.ofMilliseconds(500))
    }
}
