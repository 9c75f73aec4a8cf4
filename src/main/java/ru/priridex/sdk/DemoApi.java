/*
 * Provides an offline, canned version of the Api: many calls answer with a fixed value, while data
 * calls read JSON from the app's assets through getStringFromFile and parse it with one shared
 * Gson. Event and command logs are rebuilt from assets on each call, with timestamps placed
 * relative to the current day. The injected DemoApiRepository carries state across calls: per-vin
 * statuses are seeded from assets on first request and then reused, and each command log read
 * stores the full command list. Asset paths for statuses, scoring, offers and stories are built
 * from the caller's vin or id, and the security object list depends on the brand string.
 */
package ru.priridex.sdk;

import android.content.Context;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import ru.priridex.sdk.models.AccountInfo;
import ru.priridex.sdk.models.AutoStart;
import ru.priridex.sdk.models.CommandLogData;
import ru.priridex.sdk.models.DemoCommandLogData;
import ru.priridex.sdk.models.DemoEventLogData;
import ru.priridex.sdk.models.DemoTripLogData;
import ru.priridex.sdk.models.EventLogData;
import ru.priridex.sdk.models.Location;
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

public class DemoApi implements Api {

    /**
     * appBranding must be non-null, because getBrandLogoForDemoFilePath lowercases it on every
     * getSecurityObjects call and would throw NullPointerException otherwise.
     */
    public DemoApi(Context context, DemoApiRepository repository, LocalBroadcastManager broadcastManager, String appBranding) {
        this.broadcastManager = broadcastManager;
        this.appBranding = appBranding;
        this.context = context;
        this.repository = repository;
        gson = new Gson();
    }


    /**
     * Every command log entry built in getCommandData gets this same position; command entries do
     * not take coordinates from the asset.
     */
    Location location = new Location(55.856815338134766, 37.35136795043945);
    private final LocalBroadcastManager broadcastManager;
    private final String appBranding;
    private final Context context;
    private final Gson gson;
    /**
     * Holds per-vin state that must outlive a single call; getUnitAvailableStatuses reads and
     * writes statuses here, and getCommandData writes the command list.
     */
    private final DemoApiRepository repository;

    /**
     * Registration has no effect here; both device calls answer "ok" without any network traffic
     * or stored state.
     */
    @Override
    public Single<String> registerDevice(String token, String deviceId, String pushToken, String appId) {
        return Single.just("ok");
    }

    @Override
    public Single<String> unregisterDevice(String token, String deviceId, String pushToken) {
        return Single.just("ok");
    }

    /**
     * Single.just evaluates its argument at once, so the asset is read and parsed on the calling
     * thread. If the asset is missing, Gson yields null and RxJava 2's Single.just throws
     * NullPointerException right here instead of returning a failing Single.
     */
    @Override
    public Single<AccountInfo> getAccountInfo() {
        String json = getStringFromFile("demo/account/getAccountInfo.json");
        return Single.just(gson.fromJson(json, AccountInfo.class));
    }

    @Override
    public Single<List<SecurityObject>> getSecurityObjects() {
        String json = getStringFromFile(getBrandLogoForDemoFilePath());
        return Single.just(gson.fromJson(json, new TypeToken<List<SecurityObject>>(){}.getType()));
    }

    /**
     * Brands are compared in lowercase with Locale.ROOT, so letter case in the configured string
     * does not matter and the device locale cannot change the match: "Geely" and "GEELY" both pick
     * the Geely file, and any brand not listed falls back to the Smart file.
     */
    private String getBrandLogoForDemoFilePath() {
        switch (appBranding.toLowerCase(Locale.ROOT)) {
            case "exeed":
                return "demo/unit/getSecurityObjectInfoExeed.json";
            case "chery":
                return "demo/unit/getSecurityObjectInfoChery.json";
            case "changan":
                return "demo/unit/getSecurityObjectInfoChangan.json";
            case "geely":
                return "demo/unit/getSecurityObjectInfoGeely.json";
            default:
                return "demo/unit/getSecurityObjectInfoSmart.json";
        }
    }

    @Override
    public Single<UiFunctions> getUiFunctions() {
        String json = getStringFromFile("demo/ui/getUiFunctions.json");
        return Single.just(gson.fromJson(json, UiFunctions.class));
    }

    /**
     * The vin is ignored; callers get a new default-constructed object each time, not one of the
     * objects listed by getSecurityObjects.
     */
    @Override
    public Single<SecurityObject> getSecurityObjectFullInfo(String vin) {
        return Single.just(new SecurityObject());
    }

    /**
     * Order and name changes are not stored, so getSecurityObjects keeps returning the asset
     * contents unchanged.
     */
    @Override
    public Single<Boolean> changeSecurityObjectsOrder(List<SecurityObjectsOrder> list) {
        return Single.just(true);
    }

    @Override
    public Single<String> changeSecurityObjectName(String vin, String newName) {
        return Single.just("");
    }

    @Override
    public Single<StatusesObject> getUnitAvailableStatuses(String vin) {
        // The first call for a vin seeds the repository from "demo/statuses/<vin>.json". Later
        // calls use the stored object, so changes written to the repository persist between calls.
        // A vin with no asset gives null JSON, and the null result is stored and the returned
        // Single signals an error.
        if (repository.getStatusesObject(vin) == null) {
            // The vin goes straight into the asset path, so vin "X1" reads
            // "demo/statuses/X1.json".
            String json = getStringFromFile("demo/statuses/" + vin + ".json");
            StatusesObject statusesObject = gson.fromJson(json, new TypeToken<StatusesObject>() {
            }.getType());
            repository.setStatusesObject(statusesObject, vin);
            return Single.fromCallable(() -> statusesObject);
        } else {
            // The stored object is modified and then passed back to setStatusesObject, so the
            // expiry below is persisted whether or not the repository returns its own instance.
            // This check runs only on later calls, never on the seeding call.
            StatusesObject statusesObject = repository.getStatusesObject(vin);
            Calendar cNow = Calendar.getInstance();
            // An expired service date ends the service mode
            if (statusesObject.serviceDate != null) {
                Calendar cServiceDate = Calendar.getInstance();
                cServiceDate.setTime(statusesObject.serviceDate);
                // Example: a serviceDate of yesterday at 10:00 with mode "SERVICE_STATE_MODE"
                // becomes serviceDate null and mode "GUARD_MODE_OFF"; with any other mode only the
                // date is cleared. An expired date read from the asset survives until the second
                // call.
                if (cNow.getTimeInMillis() > cServiceDate.getTimeInMillis()) {
                    statusesObject.serviceDate = null;
                    if (statusesObject.mode.equals("SERVICE_STATE_MODE")) {
                        statusesObject.mode = "GUARD_MODE_OFF";
                    }
                }
            }
            repository.setStatusesObject(statusesObject, vin);
            return Single.just(statusesObject);

        }

    }

    /**
     * Autostart calls keep no state: the list is always empty and every change reports success, so
     * added entries never appear in it.
     */
    @Override
    public Single<List<AutoStart>> getAutoStartList(String vin) {
        return Single.just(Collections.emptyList());
    }

    @Override
    public Single<Boolean> addAutoStart(String vin, Date date, List<String> list) {
        return Single.just(true);
    }

    @Override
    public Single<Boolean> updateAutoStart(String vin, Date date, Date newDate, String key, List<String> list) {
        return Single.just(true);
    }

    @Override
    public Single<Boolean> removeAutoStart(String vin, Date date, String key) {
        return Single.just(true);
    }

    @Override
    public Single<Boolean> changeAutoStartActivity(String vin, Date date, String key, boolean active) {
        return Single.just(true);
    }

    @Override
    public Single<Boolean> sendAutoStartRequest(String vin) {
        return Single.just(true);
    }

    /**
     * The vin is ignored, so every unit shares the same command settings asset, and the same
     * status settings asset below.
     */
    @Override
    public Single<List<CommandSettingsResponse>> getCommandSettingsResponse(String vin) {
        String json = getStringFromFile("demo/order/getCommandSettingsResponse.json");
        return Single.just(gson.fromJson(json, new TypeToken<List<CommandSettingsResponse>>() {
        }.getType()));
    }

    @Override
    public Single<List<StatusSettingsResponse>> getStatusSettingsResponse(String vin) {
        String json = getStringFromFile("demo/order/getStatusSettingsResponse.json");
        return Single.just(gson.fromJson(json, new TypeToken<List<StatusSettingsResponse>>() {
        }.getType()));
    }

    /**
     * count, lastEventKey and skipFilter are ignored, so every call, including one asking for a
     * later page, returns the whole asset list.
     */
    @Override
    public Single<List<EventLogData>> getEventLogPage(String vin, int count, String lastEventKey, String[] skipFilter) {
        String json = getStringFromFile("demo/events/events/getEventLogPage.json");
        List<DemoEventLogData> demoEventLogData = gson.fromJson(json, new TypeToken<List<DemoEventLogData>>() {
        }.getType());
        List<EventLogData> eventLogDataList = new ArrayList<>();
        // Keys are assigned as "key" plus the position in asset order, before the list is
        // reversed.
        for (int i = 0; i < demoEventLogData.size(); i++) {
            DemoEventLogData eventLogData = demoEventLogData.get(i);

            // Event time is "daysAgo" days before today at the given HH:mm
            Calendar cEventTime = Calendar.getInstance();
            cEventTime.add(Calendar.DAY_OF_YEAR, -eventLogData.daysAgo);
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.ROOT);
                Calendar timeCalendar = Calendar.getInstance();
                // Only hour and minute are copied from the parsed time; seconds and milliseconds
                // keep the current clock's values. Example: at 14:03:27 on the 10th, daysAgo 2 and
                // time "08:15" give 08:15:27 on the 8th. If the text does not parse, the entry
                // keeps the current time of day on that date.
                timeCalendar.setTime(sdf.parse(eventLogData.time));
                cEventTime.set(Calendar.HOUR_OF_DAY, timeCalendar.get(Calendar.HOUR_OF_DAY));
                cEventTime.set(Calendar.MINUTE, timeCalendar.get(Calendar.MINUTE));
            } catch (ParseException ignored) {

            }

            // The last constructor argument is always false, and coordinates come from each asset
            // entry rather than the shared location field.
            eventLogDataList.add(new EventLogData(vin, "key" + i, eventLogData.code, eventLogData.text, cEventTime.getTime(),
                    new Location(eventLogData.latitude, eventLogData.longitude), false));
        }
        // Reversing after keys are assigned puts the last asset entry first: three entries come
        // back as key2, key1, key0.
        Collections.reverse(eventLogDataList);
        return Single.just(eventLogDataList);
    }

    @Override
    public Single<Boolean> readAllEvents(VinRequest vin) {
        return Single.just(true);
    }

    /**
     * Removal is not recorded; the next getEventLogPage call rebuilds the list from the asset, so
     * the entry comes back.
     */
    @Override
    public Single<String> removeEventFromLog(String vin, String eventKey) {
        return Single.just("ok");
    }

    /**
     * count and lastEventKey are ignored; the full list is rebuilt from the asset on each call
     * before filtering.
     */
    @Override
    public Single<List<CommandLogData>> getCommandLogPage(String vin, int count, String lastEventKey, String[] skipFilter) {
        List<CommandLogData> commandLogList = new ArrayList<>();
        List<CommandLogData> allCommandsList = getCommandData(vin);
        // Commands whose code is in skipFilter are left out
        if (skipFilter != null) {
            // Matches are collected first and removed afterwards, which avoids changing
            // allCommandsList while it is iterated and so avoids ConcurrentModificationException.
            // Example: skipFilter {"A"} over codes [A, B, A] collects both A entries and returns
            // only B.
            for (String commandCode : skipFilter) {
                for (CommandLogData commandLogData : allCommandsList) {
                    if (commandLogData.code.equals(commandCode)) {
                        commandLogList.add(commandLogData);
                    }
                }
            }
        }
        // commandLogList holds the very same instances taken from allCommandsList, so removeAll
        // finds them; a code listed twice in skipFilter just adds the same instances twice.
        allCommandsList.removeAll(commandLogList);
        // Reversed after filtering, so the last asset entry comes first, as in getEventLogPage.
        Collections.reverse(allCommandsList);
        return Single.just(allCommandsList);
    }

    /**
     * Rebuilds the command log from the asset, with timestamps following the same daysAgo and
     * HH:mm rule as getEventLogPage, and stores the whole list in the repository before any
     * skipFilter is applied, so the repository receives every command, not the filtered page.
     */
    private List<CommandLogData> getCommandData(String vin) {
        String json = getStringFromFile("demo/events/commands/getCommandLogPage.json");
        // Logs the complete raw asset text at info level on every read.
        Log.i("COMMANDS LOG", json);
        List<DemoCommandLogData> demoCommandLogData = gson.fromJson(json, new TypeToken<List<DemoCommandLogData>>() {
        }.getType());
        List<CommandLogData> commandLogDataList = new ArrayList<>();
        for (int i = 0; i < demoCommandLogData.size(); i++) {
            DemoCommandLogData commandLogData = demoCommandLogData.get(i);

            Calendar cEventTime = Calendar.getInstance();
            cEventTime.add(Calendar.DAY_OF_YEAR, -commandLogData.daysAgo);
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.ROOT);
                Calendar timeCalendar = Calendar.getInstance();
                timeCalendar.setTime(sdf.parse(commandLogData.time));
                cEventTime.set(Calendar.HOUR_OF_DAY, timeCalendar.get(Calendar.HOUR_OF_DAY));
                cEventTime.set(Calendar.MINUTE, timeCalendar.get(Calendar.MINUTE));
            } catch (ParseException ignored) {

            }

            // Keys follow asset order as key0, key1 and so on, and these are the keys stored in
            // the repository.
            commandLogDataList.add(new CommandLogData(vin, "key" + i, commandLogData.code, commandLogData.result, commandLogData.text, cEventTime.getTime(), location));
        }
        repository.setExecutedCommands(commandLogDataList, vin);
        return commandLogDataList;
    }

    /**
     * Not recorded; getCommandData rebuilds the full list on the next page request.
     */
    @Override
    public Single<String> removeCommandFromLog(String vin, String eventKey) {
        return Single.just("ok");
    }

    /**
     * count and lastTripKey are ignored, and trips come back in asset order, without the reversal
     * used for events and commands.
     */
    @Override
    public Single<List<TripLogData>> getTripLogPage(String vin, int count, String lastTripKey) {
        String json = getStringFromFile("demo/events/trips/getTripLogData.json");
        List<DemoTripLogData> demoTripLogData = gson.fromJson(json, new TypeToken<List<DemoTripLogData>>() {
        }.getType());
        List<TripLogData> tripLogDataList = new ArrayList<>();
        for (int j = 0; j < demoTripLogData.size(); j++) {
            DemoTripLogData tripLogData = demoTripLogData.get(j);

            Calendar cEventTime = Calendar.getInstance();
            cEventTime.add(Calendar.DAY_OF_YEAR, -tripLogData.daysAgo);
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.ROOT);
                Calendar timeCalendar = Calendar.getInstance();
                timeCalendar.setTime(sdf.parse(tripLogData.time));
                cEventTime.set(Calendar.HOUR_OF_DAY, timeCalendar.get(Calendar.HOUR_OF_DAY));
                cEventTime.set(Calendar.MINUTE, timeCalendar.get(Calendar.MINUTE));
            } catch (ParseException ignored) {

            }
            // The third argument is a fixed 30 for every trip. With more than two points, the
            // fifth argument takes the last point's date and the sixth the first point's date;
            // with null points or two or fewer points, both fall back to the current time, so a
            // trip of exactly two points gets now for both.
            TripLogData item = new TripLogData(vin, "key" + j, 30, tripLogData.distance, tripLogData.points != null && tripLogData.points.size() > 2 ? tripLogData.points.get(tripLogData.points.size() - 1).date : new Date(), tripLogData.points != null && tripLogData.points.size() > 2 ? tripLogData.points.get(0).date : new Date(), tripLogData.points);
            tripLogDataList.add(item);
        }
        return Single.just(tripLogDataList);
    }

    /**
     * Not recorded; the next getTripLogPage call returns the trip again from the asset.
     */
    @Override
    public Single<String> removeTripFromLog(String vin, String tripKey) {
        return Single.just("ok");
    }

    @Override
    public Single<String> getSimBalanceRefill(String vin, String refillNumber) {
        return Single.just("");
    }

    /**
     * Single.fromCallable defers the asset read until subscription, and a missing asset yields
     * null, which RxJava 2 delivers as a NullPointerException through onError.
     */
    @Override
    public Single<DealerInfoResponse> getDealerByVin(String vin) {
        return Single.fromCallable(() -> {
            String json = getStringFromFile("demo/dealer/getDealerByVin.json");
            return gson.fromJson(json, new TypeToken<DealerInfoResponse>() {
            }.getType());
        });
    }

    /**
     * dealerCode is ignored; every dealer shows the same offers asset.
     */
    @Override
    public Single<List<DealerOfferResponse>> getDealerOffersList(String dealerCode) {
        return Single.fromCallable(() -> {
            String json = getStringFromFile("demo/dealer/getDealerOffersList.json");
            return gson.fromJson(json, new TypeToken<List<DealerOfferResponse>>() {
            }.getType());
        });
    }

    /**
     * offerId is appended to the asset name: offer 7 reads
     * "demo/dealer/offers/getDealerOfferInfo7.json".
     */
    @Override
    public Single<DealerOfferInfoResponse> getDealerOfferInfo(int offerId) {
        return Single.fromCallable(() -> {
            String json = getStringFromFile("demo/dealer/offers/getDealerOfferInfo" + offerId + ".json");
            return gson.fromJson(json, new TypeToken<DealerOfferInfoResponse>() {
            }.getType());
        });
    }

    @Override
    public Single<List<StoryResponse>> getStoriesList() {
        return Single.fromCallable(() -> {
            String json = getStringFromFile("demo/stories/getStoriesList.json");
            return gson.fromJson(json, new TypeToken<List<StoryResponse>>() {
            }.getType());
        });
    }

    /**
     * storyId picks the asset the same way, so story 3 reads
     * "demo/stories/info/getStoryInfo3.json".
     */
    @Override
    public Single<StoryInfoResponse> getStoryInfo(int storyId) {
        return Single.fromCallable(() -> {
            String json = getStringFromFile("demo/stories/info/getStoryInfo" + storyId + ".json");
            return gson.fromJson(json, new TypeToken<StoryInfoResponse>() {
            }.getType());
        });
    }

    /**
     * Account creation reports success and sendCode returns a default-constructed response;
     * neither stores anything.
     */
    @Override
    public Single<Boolean> account(String login, String password, String email, String phone) {
        return Single.just(true);
    }

    @Override
    public Single<PhoneConfirmResponse> sendCode(String phone) {
        return Single.just(new PhoneConfirmResponse());
    }

    /**
     * Reads an asset as text in the platform default charset and joins the lines with no
     * separator; since JSON allows line breaks only between tokens, dropping them does not change
     * what Gson parses. Any IOException, such as a missing file, is printed and becomes a null
     * return, which Gson turns into a null result for the caller.
     */
    private String getStringFromFile(String fileName) {
        String ret = null;
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder content = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                content.append(line);
            }
            ret = content.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Verification calls store nothing: info is a new default object, the photo list is always
     * empty, and creating a request or uploading a photo reports success.
     */
    @Override
    public Single<VerificationInfoResponse> getVerificationInfo(String vin) {
        return Single.just(new VerificationInfoResponse());
    }

    @Override
    public Single<List<VerificationPhotoResponse>> getVerificationPhotos(String vin) {
        return Single.just(Collections.emptyList());
    }

    @Override
    public Single<Boolean> createVerificationRequest(String vin, String lastName, String firstName, String middleName, String email, String phone, Integer type, String comment) {
        return Single.just(true);
    }

    @Override
    public Single<Boolean> uploadVerificationPhoto(MultipartBody.Part photo, RequestBody formPartName, RequestBody formPartVin) {
        return Single.just(true);
    }

    /**
     * The scoring asset is chosen by vin; getUnitStatisticsForPeriod reads the same file and
     * ignores its dates, so any period shows identical figures.
     */
    @Override
    public Single<StatisticResponse> getUnitStatistics(String vin) {
        return Single.fromCallable(() -> {
            String json = getStringFromFile("demo/scoring/" + vin + ".json");
            return gson.fromJson(json, new TypeToken<StatisticResponse>() {
            }.getType());
        });
    }

    @Override
    public Single<BaseResponse> registerSecurityObject(String vin, String code) {
        return Single.just(new BaseResponse());
    }

    @Override
    public Single<StatisticResponse> getUnitStatisticsForPeriod(String vin, Date from, Date to) {
        return Single.fromCallable(() -> {
            String json = getStringFromFile("demo/scoring/" + vin + ".json");
            return gson.fromJson(json, new TypeToken<StatisticResponse>() {
            }.getType());
        });
    }

    /**
     * Nothing stored changes; later getEventLogPage calls rebuild the same entries from the asset.
     */
    @Override
    public Single<Boolean> readEvent(ReadEventRequest readEventRequest) {
        return Single.just(true);
    }

    /**
     * Reports zero for any vin, whatever getEventLogPage returns.
     */
    @Override
    public Single<Integer> getUnreadEventsCount(String vin) {
        return Single.just(0);
    }

    @Override
    public Single<Boolean> changeCommandSettings(String vin, List<CommandSettingsResponse> list) {
        return null;
    }

    @Override
    public Single<Boolean> changeStatusSettings(String vin, List<StatusSettingsResponse> list) {
        return null;
    }

    @Override
    public Single<BaseResponse> clearAllEvents(String vin, Boolean events, Boolean commands, Boolean trips) {
        return null;
    }

    @Override
    public Single<String> confirmCode(String phone, String code) {
        return null;
    }

    @Override
    public Single<Response<Void>> createReactionTask(ReactionTaskRequest reactionTaskRequest) {
        return null;
    }

    @Override
    public Single<EventLogData> getSystemEvent(String vin, String eventKey) {
        return null;
    }

    @Override
    public Single<Boolean> maintenanceTurnOff(String vin) {
        return null;
    }

    @Override
    public Single<Boolean> maintenanceTurnOn(String vin) {
        return null;
    }

    @Override
    public Single<Boolean> refreshToken() {
        return null;
    }

    @Override
    public Single<String> restorePassword(String login) {
        return null;
    }

    @Override
    public Single<String> updateEmail(String email) {
        return null;
    }

    @Override
    public Single<String> updatePhone(String phone) {
        return null;
    }
}
