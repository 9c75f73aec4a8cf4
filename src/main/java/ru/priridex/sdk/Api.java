/*
 * Declares the client's remote operations as RxJava Single values, each of which delivers one
 * result or one error to its subscriber. The calls cover account and phone setup, push device
 * registration, the list of vehicles, scheduled autostarts, paged command, event and trip logs,
 * per-unit settings and statistics, verification with photo upload, and dealer offers. Units are
 * addressed by imei in the autostart, log, settings and statistics calls, and by vin or objectId
 * in the event-reading, removal and verification calls, so callers must pass the identifier each
 * method names. Many writes report back only a Boolean or a String instead of a model.
 */
package ru.priridex.sdk;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import ru.priridex.sdk.models.AccountInfo;
import ru.priridex.sdk.models.AutoStart;
import ru.priridex.sdk.models.CommandLogData;
import ru.priridex.sdk.models.EventLogData;
import ru.priridex.sdk.models.SecurityObject;
import ru.priridex.sdk.models.StatusesObject;
import ru.priridex.sdk.models.TripLogData;
import ru.priridex.sdk.models.UiFunctions;
import ru.priridex.sdk.requests.ReactionTaskRequest;
import ru.priridex.sdk.requests.ReadEventRequest;
import ru.priridex.sdk.requests.SecurityObjectsOrder;
import ru.priridex.sdk.requests.VinRequest;
import ru.priridex.sdk.responses.BaseResponse;
import ru.priridex.sdk.responses.CommandSettingsResponse;
import ru.priridex.sdk.responses.DealerInfoResponse;
import ru.priridex.sdk.responses.DealerOfferInfoResponse;
import ru.priridex.sdk.responses.DealerOfferResponse;
import ru.priridex.sdk.responses.PhoneConfirmResponse;
import ru.priridex.sdk.responses.StatisticResponse;
import ru.priridex.sdk.responses.StatusSettingsResponse;
import ru.priridex.sdk.responses.StoryInfoResponse;
import ru.priridex.sdk.responses.StoryResponse;
import ru.priridex.sdk.responses.VerificationInfoResponse;
import ru.priridex.sdk.responses.VerificationPhotoResponse;

public interface Api {
    /**
     * Interface fields are implicitly public static final; this one holds a string equal to its
     * own name.
     */
    String ACTION_UNAUTHORIZED = "ACTION_UNAUTHORIZED";
    /**
     * Resolves to a Boolean rather than a token, so the token itself is not handed to the caller.
     */
    Single<Boolean> refreshToken();

    Single<String> restorePassword(String email);

    /**
     * Takes login, password, email and phone in one call and returns only a Boolean flag.
     */
    Single<Boolean> account(
            String login,
            String password,
            String email,
            String phone
    );


    Single<AccountInfo> getAccountInfo();

    Single<PhoneConfirmResponse> sendCode(
            String phone
    );


    Single<String> getSimBalanceRefill(
            String imei,
            String amount
    );

    /**
     * Takes the phone together with a code, while sendCode takes the phone alone and returns a
     * PhoneConfirmResponse.
     */
    Single<String> confirmCode(
            String phone,
            String code
    );

    Single<List<StoryResponse>> getStoriesList();

    Single<StoryInfoResponse> getStoryInfo(
            int storyId
    );

    /**
     * registerDevice and unregisterDevice share imei, token and appId; only registration also
     * takes a type.
     */
    Single<String> registerDevice(
            String imei,
            String token,
            String appId,
            String type
    );

    Single<String> unregisterDevice(
            String imei,
            String token,
            String appId
    );

    Single<List<SecurityObject>> getSecurityObjects();

    Single<BaseResponse> registerSecurityObject(
            String vin,
            String name
    );

    /**
     * Sends the whole list of SecurityObjectsOrder entries in one call rather than one move at a
     * time.
     */
    Single<Boolean> changeSecurityObjectsOrder(
            List<SecurityObjectsOrder> jsonRating
    );


    Single<String> updatePhone(
            String phone
    );

    Single<String> updateEmail(
            String email
    );

    Single<SecurityObject> getSecurityObjectFullInfo(
            String objectId
    );

    Single<String> changeSecurityObjectName(
            String objectId,
            String name
    );

    Single<Boolean> sendAutoStartRequest(
            String imei
    );

    Single<List<AutoStart>> getAutoStartList(
            String imei
    );

    /**
     * Days are passed as a list of strings, not as a numeric mask, and the start time is a Date.
     */
    Single<Boolean> addAutoStart(
            String imei,
            Date time,
            List<String> daysOfWeek
    );

    /**
     * No id is part of this signature; the previous time is passed alongside the new one, together
     * with the action and the week list.
     */
    Single<Boolean> updateAutoStart(
            String imei,
            Date newTime,
            Date oldTime,
            String action,
            List<String> week
    );

    /**
     * Like changeAutoStartActivity, this call is addressed only by imei, time and action.
     */
    Single<Boolean> removeAutoStart(
            String imei,
            Date time,
            String action
    );

    Single<Boolean> changeAutoStartActivity(
            String imei,
            Date time,
            String action,
        boolean active
    );

    /**
     * page is an int index, from is a String rather than a Date, and commandTypes filters by type;
     * getEventLogPage has the same shape and getTripLogPage drops the type filter.
     */
    Single<List<CommandLogData>> getCommandLogPage(
            String imei,
            int page,
            String from,
            String[] commandTypes
    );

    Single<List<EventLogData>> getEventLogPage(
            String imei,
            int page,
            String from,
            String[] eventTypes
    );

    Single<List<TripLogData>> getTripLogPage(
            String imei,
            int page,
            String from
    );

    Single<List<CommandSettingsResponse>> getCommandSettingsResponse(
            String imei
    );

    /**
     * Sends back the same CommandSettingsResponse type that getCommandSettingsResponse returns, so
     * a fetched list can be edited and returned.
     */
    Single<Boolean> changeCommandSettings(
            String imei,
            List<CommandSettingsResponse> commandSettings
    );

    Single<List<StatusSettingsResponse>> getStatusSettingsResponse(
            String imei
    );

    /**
     * Same round trip as the command settings, using StatusSettingsResponse.
     */
    Single<Boolean> changeStatusSettings(
            String imei,
            List<StatusSettingsResponse> statuses
    );

    Single<StatusesObject> getUnitAvailableStatuses(
            String imei
    );

    Single<Boolean> maintenanceTurnOn(
            String imei
    );

    Single<Boolean> maintenanceTurnOff(
            String imei
    );

    /**
     * Adds start and end Dates; getUnitStatistics takes only the imei.
     */
    Single<StatisticResponse> getUnitStatisticsForPeriod(
            String imei,
            Date startDate,
            Date endDate
    );

    Single<StatisticResponse> getUnitStatistics(
            String imei
    );

    Single<UiFunctions> getUiFunctions();

    /**
     * readAllEvents and readEvent take request objects, while getSystemEvent takes vin and id as
     * separate strings.
     */
    Single<Boolean> readAllEvents(
            VinRequest vinRequest
    );

    Single<Boolean> readEvent(
            ReadEventRequest unpackedVinAndId
    );

    Single<EventLogData> getSystemEvent(
            String vin,
            String id
    );

    Single<Integer> getUnreadEventsCount(
            String objectId
    );

    /**
     * The three flags are boxed Boolean, so null is legal at the type level; each flag selects one
     * log kind: events, commands or trips.
     */
    Single<BaseResponse> clearAllEvents(
            String objectId,
            Boolean isClearEvents,
            Boolean isClearCommands,
            Boolean isClearTrips
    );

    Single<String> removeEventFromLog(
            String vin,
            String id
    );

    Single<String> removeCommandFromLog(
            String vin,
            String id
    );

    Single<String> removeTripFromLog(
            String vin,
            String id
    );

    Single<VerificationInfoResponse> getVerificationInfo(
            String vin
    );

    Single<DealerInfoResponse> getDealerByVin(
            String vin
    );

    /**
     * source is a boxed Integer and the other seven values are strings; only a Boolean comes back.
     */
    Single<Boolean> createVerificationRequest(
            String vin,
            String lastname,
            String firstname,
            String middleName,
            String phoneNumber,
            String email,
            Integer source,
            String description
    );


    /**
     * vin arrives as a ready-built OkHttp multipart part, while photo and photoType are plain
     * request bodies, so the caller builds the form pieces.
     */
    Single<Boolean> uploadVerificationPhoto(
            MultipartBody.Part vin,
            RequestBody photo,
            RequestBody photoType
    );

    Single<List<VerificationPhotoResponse>> getVerificationPhotos(
            String vin
    );

    Single<List<DealerOfferResponse>> getDealerOffersList(
            String vin
    );

    Single<DealerOfferInfoResponse> getDealerOfferInfo(
            int id
    );

    /**
     * Unlike the other calls, this one resolves to a Retrofit Response with no body, which leaves
     * the HTTP status and headers for the caller to inspect.
     */
    Single<Response<Void>> createReactionTask(
            ReactionTaskRequest unpackedReactionTaskRequest
    );
}
