package ru.priridex.key.jobs.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import kotlinx.coroutines.runBlocking
import ru.priridex.key.Application
import ru.priridex.key.ui.menu.MenuActivity
import androidx.navigation.Navigation
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.priridex.key.R
import ru.priridex.key.standin.ServerStandIn
import ru.priridex.key.ui.cropimage.CropActivity
import ru.priridex.key.ui.menu.profile.ProfileActivity
import java.io.File

/** Job: edit the profile: name, photo through the crop screen, e-mail and phone with a code, password. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobTest : AccountJobBase() {

    @Test
    fun editNameEmailPhoneAndPassword() {
        val profile = launch(ProfileActivity::class.java).get()
        val nav = Navigation.findNavController(profile, R.id.fragment_container)
        val vm = androidx.lifecycle.ViewModelProvider(profile)[ru.priridex.key.ui.menu.profile.ProfileViewModel::class.java]
        assertEquals(R.id.profileMainFragment, nav.currentDestination?.id)

        profile.findViewById<EditText>(R.id.et_first_name).setText("Пётр")
        profile.findViewById<android.view.View>(R.id.btn_save).performClick()
        settle()
        assertEquals("Пётр", server.account().get("firstName").asString)

        // e-mail: the code request moves to the code screen, the code sets the address
        nav.navigate(R.id.action_profileMainFragment_to_profileEmailFragment)
        vm.updateEmail(null, "new@mail.test")
        settle()
        assertEquals(R.id.profileEmailCodeFragment, nav.currentDestination?.id)
        vm.updateEmail("0000", "new@mail.test") // a wrong code first: the server refuses it
        settle()
        vm.updateEmail(ServerStandIn.CODE, "new@mail.test")
        settle()
        assertEquals("new@mail.test", server.account().get("email").asString)

        // phone with its code, from the profile's main screen, then password
        nav.popBackStack(R.id.profileMainFragment, false)
        nav.navigate(R.id.action_main_to_phone)
        vm.updatePhone(null, "79991112233")
        settle()
        assertEquals(R.id.profilePhoneCodeFragment, nav.currentDestination?.id)
        vm.updatePhone(ServerStandIn.CODE, "79991112233")
        settle()
        assertEquals("79991112233", server.account().get("phone").asString)
        // the password screen from the profile's main screen: current, new and repeated, then save
        nav.popBackStack(R.id.profileMainFragment, false)
        settle()
        profile.findViewById<android.view.View>(R.id.cl_password).performClick()
        settle()
        fun all(v: android.view.View): List<android.view.View> = listOf(v) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val form = all(profile.findViewById(R.id.containerView))
        val fields = form.filterIsInstance<EditText>()
        listOf(ServerStandIn.PASSWORD, "secret2", "secret2").forEachIndexed { i, text -> fields[i].setText(text) }
        form.filterIsInstance<android.widget.Button>().single { it.text == "Сохранить" }.performClick()
        settle()
        assertTrue(requested("account/changePassword"))
    }

    @Test
    fun emailCodeScreenStaysAfterRecreation() {
        // the code request moves to the code screen; the screen recreated (as on a configuration
        // change) stays there
        val controller = launch(ProfileActivity::class.java)
        val profile = controller.get()
        val vm = androidx.lifecycle.ViewModelProvider(profile)[ru.priridex.key.ui.menu.profile.ProfileViewModel::class.java]
        Navigation.findNavController(profile, R.id.fragment_container).navigate(R.id.action_profileMainFragment_to_profileEmailFragment)
        vm.updateEmail(null, "new@mail.test")
        settle()
        val again = controller.recreate().get()
        settle()
        assertEquals(R.id.profileEmailCodeFragment, Navigation.findNavController(again, R.id.fragment_container).currentDestination?.id)
    }

    @Test
    fun galleryPhotoIsCroppedAndUploaded() {
        val photo = File(app.cacheDir, "photo.png").apply {
            android.graphics.Bitmap.createBitmap(40, 60, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, outputStream())
        }
        val crop = Robolectric.buildActivity(CropActivity::class.java,
            Intent(app, CropActivity::class.java).putExtra("photoFile", photo.absolutePath)).setup().get()
        // CropActivity hands the picture to the crop screen for a square result
        val cropIntent = shadowOf(crop).nextStartedActivityForResult
        assertEquals(UCropActivity::class.java.name, cropIntent.intent.component?.className)
        val ucrop = Robolectric.buildActivity(UCropActivity::class.java, cropIntent.intent).setup().get()
        ucrop.cropAndSaveImageForTest()
        val result = shadowOf(ucrop)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        crop.onActivityResultForTest(UCrop.REQUEST_CROP, Activity.RESULT_OK, result.resultIntent)
        settle()
        assertTrue(requested("account/uploadPhoto"))
    }

    @Test
    fun carListShowsAChangedNameOnceAfterComingBackTwice() {
        val menu = launch(MenuActivity::class.java, menuIntent).also { settle(40) }
        // the user leaves the car list for another screen and comes back, twice
        repeat(2) { menu.pause().stop(); settle(); menu.restart().start().resume(); settle(40) }
        var shown = 0
        val name = menu.get().findViewById<TextView>(R.id.tv_name)
        name.doAfterTextChanged { shown++ }
        // the stored account gets a new first name once
        runBlocking { Application.db.userDao.run { update(select()!!.apply { firstName = "Пётр" }) } }
        settle()
        assertTrue(name.text.startsWith("Пётр"))
        assertEquals(1, shown)
    }

    // Runs before the job that changes the password (JUnit orders by name hash), while the sign-in works.
    @Test
    fun failedCropIsNotUploaded() {
        val photo = File(app.cacheDir, "broken.png").apply { writeText("not a picture") }
        val crop = Robolectric.buildActivity(CropActivity::class.java,
            Intent(app, CropActivity::class.java).putExtra("photoFile", photo.absolutePath)).setup().get()
        val uploads = server.requests().count { it.path?.contains("account/uploadPhoto") == true }
        // the crop screen fails and writes no file: nothing is uploaded, no success goes back
        crop.onActivityResultForTest(UCrop.REQUEST_CROP, UCrop.RESULT_ERROR, Intent())
        settle()
        assertEquals(uploads, server.requests().count { it.path?.contains("account/uploadPhoto") == true })
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).resultCode)
    }
}

private fun UCropActivity.cropAndSaveImageForTest() =
    UCropActivity::class.java.getDeclaredMethod("cropAndSaveImage").apply { isAccessible = true }.invoke(this)

private fun CropActivity.onActivityResultForTest(request: Int, result: Int, data: Intent?) =
    CropActivity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
        .apply { isAccessible = true }.invoke(this, request, result, data)
