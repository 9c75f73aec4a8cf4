package ru.priridex.sdk.services;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.priridex.sdk.models.AddAutoStart;
import ru.priridex.sdk.models.AutoStart;
import ru.priridex.sdk.models.ChangeAutoStartActivity;
import ru.priridex.sdk.models.RemoveAutoStart;
import ru.priridex.sdk.models.SecurityObject;
import ru.priridex.sdk.models.StatusesObject;
import ru.priridex.sdk.models.UiFunctions;
import ru.priridex.sdk.models.UpdateAutoStart;
import ru.priridex.sdk.requests.BalanceRequest;
import ru.priridex.sdk.requests.ChangeOwnerRequest;
import ru.priridex.sdk.requests.CodeForChangeOwnerRequest;
import ru.priridex.sdk.requests.SecurityObjectsOrder;
import ru.priridex.sdk.requests.UnitIdRequest;
import ru.priridex.sdk.requests.VinRequest;
import ru.priridex.sdk.responses.BaseResponse;
import ru.priridex.sdk.responses.CommandSettingsResponse;
import ru.priridex.sdk.responses.LocationResponse;
import ru.priridex.sdk.responses.StatusSettingsResponse;

public interface UnitService {

    @GET("ui/functions")
    Single<UiFunctions> getUiFunctions();

    @GET("unit/getSecurityObjectInfo")
    Single<List<SecurityObject>> getSecurityObjects();

    /**
     * The list call above takes no parameters; this detail call selects one object by vin.
     */
    @GET("unit/getSecurityObjectFullInfo")
    Single<SecurityObject> getSecurityObjectFullInfo(@Query("vin") String vin);


    @POST("unit/maintenance/turnOn")
    Single<BaseResponse> maintenanceTurnOn(@Body VinRequest request);

    @POST("unit/maintenance/turnOff")
    Single<BaseResponse> maintenanceTurnOff(@Body VinRequest request);

    @PUT("unit/changeSecurityObjectName")
    Single<BaseResponse> changeSecurityObjectName(@Query("vin") String vin, @Query("clientName") String clientName);

    @GET("unit/getExecutingCommands")
    Single<BaseResponse> getExecutingCommands(@Query("unitId") String unitId);

    @GET("unit/getUnitAvailableStatus")
    Single<StatusesObject> getUnitAvailableStatuses(@Query("unitId") String unitId);

    @GET("unit/location")
    Single<LocationResponse> getObjectLocation(@Query("unitId") String unitId);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL. The vin is sent both as a query parameter and inside the body.
     */
    @POST("/registration/security_object")
    Single<BaseResponse> registerSecurityObject(@Query("vin") String vin,
                                                @Query("labelCode") String labelCode,
                                                @Body VinRequest request);

    /**
     * Sending the request and reading its outcome are separate calls; getAutoStartList fetches the
     * result by unitId.
     */
    @POST("unit/autostart/sendRequest")
    Single<BaseResponse> sendAutoStartRequest(@Body UnitIdRequest request);

    @GET("unit/autostart/getRequestResult")
    Single<List<AutoStart>> getAutoStartList(@Query("unitId") String unitId);

    @HTTP(method = "DELETE", path = "unit/autostart/remove", hasBody = true)
    Single<BaseResponse> removeAutoStart(@Body RemoveAutoStart autoStart);

    @POST("unit/autostart/update")
    Single<BaseResponse> updateAutoStart(@Body UpdateAutoStart autoStart);

    /**
     * The unitId replaces {unitId} in the path, URL-encoded by Retrofit; the whole settings list
     * is sent as one array body.
     */
    @PUT("unit/{unitId}/commandButton/settings")
    Single<BaseResponse> changeCommandSettings(@Path("unitId") String unitId, @Body List<CommandSettingsResponse> commandSettingsList);

    @GET("unit/{unitId}/commandButton/settings")
    Single<List<CommandSettingsResponse>> getCommandSettingsResponse(@Path("unitId") String unitId);

    /**
     * Status button settings use the same get-and-replace pair as command buttons.
     */
    @PUT("unit/{unitId}/statusButton/settings")
    Single<BaseResponse> changeStatusSettings(@Path("unitId") String unitId, @Body List<StatusSettingsResponse> statusSettingsList);

    @GET("unit/{unitId}/statusButton/settings")
    Single<List<StatusSettingsResponse>> getStatusSettingsResponse(@Path("unitId") String unitId);

    /**
     * The complete ordering is sent as a list body, with no path or query identifier.
     */
    @PUT("unit/securityObject/order")
    Single<BaseResponse> changeSecurityObjectsOrder(@Body List<SecurityObjectsOrder> securityObjectsOrders);

    @POST("unit/autostart/add")
    Single<BaseResponse> addAutoStart(@Body AddAutoStart autoStart);

    @POST("unit/autostart/changeActivity")
    Single<BaseResponse> changeAutoStartActivity(@Body ChangeAutoStartActivity autoStart);

    /**
     * Pairs with sendCodeForChangeSecurityObjectOwner below, which asks for the code used in this
     * change.
     */
    @POST("unit/changeSecurityObjectOwner")
    Single<BaseResponse> changeSecurityObjectOwner(@Body ChangeOwnerRequest changeOwnerRequest);

    @POST("unit/sendCodeForChangeSecurityObjectOwner")
    Single<BaseResponse> sendCodeForChangeSecurityObjectOwner(@Body CodeForChangeOwnerRequest codeForChangeOwnerRequest);

    /**
     * Response<Void> exposes only status and headers; a non-2xx reply is emitted, not turned into
     * an error.
     */
    @POST("unit/sendBalanceRequest")
    Single<Response<Void>> sendBalanceRequest(@Body BalanceRequest request);
}
