/*
 * Fetches unit statistics, either overall or for a period. The period bounds are plain strings
 * placed in the query as given, so the caller formats them.
 */
package ru.priridex.sdk.services;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.priridex.sdk.responses.StatisticResponse;

public interface ScoringService {

    @GET("scoring/getUnitStatistic")
    Single<StatisticResponse> getUnitStatistics(@Query("unitId") String unitId);

    @GET("scoring/getUnitStatisticForPeriod")
    Single<StatisticResponse> getUnitStatisticsForPeriod(@Query("unitId") String unitId,
                                                         @Query("from") String from,
                                                         @Query("to") String to);

}
