@file:JvmName("NetworkUtils")

package ru.priridex.key.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.google.gson.JsonParseException
import retrofit2.Response
import ru.priridex.key.R
import ru.priridex.key.api.responses.BaseResponse

/**
 * True when the active network has internet access.
 */
fun isNetworkAvailable(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/** The same check, in the receiver form some screens call. */
@JvmName("isNetworkAvailableExt")
fun Context.isNetworkAvailable(): Boolean = isNetworkAvailable(this)

/**
 * Runs [go] when online; otherwise shows the "no connection" dialog and does nothing else.
 */
fun Context.checkNetworkAndGoElseShowConnectionErrorDialog(go: () -> Unit) {
    if (isNetworkAvailable(this)) {
        go()
    } else {
        AlertDialog.Builder(this, R.style.AppTheme_Dialog)
            .setMessage(R.string.not_connect_internet)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}

/** The same, with the context as the first argument. */
@JvmName("checkNetworkAndGoElseShowConnectionErrorDialogWith")
fun checkNetworkAndGoElseShowConnectionErrorDialog(context: Context, go: () -> Unit) =
    context.checkNetworkAndGoElseShowConnectionErrorDialog(go)

/**
 * The text to show for a failed response: the server's clientMessage from its error body, else
 * the HTTP status message (the body is missing, unreadable or has no clientMessage).
 */
fun getErrorMessageFromResponse(response: Response<*>): String {
    val clientMessage = try {
        response.errorBody()?.charStream()?.let { Gson().fromJson(it, BaseResponse::class.java) }?.clientMessage
    } catch (e: JsonParseException) {
        null
    }
    return if (clientMessage.isNullOrEmpty()) response.message() else clientMessage
}
