/*
 * Fills device details into an analytics item and passes it to the repository off the main thread.
 * Both methods run on the IO dispatcher in viewModelScope, so pending work is cancelled when the
 * ViewModel is cleared. Each sets OS version, a brand-and-model string and a fixed platform label
 * before calling the same repository method. The companion's string constants are unused here, and
 * each value equals its name.
 */
package ru.priridex.key.ui.analytics

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ru.csat.key.push.PushUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.priridex.key.data.AnalyticsBleRepo
import ru.priridex.key.models.AnalyticsItem

class AnalyticsViewModel @Inject constructor(
    private val analyticsBleRepo: AnalyticsBleRepo
) : ViewModel() {

    fun updateAnalyticsBle(analyticsItem: AnalyticsItem) {
        viewModelScope.launch(Dispatchers.IO) {
            analyticsItem.deviceId = PushUtils.getDeviceId()
            analyticsItem.osVersion = Build.VERSION.RELEASE
            analyticsItem.phoneModel = "${Build.BRAND} ${Build.MODEL}"
            analyticsItem.platform = "ANDROID"
            analyticsBleRepo.updateAnalyticsBleItem(analyticsItem)
        }
    }

    fun updateAnalyticsMonitoring(analyticsItem: AnalyticsItem) {
        viewModelScope.launch(Dispatchers.IO) {
            // The device id here is the model name, not the PushUtils id that updateAnalyticsBle
            // uses.
            analyticsItem.deviceId = Build.MODEL
            analyticsItem.osVersion = Build.VERSION.RELEASE
            analyticsItem.phoneModel = "${Build.BRAND} ${Build.MODEL}"
            analyticsItem.platform = "ANDROID"
            analyticsBleRepo.updateAnalyticsBleItem(analyticsItem)
        }
    }

    companion object {
        const val mvmCs = "mvmCs"
        const val ticketCs = "ticketCs"
        const val landingCs = "landingCs"

        const val popUp = "popUp"
        const val popUpCs = "popUpCs"
        const val popUpTempVolt = "popUpTempVolt"
        const val settingsBleMp = "settingsBleMp"

        const val thresholds = "thresholds"
    }

}
