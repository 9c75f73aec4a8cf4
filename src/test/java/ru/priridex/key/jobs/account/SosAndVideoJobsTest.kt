/*
 * Drives the SOS screens and the video stream screen under Robolectric and checks them against the
 * requests that `server` records and the activities each step starts. Two private helpers carry
 * the shared steps: sosFromCar walks from the menu through the car screen to whatever the SOS
 * command tile starts, and attachPhoto performs one camera attach on the verification form.
 * Several cases change server state, such as SmartHelp, a failing SOS service or a refused
 * verification. They put it back in finally blocks or through clearVerification, so later cases
 * begin with an unverified car.
 */
package ru.priridex.key.jobs.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.android.exoplayer2.ui.StyledPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.priridex.key.R
import ru.priridex.key.standin.ServerStandIn
import ru.priridex.key.ui.camerax.CameraXActivity
import ru.priridex.key.ui.dialogs.NotifyDialog
import ru.priridex.key.ui.menu.car.settings.sos.SosHoldOnDialogFragment
import ru.priridex.key.ui.sos.info.SosInfoActivity
import ru.priridex.key.ui.sos.order.SosOrderActivity
import ru.priridex.key.ui.sos.status.SosStatusActivity
import ru.priridex.key.ui.sos.verification.SosVerificationActivity
import ru.priridex.key.ui.video.v2.StreamVideoActivity

/**
 * Jobs: the SOS service (info, verification, status, help ordered to the car) and the DVR stream. Native
 * graphics, as the start command shows the app: a photo is decoded by Android's own BitmapFactory.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SosAndVideoJobsTest : AccountJobBase() {

    /** The car screen's SOS button, tapped on the car the car list shows; returns what it starts. */
    private fun sosFromCar(): android.content.Intent? {
        val menu = openMenu()
        // Depth-first search that returns the first view with id cl_car for which isShown is true.
        // isShown also needs every ancestor to be visible, so a hidden row with the same id is
        // skipped.
        fun shown(v: android.view.View): android.view.View? = if (v.id == R.id.cl_car && v.isShown) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { shown(g.getChildAt(it)) } }
        // The `!!` fails the test when no visible car row exists. The click starts the car screen,
        // and nextStarted(menu) picks up its intent on the next line.
        shown(menu.window.decorView)!!.performClick()
        val car = launch(ru.priridex.key.ui.car.CarActivity::class.java, nextStarted(menu)!!).get()
        val grid = car.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_commands)
        // orEmpty turns a null item list into an empty one, so indexOfFirst gives -1 instead of
        // throwing when there is no SOS command.
        val sos = (grid.adapter as ru.priridex.key.ui.car.adapter.CommandRecyclerAdapter).items.orEmpty()
            .indexOfFirst { it.type == ru.priridex.key.common.CommandType.SOS }
        // findViewHolderForAdapterPosition finds only bound holders, so the SOS tile must already
        // be laid out. A missing tile or an index of -1 ends in the `!!`.
        val button = grid.findViewHolderForAdapterPosition(sos)!!.itemView
        // A raw down/up pair at one timestamp reaches the tile's touch handling, which
        // performClick would bypass. The point (1, 1) lies inside the view.
        val t = android.os.SystemClock.uptimeMillis()
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
        settle()
        // This is null when nothing was started, and each caller applies `!!` to it.
        return nextStarted(car)
    }

    /** Attaches one photo in [list]'s section: its attach tile, "make photo", and the camera's picture. */
    private fun attachPhoto(form: SosVerificationActivity, list: Int) {
        val rv = form.findViewById<androidx.recyclerview.widget.RecyclerView>(list)
        // The code expects the tile holding iv_attach at the list's last adapter position. If that
        // holder is not bound, the `!!` throws.
        rv.findViewHolderForAdapterPosition(rv.adapter!!.itemCount - 1)!!.itemView
            .findViewById<android.view.View>(R.id.iv_attach).performClick()
        // The latest dialog is the chooser that the attach tile just opened, and tv_make_photo
        // picks the camera from it.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_make_photo).performClick()
        settle()
        // Reading nextStartedActivityForResult takes the request off Robolectric's queue, so every
        // call sees only the camera request of this attach.
        val camera = shadowOf(form).nextStartedActivityForResult
        assertEquals(CameraXActivity::class.java.name, camera.intent.component?.className)
        // the camera writes its picture to the file the app set for it, then answers as CameraXFragment does
        val file = CameraXActivity.pathFile!!
        // A 40×30 bitmap compressed to JPEG at quality 90 gives the form a real, decodable
        // picture. This relies on the class's native graphics mode.
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // receiveResult delivers RESULT_OK to the form for the request that matches camera.intent,
        // with the File under EXTRA_RETURN_RESULT.
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra(Intent.EXTRA_RETURN_RESULT, file))
        settle()
    }

    @Test
    fun sosInfoVerificationStatusAndOrder() {
        // Both permissions are granted up front so that no permission prompt breaks into the
        // camera attaches.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val infoIntent = sosFromCar()!! // the server has not verified the car yet
        assertEquals(SosInfoActivity::class.java.name, infoIntent.component?.className)
        val info = launch(SosInfoActivity::class.java, infoIntent).get()
        info.findViewById<android.view.View>(R.id.btn_verify).performClick()
        val formIntent = nextStarted(info)!!
        assertEquals(SosVerificationActivity::class.java.name, formIntent.component?.className)
        val form = launch(SosVerificationActivity::class.java, formIntent).get()
        val typed = mapOf(R.id.et_fullname to "Петров Иван Сергеевич", R.id.et_car_brand to "Chery",
            R.id.et_car_model to "Tiggo", R.id.et_year to "2021", R.id.et_car_color to "Белый", R.id.et_car_id to ServerStandIn.VIN)
        typed.forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        // the form asks for 4 photos of the car, 2 of the registration certificate and 1 of the VIN
        repeat(4) { attachPhoto(form, R.id.rv_car_photo) }
        repeat(2) { attachPhoto(form, R.id.rv_sts_photo) }
        attachPhoto(form, R.id.rv_vin_photo)
        form.findViewById<android.view.View>(R.id.cb_offer).performClick()
        val send = form.findViewById<android.view.View>(R.id.btn_verify)
        assertTrue(send.isEnabled)
        send.performClick()
        settle()
        // single fails if the verification request was sent no times or more than once.
        val sent = server.requests().single { it.path!!.contains("createVerificationRequest") }
        // body.clone() reads a copy of the recorded buffer, so the same request body can be read
        // again later.
        val request = com.google.gson.JsonParser.parseString(sent.body.clone().readUtf8()).asJsonObject
        assertEquals(listOf("Петров", "Иван", "Сергеевич", "Chery", "Tiggo", "2021", "Белый", ServerStandIn.VIN),
            listOf("firstName", "secondName", "patronymic", "brandName", "modelName", "productionYear", "color", "vin")
                .map { request.get(it).asString })
        // each photo is uploaded as the JPEG the app made of the camera's picture, with its section
        val uploads = server.requests().filter { it.path!!.contains("uploadPhoto") }
            .map { it.body.clone().readString(Charsets.ISO_8859_1) }
        // ISO_8859_1 maps each byte to one character, so binary multipart bodies can be searched
        // as text. The count of 7 is 4 car photos plus 2 certificate photos plus 1 VIN photo.
        assertEquals(7, uploads.count { it.contains("\u00FF\u00D8\u00FF") })
        // For each body, the photoType value is taken after the field's header, past the blank
        // CRLF line, up to the next CRLF. The list is sorted because upload order is not checked.
        // The counts 2, 4 and 1 match the sections attached.
        assertEquals(listOf("CTC", "CTC", "VEHICLE", "VEHICLE", "VEHICLE", "VEHICLE", "VIN"),
            uploads.map { it.substringAfter("name=\"photoType\"").substringAfter("\r\n\r\n").substringBefore("\r\n") }.sorted())
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The positive button closes the success dialog, and afterwards the form must be
        // finishing.
        settle(1)
        assertTrue(form.isFinishing)

        // the car's SOS button now shows the pending check with what was sent
        val statusIntent = sosFromCar()!!
        // With a verification now pending on the server, the same SOS tile leads to the status
        // screen instead of the info screen.
        assertEquals(SosStatusActivity::class.java.name, statusIntent.component?.className)
        val status = launch(SosStatusActivity::class.java, statusIntent).get()
        settle()
        assertEquals("Петров Иван Сергеевич", status.findViewById<EditText>(R.id.et_fullname).text.toString())
        // The status screen's rv_car_photo adapter holds 7 items, the total of the three photo
        // sections sent.
        assertEquals(7, status.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_car_photo).adapter!!.itemCount)

        // The task count is taken first, so the check at the end is relative and does not depend
        // on tasks that other cases created.
        val sosBefore = server.sosTasks().size
        server.setVerificationStatus("VERIFIED") // the server's check of the car's documents
        val orderIntent = sosFromCar()!!
        // Once the car is verified, the SOS tile opens the order screen.
        assertEquals(SosOrderActivity::class.java.name, orderIntent.component?.className)
        val order = launch(SosOrderActivity::class.java, orderIntent).get()
        settle() // the map is ready and the car's position has come with its statuses
        // without SmartHelp on the unit, a click orders help to the car's position
        order.findViewById<android.view.View>(R.id.btn_order).performClick()
        settle()
        // Exactly one new SOS task must exist on the server after the click.
        assertEquals(sosBefore + 1, server.sosTasks().size)
    }

    @Test
    fun cameraAllowedOnTheFirstAskOpensNoSettingsDialog() {
        // Only storage is granted, so choosing "make photo" must make the form ask for the camera.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val form = launch(SosVerificationActivity::class.java, SosVerificationActivity.getIntent(app, ServerStandIn.VIN)).get()
        val rv = form.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_car_photo)
        rv.findViewHolderForAdapterPosition(rv.adapter!!.itemCount - 1)!!.itemView
            .findViewById<android.view.View>(R.id.iv_attach).performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_make_photo).performClick()
        settle()
        // the system asks for the camera and the user allows it
        val asked = shadowOf(form).lastRequestedPermission
        // The form must ask for the camera permission alone.
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The test calls onRequestPermissionsResult directly with PERMISSION_GRANTED, as the
        // system would after the user allows the camera.
        form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        settle(1)
        // Message texts are collected only from dialogs that are still showing. Dialogs already
        // dismissed do not count.
        val messages = org.robolectric.shadows.ShadowDialog.getShownDialogs()
            .filter { it.isShowing }.mapNotNull { it.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() }
        // No showing dialog may carry the camera_rationale_2 text once the permission was allowed
        // at the first ask.
        assertTrue(messages.none { it == app.getString(R.string.camera_rationale_2) })
    }

    @Test
    fun smartHelpSignalThatFailsShowsNoSentDialog() {
        // SmartHelp is added to the UI settings. The finally block puts back the list without it.
        server.setUiSettings("Notification", "BluetoothControl", "SmartHelp")
        server.setSosDown(true) // the help service answers with an error
        try {
            val order = launch(SosOrderActivity::class.java, Intent(app, SosOrderActivity::class.java)
                .putExtra("EXTRA_ID", ServerStandIn.UNIT_ID).putExtra("EXTRA_VIN", ServerStandIn.VIN)).get()
            settle()
            val asked = server.requests().count { it.path!!.contains("createReactionTask") }
            // the user holds the button until the hold dialog has filled, then lets go
            val button = order.findViewById<android.view.View>(R.id.btn_order)
            val t = android.os.SystemClock.uptimeMillis()
            button.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            // The settle between down and up runs the main looper while the button is held, so the
            // hold dialog can fill before release.
            settle()
            button.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
            settle()
            assertEquals(asked + 1, server.requests().count { it.path!!.contains("createReactionTask") })
            // No dialog that is showing may contain btnOk after the SOS service failed.
            assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs()
                .none { it.isShowing && it.findViewById<android.view.View>(R.id.btnOk) != null })
        } finally {
            server.setSosDown(false)
            server.setUiSettings("Notification", "BluetoothControl")
        }
    }

    @Test
    @org.robolectric.annotation.Config(shadows = [LookupThreadGeocoder::class])
    fun carAddressIsLookedUpOffTheMainThread() {
        val order = launch(SosOrderActivity::class.java, Intent(app, SosOrderActivity::class.java)
            .putExtra("EXTRA_ID", ServerStandIn.UNIT_ID).putExtra("EXTRA_VIN", ServerStandIn.VIN)).get()
        settle() // the map is ready and the car's position has come with its statuses
        assertEquals("Красная площадь, 1", order.findViewById<android.widget.TextView>(R.id.tv_address).text.toString())
        // assertEquals(false, …) is used because onMain is a nullable Boolean. A geocoder that was
        // never called leaves null, and that fails here as well.
        assertEquals(false, LookupThreadGeocoder.onMain)
    }

    /** A geocoder that knows one address and notes whether it was asked on the main thread. */
    @org.robolectric.annotation.Implements(android.location.Geocoder::class)
    class LookupThreadGeocoder {
        companion object { @Volatile var onMain: Boolean? = null }

        @org.robolectric.annotation.Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<android.location.Address> {
            // On a background thread without a Looper, myLooper is null, which differs from the
            // main looper, so the result is false.
            onMain = android.os.Looper.myLooper() == android.os.Looper.getMainLooper()
            return listOf(android.location.Address(java.util.Locale.getDefault()).apply { setAddressLine(0, "Красная площадь, 1") })
        }
    }

    @Test
    fun photosPickedInTheGalleryAreUploaded() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val gallery = android.content.ComponentName("com.example.gallery", "com.example.gallery.PickActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(gallery)
        shadowOf(app.packageManager).addIntentFilterForActivity(gallery,
            android.content.IntentFilter(Intent.ACTION_GET_CONTENT).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("image/*") })
        val form = launch(SosVerificationActivity::class.java, SosVerificationActivity.getIntent(app, ServerStandIn.VIN)).get()
        mapOf(R.id.et_fullname to "Петров Иван Сергеевич", R.id.et_car_brand to "Chery", R.id.et_car_model to "Tiggo",
            R.id.et_year to "2021", R.id.et_car_color to "Белый", R.id.et_car_id to ServerStandIn.VIN)
            .forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        // the four photos of the car are picked at once in the gallery, which hands them over as content Uris
        val jpeg = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        val picked = (1..4).map { android.net.Uri.parse("content://com.example.gallery/images/$it") }
        // Each supplier returns a fresh stream, so a Uri can be opened more than once.
        picked.forEach { uri -> shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { jpeg.inputStream() } }
        val rv = form.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_car_photo)
        rv.findViewHolderForAdapterPosition(rv.adapter!!.itemCount - 1)!!.itemView
            .findViewById<android.view.View>(R.id.iv_attach).performClick()
        // tv_upload_photo chooses the gallery from the attach chooser instead of the camera.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_upload_photo).performClick()
        settle()
        // A multi-select result is built as ClipData: the first Uri creates it and the other three
        // are added as items.
        val clip = android.content.ClipData.newRawUri("photos", picked[0]).apply { picked.drop(1).forEach { addItem(android.content.ClipData.Item(it)) } }
        // The result carries the Uris only in clipData, with no single data Uri.
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        settle()
        repeat(2) { attachPhoto(form, R.id.rv_sts_photo) }
        attachPhoto(form, R.id.rv_vin_photo)
        form.findViewById<android.view.View>(R.id.cb_offer).performClick()
        // Requests are counted before the submit, so only this submit's uploads are inspected.
        val before = server.requests().size
        form.findViewById<android.view.View>(R.id.btn_verify).performClick()
        settle()
        val uploads = server.requests().drop(before).filter { it.path!!.contains("verification/uploadPhoto") }
            .map { it.body.clone().readString(Charsets.ISO_8859_1) }
        // clearVerification runs before the assertion, so cleanup still happens when the count is
        // wrong.
        server.clearVerification() // the other cases start with the car not yet verified
        // The 4 gallery photos plus the 3 camera photos make 7 uploads.
        assertEquals(7, uploads.count { it.contains("\u00FF\u00D8\u00FF") })
    }

    @Test
    fun photosGoWithTheVinTypedOnAFormOpenedWithoutOne() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // This getIntent overload opens the form without a VIN, so the only VIN available is the
        // typed one.
        val form = launch(SosVerificationActivity::class.java, SosVerificationActivity.getIntent(app)).get()
        mapOf(R.id.et_fullname to "Петров Иван Сергеевич", R.id.et_car_brand to "Chery", R.id.et_car_model to "Tiggo",
            R.id.et_year to "2021", R.id.et_car_color to "Белый", R.id.et_car_id to ServerStandIn.VIN)
            .forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        repeat(4) { attachPhoto(form, R.id.rv_car_photo) }
        repeat(2) { attachPhoto(form, R.id.rv_sts_photo) }
        attachPhoto(form, R.id.rv_vin_photo)
        form.findViewById<android.view.View>(R.id.cb_offer).performClick()
        val before = server.requests().size
        form.findViewById<android.view.View>(R.id.btn_verify).performClick()
        settle()
        // each photo is sent with the VIN the request was sent with
        val vins = server.requests().drop(before).filter { it.path!!.contains("verification/uploadPhoto") }
            .map { it.body.clone().readString(Charsets.ISO_8859_1).substringAfter("name=\"vin\"").substringAfter("\r\n\r\n").substringBefore("\r\n") }
        server.clearVerification() // the other cases start with the car not yet verified
        // All 7 uploads, in request order, must carry the typed VIN.
        assertEquals(List(7) { ServerStandIn.VIN }, vins)
    }

    @Test
    fun refusedVerificationOfATwoWordBrandAndModelLeavesTheFormUsable() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val form = launch(SosVerificationActivity::class.java, SosVerificationActivity.getIntent(app, ServerStandIn.VIN)).get()
        mapOf(R.id.et_fullname to "Петров Иван Сергеевич", R.id.et_car_brand to "Land Rover", R.id.et_car_model to "Range Rover",
            R.id.et_year to "2021", R.id.et_car_color to "Белый", R.id.et_car_id to ServerStandIn.VIN)
            .forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        repeat(4) { attachPhoto(form, R.id.rv_car_photo) }
        repeat(2) { attachPhoto(form, R.id.rv_sts_photo) }
        attachPhoto(form, R.id.rv_vin_photo)
        form.findViewById<android.view.View>(R.id.cb_offer).performClick()
        val before = server.requests().size
        // The refusal is switched on just before the submit, and the finally block switches it off
        // even if the click throws.
        server.setVerificationRefused(true) // the server answers the request with false
        try {
            form.findViewById<android.view.View>(R.id.btn_verify).performClick()
            settle()
        } finally {
            server.setVerificationRefused(false)
        }
        // Only this submit's requests are kept, through drop(before).
        val sent = server.requests().drop(before)
        val request = com.google.gson.JsonParser.parseString(sent.single { it.path!!.contains("createVerificationRequest") }
            .body.clone().readUtf8()).asJsonObject
        server.clearVerification() // the other cases start with the car not yet verified
        // brand and model go whole, each in its own field
        assertEquals(listOf("Land Rover", "Range Rover"), listOf("brandName", "modelName").map { request.get(it).asString })
        // nothing is uploaded, the progress goes and the failure is told
        assertTrue(sent.none { it.path!!.contains("uploadPhoto") })
        // The progress dialog fragment must be gone after the refusal.
        assertTrue(form.supportFragmentManager.fragments.none { it is ru.priridex.key.ui.dialogs.ProgressDialog })
        // The refusal must be reported through a toast with the undefined_error text.
        assertEquals(app.getString(R.string.undefined_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun demoAndLiveStreamReachThePlayer() {
        // An empty Bundle, with no unit or VIN, opens the demo stream.
        val demo = launch(StreamVideoActivity::class.java, StreamVideoActivity.getIntent(app, Bundle())).get()
        settle()
        // the demo plays the internal camera's stream the server named
        assertEquals(server.url() + "/demo/dvr/internal/stream",
            demo.findViewById<StyledPlayerView>(R.id.vv_player).player?.currentMediaItem?.localConfiguration?.uri.toString())

        // Unit id, VIN and HAVE_SUBS_DVR = true open the live stream for that unit.
        val live = launch(StreamVideoActivity::class.java, StreamVideoActivity.getIntent(app, Bundle().apply {
            putString(StreamVideoActivity.UNIT_ID_KEY, ServerStandIn.UNIT_ID)
            putString(StreamVideoActivity.VIN_KEY, ServerStandIn.VIN)
            putBoolean(StreamVideoActivity.HAVE_SUBS_DVR, true)
        })).get()
        settle()
        val item = live.findViewById<StyledPlayerView>(R.id.vv_player).player?.currentMediaItem
        // the player gets the stream the server named for this unit
        assertEquals(server.url() + "/dvr/" + ServerStandIn.UNIT_ID + "/stream", item?.localConfiguration?.uri.toString())
    }

    @Test
    fun holdDialogClosesWhenTheOrderScreenTurns() {
        // A plain Activity serves as the caller of SosOrderActivity.start, and nextStarted(from)
        // then returns the intent it fired.
        val from = launch(Activity::class.java).get()
        SosOrderActivity.start(from, ServerStandIn.UNIT_ID, ServerStandIn.VIN)
        // The controller is kept instead of calling get() once, so the screen can be recreated
        // later and order.get() returns the new instance.
        val order = launch(SosOrderActivity::class.java, nextStarted(from)!!)
        val button = order.get().findViewById<android.view.View>(R.id.btnUpdateCoordinates)
        val t = android.os.SystemClock.uptimeMillis()
        // Only ACTION_DOWN is sent, so the button stays held through the recreation.
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // idleMainLooper runs the posted main-thread work that shows the hold dialog.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertTrue(order.get().supportFragmentManager.fragments.any { it is SosHoldOnDialogFragment })
        order.recreate() // the screen turns while the button is held
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        // After the recreation, no SosHoldOnDialogFragment may be attached to the new activity.
        assertTrue(order.get().supportFragmentManager.fragments.none { it is SosHoldOnDialogFragment })
    }

    @Test
    fun backCallOfferClosesWhenTheDemoStreamTurns() {
        val demo = launch(StreamVideoActivity::class.java, StreamVideoActivity.getIntent(app, Bundle()))
        // btn_enable_dvr on the demo stream opens the offer as a NotifyDialog fragment.
        demo.get().findViewById<android.view.View>(R.id.btn_enable_dvr).performClick()
        settle(1)
        assertTrue(demo.get().supportFragmentManager.fragments.any { it is NotifyDialog })
        demo.recreate() // the screen turns while the offer shows
        settle(1)
        // After the recreation, the offer must not be restored into the new activity.
        assertTrue(demo.get().supportFragmentManager.fragments.none { it is NotifyDialog })
    }
}
