/*
 * Provides one shared 2GIS service built by Retrofit with Gson parsing. Its OkHttp client logs
 * full request and response bodies and stops waiting on reads after five seconds.
 */
package ru.priridex.key.api.dgis

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object DGisClient {
    private val logging = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    private val client = OkHttpClient.Builder()
        .addInterceptor(logging)
        .readTimeout(5, TimeUnit.SECONDS)
        .build()

    val api: DGisApiService by lazy {
        retrofit.create(DGisApiService::class.java)
    }
    /**
     * Declared after api, but this works because api is also lazy and reaches retrofit only on
     * first use.
     */
    private val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl("https://catalog.api.2gis.com/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }
}
