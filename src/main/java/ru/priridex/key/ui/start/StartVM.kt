/*
 * Decides which start screen to show and runs start-up requests whose results arrive through
 * LiveData. getScreenType resolves a screen code from the stored refresh token, the user's active
 * flag and whether the keystore is pinned, and posts SCREEN_LOGIN_PASSWORD if anything throws.
 * When a push names a unit, the matching guard's vin is stored in vin for later readers. The other
 * public methods each launch one independent request: device logging, offer URL, rating
 * submission, rating status and token check.
 */
package ru.priridex.key.ui.start

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ru.csat.key.push.PushUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.priridex.key.api.Api
import ru.priridex.key.api.requests.RateAppBodyRequest
import ru.priridex.key.core.utils.BuildConfigUtils
import ru.priridex.key.data.AppRepository
import ru.priridex.key.data.GuardRepository
import ru.priridex.key.data.Session
import ru.priridex.key.data.SettingsDataStore
import ru.priridex.key.data.UserRepo
import ru.priridex.key.data.keystore.CredentialsKeystore
import ru.priridex.key.models.Message
import ru.priridex.key.models.MobileDeviceLogging
import ru.priridex.key.models.User

class StartVM @Inject constructor(
    var api: Api,
    var repository: AppRepository,
    var userRepo: UserRepo,
    var settingsDataStore: SettingsDataStore,
    var keystore: CredentialsKeystore,
    private val guardRepository: GuardRepository
) : ViewModel() {
    var user: User? = null

    private val _getOfferUrl = MutableLiveData<String>()
    val getOfferUrl: MutableLiveData<String> = _getOfferUrl
    private val _checkToken = MutableLiveData<Boolean>()
    val checkToken: LiveData<Boolean> = _checkToken
    private val _screenType = MutableLiveData<Int>()
    val screenType: LiveData<Int> = _screenType
    private val _rateStatus = MutableLiveData<String>()
    val rateStatus: LiveData<String> = _rateStatus

    @Volatile
    var vin: String = ""

    /**
     * The result arrives later on screenType. Any exception from resolve, including the !! on a
     * null refresh token or a failed user load, falls back to password login.
     */
    fun getScreenType(pushType: Message.Type?, unitId: String?) {
        viewModelScope.launch {
            try {
                _screenType.postValue(resolve(pushType, unitId))
            } catch (error: Exception) {
                _screenType.postValue(SCREEN_LOGIN_PASSWORD)
            }
        }
    }

    private suspend fun resolve(
        pushType: Message.Type?,
        unitId: String?
    ): Int {
        // An empty token skips everything below and returns password login.
        if (repository.getRefreshToken()!!.isNotEmpty()) {
            // An inactive user gets password login before any vin lookup or keystore check.
            if (!checkActiveUser()) return SCREEN_LOGIN_PASSWORD
            if (!unitId.isNullOrEmpty()) guardRepository.load()
                ?.firstOrNull { it.guardUnitId == unitId }?.vin?.let { vin = it }

            // Example: with a pinned keystore, a MESSAGE_EVENT push and unitId "7" gives
            // SCREEN_EVENTS_PIN, while the same push with a null unitId, or a push of any other
            // type, gives SCREEN_LOGIN_PIN.
            return if (keystore.isPinned()) {
                // Push events about a specific unit open the events screen behind the PIN
                if (pushType in listOf(
                        Message.Type.COMMAND_RESULT,
                        Message.Type.MESSAGE_EVENT
                    )
                ) {
                    if (unitId.isNullOrEmpty()) SCREEN_LOGIN_PIN else SCREEN_EVENTS_PIN
                } else {
                    SCREEN_LOGIN_PIN
                }
            } else {
                // Without a PIN the keystore is cleared, so the next start also goes through
                // password login until a PIN is set again.
                keystore.clear()
                SCREEN_LOGIN_PASSWORD
            }
        }
        return SCREEN_LOGIN_PASSWORD
    }

    private suspend fun checkActiveUser(): Boolean = userRepo.loadInfo().active

    fun mobileDeviceLogging() {
        val deviceLogging = MobileDeviceLogging().apply {
            build = "2.11 (411)"
            osVersion = Build.VERSION.RELEASE
            phoneModel = "${Build.BRAND} ${Build.MODEL}"
            platform = "ANDROID"
        }

        // This scope is not tied to the ViewModel, so the request can continue after it is
        // cleared; any failure, including the user load, is ignored.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val user = userRepo.loadInfo()
                deviceLogging.phoneNumber = user.phone
                deviceLogging.deviceId = PushUtils.getDeviceId()
                // Demo sessions still load the user info and device id but send nothing.
                if (!Session.isDemo()) api.unit.mobileDeviceLogging(deviceLogging)
            } catch (error: Exception) {
            }
        }
    }

    fun loadOfferUrl() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = api.external.getOfferUrl(BuildConfigUtils.getAppType().flavour, "OFFER")
                // Only a successful response updates getOfferUrl; on failure it keeps its previous
                // value.
                _getOfferUrl.postValue(result.url)
            } catch (error: Exception) {
            }
        }
    }

    /**
     * score defaults to null, so a call without one sends the request with no score.
     */
    fun sendRateScore(
        action: String,
        comment: String,
        jumpToMarket: Boolean,
        score: Int? = null
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val request = RateAppBodyRequest(
                    action = action,
                    appVersion = "2.11 (411)",
                    comment = comment,
                    deviceId = PushUtils.getDeviceId(),
                    jumpToMarket = jumpToMarket,
                    osVersion = Build.VERSION.RELEASE,
                    phoneModel = "${Build.BRAND} ${Build.MODEL}",
                    platform = "ANDROID",
                    score = score
                )
                api.user.sendRateScore(request)
            } catch (ex: Exception) {
            }
        }
    }

    fun loadRateStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = api.user.getRateStatus(
                PushUtils.getDeviceId(),
                BuildConfigUtils.getAppType().flavour
            )!!
            // A response that is not successful posts nothing, so rateStatus keeps its previous
            // value.
            if (response.isSuccessful) {
                _rateStatus.postValue(response.body()?.surveyStatus)
            }
        }
    }

    fun checkUserToken() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = api.authByToken()
                // The result is posted as is; an HttpException or any other failure posts false.
                _checkToken.postValue(result)
            } catch (error: HttpException) {
                // Both failure branches post false, so observers always get an answer after a
                // call.
                _checkToken.postValue(false)
            } catch (error: Exception) {
                _checkToken.postValue(false)
            }
        }
    }

    /**
     * Screen codes posted on screenType; resolve produces only 0, 1 and 3.
     */
    companion object {
        const val SCREEN_LOGIN_PASSWORD = 0
        const val SCREEN_LOGIN_PIN = 1
        const val SCREEN_INTRO = 2
        const val SCREEN_EVENTS_PIN = 3
    }
}
