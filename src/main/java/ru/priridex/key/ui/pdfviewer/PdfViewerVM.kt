/*
 * Loads documents for a viewer and sends an upgrade connection request, reporting the results
 * through LiveData. Each public load method gives loadWithUrl a request that returns a
 * UrlResponse. loadWithUrl downloads that URL, copies the body into a file in cacheDir, and posts
 * both the file Uri and the URL string. All work runs in viewModelScope on the provider's io
 * context, so state is published with postValue. isLoading is set to true when each job starts and
 * back to false in finally, and any thrown error is posted to error.
 */
package ru.priridex.key.ui.pdfviewer

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import ru.priridex.key.api.Api
import ru.priridex.key.api.requests.CallBackRequest
import ru.priridex.key.api.responses.BaseResponse
import ru.priridex.key.api.responses.UrlResponse
import ru.priridex.key.core.utils.BuildConfigUtils
import ru.priridex.key.helpers.CoroutineContextProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PdfViewerVM(
    private val api: Api,
    private val contextProvider: CoroutineContextProvider,
    private val cacheDir: File
) : ViewModel() {
    /**
     * Holds a file Uri under cacheDir that each successful load replaces; the file name is fixed,
     * so every load overwrites the previous document's file.
     */
    private val _content = MutableLiveData<Uri>()
    private val _urlString = MutableLiveData<String>()
    private val _isLoading = MutableLiveData<Boolean>()
    private val _error = MutableLiveData<Throwable>()
    private val _connectSuccess = MutableLiveData<Boolean>()

    val connectSuccess get() = _connectSuccess
    val content get() = _content as LiveData<Uri>
    val urlString get() = _urlString as LiveData<String>
    val isLoading get() = _isLoading as LiveData<Boolean>
    val error get() = _error as LiveData<Throwable>

    fun loadPrivacyPolicy() {
        loadWithUrl { api.external.getPrivacyPolicyUrl(BuildConfigUtils.getAppType().flavour, "PRIVACY_POLICY_HTML") }
    }

    fun loadNewCesarVision() {
        loadWithUrl { api.external.getPrivacyPolicyUrl(BuildConfigUtils.getAppType().flavour, "CESAR_VISION") }
    }

    fun loadOfferUrl() {
        loadWithUrl { api.external.getOfferUrl(BuildConfigUtils.getAppType().flavour, "OFFER") }
    }

    fun loadUserAgreementUrl() {
        loadWithUrl { api.external.getUserAgreementUrl(BuildConfigUtils.getAppType().flavour, "USER_AGREEMENT") }
    }

    fun loadUserManual() {
        loadWithUrl { api.external.getUserManualUrl(BuildConfigUtils.getAppType().flavour, "USER_MANUAL") }
    }

    fun loadContractOffer() {
        loadWithUrl { api.external.getContractOfferUrl(BuildConfigUtils.getAppType().flavour, "MONITORING_OFFER") }
    }

    fun loadAlarmManual() {
        loadWithUrl { api.external.getAlarmManualLink(BuildConfigUtils.getAppType().flavour, "QUICK_START_GUIDE") }
    }

    fun loadSubscriptionOffer() {
        loadWithUrl { api.external.getContractOfferUrl(BuildConfigUtils.getAppType().flavour, "SUBSCRIPTION_OFFER") }
    }

    fun loadSecurityUpgrade() {
        loadWithUrl { api.external.getAlarmManualLink(BuildConfigUtils.getAppType().flavour, "SECURITY_UPGRADE") }
    }

    fun loadAnnounce() {
        loadWithUrl { api.demo.getCovidUrl() }
    }

    /**
     * prepare runs inside the coroutine, so a failed URL request and a failed download both land
     * in the same catch and reach error rather than content.
     */
    private fun loadWithUrl(prepare: suspend () -> UrlResponse) {
        viewModelScope.launch(contextProvider.io) {
            _isLoading.postValue(true)
            try {
                val url = prepare()
                val response = api.pub.download(url.url)

                readStreamToFile(cacheDir, response)?.let {
                    _content.postValue(it)
                }
                // Posted after content, so urlString changes only once the file has been written;
                // if anything fails, neither value is posted.
                _urlString.postValue(url.url)
            } catch (e: Throwable) {
                _error.postValue(e)
            } finally {
                _isLoading.postValue(false)
            }
        }
    }

    fun sendToConnect(vin: String) {
        viewModelScope.launch(contextProvider.io) {
            _isLoading.postValue(true)
            try {
                // A response with succeed false posts false, while a thrown exception goes to
                // error and leaves connectSuccess unchanged.
                val response: BaseResponse = api.external.sendConnectRequest(CallBackRequest("UPGRADE", vin))
                if (response.succeed) {
                    _connectSuccess.postValue(true)
                } else {
                    _connectSuccess.postValue(false)
                }
            } catch (e: Throwable) {
                _error.postValue(e)
            } finally {
                _isLoading.postValue(false)
            }
        }

    }

    /**
     * Copies the body in 4 KiB chunks until read returns -1. use closes the output stream even if
     * write throws, and an IOException propagates to the catch in loadWithUrl.
     */
    @Throws(IOException::class)
    private fun readStreamToFile(dir: File, responseBody: ResponseBody): Uri {
        val outputFile  = File(dir, NEWS_FILE_NAME)
        val inputStream = responseBody.byteStream()
        FileOutputStream(outputFile).use { output ->
            val buffer = ByteArray(4 * 1024)
            var read: Int = inputStream.read(buffer)
            while (read != -1) {
                output.write(buffer, 0, read)
                read = inputStream.read(buffer)
            }
            output.flush()
        }
        return Uri.fromFile(outputFile)
    }

    companion object {
        private const val NEWS_FILE_NAME = "news.pdf"
    }
}
