/*
 * Builds StatisticResponse objects through the response helper and checks how StatsAVM sums them
 * with addData, divides them with toAverage and shows the date period.
 */
package ru.priridex.key.ui.menu.scoring;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Date;

import ru.priridex.sdk.responses.StatisticResponse;

/** Scoring over several cars: the figures are summed per car, then averaged over the cars. */
public class StatsAVMTest {

    private static StatisticResponse response(int distanceKm, float score, int trips, Date first, Date last) {
        StatisticResponse r = new StatisticResponse();
        r.distanceKm = distanceKm;
        r.score = score;
        r.numberOfTrips = trips;
        r.firstTripDate = first;
        r.lastTripDate = last;
        return r;
    }

    @Test
    public void twoCarsAreAveragedWithIntegerFiguresTruncated() {
        StatsAVM stats = new StatsAVM(response(10, 80.5f, 3, new Date(0), new Date(86_400_000L)));
        stats.addData(response(15, 90f, 4, null, null));
        // The sums are 25 km, a score of 170.5 and 7 trips. Halved, they give 12.5, 85.25 and 3.5,
        // which read back as 12, 85 and 3.
        stats.toAverage(2);
        assertEquals(12, stats.getDistanceKm());
        assertEquals(85, stats.getScore());
        assertEquals("85", stats.getScoreAsString());
        assertEquals(3, stats.getNumberOfTrips());
    }

    @Test
    public void periodNeedsBothTripDates() {
        // A null last trip date leaves the period as an empty string, even though the first date
        // is set.
        StatsAVM stats = new StatsAVM(response(1, 1f, 1, new Date(0), null));
        assertEquals("", stats.getDatePeriod());
    }
}
