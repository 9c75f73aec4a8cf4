/*
 * Keeps the signed-in user in step between the remote Api and a local user table reached through
 * Application.db.userDao, and keeps the avatar as a JPEG under filesDir/photo whose path is stored
 * in the cached user's photo field. Reads go network first: loadInfo caches the fetched user, and
 * loadPhoto then saves the image and records its path, so loadFull and loadLiveFull call them in
 * that order and read the merged row back from the table. Most writers run on Dispatchers.IO and
 * fold every outcome into Result, reading failed response bodies as BaseResponse to get
 * clientMessage. When Session.isDemo is set, nothing is written to the table or to disk.
 */
package ru.priridex.key.data

import android.accounts.NetworkErrorException
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.UnknownHostException
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException
import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.api.Api
import ru.priridex.key.api.requests.ActivateAccountRequest
import ru.priridex.key.api.requests.ChangePasswordRequest
import ru.priridex.key.api.requests.UpdateEmailRequest
import ru.priridex.key.api.requests.UpdatePhoneRequest
import ru.priridex.key.api.responses.BaseResponse
import ru.priridex.key.core.utils.BuildConfigUtils
import ru.priridex.key.helpers.CoroutineContextProvider
import ru.priridex.key.models.User
import ru.priridex.key.utils.getErrorMessageFromResponse

class UserRepo @Inject constructor(
    private val context: Context,
    private val api: Api,
) {

    /**
     * Returns the fetched user, or the cached row when the request fails outside demo mode. The
     * original exception is rethrown only when no user was obtained at all. If getUser succeeds
     * but insert throws, user is already set, so the fetched user is still returned without being
     * cached.
     */
    suspend fun loadInfo(): User {
        var user: User? = null
        try {
            user = api.user.getUser()
            if (Session.isDemo) return user
            Application.db.userDao.insert(user)
        } catch (e: Throwable) {
            // Fall back to the cached user when the request fails
            if (!Session.isDemo) {
                user = Application.db.userDao.select()
            }
            if (user == null) throw e
        }
        return user!!
    }

    /**
     * Maps a non-2xx reply to Error(Exception()), a 2xx reply with no body to
     * Error(NetworkErrorException), and any thrown exception to Error(e).
     */
    suspend fun loadUserInfo() = withContext(Dispatchers.IO){
        try {
            val response = api.user.getUserInfo()
            if (!response.isSuccessful) {
                return@withContext (Result.Error(Exception()))
            }
            val success = response.body()
            if (success != null) {
                Result.Success(success)
            } else Result.Error(NetworkErrorException())
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    suspend fun insertSingleUser(user: User) = Application.db.userDao.insertSingle(user)

    /**
     * The request takes the new password first and the old one second. Any exception inside the
     * try, including a missing error body or error JSON that cannot be parsed, becomes the fixed
     * connection-failure message instead of the server's text.
     */
    suspend fun changePassword(oldPasswd: String, newPasswd: String) = withContext(Dispatchers.IO) {
        try {
            val req = ChangePasswordRequest(newPasswd, oldPasswd)
            val response = api.user.changePassword(req)
            if (!response.isSuccessful) {
                val gson = Gson()
                val data = gson.fromJson(
                        response.errorBody()!!.charStream(),
                        BaseResponse::class.java
                )
                return@withContext (Result.Error(data.clientMessage.toString()))
            }
            val success = response.body()
            if (success != null) {
                Result.Success(success)
            } else
                Result.Error(NullPointerException())

        } catch (e: Exception) {
            Result.Error("Не удалось установить соединение с сервером. Проверьте подключение и повторите попытку")
        }
    }

    /**
     * Follows the same pattern as changePassword. code may be null, and it is passed to
     * UpdateEmailRequest unchanged.
     */
    suspend fun updateEmail(code: String?, email: String) = withContext(Dispatchers.IO) {
        try {
            val req = UpdateEmailRequest(email, code)
            val response = api.user.updateEmail(req)
            if (!response.isSuccessful) {
                val gson = Gson()
                val data = gson.fromJson(
                        response.errorBody()!!.charStream(),
                        BaseResponse::class.java
                )
                return@withContext (Result.Error(data.clientMessage.toString()))
            }
            val success = response.body()
            if (success != null) {
                Result.Success(success)
            } else
                Result.Error(NullPointerException())

        } catch (e: Exception) {
            Result.Error("Не удалось установить соединение с сервером. Проверьте подключение и повторите попытку")
        }
    }

    /**
     * Follows the same pattern as updateEmail, with a phone number in place of the email.
     */
    suspend fun updatePhone(code: String?, phone: String) = withContext(Dispatchers.IO) {
        try {
            val req = UpdatePhoneRequest(phone, code)
            val response = api.user.updatePhone(req)
            if (!response.isSuccessful) {
                val gson = Gson()
                val data = gson.fromJson(
                        response.errorBody()!!.charStream(),
                        BaseResponse::class.java
                )
                return@withContext (Result.Error(data.clientMessage.toString()))
            }
            val success = response.body()
            if (success != null) {
                Result.Success(success)
            } else
                Result.Error(NullPointerException())

        } catch (e: Exception) {
            Result.Error("Не удалось установить соединение с сервером. Проверьте подключение и повторите попытку")
        }
    }

    /**
     * Sends only the three name fields of user. The cached row is not updated here, so the caller
     * calls updateUser if the table should change too.
     */
    suspend fun updateAccauntInfo(user: User) = withContext(Dispatchers.IO) {
        try {
            val response = api.user.updateAccountInfo(user.firstName, user.lastName, user.middleName)
            if (!response.isSuccessful) {
                val gson = Gson()
                val data = gson.fromJson(
                        response.errorBody()!!.charStream(),
                        BaseResponse::class.java
                )
                return@withContext (Result.Error(data.clientMessage.toString()))
            }
            val success = response.body()
            if (success != null) {
                Result.Success(success)
            } else
                Result.Error(NullPointerException())

        } catch (e: Exception) {
            Result.Error("Не удалось установить соединение с сервером. Проверьте подключение и повторите попытку")
        }
    }

    /**
     * Writes to the local table only, with no network call.
     */
    suspend fun updateUser(user: User) = Application.db.userDao.update(user)

    /**
     * Exceptions from the Api call propagate to the caller. isActive is therefore set and saved
     * only after the server call returns.
     */
    suspend fun activate(user: User, code: String? = null) {
        if (Session.isDemo) return
        val request = ActivateAccountRequest(user, code)
        api.user.activate(request)
        user.isActive = true
        Application.db.userDao.update(user)
    }

    /**
     * Returns the path of the saved avatar, or an empty string when there is none. Each successful
     * call writes to a fresh random file name and deletes the file it replaces.
     */
    suspend fun loadPhoto(): String {
        if (Session.isDemo) return ""
        val photoDir = File(context.filesDir, PHOTO_DIR_NAME)
        val file = File(photoDir, newPhotoFileName())
        return try {
            val responseBody = api.user.getPhoto()

            // The directory is created only after the download has succeeded.
            if (!photoDir.exists()) photoDir.mkdirs()

            if (file.exists()) file.delete()

            // The image is decoded and written again as JPEG at quality 100, whatever format the
            // server sent. If decoding fails, the exception falls into the catch below, and the
            // previously cached path is returned.
            val bmp = BitmapFactory.decodeStream(responseBody.byteStream())
            FileOutputStream(file).use { out ->
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)
                bmp.recycle()
            }
            val path = file.absolutePath
            // If no user row is cached, the file is still written and its path returned, but no
            // row records it.
            Application.db.userDao.select()?.let {
                it.photo?.let { old -> File(old).delete() }
                it.photo = path
                Application.db.userDao.update(it)
            }
            path
        } catch (e: Throwable) {
            // Any failure but 404 keeps the cached photo; 404 means the photo was removed on the server
            if (e !is HttpException || e.code() != 404) {
                // Network, HTTP and decode errors leave the files and the row untouched.
                Application.db.userDao.select()?.photo ?: ""
            } else {
                // On a 404 the local file is deleted and photo is set to an empty string, which
                // callers treat as "no photo".
                val cached = File(Application.db.userDao.select()?.photo ?: "")
                if (cached.exists()) cached.delete()
                Application.db.userDao.select()?.let {
                    it.photo = ""
                    Application.db.userDao.update(it)
                }
                ""
            }
        }
    }

    /**
     * Returns a live query on the cached row, so it emits again after every table write made in
     * this class.
     */
    fun loadSelectedUser() : LiveData<User> = Application.db.userDao.selectLive()

    /**
     * An FCM token type is sent with the fixed device type "cesarSmart"; any other type sends the
     * build flavour. UnknownHostException has to be caught before Exception, or it would be
     * returned as a plain Error instead of the localized Message.
     */
    suspend fun unregisteredDevice(deviceId: String) = withContext(Dispatchers.IO){
        try {
            val deviceType = if (BuildConfigUtils.pushTokenType == "FCM") "cesarSmart" else BuildConfigUtils.appType.flavour
            val response = api.user.unregisterDevice(
                deviceId,
                BuildConfigUtils.pushTokenType,
                deviceType
            )
            if (response.isSuccessful) {
                Result.Success(true)
            } else Result.Error(getErrorMessageFromResponse(response))
        } catch (e: UnknownHostException) {
            Result.Message(context.getString(R.string.not_connect_internet))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * Errors from loadInfo propagate, while loadPhoto handles its own errors. The final select
     * returns the row with the photo path that loadPhoto may have just written.
     */
    suspend fun loadFull(): User? {
        val user = loadInfo()
        if (Session.isDemo) return user
        loadPhoto()
        return Application.db.userDao.select()
    }

    /**
     * Each activation starts a network refresh. Outside demo mode, the values come from the
     * table's live query, so both the refreshed user and the new photo path reach observers
     * through table writes. In demo mode nothing is cached, so the fetched user is posted
     * directly.
     */
    fun loadLiveFull(): LiveData<User?> {
        return object: LiveData<User?>() {
            val scope = CoroutineScope(CoroutineContextProvider().io)

            /**
             * postValue is used because table emissions and the refresh coroutine are not on the
             * main thread.
             */
            fun onChanged(user: User?) = postValue(user)

            override fun onActive() {
                scope.launch {
                    // A failed refresh ends the coroutine quietly, and observers keep receiving
                    // whatever row is cached.
                    val user = try { loadInfo() } catch (e: Exception) { return@launch }
                    if (Session.isDemo) postValue(user)
                    loadPhoto()
                }
                if (!Session.isDemo) {
                    val data = Application.db.userDao.selectLive()
                    data.observeForever(::onChanged)
                }
            }

            override fun onInactive() {
                if (!Session.isDemo) {
                    val data = Application.db.userDao.selectLive()
                    data.removeObserver(::onChanged)
                }
                // Only the children are cancelled, so the scope stays usable when the LiveData
                // becomes active again.
                scope.coroutineContext.cancelChildren()
            }
        }
    }

    /**
     * Fire-and-forget: the path is discarded, and observers see the change through the table.
     */
    fun loadUserPhoto() {
        CoroutineScope(Dispatchers.IO).launch {
            loadPhoto()
        }
    }

    suspend fun updatePhoto(file: File) = withContext(Dispatchers.IO) {
        if (Session.isDemo) return@withContext Result.Error(NullPointerException())
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
                ?: "image/*"
        val requestFile = file.asRequestBody(mimeType.toMediaTypeOrNull())

        val part = MultipartBody.Part
                .createFormData(PHOTO_FORM_FIELD_NAME, file.name, requestFile)
        try {
            val response = api.user.uploadPhoto(part)
            if (!response.isSuccessful) {
                val gson = Gson()
                val data = gson.fromJson(
                        response.errorBody()!!.charStream(),
                        BaseResponse::class.java
                )
                return@withContext (Result.Error(data.clientMessage.toString()))
            }
            if (!response.isSuccessful) {
        return@withContext Result.Error(NullPointerException())
    }

            // After a 2xx upload, the picked file is copied under a new name so that the cached
            // path stays valid. The previous avatar file is deleted.
            val photoDir = File(context.filesDir, PHOTO_DIR_NAME)
            if (!photoDir.exists()) photoDir.mkdir()
            val dstFile = File(photoDir, newPhotoFileName())
            copy(file, dstFile)
            Application.db.userDao.select()?.let {
                it.photo?.let { old -> File(old).delete() }
                it.photo = dstFile.absolutePath
                Application.db.userDao.update(it)
            }
            val success = response.body()
            if (success != null) {
                Result.Success(success)
            } else
                Result.Error(NullPointerException())
        } catch (e: Exception) {
            Result.Error("Не удалось установить соединение с сервером. Проверьте подключение и повторите попытку")
        }
    }

    /**
     * The local path is cleared before the server call. If deletePhoto throws, the row stays
     * cleared and the exception reaches the caller.
     */
    suspend fun deletePhoto() {
        if (Session.isDemo) return
        val user = Application.db.userDao.select() ?: return
        user.photo = null
        Application.db.userDao.update(user)
        api.user.deletePhoto()
    }

    /**
     * Deletes the avatar file before the rows, because the path is only known from the cached row.
     */
    suspend fun clearUser() {
        if (Session.isDemo) return
        val photo = Application.db.userDao.select()?.photo ?: ""
        val file = File(photo)
        if (file.exists()) file.delete()
        Application.db.userDao.deleteAllUser()
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. use closes both streams, even when an
     * exception is thrown.
     */
    private fun copy(src: File, dst: File) {
        FileInputStream(src).use { `in` ->
            FileOutputStream(dst).use { out ->
                val buf = ByteArray(1024)
                var len: Int
                while (`in`.read(buf).also { len = it } > 0) {
                    out.write(buf, 0, len)
                }
            }
        }
    }

    /**
     * Masking with Long.MAX_VALUE clears the sign bit, so no "-" appears in the name. For example,
     * the bits -5 become 9223372036854775803.
     */
    private fun newPhotoFileName(): String {
        return "avatar_${UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE}.jpg"
    }

    /**
     * PHOTO_DIR_NAME is resolved under context.filesDir by both loadPhoto and updatePhoto, and
     * PHOTO_FORM_FIELD_NAME names the multipart part of the upload.
     */
    companion object {
        private const val PHOTO_DIR_NAME = "photo"
        private const val PHOTO_FORM_FIELD_NAME = "userPhoto"
        const val KEY_ACCOUNT_INFO = "KEY_ACCOUNT_INFO"
    }
}
