/*
 * Stand-in for the app's backend (the key API, the OAuth server and the STOMP push gate), which
 * commands real cars and so is not rebuilt: a small HTTP server on loopback (okhttp3
 * MockWebServer) that answers the endpoints the app's jobs call from in-memory state that the
 * app's own requests change. Tests and the start command run it and point the app at it with the
 * system property key.server.url (see ru.priridex.key.api.ServerAddress).
 * Payments always stay unpaid; only a test's own call to markPaid() can pay a booking.
 * Every confirmation code it "sends" by SMS or e-mail is CODE; smsCode(phone) tells the last one
 * sent to a phone. The log/... endpoints are LogStandIn's.
 */
package ru.priridex.key.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class ServerStandIn {
    public static final String PHONE = "79990000000";
    public static final String PASSWORD = "secret1";
    public static final String VIN = "XUUSTAND000000001";
    public static final String UNIT_ID = "guard-1";
    /** The confirmation code the stand-in sends. */
    public static final String CODE = "1234";

    private final MockWebServer server = new MockWebServer();
    private final Gson gson = new Gson();

    // --- state (guarded by this) ---
    private final Map<String, String> passwords = new LinkedHashMap<>();
    private final Map<String, String> accessTokens = new LinkedHashMap<>();  // token -> phone
    private final Map<String, String> refreshTokens = new LinkedHashMap<>(); // token -> phone
    private final JsonObject account = new JsonObject();
    private final JsonObject statuses = new JsonObject();
    private final JsonObject sensors = freshSensors(); // the first car's unit's
    private final Map<String, JsonObject> unitSensors = new LinkedHashMap<>(); // unitId -> its sensors
    private final List<JsonObject> commandLog = new ArrayList<>();
    private final List<JsonObject> eventLog = new ArrayList<>();
    private final LogStandIn logs = new LogStandIn(commandLog, eventLog);
    private final Map<String, String> smsCodes = new LinkedHashMap<>(); // phone -> last code sent
    private final List<JsonObject> autostarts = new ArrayList<>();
    private JsonArray commandButtons = buttons("GUARD_ON", "REMOTEON", "BOOT_OPEN", "FINDME_ON", "LIGHT_ON");
    private JsonArray statusButtons = buttons("ENGINE_TEMP", "VEHICLE_CHARGE_VOLT", "FUEL_VALUE", "OUTDOOR_TEMP",
            "SALON_TEMP", "MILEAGE_KM", "SIM1_BALANCE");
    private final List<JsonObject> contacts = new ArrayList<>();
    private final JsonArray notificationSettings = new JsonArray();
    private final List<JsonObject> analytics = new ArrayList<>();
    private final Map<String, JsonObject> dealers = new LinkedHashMap<>(); // VIN -> its dealer
    private final List<JsonObject> offers = new ArrayList<>(); // the dealers' special offers, each for a VIN
    private final List<JsonObject> stories = new ArrayList<>(); // the stories in the menu, each with its page
    private final Map<String, JsonObject> scores = new LinkedHashMap<>(); // deviceId -> the rating survey's answer
    private final List<JsonObject> questions = new ArrayList<>();
    private byte[] photo; // the profile photo as uploaded
    private final JsonObject balance = new JsonObject();
    private final JsonObject verification = new JsonObject();
    private final List<JsonObject> verificationPhotos = new ArrayList<>();
    private String carName = null;
    private final List<String> moreCars = new ArrayList<>(); // VINs of the user's other cars
    private final Map<String, String> owners = new LinkedHashMap<>(); // VIN -> the account that signed up with it
    private final Map<String, String> typeCodes = new LinkedHashMap<>(); // VIN -> the type code given at sign-up
    private String caller = PHONE; // the phone of the account whose request is being answered
    private final Map<String, Integer> orders = new LinkedHashMap<>(); // VIN -> the place the user gave it
    // The unit's features the app shows: by default the settings menu's notification and Bluetooth
    // rows. A car with "Subscription" (which a run sets) offers the menu's choose-tariff button, and
    // the app blocks its card until the subscription is paid.
    private JsonArray uiSettings = gsonArray("Notification", "BluetoothControl");
    private String newOwner = null; // once set, the car is no longer the user's
    private final Map<String, JsonElement> settings = new LinkedHashMap<>();
    private final Map<String, JsonObject> bookings = new LinkedHashMap<>(); // requestId -> booking
    private final List<JsonObject> sosTasks = new ArrayList<>();
    private boolean sosDown = false; // once set, the help service answers SOS tasks with an error
    private boolean verificationRefused = false; // once set, verification requests are answered with false
    private final List<String> devices = new ArrayList<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final List<WebSocket> sockets = new CopyOnWriteArrayList<>();
    private final Map<WebSocket, Map<String, String>> subscriptions = new LinkedHashMap<>(); // id -> destination

    public ServerStandIn() {
        passwords.put(PHONE, PASSWORD);
        account.addProperty("firstName", "Ivan");
        account.addProperty("secondName", "Petrov");
        account.addProperty("patronymic", "");
        account.addProperty("email", "ivan@example.com");
        account.addProperty("phone", PHONE);
        account.addProperty("active", true);
        // The car card's statuses of the unit, under the names StatusesObject reads; the unit's
        // sensors (below) are added to them. The unit authorises its owner by the tag until its
        // AUTHORIZATION setting says otherwise, and carries its Bluetooth address and secret.
        statuses.addProperty("GUARD", "ON");
        statuses.addProperty("HOOD", "CLOSED");
        statuses.addProperty("FUEL_VALUE", 40.0);
        statuses.addProperty("MILEAGE_KM", 1000);
        statuses.addProperty("AUTHORIZATION", "LABEL");
        statuses.addProperty("BLE_LOCAL_ADDRESS", "00:11:22:33:44:55");
        statuses.addProperty("BLE_NUMBER", "0a0b0c0d");
        unitSensors.put(UNIT_ID, sensors);
        JsonObject contact = new JsonObject();
        contact.addProperty("fio", "Anna Petrova");
        contact.addProperty("phone", "79991112233");
        contacts.add(contact);
        notificationSettings.add(notification("ALARM", "Тревоги", true));
        notificationSettings.add(notification("COMMAND_RESULT", "Результаты команд", false));
        notificationSettings.add(notification("TARIFF", "Тарифы и оплата", false));
        balance.addProperty("client", true);
        balance.addProperty("balance", "150.00");
        balance.addProperty("phone", "79990000001");
        balance.addProperty("lastUpdated", now() + ".000"); // the balance's stamp carries milliseconds
        balance.addProperty("communicationService", false);
        verification.addProperty("status", "NON");
        setDealer(VIN, "Stand-in dealer", "Moscow", "70000000001");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                try {
                    return answer(request);
                } catch (RuntimeException e) {
                    return json(500, error(String.valueOf(e)));
                }
            }
        });
    }

    /** Starts on loopback and returns the value for the key.server.url property. */
    public String start() throws IOException {
        server.start(InetAddress.getLoopbackAddress(), 0);
        return url();
    }

    public String url() {
        String u = server.url("/").toString();
        return u.substring(0, u.length() - 1);
    }

    public void shutdown() throws IOException {
        for (WebSocket s : sockets) s.close(1001, null);
        server.shutdown();
    }

    // --- what tests may do and read ---

    /** Invalidates every access token, so the next API call gets 401 and the app must refresh. */
    public synchronized void expireAccessTokens() {
        accessTokens.clear();
    }

    /** Invalidates the refresh tokens too (the session is over on the server). */
    public synchronized void revokeRefreshTokens() {
        refreshTokens.clear();
    }

    /**
     * The test's own payment of a booking: the booked tariff becomes ACTIVE, its period starting
     * now and running for the booked count of the tariff's periods (UTC, in the form the app
     * parses the current tariffs' dates).
     */
    public synchronized void markPaid(String requestId) {
        JsonObject b = bookings.get(requestId);
        if (b == null) return;
        b.addProperty("status", "ACTIVE");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar period = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        b.addProperty("from", f.format(period.getTime()));
        boolean year = "YEAR".equals(string(b.getAsJsonObject("tariff"), "duration"));
        period.add(year ? Calendar.YEAR : Calendar.MONTH, b.get("count").getAsInt());
        b.addProperty("to", f.format(period.getTime()));
    }

    public synchronized List<String> bookingIds() {
        return new ArrayList<>(bookings.keySet());
    }

    public List<RecordedRequest> requests() {
        return new ArrayList<>(requests);
    }

    public synchronized JsonObject account() {
        return account.deepCopy();
    }

    public synchronized List<JsonObject> sosTasks() {
        return new ArrayList<>(sosTasks);
    }

    /** The log endpoints (trips, alarm and system events, the command log) and what tests add to them. */
    public LogStandIn logs() {
        return logs;
    }

    /** The last confirmation code sent to the phone, or null when none was sent. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(normal(phone));
    }

    /** The password the phone's account has now (after a restore, the one "sent" by SMS). */
    public synchronized String password(String phone) {
        return passwords.get(normal(phone));
    }

    /** An inactive account must be activated (intro) after its first sign-in. */
    public synchronized void setAccountActive(boolean active) {
        account.addProperty("active", active);
    }

    public synchronized List<JsonObject> autostarts() {
        return new ArrayList<>(autostarts);
    }

    public synchronized List<JsonObject> contacts() {
        return new ArrayList<>(contacts);
    }

    /** The dealer that serves the car (a VIN without one has none). */
    public synchronized void setDealer(String vin, String name, String address, String phone) {
        JsonObject d = new JsonObject();
        d.addProperty("dealerName", name);
        d.addProperty("dealerAddressFact", address);
        d.addProperty("dealerAddressLegal", address);
        d.addProperty("dealerEmail", "dealer@example.com");
        d.addProperty("dealerPhone", phone);
        d.addProperty("latitude", 55.75);
        d.addProperty("longitude", 37.61);
        dealers.put(vin, d);
    }

    /** A special offer of the car's dealer, unseen, running for a month from now; returns its id. */
    public synchronized int addOffer(String vin, String name, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("offerId", offers.size() + 1);
        o.addProperty("vin", vin);
        o.addProperty("name", name);
        o.addProperty("imageId", "offer-" + (offers.size() + 1));
        o.addProperty("seen", false);
        o.addProperty("description", description);
        o.addProperty("phone", dealers.containsKey(vin) ? string(dealers.get(vin), "dealerPhone") : "70000000001");
        o.addProperty("buttonDescription", "Позвонить");
        o.addProperty("offerStart", now());
        o.addProperty("offerEnd", LogStandIn.format(new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000)));
        offers.add(o);
        return o.get("offerId").getAsInt();
    }

    public synchronized boolean offerSeen(int offerId) {
        JsonObject o = byId(offers, "offerId", String.valueOf(offerId));
        return o != null && o.get("seen").getAsBoolean();
    }

    /** A story in the menu, unseen, with its page (the text and a link button); returns its id. */
    public synchronized int addStory(String name, String description, String link) {
        JsonObject st = new JsonObject();
        st.addProperty("storyId", stories.size() + 1);
        st.addProperty("name", name);
        st.addProperty("imageId", "story-" + (stories.size() + 1));
        st.addProperty("seen", false);
        st.addProperty("description", description);
        st.addProperty("link", link);
        st.addProperty("buttonDescription", "Подробнее");
        stories.add(st);
        return st.get("storyId").getAsInt();
    }

    /** Takes all stories out of the menu again. */
    public synchronized void clearStories() {
        stories.clear();
    }

    /** The last answer to the rating survey that the device sent, or null. */
    public synchronized JsonObject surveyScore(String deviceId) {
        return scores.get(deviceId);
    }

    /** The SOS verification status of the car (NON, PROCESSING, VERIFIED...), as the server's checker sets it. */
    public synchronized void setVerificationStatus(String status) {
        verification.addProperty("status", status);
    }

    /**
     * Forgets the SOS verification the app sent, as at the start: status NON, no photos, and no
     * record of the verification requests.
     */
    public synchronized void clearVerification() {
        verification.addProperty("status", "NON");
        verificationPhotos.clear();
        requests.removeIf(r -> r.getPath() != null && r.getPath().contains("/verification/"));
    }

    public synchronized List<JsonObject> analytics() {
        return new ArrayList<>(analytics);
    }

    /** Another car of the user's (registered elsewhere, e.g. at the dealer), listed after the first. */
    public synchronized void addCar(String vin) {
        moreCars.add(vin);
    }

    /** The money left on the unit's SIM, as the operator reports it (e.g. "3.00"). */
    public synchronized void setSimBalance(String value) {
        balance.addProperty("balance", value);
    }

    /** The help service is down (true): SOS tasks are answered with a server error and not kept. */
    public synchronized void setSosDown(boolean down) {
        sosDown = down;
    }

    /** The checker refuses (true): verification requests are answered with succeed false and not kept. */
    public synchronized void setVerificationRefused(boolean refused) {
        verificationRefused = refused;
    }

    /** The features the car's unit has (the app shows a screen or row per feature). */
    public synchronized void setUiSettings(String... features) {
        uiSettings = gsonArray(features);
    }

    /** Replaces the given settings groups (unitParams form), as a save from another app would. */
    public synchronized void putSettings(String vin, JsonArray unitParams) {
        saveSettings(vin, unitParams, true);
    }

    public synchronized String carName() {
        return carName;
    }

    public synchronized String sensor(String key) {
        return sensors.has(key) ? sensors.get(key).getAsString() : null;
    }

    /** Sends a push to every STOMP subscriber of the destination (e.g. /user/queue/event). */
    public synchronized int push(String destination, JsonObject payload) {
        int sent = 0;
        for (Map.Entry<WebSocket, Map<String, String>> e : subscriptions.entrySet()) {
            for (Map.Entry<String, String> s : e.getValue().entrySet()) {
                if (s.getValue().equals(destination)) {
                    e.getKey().send("MESSAGE\ndestination:" + destination + "\nsubscription:" + s.getKey()
                            + "\nmessage-id:" + UUID.randomUUID() + "\ncontent-type:application/json\n\n"
                            + gson.toJson(payload) + "\u0000");
                    sent++;
                }
            }
        }
        return sent;
    }

    public synchronized int subscriberCount(String destination) {
        int n = 0;
        for (Map<String, String> subs : subscriptions.values()) if (subs.containsValue(destination)) n++;
        return n;
    }

    // --- dispatch ---

    private synchronized MockResponse answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        String method = request.getMethod();
        if (path.endsWith("/tw-web-socket-gate/push")) return pushSocket(url);
        // The body is read from a copy, so that tests can still read what the app sent.
        if (path.endsWith("/oauth/token")) return token(form(request.getBody().clone().readUtf8()));
        if (path.startsWith("/doc/")) return pdf(path.substring(5));
        byte[] raw = request.getBody().clone().readByteArray();
        String body = new String(raw, StandardCharsets.UTF_8);
        String route = method + " " + path.replaceAll("/+$", "");
        switch (route) {
            // without a session: sign-up and password restore
            case "POST /confirmation/code/phone": {
                sendCode(url.queryParameter("phone"));
                JsonObject r = ok(null, null);
                r.addProperty("code", "CODE_SENT");
                r.addProperty("liveTimeSeconds", 300);
                r.addProperty("waitTimeSeconds", 60);
                return json(200, r);
            }
            case "POST /registration/account": {
                String p = normal(url.queryParameter("phone"));
                if (!codeOk(p, url.queryParameter("code"))) return json(400, error("Неверный код"));
                if (passwords.containsKey(p)) return json(400, error("Аккаунт уже существует"));
                passwords.put(p, newPassword());
                // the account gets the car it signed up with (the unit's type code kept on its card)
                String vin = url.queryParameter("vin");
                if (vin != null && !vin.isEmpty()) {
                    if (!VIN.equals(vin) && !moreCars.contains(vin)) moreCars.add(vin);
                    owners.put(vin, p);
                    typeCodes.put(vin, url.queryParameter("labelCode"));
                }
                return json(200, ok(null, null));
            }
            case "POST /account/restorePassword": {
                JsonObject r = JsonParser.parseString(body).getAsJsonObject();
                String p = normal(string(r, "phone"));
                if (!passwords.containsKey(p)) return json(400, error("Аккаунт не найден"));
                String code = string(r, "code");
                if (code == null || code.isEmpty()) {
                    sendCode(p);
                    return json(200, ok("message", gson.toJsonTree("Код отправлен в SMS")));
                } else if (codeOk(p, code)) {
                    passwords.put(p, newPassword()); // "sent" by SMS: password(phone)
                } else {
                    return json(400, error("Неверный код"));
                }
                return json(200, ok("message", gson.toJsonTree("Новый пароль отправлен в SMS")));
            }
            default:
                break;
        }
        String phone = accessTokens.get(bearer(request));
        if (phone == null) return json(401, error("unauthorized"));
        caller = phone;
        LogStandIn.Reply logReply = logs.answer(method, path, url, body);
        if (logReply != null) return json(logReply.code, logReply.body);
        MockResponse more = answerMore(route, url, body, raw, phone);
        if (more != null) return more;
        switch (route) {
            case "GET /account/getAccountInfo":
                return json(200, account);
            case "GET /account/isActive":
                return json(200, ok("active", account.get("active")));
            case "POST /account/activateAccount": {
                JsonObject r = JsonParser.parseString(body).getAsJsonObject();
                String code = string(r, "code");
                if (code == null || code.isEmpty()) {
                    sendCode(phone); // the e-mail code, told by smsCode(phone)
                    return json(200, ok(null, null));
                }
                if (!codeOk(phone, code)) return json(400, error("Неверный код"));
                for (String k : new String[]{"firstName", "secondName", "patronymic", "email"}) {
                    if (r.has(k) && !r.get(k).isJsonNull()) account.add(k, r.get(k));
                }
                account.addProperty("active", true);
                return json(200, ok(null, null));
            }
            case "PUT /account/updateAccountInfo":
                put(account, "firstName", url.queryParameter("firstName"));
                put(account, "secondName", url.queryParameter("secondName"));
                put(account, "patronymic", url.queryParameter("patronymic"));
                return json(200, ok(null, null));
            case "PUT /account/registerDevice":
                devices.add(url.queryParameter("deviceId"));
                return json(200, ok(null, null));
            case "DELETE /account/unregisterDevice":
                devices.remove(url.queryParameter("deviceId"));
                return json(200, ok(null, null));
            case "GET /unit/getSecurityObjectInfo":
                return json(200, cars());
            case "GET /unit/getSecurityObjectFullInfo": {
                // one car: the user's car with that VIN
                for (JsonElement c : cars()) {
                    JsonObject car = c.getAsJsonObject();
                    if (!car.get("vin").getAsString().equals(url.queryParameter("vin"))) continue;
                    car.addProperty("verificationStatus", verification.get("status").getAsString()); // the full card carries it
                    return json(200, car);
                }
                return json(404, error("no car " + url.queryParameter("vin")));
            }
            case "GET /unit/getUnitAvailableStatus": {
                // the unit's position with its statuses; both clients read its date through Gson's
                // default Date handling, which takes ISO 8601 with a zone
                JsonObject withLocation = sensorsOf(url.queryParameter("unitId")).deepCopy();
                JsonObject at = location();
                at.addProperty("unitId", url.queryParameter("unitId"));
                at.addProperty("date", now() + "Z");
                withLocation.add("LOCATION", at);
                return json(200, withLocation);
            }
            case "GET /unit/statuses":
                return json(200, sensorsOf(url.queryParameter("unitId")));
            case "GET /unit/getUnitAvailableCommand":
                // the car screen's buttons: guard, engine, valet, find me, lights, horn and trunk
                return json(200, gson.toJsonTree(new String[]{"GUARD_ON", "GUARD_OFF", "REMOTEON", "REMOTEOFF", "VALETON", "VALETOFF",
                        "FINDME_ON", "FINDME_OFF", "LIGHT_ON", "LIGHT_OFF", "HORN_ON", "HORN_OFF", "BOOT_OPEN", "BOOT_CLOSE"}));
            case "GET /unit/getExecutingCommands":
            case "GET /log/trip/current":
            case "GET /service/tariffs/prepaid":
                return json(200, new JsonArray());
            case "GET /unit/location":
                return json(200, location());
            case "POST /unit/sendCommand":
                return command(JsonParser.parseString(body).getAsJsonObject());
            case "POST /registration/security_object": {
                String vin = url.queryParameter("vin");
                if (vin == null || VIN.equals(vin) || moreCars.contains(vin)) {
                    return json(400, error("Автомобиль уже зарегистрирован"));
                }
                moreCars.add(vin);
                return json(200, ok(null, null));
            }
            // service (valet) mode until the given time, and its end
            case "POST /unit/service/turnOn":
                sensors.addProperty("MODE", "SERVICE_STATE_MODE");
                return json(200, ok(null, null));
            case "POST /unit/service/turnOffForce":
                sensors.addProperty("MODE", "GUARD_MODE_OFF");
                return json(200, ok(null, null));
            case "GET /unit/settings":
                return json(200, settingsFor(url.queryParameter("vin")));
            case "POST /unit/settings": {
                JsonObject r = JsonParser.parseString(body).getAsJsonObject();
                String vin = r.has("vin") ? r.get("vin").getAsString() : VIN;
                saveSettings(vin, r.get("unitParams"), false);
                // per unit sent, the codes still being written to it: none, the save is done
                JsonObject executing = new JsonObject();
                if (r.has("unitParams") && r.get("unitParams").isJsonArray()) {
                    for (JsonElement u : r.getAsJsonArray("unitParams")) {
                        executing.add(String.valueOf(string(u.getAsJsonObject(), "unitId")), new JsonArray());
                    }
                }
                return json(200, ok("alreadyExecuting", executing));
            }
            case "GET /ui/functions":
            case "GET /ui/getUiFunctions":
                return json(200, uiFunctions());
            case "GET /service/tariffs": {
                List<String> services = url.queryParameterValues("service");
                JsonArray list = new JsonArray();
                for (JsonElement t : tariffs()) {
                    if (services.isEmpty() || services.contains(t.getAsJsonObject().get("service").getAsString())) list.add(t);
                }
                return json(200, list);
            }
            case "GET /service/tariffs/current":
                return json(200, currentTariffs(url.queryParameter("vin")));
            case "POST /service/tariffs/book":
                return book(JsonParser.parseString(body).getAsJsonObject());
            case "POST /payment/widget": {
                JsonObject r = JsonParser.parseString(body).getAsJsonObject();
                String id = r.has("bookingRequestId") ? r.get("bookingRequestId").getAsString() : "";
                if (!bookings.containsKey(id)) return json(404, error("no booking " + id));
                return json(200, ok("url", gson.toJsonTree(url() + "/pay/" + id)));
            }
            case "GET /dealer/getDealerByVin": {
                JsonObject dealer = dealers.get(url.queryParameter("vin"));
                return dealer == null ? json(404, error("no dealer for " + url.queryParameter("vin"))) : json(200, dealer);
            }
            case "GET /dealer/getSpecialOffersCount": {
                int unseen = 0;
                for (JsonObject o : offers) {
                    if (o.get("vin").getAsString().equals(url.queryParameter("vin")) && !o.get("seen").getAsBoolean()) unseen++;
                }
                return json(200, ok("count", gson.toJsonTree(unseen)));
            }
            case "GET /dealer/getDealerOffersList": {
                JsonArray list = new JsonArray();
                for (JsonObject o : offers) if (o.get("vin").getAsString().equals(url.queryParameter("vin"))) list.add(o);
                return json(200, list);
            }
            case "GET /dealer/getDealerOfferInfo": {
                JsonObject o = byId(offers, "offerId", url.queryParameter("offerId"));
                return o == null ? json(404, error("no offer")) : json(200, o);
            }
            case "POST /dealer/readSpecialOffer": {
                // the older client names the car (all its offers are read), the newer one the offer
                String vin = url.queryParameter("vin");
                JsonObject r = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
                for (JsonObject o : offers) {
                    if (o.get("vin").getAsString().equals(vin) || o.get("offerId").equals(r.get("specialOfferId"))) {
                        o.addProperty("seen", true);
                    }
                }
                return json(200, ok("count", gson.toJsonTree(0)));
            }
            case "GET /dealer/getStoriesList":
                return json(200, gson.toJsonTree(stories));
            case "GET /dealer/getStoryInfo": {
                JsonObject story = byId(stories, "storyId", url.queryParameter("storyId"));
                return story == null ? json(404, error("no story")) : json(200, story);
            }
            case "POST /dealer/readStory": {
                JsonObject story = byId(stories, "storyId", body.trim());
                if (story != null) story.addProperty("seen", true);
                return json(200, ok(null, null));
            }
            case "POST /emergency/createFamilySosTask":
            case "POST /emergency/createReactionTask": {
                if (sosDown) return json(503, error("Сервис помощи недоступен"));
                JsonObject task = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
                task.addProperty("path", path);
                sosTasks.add(task);
                return json(200, ok(null, null));
            }
            default:
                return json(404, error("not served by the stand-in: " + method + " " + path));
        }
    }

    /** The settings, account and service endpoints; null when the route is not one of them. */
    private MockResponse answerMore(String route, HttpUrl url, String body, byte[] raw, String phone) {
        switch (route) {
            // --- car settings ---
            case "PUT /unit/changeSecurityObjectName":
                carName = url.queryParameter("clientName");
                return json(200, ok(null, null));
            case "POST /unit/autostart/sendRequest":
                return json(200, ok(null, null));
            case "GET /unit/autostart/getRequestResult":
                return json(200, gson.toJsonTree(autostarts));
            case "POST /unit/autostart/add": {
                JsonObject r = JsonParser.parseString(body).getAsJsonObject();
                if (autostart(string(r, "time")) != null) return json(400, error("Такое время уже есть"));
                r.addProperty("active", true);
                autostarts.add(r);
                return json(200, ok(null, null));
            }
            case "POST /unit/autostart/update": {
                JsonObject r = JsonParser.parseString(body).getAsJsonObject();
                JsonObject a = autostart(string(r, "oldTime"));
                if (a == null) return json(404, error("no autostart"));
                a.add("time", r.get("time"));
                if (r.has("zoneId")) a.add("zoneId", r.get("zoneId"));
                if (r.has("daysOfWeek")) a.add("daysOfWeek", r.get("daysOfWeek"));
                return json(200, ok(null, null));
            }
            case "POST /unit/autostart/changeActivity": {
                JsonObject r = JsonParser.parseString(body).getAsJsonObject();
                JsonObject a = autostart(string(r, "time"));
                if (a == null) return json(404, error("no autostart"));
                a.add("active", r.get("active"));
                return json(200, ok(null, null));
            }
            case "DELETE /unit/autostart/remove": {
                JsonObject r = JsonParser.parseString(body).getAsJsonObject();
                JsonObject a = autostart(string(r, "time"));
                if (a == null) return json(404, error("no autostart"));
                autostarts.remove(a);
                return json(200, ok(null, null));
            }
            case "GET /unit/" + UNIT_ID + "/commandButton/settings":
                return json(200, commandButtons);
            case "PUT /unit/" + UNIT_ID + "/commandButton/settings":
                merge(commandButtons, JsonParser.parseString(body).getAsJsonArray());
                return json(200, ok(null, null));
            case "GET /unit/" + UNIT_ID + "/statusButton/settings":
                return json(200, statusButtons);
            case "PUT /unit/" + UNIT_ID + "/statusButton/settings":
                merge(statusButtons, JsonParser.parseString(body).getAsJsonArray());
                return json(200, ok(null, null));
            case "PUT /unit/securityObject/order":
                for (JsonElement e : JsonParser.parseString(body).getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    orders.put(string(o, "vin"), o.get("order").getAsInt());
                }
                return json(200, ok(null, null));
            case "GET /unit/settings/executing":
                return json(200, new JsonArray());
            case "GET /unit/balance": {
                JsonObject unit = new JsonObject();
                JsonArray list = new JsonArray();
                list.add(balance.deepCopy());
                unit.add("balance", list);
                unit.addProperty("client", true);
                unit.addProperty("unitClass", "GUARD");
                unit.addProperty("unitId", UNIT_ID);
                JsonArray units = new JsonArray();
                units.add(unit);
                return json(200, units);
            }
            case "POST /unit/sendBalanceRequest":
                balance.addProperty("lastUpdated", now() + ".000"); // the balance's stamp carries milliseconds
                return json(200, ok(null, null));
            case "GET /external/link/getSIMBalanceRefill":
                // the payment page of the SIM operator; nothing is ever paid through it
                return json(200, ok("url", gson.toJsonTree(url() + "/pay/sim?phone=" + url.queryParameter("phone")
                        + "&amount=" + url.queryParameter("amount"))));
            case "GET /contact-person": {
                JsonObject r = new JsonObject();
                r.add("contacts", gson.toJsonTree(contacts));
                return json(200, r);
            }
            case "POST /contact-person": {
                JsonObject r = JsonParser.parseString(body).getAsJsonObject();
                String p = normal(string(r, "phone"));
                if (!codeOk(p, string(r, "code"))) return json(400, error("Неверный код"));
                JsonObject c = new JsonObject();
                c.addProperty("fio", string(r, "fio"));
                c.addProperty("phone", p);
                contacts.add(c);
                JsonObject answer = ok(null, null);
                answer.addProperty("id", String.valueOf(contacts.size()));
                answer.addProperty("message", "");
                answer.addProperty("clientMessage", "");
                answer.addProperty("timestamp", now());
                return json(200, answer);
            }
            case "DELETE /contact-person": {
                String p = normal(url.queryParameter("phone"));
                contacts.removeIf(c -> p.equals(normal(string(c, "phone"))));
                JsonObject r = new JsonObject();
                r.add("contacts", gson.toJsonTree(contacts));
                return json(200, r);
            }
            case "POST /unit/sendCodeForChangeSecurityObjectOwner": {
                JsonObject r = JsonParser.parseString(body).getAsJsonObject();
                if (!VIN.equals(string(r, "vin"))) return json(404, error("no car " + string(r, "vin")));
                sendCode(phone); // the owner confirms the handover
                JsonObject answer = ok(null, null);
                answer.addProperty("waitTimeSeconds", 60);
                return json(200, answer);
            }
            case "POST /unit/changeSecurityObjectOwner": {
                JsonObject r = JsonParser.parseString(body).getAsJsonObject();
                if (!VIN.equals(string(r, "vin"))) return json(404, error("no car " + string(r, "vin")));
                if (!codeOk(phone, string(r, "code"))) return json(400, error("Неверный код"));
                newOwner = normal(string(r, "newOwnerPhone"));
                return json(200, ok(null, null));
            }
            // the app's rating survey: to be shown until the device answers, then its answer
            case "GET /rating/survey": {
                JsonObject score = scores.get(String.valueOf(url.queryParameter("deviceId")));
                JsonObject r = new JsonObject();
                r.addProperty("surveyStatus", score == null ? "SHOW" : string(score, "action"));
                return json(200, r);
            }
            case "POST /rating/survey/score": {
                JsonObject r = JsonParser.parseString(body).getAsJsonObject();
                scores.put(String.valueOf(string(r, "deviceId")), r);
                return json(200, ok(null, null));
            }
            case "PUT /analyticsAll":
                analytics.add(JsonParser.parseString(body).getAsJsonObject());
                return json(200, ok(null, null));
            // --- account ---
            case "GET /account/event/notification/settings":
                return json(200, notificationSettings);
            case "PUT /account/event/notification/settings": {
                for (JsonElement e : JsonParser.parseString(body).getAsJsonArray()) {
                    JsonObject change = e.getAsJsonObject();
                    for (JsonElement n : notificationSettings) {
                        if (n.getAsJsonObject().get("code").getAsString().equals(string(change, "code"))) {
                            n.getAsJsonObject().add("enabled", change.get("enabled"));
                        }
                    }
                }
                return json(200, ok("clientMessage", gson.toJsonTree("Настройки сохранены")));
            }
            case "POST /account/updateEmail": {
                JsonObject r = JsonParser.parseString(body).getAsJsonObject();
                String code = string(r, "code");
                if (code == null || code.isEmpty()) {
                    sendCode(phone); // the code goes to the new address; smsCode(phone) tells it
                    return json(200, ok("message", gson.toJsonTree("Код отправлен")));
                } else if (codeOk(phone, code)) {
                    account.add("email", r.get("email"));
                } else {
                    return json(400, error("Неверный код"));
                }
                return json(200, ok("message", gson.toJsonTree("E-mail изменён")));
            }
            case "POST /account/updatePhone": {
                JsonObject r = JsonParser.parseString(body).getAsJsonObject();
                String p = normal(string(r, "phone"));
                String code = string(r, "code");
                if (code == null || code.isEmpty()) {
                    sendCode(p);
                    return json(200, ok("message", gson.toJsonTree("Код отправлен")));
                } else if (codeOk(p, code)) {
                    passwords.put(p, passwords.remove(phone));
                    account.addProperty("phone", p);
                    for (Map.Entry<String, String> t : accessTokens.entrySet()) if (t.getValue().equals(phone)) t.setValue(p);
                    for (Map.Entry<String, String> t : refreshTokens.entrySet()) if (t.getValue().equals(phone)) t.setValue(p);
                } else {
                    return json(400, error("Неверный код"));
                }
                return json(200, ok("message", gson.toJsonTree("Телефон изменён")));
            }
            case "POST /account/changePassword": {
                JsonObject r = JsonParser.parseString(body).getAsJsonObject();
                if (!String.valueOf(passwords.get(phone)).equals(string(r, "oldPassword"))) {
                    return json(400, error("Неверный пароль"));
                }
                passwords.put(phone, string(r, "newPassword"));
                return json(200, ok(null, null));
            }
            case "GET /service/options": {
                JsonObject options = new JsonObject();
                options.addProperty("connection", true);
                options.addProperty("monitoring", active("MONITORING"));
                options.addProperty("familySos", true);
                options.addProperty("subscription", active("SUBSCRIPTION"));
                options.addProperty("video", true);
                options.addProperty("vin", url.queryParameter("vin"));
                JsonObject r = new JsonObject();
                r.add("options", options);
                return json(200, r);
            }
            case "GET /service/subscriptions": {
                JsonArray items = new JsonArray();
                for (JsonObject b : bookings.values()) {
                    if (!"ACTIVE".equals(string(b, "status"))) continue;
                    JsonObject item = new JsonObject();
                    item.add("id", b.get("id"));
                    item.add("tariffCode", b.getAsJsonObject("tariff").get("code"));
                    item.add("vin", b.get("vin"));
                    items.add(item);
                }
                JsonObject r = new JsonObject();
                r.add("items", items);
                return json(200, r);
            }
            case "DELETE /service/subscriptions": {
                String id = url.queryParameter("subscriptionId");
                for (JsonObject b : bookings.values()) {
                    if (b.get("id").getAsString().equals(id)) b.addProperty("status", "CANCELLED");
                }
                return json(200, ok("clientMessage", gson.toJsonTree("Подписка отменена")));
            }
            case "POST /service/tariffs/calculateCost": {
                JsonObject r = JsonParser.parseString(body).getAsJsonObject();
                JsonObject tariff = tariff(string(r, "tariffCode"));
                if (tariff == null) return json(400, error("unknown tariff " + string(r, "tariffCode")));
                int count = r.has("count") && !r.get("count").isJsonNull() ? r.get("count").getAsInt() : 1;
                double amount = tariff.get("price").getAsDouble() * count;
                JsonObject answer = new JsonObject();
                answer.addProperty("amount", amount);
                answer.addProperty("amountWithDiscount", amount);
                answer.addProperty("finalPrice", amount);
                answer.addProperty("minTariffCount", tariff.get("min").getAsInt());
                return json(200, answer);
            }
            case "GET /scoring/getUnitStatistic":
            case "GET /scoring/getUnitStatisticForPeriod":
                return json(200, statistic(url.queryParameter("unitId"), url.queryParameter("from"), url.queryParameter("to")));
            case "GET /log/trip/detail": {
                // the car's trips that started in the period, each with its points, oldest first
                // (the app takes the last as the current one); the dates with their zone, as the
                // app's Gson reads dates
                JsonArray trips = new JsonArray();
                List<JsonObject> newestFirst = trips(unitOf(url.queryParameter("vin")), url.queryParameter("from"), url.queryParameter("to"));
                java.util.Collections.reverse(newestFirst);
                for (JsonObject t : newestFirst) {
                    JsonArray points = new JsonArray();
                    for (JsonElement e : t.getAsJsonArray("points")) {
                        JsonObject p = e.getAsJsonObject().deepCopy();
                        p.addProperty("date", string(p, "date") + "Z");
                        points.add(p);
                    }
                    JsonObject trip = new JsonObject();
                    trip.add("trip_point", points);
                    trips.add(trip);
                }
                return json(200, trips);
            }
            // --- SOS verification ---
            case "GET /verification/getSecurityObjectVerificationStatus":
                return json(200, ok("message", verification.get("status")));
            case "GET /verification/getVerificationInfo": {
                JsonObject info = verification.deepCopy();
                info.remove("status");
                info.addProperty("vin", url.queryParameter("vin"));
                for (String k : new String[]{"firstName", "secondName", "patronymic"}) {
                    if (!info.has(k)) info.add(k, account.get(k));
                }
                if (!info.has("brandName")) info.addProperty("brandName", "Chery");
                if (!info.has("modelName")) info.addProperty("modelName", "Tiggo");
                return json(200, info);
            }
            case "GET /verification/getPhotos":
                return json(200, gson.toJsonTree(verificationPhotos));
            case "POST /verification/uploadPhoto": {
                JsonObject photo = new JsonObject();
                photo.addProperty("guid", UUID.randomUUID().toString());
                photo.addProperty("photoType", part(body, "photoType"));
                verificationPhotos.add(photo);
                return json(200, ok(null, null));
            }
            case "PUT /verification/createVerificationRequest": {
                if (verificationRefused) {
                    JsonObject refused = ok(null, null);
                    refused.addProperty("succeed", false);
                    return json(200, refused);
                }
                JsonObject r = JsonParser.parseString(body).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : r.entrySet()) verification.add(e.getKey(), e.getValue());
                verification.addProperty("status", "PROCESSING");
                return json(200, ok(null, null));
            }
            // --- video and help ---
            case "GET /unit/dvr/stream":
                return json(200, ok("url", gson.toJsonTree(url() + "/dvr/" + url.queryParameter("unitId") + "/stream")));
            case "GET /demo/dvr/internal/stream":
            case "GET /demo/dvr/external/stream":
                return json(200, ok("url", gson.toJsonTree(url() + route.substring(4))));
            case "PUT /demo/help/sendQuestion":
                questions.add(JsonParser.parseString(body).getAsJsonObject());
                return json(200, ok(null, null));
            case "GET /demo/support/phone":
                return json(200, ok("phone", gson.toJsonTree("78000000000")));
            // legal and help documents: a link to a PDF this server serves
            case "GET /external/link/free":
                return json(200, ok("url", gson.toJsonTree(url() + "/doc/" + url.queryParameter("linkType") + ".pdf")));
            // --- profile photo ---
            case "POST /account/uploadPhoto":
                photo = firstPart(raw);
                return json(200, ok(null, null));
            case "GET /account/getPhoto":
                if (photo == null) return json(404, error("no photo"));
                return new MockResponse().setHeader("Content-Type", "application/octet-stream")
                        .setBody(new okio.Buffer().write(photo));
            case "DELETE /account/deletePhoto":
                photo = null;
                return json(200, ok(null, null));
            // the monitoring payment form: nothing is ever paid through it
            case "GET /unit/monitoring/pay_keeper/widget":
                return new MockResponse().setHeader("Content-Type", "text/html; charset=UTF-8")
                        .setBody("<html><body><form><p>" + url.queryParameter("amount")
                                + " ₽</p><button disabled>Оплатить</button></form></body></html>");
            default:
                return null;
        }
    }

    private static JsonObject byId(List<JsonObject> list, String key, String id) {
        for (JsonObject o : list) if (o.get(key).getAsString().equals(id)) return o;
        return null;
    }

    private JsonObject autostart(String time) {
        for (JsonObject a : autostarts) if (String.valueOf(time).equals(string(a, "time"))) return a;
        return null;
    }

    private boolean active(String service) {
        for (JsonObject b : bookings.values()) {
            if ("ACTIVE".equals(string(b, "status")) && service.equals(string(b.getAsJsonObject("tariff"), "service"))) return true;
        }
        return false;
    }

    private JsonObject tariff(String code) {
        for (JsonElement t : tariffs()) {
            if (t.getAsJsonObject().get("code").getAsString().equals(code)) return t.getAsJsonObject();
        }
        return null;
    }

    /** A unit's sensors (the first car's when none is named): each unit's start as the first car's did. */
    private JsonObject sensorsOf(String unitId) {
        return unitSensors.computeIfAbsent(unitId == null ? UNIT_ID : unitId, k -> freshSensors());
    }

    /**
     * A unit's sensors in the app's words (SensorsSerializer): guard modes GUARD_MODE_ON/OFF, and
     * the unit is not in warranty service.
     */
    private static JsonObject freshSensors() {
        JsonObject fresh = new JsonObject();
        fresh.addProperty("MODE", "GUARD_MODE_ON");
        fresh.addProperty("ENGINE_STATE", "STOPPED");
        fresh.addProperty("IGNITION", "OFF");
        fresh.addProperty("GUARANTY", "OFF");
        fresh.addProperty("DOOR_BOOT", "CLOSED");
        return fresh;
    }

    /** The VIN of the car the unit is in (the first car's when it is none of the others'). */
    private String vinOf(String unitId) {
        for (int i = 0; i < moreCars.size(); i++) if (("guard-" + (i + 2)).equals(unitId)) return moreCars.get(i);
        return VIN;
    }

    /** The unit of the car with that VIN (the user's first car without one). */
    private String unitOf(String vin) {
        int i = moreCars.indexOf(vin);
        return i < 0 ? UNIT_ID : "guard-" + (i + 2);
    }

    /**
     * The log's trips (newest first) of the unit that started in the period (as the app words its
     * ends: "dd.MM.yyyy HH:mm" in the device's zone, or ISO with its zone; either may be missing).
     */
    private List<JsonObject> trips(String unitId, String from, String to) {
        List<JsonObject> list = new ArrayList<>();
        HttpUrl all = HttpUrl.get(url()).newBuilder().addPathSegments("log/getTripLogPage").build();
        Date start = period(from);
        Date end = period(to);
        for (JsonElement e : logs.answer("GET", "/log/getTripLogPage", all, "").body.getAsJsonArray()) {
            JsonObject t = e.getAsJsonObject();
            Date at = utc(string(t, "startDate"));
            if (!unitId.equals(string(t, "unitId")) || at == null) continue;
            if ((start == null || !at.before(start)) && (end == null || !at.after(end))) list.add(t);
        }
        return list;
    }

    /** A period end as the app sends it; null when there is none or it is not in that form. */
    private static Date period(String value) {
        if (value == null || value.isEmpty()) return null;
        for (String pattern : new String[]{"dd.MM.yyyy HH:mm", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(value);
            } catch (java.text.ParseException ignored) {
                // the next form
            }
        }
        return null;
    }

    /** A log date (UTC, no zone written). */
    private static Date utc(String value) {
        if (value == null) return null;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return f.parse(value);
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    /**
     * Driving statistics of the unit (the app names it by its car's VIN) from its trips in the
     * period. The score starts at 100 and loses a point per km/h that the fastest trip's average
     * went over 90.
     */
    private JsonObject statistic(String unitOrVin, String from, String to) {
        String unitId = VIN.equals(unitOrVin) || moreCars.contains(unitOrVin) ? unitOf(unitOrVin) : String.valueOf(unitOrVin);
        List<JsonObject> trips = trips(unitId, from, to);
        double distance = 0;
        long minutes = 0;
        float max = 0f;
        for (JsonObject t : trips) {
            distance += t.get("distanceKm").getAsDouble();
            minutes += (utc(string(t, "endDate")).getTime() - utc(string(t, "startDate")).getTime()) / 60000;
            max = Math.max(max, t.get("averageSpeedKmH").getAsFloat());
            for (JsonElement p : t.getAsJsonArray("points")) max = Math.max(max, p.getAsJsonObject().get("speedKm").getAsFloat());
        }
        JsonObject r = new JsonObject();
        r.addProperty("unitId", unitOrVin);
        r.addProperty("numberOfTrips", trips.size());
        r.addProperty("distanceKm", Math.round(distance));
        r.addProperty("score", trips.isEmpty() ? 0f : Math.max(0f, 100f - Math.max(0f, max - 90f)));
        r.addProperty("durationMin", minutes);
        r.addProperty("averageSpeedKmH", minutes == 0 ? 0f : (float) (distance * 60 / minutes));
        r.addProperty("maxSpeedKmH", max);
        if (!trips.isEmpty()) {
            r.addProperty("firstTripDate", string(trips.get(trips.size() - 1), "startDate"));
            r.addProperty("lastTripDate", string(trips.get(0), "endDate"));
        }
        r.addProperty("inCityDistanceKm", Math.round(distance));
        r.addProperty("outOfCityDistanceKm", 0);
        r.addProperty("daytimeDurationMin", minutes);
        r.addProperty("nighttimeDurationMin", 0);
        return r;
    }

    private void sendCode(String phone) {
        smsCodes.put(normal(phone), CODE);
    }

    private boolean codeOk(String phone, String code) {
        String sent = smsCodes.get(normal(phone));
        return sent != null && sent.equals(code);
    }

    private static String newPassword() {
        return UUID.randomUUID().toString().substring(0, 8);
    }

    /** Phones as the server keeps them: digits only, with the leading 7. */
    private static String normal(String phone) {
        if (phone == null) return "";
        String digits = phone.replaceAll("\\D", "");
        if (digits.length() == 11 && digits.startsWith("8")) digits = "7" + digits.substring(1);
        if (digits.length() == 10) digits = "7" + digits;
        return digits;
    }

    private static String string(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** The content of a multipart body's first part (the bytes between its headers and the next boundary). */
    private static byte[] firstPart(byte[] raw) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        String boundary = text.substring(0, text.indexOf("\r\n"));
        int start = text.indexOf("\r\n\r\n") + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        return java.util.Arrays.copyOfRange(raw, start, end);
    }

    /** A one-page PDF with the document's name, for the legal and help screens. */
    private static MockResponse pdf(String name) {
        String text = "BT /F1 12 Tf 20 100 Td (" + name.replaceAll("[^A-Za-z0-9_.]", "") + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) b.append(String.format(Locale.US, "%010d 00000 n \n", o));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return new MockResponse().setHeader("Content-Type", "application/pdf").setBody(b.toString());
    }

    /** A text part of a multipart body, or null. */
    private static String part(String body, String name) {
        int at = body.indexOf("name=\"" + name + "\"");
        if (at < 0) return null;
        int start = body.indexOf("\r\n\r\n", at);
        int end = start < 0 ? -1 : body.indexOf("\r\n", start + 4);
        return end < 0 ? null : body.substring(start + 4, end);
    }

    /** The app sends the buttons it shows: each takes its new place, and the others stay held. */
    private static void merge(JsonArray held, JsonArray sent) {
        for (JsonElement e : sent) {
            JsonObject b = e.getAsJsonObject();
            JsonElement old = null;
            for (JsonElement h : held) {
                if (java.util.Objects.equals(string(h.getAsJsonObject(), "buttonCode"), string(b, "buttonCode"))) old = h;
            }
            if (old != null) held.remove(old);
            held.add(b);
        }
    }

    private static JsonArray buttons(String... codes) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < codes.length; i++) {
            JsonObject b = new JsonObject();
            b.addProperty("buttonCode", codes[i]);
            b.addProperty("order", i);
            list.add(b);
        }
        return list;
    }

    private static JsonObject notification(String code, String description, boolean critical) {
        JsonObject n = new JsonObject();
        n.addProperty("code", code);
        n.addProperty("description", description);
        n.addProperty("enabled", true);
        n.addProperty("critical", critical);
        return n;
    }

    // --- OAuth ---

    private MockResponse token(Map<String, String> form) {
        String grant = form.get("grant_type");
        String phone;
        if ("password".equals(grant)) {
            phone = normal(form.get("username"));
            if (phone == null || !String.valueOf(passwords.get(phone)).equals(form.get("password"))) {
                return json(400, oauthError("Bad credentials"));
            }
        } else if ("refresh_token".equals(grant)) {
            phone = refreshTokens.remove(form.get("refresh_token"));
            if (phone == null) return json(400, oauthError("Invalid refresh token"));
        } else {
            return json(400, oauthError("unsupported grant_type"));
        }
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, phone);
        refreshTokens.put(refresh, phone);
        JsonObject r = new JsonObject();
        r.addProperty("access_token", access);
        r.addProperty("refresh_token", refresh);
        r.addProperty("token_type", "bearer");
        r.addProperty("expires_in", 3600);
        r.addProperty("scope", "all");
        return json(200, r);
    }

    // --- unit ---

    private JsonArray cars() {
        JsonObject unit = new JsonObject();
        unit.addProperty("unitClass", "GUARD");
        unit.addProperty("unitId", UNIT_ID);
        JsonObject unitStatuses = statuses.deepCopy();
        for (Map.Entry<String, JsonElement> e : sensors.entrySet()) unitStatuses.add(e.getKey(), e.getValue());
        unit.add("statuses", unitStatuses);
        JsonArray sim = new JsonArray();
        sim.add(balance.get("phone"));
        unit.add("sim", sim);
        JsonObject product = new JsonObject();
        product.addProperty("code", "CS9");
        product.addProperty("name", "CS9");
        unit.add("product", product);
        JsonArray units = new JsonArray();
        units.add(unit);
        JsonObject car = new JsonObject();
        car.addProperty("brandName", "Chery");
        car.addProperty("modelName", "Tiggo");
        car.addProperty("vin", VIN);
        car.addProperty("productionYear", 2023);
        car.addProperty("color", "Белый");
        car.addProperty("plateNumber", "А001АА77");
        car.addProperty("order", 0);
        // A car the user has not named comes with an empty name (the app then shows brand and model).
        car.addProperty("clientName", carName != null ? carName : "");
        car.add("uiSettings", uiSettings.deepCopy());
        car.add("units", units);
        JsonArray cars = new JsonArray();
        if (newOwner == null && ownedByCaller(VIN)) cars.add(car); // handed over: no longer the user's car
        for (int i = 0; i < moreCars.size(); i++) {
            if (!ownedByCaller(moreCars.get(i))) continue;
            JsonObject other = car.deepCopy();
            other.addProperty("vin", moreCars.get(i));
            other.addProperty("modelName", "Arrizo");
            other.addProperty("clientName", "");
            other.addProperty("order", i + 1);
            other.getAsJsonArray("units").get(0).getAsJsonObject().addProperty("unitId", "guard-" + (i + 2));
            JsonObject otherStatuses = other.getAsJsonArray("units").get(0).getAsJsonObject().getAsJsonObject("statuses");
            for (Map.Entry<String, JsonElement> e : sensorsOf("guard-" + (i + 2)).entrySet()) otherStatuses.add(e.getKey(), e.getValue());
            if (typeCodes.containsKey(moreCars.get(i))) {
                other.getAsJsonArray("units").get(0).getAsJsonObject().addProperty("labelCode", typeCodes.get(moreCars.get(i)));
            }
            cars.add(other);
        }
        // in the order the user gave them last
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement c : cars) {
            JsonObject o = c.getAsJsonObject();
            Integer order = orders.get(string(o, "vin"));
            if (order != null) o.addProperty("order", order);
            sorted.add(o);
        }
        sorted.sort((a, b) -> Integer.compare(a.get("order").getAsInt(), b.get("order").getAsInt()));
        JsonArray inOrder = new JsonArray();
        for (JsonObject o : sorted) inOrder.add(o);
        return inOrder;
    }

    /**
     * Whether the car is the asking account's: a car signed up with belongs to that account; the
     * others are the stand-in's user's (whatever phone it now has).
     */
    private boolean ownedByCaller(String vin) {
        return owners.containsKey(vin) ? owners.get(vin).equals(caller) : !owners.containsValue(caller);
    }

    /** Each car's features, and all of them together as the account's. */
    private JsonObject uiFunctions() {
        JsonArray perCar = new JsonArray();
        JsonArray all = new JsonArray();
        for (JsonElement c : cars()) {
            JsonObject car = new JsonObject();
            car.add("vin", c.getAsJsonObject().get("vin"));
            car.add("uiSettings", c.getAsJsonObject().get("uiSettings"));
            perCar.add(car);
            for (JsonElement f : car.getAsJsonArray("uiSettings")) if (!all.contains(f)) all.add(f);
        }
        JsonObject r = new JsonObject();
        r.add("securityObjectUiSettings", perCar);
        r.add("uiSettings", all);
        return r;
    }

    private static JsonArray gsonArray(String... items) {
        JsonArray a = new JsonArray();
        for (String i : items) a.add(i);
        return a;
    }

    private JsonObject location() {
        JsonObject l = new JsonObject();
        l.addProperty("date", now());
        l.addProperty("latitude", 55.7522);
        l.addProperty("longitude", 37.6156);
        l.addProperty("speedKm", 0.0);
        l.addProperty("course", 0.0);
        l.addProperty("unitId", UNIT_ID);
        return l;
    }

    /** Applies the command to the car's state, logs it and pushes its result. */
    private MockResponse command(JsonObject r) {
        String code = r.has("commandCode") ? r.get("commandCode").getAsString() : null;
        String unitId = r.has("unitId") ? r.get("unitId").getAsString() : null;
        if (code == null || unitId == null || (!UNIT_ID.equals(unitId) && !unitId.equals(unitOf(vinOf(unitId))))) {
            return json(400, error("unknown unit or command"));
        }
        // the other cars' units keep their own sensors; the car card's statuses are the first car's
        JsonObject sensors = sensorsOf(unitId);
        JsonObject statuses = UNIT_ID.equals(unitId) ? this.statuses : new JsonObject();
        switch (code) {
            case "GUARD_ON":
                sensors.addProperty("MODE", "GUARD_MODE_ON");
                statuses.addProperty("GUARD", "ON");
                break;
            case "GUARD_OFF":
                sensors.addProperty("MODE", "GUARD_MODE_OFF");
                statuses.addProperty("GUARD", "OFF");
                break;
            case "REMOTEON": // a remotely started engine runs with the ignition on
                sensors.addProperty("ENGINE_STATE", "RUNNING");
                sensors.addProperty("IGNITION", "ON");
                break;
            case "REMOTEOFF":
                sensors.addProperty("ENGINE_STATE", "STOPPED");
                sensors.addProperty("IGNITION", "OFF");
                break;
            case "BOOT_OPEN":
            case "BOOT_CLOSE": {
                String boot = "BOOT_OPEN".equals(code) ? "OPEN" : "CLOSED";
                sensors.addProperty("DOOR_BOOT", boot);
                break;
            }
            case "LIGHT_ON": // lights, horn and find-me (both) until their OFF
            case "LIGHT_OFF":
            case "HORN_ON":
            case "HORN_OFF":
            case "FINDME_ON":
            case "FINDME_OFF": {
                int cut = code.lastIndexOf('_');
                statuses.addProperty(code.substring(0, cut), code.substring(cut + 1));
                break;
            }
            default:
                break;
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("unitId", unitId);
        entry.addProperty("key", String.valueOf(commandLog.size() + 1));
        entry.addProperty("code", code);
        entry.addProperty("result", "SUCCESS");
        entry.addProperty("text", code);
        entry.addProperty("date", now());
        commandLog.add(0, entry);
        // The socket tells that the command log changed (the app's socket messages carry no
        // command code or result); the result itself reaches the app as an FCM push, which a test
        // hands to MessagingService (see ShadowFirebaseMessaging).
        JsonObject pushed = new JsonObject();
        pushed.addProperty("PUSH_TYPE", "COMMAND_LOG_CHANGED");
        pushed.addProperty("UNIT_ID", unitId);
        pushed.addProperty("VIN", vinOf(unitId));
        push("/user/queue/event", pushed);
        JsonObject answer = ok(null, null);
        answer.addProperty("clientMessage", "");
        answer.addProperty("message", "");
        return json(200, answer);
    }

    /** Keeps the values saved (or, replacing, the groups); the unit then authorises its owner as its AUTHORIZATION setting says. */
    private void saveSettings(String vin, JsonElement unitParams, boolean replace) {
        settings.put(vin, UnitSettingsStandIn.merge(settingsFor(vin), unitParams, replace));
        String auth = UnitSettingsStandIn.value(settingsFor(vin), "AUTHORIZATION", "TYPE1");
        if (VIN.equals(vin) && auth != null) statuses.addProperty("AUTHORIZATION", auth);
    }

    private JsonElement settingsFor(String vin) {
        JsonElement s = settings.get(vin == null ? VIN : vin);
        if (s != null) return s;
        return UnitSettingsStandIn.unitSettings(UNIT_ID);
    }

    // --- tariffs and payments ---

    private JsonArray tariffs() {
        JsonArray list = new JsonArray();
        list.add(tariff("MONITORING_MONTH", "Monitoring", "MONTH", 300f, "MONITORING"));
        list.add(tariff("MONITORING_YEAR", "Monitoring", "YEAR", 3000f, "MONITORING"));
        list.add(tariff("SUBSCRIPTION_MONTH", "Subscription", "MONTH", 500f, "SUBSCRIPTION"));
        list.add(tariff("SUBSCRIPTION_YEAR", "Subscription", "YEAR", 5000f, "SUBSCRIPTION"));
        JsonObject sim = tariff("SIM_MONTH", "SIM", "MONTH", 150f, "COMMUNICATION");
        // The SIM tariff offers itself as its option: the SIM balance screen books and pays an option.
        JsonObject option = new JsonObject();
        option.addProperty("title", "SIM");
        option.add("tariff", tariff("SIM_MONTH", "SIM", "MONTH", 150f, "COMMUNICATION"));
        sim.getAsJsonArray("options").add(option);
        list.add(sim);
        return list;
    }

    private static JsonObject tariff(String code, String title, String duration, float price, String service) {
        JsonObject t = new JsonObject();
        t.addProperty("code", code);
        t.addProperty("title", title);
        t.addProperty("duration", duration);
        t.addProperty("price", price);
        // the costs and wording the tariff cards show: one period at the list price
        t.addProperty("actualCost", price);
        t.addProperty("periodCost", price);
        t.addProperty("totalCost", price);
        t.addProperty("totalPeriod", 1);
        t.addProperty("period", "MONTH".equals(duration) ? "месяц" : "год");
        t.addProperty("subtitle", "MONTH".equals(duration) ? "на месяц" : "на год");
        t.addProperty("description", title + ";" + service);
        t.addProperty("type", "PERIODIC");
        t.addProperty("service", service);
        t.addProperty("min", 1);
        t.addProperty("max", 12);
        t.add("options", new JsonArray());
        return t;
    }

    private MockResponse book(JsonObject r) {
        String code = r.has("tariffCode") ? r.get("tariffCode").getAsString() : null;
        JsonObject tariff = null;
        for (JsonElement t : tariffs()) {
            if (t.getAsJsonObject().get("code").getAsString().equals(code)) tariff = t.getAsJsonObject();
        }
        if (tariff == null) return json(400, error("unknown tariff " + code));
        String id = UUID.randomUUID().toString();
        JsonObject booking = new JsonObject();
        booking.addProperty("id", bookings.size() + 1);
        booking.addProperty("vin", r.has("vin") ? r.get("vin").getAsString() : VIN);
        booking.addProperty("status", "BOOKED");
        booking.addProperty("requestId", id);
        booking.add("tariff", tariff);
        // the booked number of periods and what they cost, which the booked summary shows
        int count = r.has("count") && !r.get("count").isJsonNull() ? r.get("count").getAsInt() : 1;
        booking.addProperty("count", count);
        booking.addProperty("finalSum", tariff.get("price").getAsDouble() * count);
        bookings.put(id, booking);
        JsonObject answer = new JsonObject();
        answer.addProperty("requestId", id);
        return json(200, answer);
    }

    private JsonArray currentTariffs(String vin) {
        JsonArray list = new JsonArray();
        for (JsonObject b : bookings.values()) {
            if (vin == null || vin.equals(b.get("vin").getAsString())) list.add(b.deepCopy());
        }
        return list;
    }

    // --- STOMP push gate ---

    private MockResponse pushSocket(HttpUrl url) {
        if (!accessTokens.containsKey(url.queryParameter("access_token"))) return json(401, error("unauthorized"));
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                sockets.add(webSocket);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                stomp(webSocket, text);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                forget(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                forget(webSocket);
            }
        });
    }

    private synchronized void forget(WebSocket webSocket) {
        sockets.remove(webSocket);
        subscriptions.remove(webSocket);
    }

    private synchronized void stomp(WebSocket webSocket, String text) {
        String frame = text.replace("\u0000", "").trim();
        if (frame.isEmpty()) return;
        String[] lines = frame.split("\n");
        Map<String, String> headers = new LinkedHashMap<>();
        for (int i = 1; i < lines.length && !lines[i].isEmpty(); i++) {
            int c = lines[i].indexOf(':');
            if (c > 0) headers.put(lines[i].substring(0, c), lines[i].substring(c + 1));
        }
        switch (lines[0]) {
            case "CONNECT":
            case "STOMP":
                webSocket.send("CONNECTED\nversion:1.2\nheart-beat:0,0\n\n\u0000");
                break;
            case "SUBSCRIBE":
                subscriptions.computeIfAbsent(webSocket, k -> new LinkedHashMap<>())
                        .put(headers.get("id"), headers.get("destination"));
                break;
            case "UNSUBSCRIBE": {
                Map<String, String> subs = subscriptions.get(webSocket);
                if (subs != null) subs.remove(headers.get("id"));
                break;
            }
            case "DISCONNECT":
                webSocket.close(1000, null);
                break;
            default:
                break;
        }
    }

    // --- helpers ---

    private static String bearer(RecordedRequest request) {
        String h = request.getHeader("Authorization");
        return h != null && h.startsWith("Bearer ") ? h.substring(7) : "";
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void put(JsonObject o, String key, String value) {
        if (value != null) o.addProperty(key, value);
    }

    private static JsonObject ok(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.addProperty("succeed", true);
        if (key != null) o.add(key, value);
        return o;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("succeed", false);
        o.addProperty("message", message);
        o.addProperty("clientMessage", message);
        o.addProperty("error", message); // the field safeApiCall reads from an error body
        return o;
    }

    private static JsonObject oauthError(String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", "invalid_grant");
        o.addProperty("error_description", description);
        return o;
    }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    private MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json")
                .setBody(gson.toJson(body));
    }

    /** The start command runs it alone: prints the address and serves until killed. */
    public static void main(String[] args) throws Exception {
        ServerStandIn standIn = new ServerStandIn();
        System.out.println(standIn.start());
        Thread.currentThread().join();
    }
}
