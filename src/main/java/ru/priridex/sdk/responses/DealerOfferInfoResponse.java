/*
 * Describes one dealer offer and exposes its start and end dates as short display strings. Both
 * dates are parsed through DateTimeUTCDeserializer, and each getter formats its date with the
 * shared SDF pattern or returns an empty string when the date is null.
 */
package ru.priridex.sdk.responses;

import com.google.gson.annotations.JsonAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

import ru.priridex.sdk.serialization.DateTimeUTCDeserializer;

public class DealerOfferInfoResponse {

    /**
     * Pattern of two-digit day and full month name in the default locale, so the fifth of March
     * gives 05 March in English.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("dd MMMM");

    public String imageId;
    public String name;
    public String description;
    public String link;
    public String phone;
    public String buttonDescription;
    @JsonAdapter(DateTimeUTCDeserializer.class)
    public Date offerStart;
    @JsonAdapter(DateTimeUTCDeserializer.class)
    public Date offerEnd;

    public String getOfferEnd() {
        if (offerEnd == null || offerEnd.toString().isEmpty())
            return "";

        return SDF.format(offerEnd);
    }

    public String getOfferStart() {

        if (offerStart == null || offerStart.toString().isEmpty())
            return "";

        return SDF.format(offerStart);
    }
}
