/*
 * Retrofit PUT of one AnalyticsItem as the request body; the leading slash resolves /analyticsAll
 * from the host root.
 */
package ru.priridex.key.api.services

import retrofit2.http.Body
import retrofit2.http.PUT

import ru.priridex.key.models.AnalyticsItem

interface AnalyticsBleService {
    @PUT("/analyticsAll")
    suspend fun update(
        @Body analyticsItem: AnalyticsItem
    )
}
