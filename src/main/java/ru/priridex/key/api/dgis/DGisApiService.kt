/*
 * Declares the 2GIS catalog reverse-geocoding request, where lat and lon are required and the
 * other query parameters have defaults.
 */
package ru.priridex.key.api.dgis

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface DGisApiService {
    /**
     * Resolved against the base URL that DGisClient sets.
     */
    @GET("3.0/items/geocode")
    suspend fun getGeoDataReverse(
        @Query("key") key: String = "YOUR_2GIS_API_KEY",
        @Query("type") type: String = "building,street",
        @Query("radius") radius: String = "250",
        @Query("sort") sort: String = "distance",
        @Query("lat") lat: Double,
        @Query("lon") lon: Double
    ): Response<DGisGeoData>
}
