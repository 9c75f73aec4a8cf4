/*
 * Under Robolectric, checks that SharedPreferenceHelper stores a password so that no value in the
 * default preferences contains its text, yet still gives back the same text.
 */
package ru.priridex.key.helpers

import android.content.Context
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.priridex.key.standin.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class SharedPreferenceHelperTest {

    @Test
    fun savedPasswordIsNotKeptAsPlainTextAndReadsBack() {
        // Installed first, before the helper is created.
        AndroidKeyStoreStandIn.install()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val helper = SharedPreferenceHelper(context)
        helper.saveUserPassword("Secret-42")
        val stored = PreferenceManager.getDefaultSharedPreferences(context).all.values
        // toString on each stored value covers strings and string sets alike; the password text
        // must not appear inside any of them.
        assertFalse(stored.any { it.toString().contains("Secret-42") })
        assertEquals("Secret-42", helper.getUserPassword())
    }
}
