/*
 * Stand-in for the log part of the app's backend (trips, alarm/system events, the command log):
 * the `log/...` endpoints that the events screens call, answered from in-memory lists that the
 * app's own requests change (a removed trip is gone from the next page, a read event stops
 * counting as unread, a cleared log comes back empty). It runs inside ServerStandIn's HTTP server:
 * ServerStandIn hands each request to answer() first and serves it itself when this returns null.
 * The command and event lists are ServerStandIn's own, so commands the app sends show up here.
 */
package ru.priridex.key.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.HttpUrl;

public class LogStandIn {

    /** What answer() gives back: an HTTP status and a JSON body. */
    public static final class Reply {
        public final int code;
        public final JsonElement body;

        Reply(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }
    }

    private final List<JsonObject> commandLog;
    private final List<JsonObject> eventLog;
    private final List<JsonObject> tripLog = new ArrayList<>();
    private int nextKey = 1;

    public LogStandIn(List<JsonObject> commandLog, List<JsonObject> eventLog) {
        this.commandLog = commandLog;
        this.eventLog = eventLog;
    }

    // --- what tests may do and read ---

    /**
     * Adds a finished trip, newest first, through the given points (latitude, longitude pairs,
     * from start to end); returns its key.
     */
    public synchronized String addTrip(String unitId, float distanceKm, float averageSpeedKmH,
                                       Date start, Date end, double... latLon) {
        JsonObject trip = new JsonObject();
        String key = "trip-" + nextKey++;
        trip.addProperty("unitId", unitId);
        trip.addProperty("key", key);
        trip.addProperty("averageSpeedKmH", averageSpeedKmH);
        trip.addProperty("distanceKm", distanceKm);
        trip.addProperty("startDate", format(start));
        trip.addProperty("endDate", format(end));
        JsonArray points = new JsonArray();
        int n = latLon.length / 2;
        for (int i = 0; i + 1 < latLon.length; i += 2) {
            // The points are timed evenly from start to end, in the order given.
            long at = n < 2 ? start.getTime() : start.getTime() + (end.getTime() - start.getTime()) * (i / 2) / (n - 1);
            JsonObject p = new JsonObject();
            p.addProperty("latitude", latLon[i]);
            p.addProperty("longitude", latLon[i + 1]);
            p.addProperty("course", 0f);
            p.addProperty("speedKm", averageSpeedKmH);
            p.addProperty("date", format(new Date(at)));
            points.add(p);
        }
        trip.add("points", points);
        tripLog.add(0, trip);
        return key;
    }

    /** Adds an unread alarm/system event, newest first; returns its key. */
    public synchronized String addEvent(String unitId, String code, String text, double latitude, double longitude) {
        JsonObject event = new JsonObject();
        String key = "event-" + nextKey++;
        event.addProperty("unitId", unitId);
        event.addProperty("key", key);
        event.addProperty("code", code);
        event.addProperty("text", text);
        event.addProperty("date", format(new Date()));
        JsonObject location = new JsonObject();
        location.addProperty("latitude", latitude);
        location.addProperty("longitude", longitude);
        event.add("location", location);
        event.addProperty("unread", true);
        eventLog.add(0, event);
        return key;
    }

    /** Adds a command log entry (result SUCCESS or FAIL), newest first; returns its key. */
    public synchronized String addCommand(String unitId, String code, String result, double latitude, double longitude) {
        JsonObject entry = new JsonObject();
        String key = "command-" + nextKey++;
        entry.addProperty("unitId", unitId);
        entry.addProperty("key", key);
        entry.addProperty("code", code);
        entry.addProperty("result", result);
        entry.addProperty("text", code);
        entry.addProperty("date", format(new Date()));
        JsonObject location = new JsonObject();
        location.addProperty("latitude", latitude);
        location.addProperty("longitude", longitude);
        entry.add("location", location);
        commandLog.add(0, entry);
        return key;
    }

    public synchronized List<String> tripKeys() {
        return keys(tripLog);
    }

    public synchronized List<String> eventKeys() {
        return keys(eventLog);
    }

    public synchronized List<String> commandKeys() {
        return keys(commandLog);
    }

    public synchronized int unreadCount() {
        int n = 0;
        for (JsonObject e : eventLog) if (isUnread(e)) n++;
        return n;
    }

    public synchronized boolean isUnread(String eventKey) {
        JsonObject e = find(eventLog, eventKey);
        return e != null && isUnread(e);
    }

    // --- dispatch ---

    /** Answers a log request, or returns null when the request is not one it serves. */
    public synchronized Reply answer(String method, String path, HttpUrl url, String body) {
        switch (method + " " + path.replaceAll("/+$", "")) {
            case "GET /log/getTripLogPage":
                return new Reply(200, page(tripLog, url, false));
            case "GET /log/getEventLogPage":
                return new Reply(200, page(eventLog, url, true));
            case "GET /log/getCommandLogPage":
                return new Reply(200, page(commandLog, url, true));
            case "DELETE /log/removeTripFromLog":
                return remove(tripLog, url.queryParameter("key"), "Поездка удалена");
            case "DELETE /log/removeEventFromLog":
                return remove(eventLog, url.queryParameter("key"), "Событие удалено");
            case "DELETE /log/removeCommandFromLog":
                return remove(commandLog, url.queryParameter("key"), "Команда удалена");
            case "GET /log/getEventLogRecord": {
                JsonObject e = find(eventLog, url.queryParameter("key"));
                return e == null ? new Reply(404, result(false, "no event")) : new Reply(200, e.deepCopy());
            }
            case "GET /log/getNewEventsCount": {
                JsonObject r = result(true, null);
                r.addProperty("count", unreadCount());
                return new Reply(200, r);
            }
            case "POST /log/readAllEvents":
                for (JsonObject e : eventLog) e.addProperty("unread", false);
                return new Reply(200, result(true, null));
            case "POST /log/readEvent": {
                JsonObject r = JsonParser.parseString(body).getAsJsonObject();
                JsonObject e = find(eventLog, r.has("key") ? r.get("key").getAsString() : null);
                if (e == null) return new Reply(404, result(false, "no event"));
                e.addProperty("unread", false);
                return new Reply(200, result(true, null));
            }
            case "DELETE /log":
                if ("true".equals(url.queryParameter("command"))) commandLog.clear();
                if ("true".equals(url.queryParameter("event"))) eventLog.clear();
                if ("true".equals(url.queryParameter("trip"))) tripLog.clear();
                return new Reply(200, result(true, "Журнал очищен"));
            default:
                return null;
        }
    }

    /**
     * One page: up to count entries after the entry whose key is given (from the start without a
     * key); with filter values only entries of those codes are returned.
     */
    private JsonArray page(List<JsonObject> log, HttpUrl url, boolean filtered) {
        List<String> filter = filtered ? new ArrayList<>(url.queryParameterValues("filter")) : new ArrayList<>();
        filter.remove(null);
        String key = url.queryParameter("key");
        String count = url.queryParameter("count");
        int limit = count == null ? Integer.MAX_VALUE : Integer.parseInt(count);
        boolean started = key == null || key.isEmpty();
        JsonArray out = new JsonArray();
        for (JsonObject e : log) {
            if (!started) {
                started = key.equals(e.get("key").getAsString());
                continue;
            }
            if (!filter.isEmpty() && !filter.contains(e.get("code").getAsString())) continue;
            if (out.size() == limit) break;
            out.add(e.deepCopy());
        }
        return out;
    }

    private Reply remove(List<JsonObject> log, String key, String message) {
        JsonObject e = find(log, key);
        if (e == null) return new Reply(404, result(false, "no entry " + key));
        log.remove(e);
        return new Reply(200, result(true, message));
    }

    private static JsonObject find(List<JsonObject> log, String key) {
        if (key == null) return null;
        for (JsonObject e : log) if (key.equals(e.get("key").getAsString())) return e;
        return null;
    }

    private static List<String> keys(List<JsonObject> log) {
        List<String> keys = new ArrayList<>();
        for (JsonObject e : log) keys.add(e.get("key").getAsString());
        return keys;
    }

    private static boolean isUnread(JsonObject e) {
        return e.has("unread") && e.get("unread").getAsBoolean();
    }

    private static JsonObject result(boolean succeed, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("succeed", succeed);
        if (message != null) {
            o.addProperty("message", message);
            o.addProperty("clientMessage", message);
        }
        return o;
    }

    static String format(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }
}
