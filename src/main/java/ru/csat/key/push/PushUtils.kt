/*
 * Supplies the two identifiers used for push registration: the advertising ID and the Firebase
 * messaging token.
 */
package ru.csat.key.push

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import ru.priridex.key.Application

object PushUtils {
    @JvmStatic
    fun getDeviceId(): String {
            // getAdvertisingIdInfo is a blocking call and throws when it runs on the main thread,
            // so callers must call getDeviceId from a background thread.
            val adId = AdvertisingIdClient.getAdvertisingIdInfo(Application.context)
            return adId.id.toString()
        }

    @JvmStatic
    suspend fun getDeviceToken(): String? = suspendCoroutine { continuation ->
        FirebaseApp.initializeApp(Application.context)
        // The listener resumes the coroutine exactly once, with null on failure, so a failed token
        // fetch returns null rather than throwing.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                continuation.resume(null)
            } else {
                continuation.resume(task.result)
            }
        }
    }
}
