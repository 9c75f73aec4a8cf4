/*
 * Manages the stream state for a video screen: a live DVR stream when a unit id is given, or a
 * demo stream from the video service when it is null. Results reach the UI through videoState,
 * either as Ready with a URL or as IoError with an HTTP code or the internal code 50. For a unit,
 * the stream starts with a STREAM_OUT command, and a loop then keeps resending a delayed
 * STREAM_STOP until onStopped or onCleared clears stayAlive. Separately, init reads the UI
 * settings for this vin to decide where payment navigation leads.
 */
package ru.priridex.key.ui.video.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.priridex.key.api.models.SimpleCommand
import ru.priridex.key.api.models.SimpleDelayCommand
import ru.priridex.key.api.requests.CallBackRequest
import ru.priridex.key.api.services.ExternalService
import ru.priridex.key.api.services.UnitService
import ru.priridex.key.api.services.VideoStreamService

class StreamVideoViewModel(
    private val videoApi: VideoStreamService,
    private val unitApi: UnitService,
    private val isHaveSubsDvr: Boolean,
    private val unitId: String?,
    private val vin: String,
    private val externalApi: ExternalService,
) : ViewModel() {

    sealed class NavigateState {
        data class Tariffs(val includeSubs: Boolean) : NavigateState()
        object Balance : NavigateState()
    }

    sealed class VideoDataState {
        data class Ready(val url: String) : VideoDataState()
        data class IoError(val code: Int) : VideoDataState()
    }

    /**
     * Counts player failures reported through liveTranslationError and goes back to 0 each time an
     * error is posted.
     */
    private var countOfError = 0

    private var isInternalCamera = true

    /**
     * Flag for the keep-alive loop. The loop sets it to true when it starts, so only a stop made
     * after the loop has started ends it.
     */
    private var stayAlive = true

    private val _videoState = MutableLiveData<VideoDataState>()
    val videoState: LiveData<VideoDataState> = _videoState

    /**
     * This is written from the IO coroutine in init and read from elsewhere. It stays Balance
     * until the lookup succeeds, and also stays Balance if the lookup fails.
     */
    @get:Synchronized
    var payNavigation: NavigateState = NavigateState.Balance
        private set

    init {
        viewModelScope.launch(Dispatchers.IO) {
            payNavigation = try {
                val res = unitApi.getUiFunctions()

                // Any failure while reading the body, including a null body hitting !!, gives an
                // empty list, which leads to Balance.
                val chosedTariffs: List<String> = try {
                    res.body()!!.securityObjectUiSettings.firstOrNull { it.vin == vin }?.uiSettings
                        ?: emptyList()
                } catch (e: Throwable) {
                    emptyList()
                }

                // For example, settings of ["ResponsiveSecurity","Subscription"] give
                // Tariffs(true), ["ResponsiveSecurity"] alone gives Tariffs(false), and
                // ["Subscription"] alone gives Balance.
                if (res.isSuccessful && res.body() != null && chosedTariffs.contains("ResponsiveSecurity")) {
                    NavigateState.Tariffs(chosedTariffs.contains("Subscription"))
                } else {
                    NavigateState.Balance
                }
            } catch (e: Throwable) {
                NavigateState.Balance
            }
        }
    }

    /**
     * In the DVR branch, both steps run one after the other in a single coroutine, so the
     * keep-alive loop starts even when streamDvr has posted an error.
     */
    fun onCreated() {
        if (unitId != null) {
            viewModelScope.launch(Dispatchers.IO) {
                streamDvr(unitId)
                stayAliveDvr(unitId)
            }
        } else {
            streamDemoVideo()
        }
    }

    fun liveTranslationError() {
        countOfError += 1
        // While the state is Ready, errors 1 to 3 are ignored and the fourth (4 > 3) posts
        // IoError(50). Otherwise the first error posts at once. Because value is updated by
        // postValue, it can lag behind the last post.
        if (countOfError > COUNT_OF_ATTEMPT || videoState.value !is VideoDataState.Ready) {
            _videoState.postValue(VideoDataState.IoError(INTERNAL_ERROR))
            countOfError = 0
        }
    }

    fun requestCallback() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A failure is swallowed and leaves videoState unchanged.
                externalApi.sendConnectRequest(CallBackRequest("DVR", vin))
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * In demo mode the callback is never invoked. In DVR mode a new keep-alive loop starts, and it
     * shares the stayAlive flag with any loop already running.
     */
    fun retry(callback: () -> Unit) {
        if (unitId == null) {
            streamDemoVideo()
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                streamDvr(unitId)
                // This runs once streamDvr has finished, before the keep-alive loop starts.
                callback()
                stayAliveDvr(unitId)
            }
        }
    }

    fun onStopped() {
        stopDvr()
    }

    // Keeps pushing back the delayed stream stop while the stream is in use.
    private suspend fun stayAliveDvr(unitId: String) {
        stayAlive = true
        while (stayAlive) {
            try {
                // Failures are swallowed so the loop keeps going. The command is resent every 5000
                // ms with the delay value 30.
                unitApi.sendCommandWithDelay(
                    SimpleDelayCommand(
                        "STREAM_STOP",
                        unitId,
                        STANDARD_DELAY_TIME
                    )
                )
            } catch (e: Throwable) {
            }
            delay(5000)
        }
    }

    private fun stopDvr() {
        stayAlive = false
    }

    override fun onCleared() {
        super.onCleared()
        stopDvr()
    }

    /**
     * STREAM_OUT must succeed before the URL is fetched. A non-success response posts its HTTP
     * code, and any exception, including one from getDvrStream, posts 50.
     */
    private suspend fun streamDvr(unitId: String) {
        try {
            val res = unitApi.sendCommand(SimpleCommand("STREAM_OUT", unitId))
            if (res.isSuccessful) {
                val stream = unitApi.getDvrStream(unitId)
                _videoState.postValue(VideoDataState.Ready(stream.url))
            } else {
                _videoState.postValue(VideoDataState.IoError(res.code()))
            }
        } catch (e: Throwable) {
            _videoState.postValue(VideoDataState.IoError(INTERNAL_ERROR))
        }
    }

    private fun streamDemoVideo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val stream = if (isInternalCamera) {
                    videoApi.getInternalCameraDemoStream()
                } else {
                    videoApi.getExternalCameraDemoStream()
                }
                _videoState.postValue(VideoDataState.Ready(stream.url))
            } catch (e: Throwable) {
                _videoState.postValue(VideoDataState.IoError(INTERNAL_ERROR))
            }
        }
    }

    /**
     * Follows the same flow as streamDvr but sends SWITCH_CAMERA. The command carries no camera
     * choice, so isInternalCamera is not sent.
     */
    private fun changeDVRStreamCamera(unitId: String) =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val res = unitApi.sendCommand(SimpleCommand("SWITCH_CAMERA", unitId))
                if (res.isSuccessful) {
                    val stream = unitApi.getDvrStream(unitId)
                    _videoState.postValue(VideoDataState.Ready(stream.url))
                } else {
                    _videoState.postValue(VideoDataState.IoError(res.code()))
                }
            } catch (e: Throwable) {
                _videoState.postValue(VideoDataState.IoError(INTERNAL_ERROR))
            }
        }

    fun changeVideoSource() {
        // The flag is flipped before branching, so the demo fetch uses the newly chosen camera.
        isInternalCamera = !isInternalCamera
        if (unitId == null) {
            streamDemoVideo()
        } else {
            changeDVRStreamCamera(unitId)
        }
    }

    companion object {
        /**
         * Code posted for failures that have no HTTP status code.
         */
        private const val INTERNAL_ERROR = 50
        private const val COUNT_OF_ATTEMPT = 3
        private const val STANDARD_DELAY_TIME = 30
    }
}
