/*
 * Reads, deletes and marks log records of three kinds (events, trips and commands) through
 * Retrofit, each call returning a Single. The page calls take a count and a key, send the unit's
 * identifier as "vin", and may add type filters. The single-record removals and lookups send it as
 * "unitId" instead.
 */
package ru.priridex.sdk.services;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import ru.priridex.sdk.models.CommandLogData;
import ru.priridex.sdk.models.EventLogData;
import ru.priridex.sdk.models.TripLogData;
import ru.priridex.sdk.requests.ReadEventRequest;
import ru.priridex.sdk.requests.VinRequest;
import ru.priridex.sdk.responses.BaseResponse;
import ru.priridex.sdk.responses.UnreadEventsCountResponse;

public interface LogService {

    /**
     * The Java parameter unitId goes out as "vin". Each array element becomes its own "filter"
     * parameter, so {"a","b"} yields filter=a&filter=b, and a null array sends no filter.
     */
    @GET("log/getEventLogPage")
    Single<List<EventLogData>> getEventLogPage(@Query("vin") String unitId, @Query("count") int count, @Query("key") String key, @Query("filter") String[] eventTypeList);

    @GET("log/getTripLogPage")
    Single<List<TripLogData>> getTripLogPage(@Query("vin") String unitId, @Query("count") int count, @Query("key") String key);

    @GET("log/getCommandLogPage")
    Single<List<CommandLogData>> getCommandLogPage(@Query("vin") String unitId, @Query("count") int count, @Query("key") String key, @Query("filter") String[] commandTypeList);

    /**
     * A null Boolean drops that parameter, so the caller chooses which of the three logs the
     * request names.
     */
    @DELETE("log")
    Single<BaseResponse> clearAllEvents(@Query("vin") String unitId,
                                        @Query("command") Boolean command,
                                        @Query("event") Boolean event,
                                        @Query("trip") Boolean trip);

    /**
     * Unlike the page calls, this one sends the identifier under "unitId"; all three removals
     * share the same unitId-plus-key shape.
     */
    @DELETE("log/removeEventFromLog")
    Single<BaseResponse> removeEventFromLog(@Query("unitId") String unitId, @Query("key") String key);

    @DELETE("log/removeTripFromLog")
    Single<BaseResponse> removeTripFromLog(@Query("unitId") String unitId, @Query("key") String key);

    @DELETE("log/removeCommandFromLog")
    Single<BaseResponse> removeCommandFromLog(@Query("unitId") String unitId, @Query("key") String key);

    /**
     * Returns the point list of the current trip, decoded as TripLogData.Point elements.
     */
    @GET("log/trip/current")
    Single<List<TripLogData.Point>> getTripCurrent(@Query("vin") String vin);

    @GET("log/getEventLogRecord")
    Single<EventLogData> getSystemEvent(@Query("unitId") String unitId, @Query("key") String key);

    @GET("log/getNewEventsCount")
    Single<UnreadEventsCountResponse> getUnreadEventsCount(@Query("vin") String vin);

    /**
     * The read-marking calls send a JSON body instead of query parameters.
     */
    @POST("log/readAllEvents")
    Single<BaseResponse> readAllEvents(@Body VinRequest request);

    @POST("log/readEvent")
    Single<BaseResponse> readEvent(@Body ReadEventRequest request);
    
}
