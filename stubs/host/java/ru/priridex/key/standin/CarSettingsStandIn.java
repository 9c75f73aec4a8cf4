/*
 * Stand-in for the car-settings side of the app's backend, served through ServerStandIn (the same
 * loopback server): the car's name, autostart schedules, the order of command buttons and status
 * tiles, the unit settings catalogue, SIM balance and top-up link, SOS contacts with their SMS
 * confirmation, the change of owner, and the BLE calibration analytics. Everything lives in memory
 * and changes only through the app's own requests. SMS codes are fixed (SMS_CODE, OWNER_CODE),
 * since no SMS is sent; the top-up link points back at this server and nothing is ever paid.
 */
package ru.priridex.key.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

public class CarSettingsStandIn {
    /** The code of every SMS confirmation (SOS contact phone). */
    public static final String SMS_CODE = "1111";
    /** The code the new owner is told to hand over. */
    public static final String OWNER_CODE = "1234";
    public static final String SIM_PHONE = "79990001122";

    private final Gson gson = new Gson();
    private final ServerStandIn server;
    private final String unitId;

    // --- state (guarded by ServerStandIn's lock: every call comes from its synchronized answer) ---
    private String clientName = "";
    private final List<JsonObject> autoStarts = new ArrayList<>();
    private final Map<String, JsonArray> commandButtons = new LinkedHashMap<>();
    private final Map<String, JsonArray> statusButtons = new LinkedHashMap<>();
    private String balance = "150.00";
    private String balanceUpdated = stamp();
    private final List<JsonObject> contacts = new ArrayList<>();
    private String newOwnerPhone;
    private String newOwner;
    private final List<JsonObject> analytics = new ArrayList<>();

    CarSettingsStandIn(ServerStandIn server, String unitId) {
        this.server = server;
        this.unitId = unitId;
        JsonObject morning = new JsonObject();
        morning.addProperty("active", true);
        morning.addProperty("unitId", unitId);
        morning.addProperty("time", "07:00");
        morning.addProperty("zoneId", "UTC");
        JsonArray days = new JsonArray();
        days.add("MONDAY");
        morning.add("daysOfWeek", days);
        autoStarts.add(morning);
        JsonArray commands = new JsonArray();
        String[] c = {"GUARD", "ENGINE", "TRUNK", "FIND_ME"};
        for (int i = 0; i < c.length; i++) commands.add(button(c[i], i + 1));
        commandButtons.put(unitId, commands);
        JsonArray tiles = new JsonArray();
        String[] s = {"FUEL", "MILEAGE", "TEMPERATURE_ENGINE", "TEMPERATURE_SALON"};
        for (int i = 0; i < s.length; i++) tiles.add(button(s[i], i + 1));
        statusButtons.put(unitId, tiles);
    }

    // --- what tests may read ---

    public synchronized String clientName() {
        return clientName;
    }

    public synchronized List<JsonObject> autoStarts() {
        return new ArrayList<>(autoStarts);
    }

    public synchronized JsonArray commandButtons() {
        return commandButtons.get(unitId).deepCopy();
    }

    public synchronized JsonArray statusButtons() {
        return statusButtons.get(unitId).deepCopy();
    }

    public synchronized List<JsonObject> contacts() {
        return new ArrayList<>(contacts);
    }

    /** The phone the car was handed to, or null while it is still the user's. */
    public synchronized String newOwner() {
        return newOwner;
    }

    public synchronized List<JsonObject> analytics() {
        return new ArrayList<>(analytics);
    }

    // --- dispatch: null when the request is not one of these ---

    synchronized MockResponse answer(String method, String path, HttpUrl url, String body) {
        String p = path.replaceAll("/+$", "");
        if (p.endsWith("/commandButton/settings") || p.endsWith("/statusButton/settings")) {
            String unit = p.split("/")[2];
            Map<String, JsonArray> store = p.endsWith("/commandButton/settings") ? commandButtons : statusButtons;
            if ("PUT".equals(method)) {
                store.put(unit, JsonParser.parseString(body).getAsJsonArray());
                return json(200, ok());
            }
            JsonArray list = store.get(unit);
            return json(200, list == null ? new JsonArray() : list);
        }
        switch (method + " " + p) {
            case "PUT /unit/changeSecurityObjectName":
                clientName = String.valueOf(url.queryParameter("clientName"));
                return json(200, ok());
            case "POST /unit/autostart/sendRequest":
                return json(200, ok());
            case "GET /unit/autostart/getRequestResult":
                return json(200, gson.toJsonTree(autoStarts));
            case "POST /unit/autostart/add": {
                JsonObject r = object(body);
                if (find(r.get("time").getAsString()) != null) return json(400, error("AUTOSTART_EXISTS"));
                r.addProperty("active", true);
                autoStarts.add(r);
                return json(200, ok());
            }
            case "POST /unit/autostart/update": {
                JsonObject r = object(body);
                JsonObject old = find(r.get("oldTime").getAsString());
                if (old == null) return json(404, error("AUTOSTART_NOT_FOUND"));
                old.add("time", r.get("time"));
                old.add("zoneId", r.get("zoneId"));
                old.add("daysOfWeek", r.get("daysOfWeek"));
                return json(200, ok());
            }
            case "POST /unit/autostart/changeActivity": {
                JsonObject r = object(body);
                JsonObject a = find(r.get("time").getAsString());
                if (a == null) return json(404, error("AUTOSTART_NOT_FOUND"));
                a.add("active", r.get("active"));
                return json(200, ok());
            }
            case "DELETE /unit/autostart/remove": {
                JsonObject a = find(object(body).get("time").getAsString());
                if (a == null) return json(404, error("AUTOSTART_NOT_FOUND"));
                autoStarts.remove(a);
                return json(200, ok());
            }
            case "GET /unit/settings/executing":
                return json(200, new JsonArray());
            case "GET /unit/balance":
                return json(200, balances());
            case "POST /unit/sendBalanceRequest":
                balanceUpdated = stamp();
                return json(200, ok());
            case "GET /external/link/getSIMBalanceRefill": {
                JsonObject r = new JsonObject();
                r.addProperty("url", server.url() + "/refill?phone=" + url.queryParameter("phone")
                        + "&amount=" + url.queryParameter("amount"));
                return json(200, r);
            }
            case "POST /confirmation/code/phone": {
                JsonObject r = ok();
                r.addProperty("code", "CODE_SENT");
                r.addProperty("liveTimeSeconds", 300);
                r.addProperty("waitTimeSeconds", 60);
                return json(200, r);
            }
            case "GET /contact-person": {
                JsonObject r = new JsonObject();
                r.add("contacts", gson.toJsonTree(contacts));
                return json(200, r);
            }
            case "POST /contact-person": {
                JsonObject r = object(body);
                if (!r.has("code") || !SMS_CODE.equals(r.get("code").getAsString())) return json(400, error("WRONG_CODE"));
                JsonObject person = new JsonObject();
                person.add("fio", r.get("fio"));
                person.add("phone", r.get("phone"));
                contacts.add(person);
                return json(200, ok());
            }
            case "DELETE /contact-person": {
                String phone = url.queryParameter("phone");
                contacts.removeIf(c -> c.get("phone").getAsString().equals(phone));
                JsonObject r = new JsonObject();
                r.add("contacts", gson.toJsonTree(contacts));
                return json(200, r);
            }
            case "POST /unit/sendCodeForChangeSecurityObjectOwner": {
                newOwnerPhone = object(body).get("newOwnerPhone").getAsString();
                JsonObject r = ok();
                r.addProperty("code", "CODE_SENT");
                r.addProperty("waitTimeSeconds", 60);
                return json(200, r);
            }
            case "POST /unit/changeSecurityObjectOwner": {
                JsonObject r = object(body);
                if (newOwnerPhone == null || !OWNER_CODE.equals(r.get("code").getAsString())) {
                    return json(400, error("WRONG_CODE"));
                }
                newOwner = newOwnerPhone;
                return json(200, ok());
            }
            case "PUT /analyticsAll":
                analytics.add(object(body));
                return json(200, ok());
            default:
                return null;
        }
    }

    /** True once the car has been handed to a new owner: it leaves the user's list. */
    synchronized boolean handedOver() {
        return newOwner != null;
    }

    // --- unit settings ---

    /**
     * The unit's settings as unit/settings reads them: per unit, the groups ("settings") and the
     * same parameters flat ("params"), which the older reader of that endpoint takes.
     */
    static JsonArray unitSettings(String unitId) {
        JsonArray groups = new JsonArray();
        groups.add(group("ADJ", param("LIGHT", "boolean", "true", null), param("SIREN", "boolean", "true", null)));
        groups.add(group("GLASS_ACTIVATION", param("ENABLED", "boolean", "false", null)));
        groups.add(group("HEATER_GROUPS", param("SEATS", "boolean", "false", null),
                param("GLASS", "boolean", "false", null), param("WHEEL", "boolean", "false", null)));
        groups.add(group("HANDS_FREE", param("HANDS_FREE", "boolean", "false", null)));
        groups.add(group("VALET", param("VALET", "string", "", null)));
        groups.add(group("AUTHORIZATION", param("TYPE1", "enum", "LABEL", new String[]{"LABEL", "BLE", "LABEL_AND_BLE"}),
                param("TYPE2", "enum", "NON", new String[]{"NON"})));
        groups.add(group("LABEL_POWER", param("LABEL_POWER", "int", "2", new String[]{"1", "2", "3", "4"})));
        JsonObject time = param("REM_START_TIME", "int", "20", null);
        time.addProperty("min", 5);
        time.addProperty("max", 715);
        groups.add(group("REM_START_TIME", time));
        JsonObject volt = param("VOLTAGE_VALUE", "double", "12", null);
        volt.addProperty("min", 11);
        volt.addProperty("max", 14);
        groups.add(group("REM_START_CONDITION", param("TEMPERATURE_ENABLED", "boolean", "false", null),
                param("TEMPERATURE_VALUE", "int", "-10", new String[]{"-20", "-15", "-10", "-5", "0"}),
                param("VOLTAGE_ENABLED", "boolean", "false", null), volt));
        JsonObject unit = new JsonObject();
        unit.addProperty("unitId", unitId);
        unit.add("settings", groups);
        JsonArray list = new JsonArray();
        list.add(withFlatParams(unit));
        return list;
    }

    /**
     * A save (unitParams: per unit, the groups sent) replaces the sent groups, matched by code,
     * and keeps the rest.
     */
    static JsonArray merge(JsonElement stored, JsonElement sent) {
        JsonArray result = stored == null ? new JsonArray() : stored.getAsJsonArray().deepCopy();
        if (sent == null || !sent.isJsonArray()) return result;
        for (JsonElement u : sent.getAsJsonArray()) {
            JsonObject sentUnit = u.getAsJsonObject();
            JsonObject unit = null;
            for (JsonElement e : result) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("unitId").equals(sentUnit.get("unitId"))) unit = o;
            }
            if (unit == null) {
                unit = new JsonObject();
                unit.add("unitId", sentUnit.get("unitId"));
                unit.add("settings", new JsonArray());
                result.add(unit);
            }
            JsonArray groups = unit.getAsJsonArray("settings");
            if (sentUnit.has("settings")) {
                for (JsonElement g : sentUnit.getAsJsonArray("settings")) {
                    for (int i = groups.size() - 1; i >= 0; i--) {
                        if (groups.get(i).getAsJsonObject().get("code").equals(g.getAsJsonObject().get("code"))) groups.remove(i);
                    }
                    groups.add(g);
                }
            }
            withFlatParams(unit);
        }
        return result;
    }

    private static JsonObject withFlatParams(JsonObject unit) {
        JsonArray flat = new JsonArray();
        for (JsonElement g : unit.getAsJsonArray("settings")) {
            JsonElement params = g.getAsJsonObject().get("params");
            if (params != null && params.isJsonArray()) flat.addAll(params.getAsJsonArray());
        }
        unit.add("params", flat);
        return unit;
    }

    private static JsonObject group(String code, JsonObject... params) {
        JsonObject g = new JsonObject();
        g.addProperty("code", code);
        g.addProperty("supportedInConfiguration", true);
        JsonArray list = new JsonArray();
        for (JsonObject p : params) list.add(p);
        g.add("params", list);
        return g;
    }

    private static JsonObject param(String name, String type, String value, String[] supported) {
        JsonObject p = new JsonObject();
        p.addProperty("name", name);
        p.addProperty("type", type);
        p.addProperty("value", value);
        p.addProperty("supportedInConfiguration", true);
        if (supported != null) {
            JsonArray s = new JsonArray();
            for (String v : supported) s.add(v);
            p.add("supportedValues", s);
        }
        return p;
    }

    // --- helpers ---

    private JsonArray balances() {
        JsonObject sim = new JsonObject();
        sim.addProperty("client", true);
        sim.addProperty("balance", balance);
        sim.addProperty("phone", SIM_PHONE);
        sim.addProperty("lastUpdated", balanceUpdated);
        sim.addProperty("communicationService", true);
        JsonArray sims = new JsonArray();
        sims.add(sim);
        JsonObject unit = new JsonObject();
        unit.add("balance", sims);
        unit.addProperty("client", true);
        unit.addProperty("unitClass", "GUARD");
        unit.addProperty("unitId", unitId);
        JsonArray list = new JsonArray();
        list.add(unit);
        return list;
    }

    private JsonObject find(String time) {
        for (JsonObject a : autoStarts) if (a.get("time").getAsString().equals(time)) return a;
        return null;
    }

    private static JsonObject button(String code, int order) {
        JsonObject b = new JsonObject();
        b.addProperty("buttonCode", code);
        b.addProperty("order", order);
        return b;
    }

    private static JsonObject object(String body) {
        return JsonParser.parseString(body).getAsJsonObject();
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("succeed", true);
        return o;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("succeed", false);
        o.addProperty("message", message);
        o.addProperty("clientMessage", message);
        return o;
    }

    private static String stamp() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    private MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json")
                .setBody(gson.toJson(body));
    }
}
