/*
 * Forwards an analytics item unchanged to the API's analyticsBleService update call and adds no
 * logic of its own.
 */
package ru.priridex.key.data

import javax.inject.Inject
import ru.priridex.key.api.Api
import ru.priridex.key.models.AnalyticsItem

class AnalyticsBleRepo @Inject constructor(private val api: Api) {
    suspend fun updateAnalyticsBleItem(analyticsItem: AnalyticsItem) {
        api.analyticsBleService.update(analyticsItem)
    }
}
