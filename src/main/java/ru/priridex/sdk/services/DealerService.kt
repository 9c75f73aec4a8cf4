/*
 * Retrofit interface for the dealer endpoints. The relative paths resolve against the Retrofit
 * base URL, and each @Query argument is appended to the URL. Every call returns an RxJava Single
 * that emits either the parsed body or an error.
 */
package ru.priridex.sdk.services

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.priridex.sdk.responses.DealerInfoResponse
import ru.priridex.sdk.responses.DealerItemsCountResponse
import ru.priridex.sdk.responses.DealerOfferInfoResponse
import ru.priridex.sdk.responses.DealerOfferResponse
import ru.priridex.sdk.responses.StoryInfoResponse
import ru.priridex.sdk.responses.StoryResponse

interface DealerService {
    @GET("dealer/getStoriesList")
    fun getStoriesList(): Single<List<StoryResponse>>

    @GET("dealer/getStoryInfo")
    fun getStoryInfo(@Query("storyId") storyId: Int): Single<StoryInfoResponse>

    @GET("dealer/getDealerByVin")
    fun getDealerByVin(@Query("vin") vin: String): Single<DealerInfoResponse>

    @GET("dealer/getDealerOffersList")
    fun getDealerOffersList(@Query("vin") vin: String): Single<List<DealerOfferResponse>>

    @GET("dealer/getDealerOfferInfo")
    fun getDealerOfferInfo(@Query("offerId") offerId: Int): Single<DealerOfferInfoResponse>

    @GET("dealer/getSpecialOffersCount")
    fun getSpecialOffersCount(@Query("vin") vin: String): Single<DealerItemsCountResponse>

    /**
     * This is a POST, but the vin travels as a query parameter rather than in a request body. The
     * reply uses the same count type as getSpecialOffersCount.
     */
    @POST("dealer/readSpecialOffer")
    fun readSpecialOffer(@Query("vin") vin: String): Single<DealerItemsCountResponse>
}
