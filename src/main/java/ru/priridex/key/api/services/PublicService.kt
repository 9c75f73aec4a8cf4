/*
 * Fetches the given URL by GET and returns the raw ResponseBody, which the caller must close.
 */
package ru.priridex.key.api.services

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Url

interface PublicService {
    @GET
    suspend fun download(
        @Url url: String?
    ): ResponseBody
}
