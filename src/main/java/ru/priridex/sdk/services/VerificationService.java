/*
 * Handles vehicle verification: reading status and stored photos, uploading one photo at a time,
 * and submitting a verification request. Reads are keyed by a vin query parameter. The upload is
 * multipart, and the final request is a JSON body sent by PUT.
 */
package ru.priridex.sdk.services;

import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

import ru.priridex.sdk.requests.VerificationRequest;
import ru.priridex.sdk.responses.BaseResponse;
import ru.priridex.sdk.responses.VerificationInfoResponse;
import ru.priridex.sdk.responses.VerificationPhotoResponse;

public interface VerificationService {

    @GET("verification/getVerificationInfo")
    Single<VerificationInfoResponse> getVerificationInfo(@Query("vin") String vin);

    @GET("verification/getPhotos")
    Single<List<VerificationPhotoResponse>> getVerificationPhotos(@Query("vin") String vin);

    /**
     * The file part carries its own name and headers in MultipartBody.Part. photoType and vin are
     * plain RequestBody parts named by the annotation, so callers must wrap even text values in
     * RequestBody.
     */
    @Multipart
    @POST("verification/uploadPhoto")
    Single<BaseResponse> uploadVerificationPhoto(@Part MultipartBody.Part file,
                                                 @Part("photoType") RequestBody photoType,
                                                 @Part("vin") RequestBody vin);

    /**
     * Uses PUT with the request serialized as the body, not query parameters.
     */
    @PUT("verification/createVerificationRequest")
    Single<BaseResponse> createVerificationRequest(@Body VerificationRequest request);

}
