/*
 * Stand-in for the unit settings the app's backend keeps per car (unit/settings): the groups a
 * unit of this kind offers (alarm signalling, windows, heater, locks, sensors, valet, driver
 * authorisation, tag power, autostart run time and conditions) with their current values. Served by
 * ServerStandIn; a save changes the values it sends and keeps the rest.
 */
package ru.priridex.key.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class UnitSettingsStandIn {
    private UnitSettingsStandIn() {
    }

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
        for (String sensor : new String[]{"SHOCK_SENSOR", "TILT_SENSOR", "ROLL_SENSOR"}) {
            JsonObject sensitivity = param("SENSITIVITY", "long", "3", null);
            sensitivity.addProperty("min", 0);
            sensitivity.addProperty("max", 10);
            groups.add(group(sensor, sensitivity));
        }
        JsonObject time = param("REM_START_TIME", "int", "20", null);
        time.addProperty("min", 5);
        time.addProperty("max", 715);
        groups.add(group("REM_START_TIME", time));
        JsonObject volt = param("VOLTAGE_VALUE", "double", "12", null);
        volt.addProperty("min", 11);
        volt.addProperty("max", 14);
        groups.add(group("REM_START_CONDITION", param("TEMPERATURE_ENABLED", "boolean", "false", null),
                param("TEMPERATURE_VALUE", "int", "-10", new String[]{"-20", "-15", "-10", "-5", "0"}),
                param("VOLTAGE_ENABLED", "boolean", "true", null), volt));
        JsonObject unit = new JsonObject();
        unit.addProperty("unitId", unitId);
        unit.add("settings", groups);
        JsonArray list = new JsonArray();
        list.add(withFlatParams(unit));
        return list;
    }

    /**
     * A save (unitParams: per unit, the groups sent) changes the values of the parameters it sends,
     * matched by group code and name; the unit's configuration (types, ranges, supported values and
     * flags) stays the server's. A group or parameter the unit did not have is added as sent. A flat
     * save (per unit, "params") changes the values it names. The server's own change of the unit's
     * configuration (replace) puts the groups sent in place of the stored ones.
     */
    static JsonArray merge(JsonElement stored, JsonElement sent, boolean replace) {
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
                    JsonObject sentGroup = g.getAsJsonObject().deepCopy();
                    JsonObject group = null;
                    for (JsonElement e : groups) {
                        if (e.getAsJsonObject().get("code").equals(sentGroup.get("code"))) group = e.getAsJsonObject();
                    }
                    if (group != null && replace) groups.remove(group);
                    if (group == null || replace) {
                        groups.add(sentGroup);
                        continue;
                    }
                    JsonArray sentParams = sentGroup.has("params") && sentGroup.get("params").isJsonArray()
                            ? sentGroup.getAsJsonArray("params") : new JsonArray();
                    for (JsonElement sp : sentParams) setValue(group, sp.getAsJsonObject());
                }
            }
            // The older writer sends the parameters flat: each one replaces its namesake.
            if (!sentUnit.has("settings") && sentUnit.has("params")) {
                for (JsonElement sp : sentUnit.getAsJsonArray("params")) {
                    for (JsonElement g : groups) {
                        for (JsonElement gp : g.getAsJsonObject().getAsJsonArray("params")) {
                            JsonObject target = gp.getAsJsonObject();
                            if (target.get("name").equals(sp.getAsJsonObject().get("name"))) {
                                target.addProperty("value", sp.getAsJsonObject().get("value").getAsString());
                            }
                        }
                    }
                }
            }
            withFlatParams(unit);
        }
        return result;
    }

    /** The value of a parameter of the first unit's group, or null. */
    static String value(JsonElement stored, String group, String name) {
        for (JsonElement g : stored.getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("settings")) {
            if (!g.getAsJsonObject().get("code").getAsString().equals(group)) continue;
            for (JsonElement p : g.getAsJsonObject().getAsJsonArray("params")) {
                JsonObject o = p.getAsJsonObject();
                if (o.get("name").getAsString().equals(name) && o.get("value").isJsonPrimitive()) return o.get("value").getAsString();
            }
        }
        return null;
    }

    /** Sets the value of the group's parameter of that name (added as sent when there is none). */
    private static void setValue(JsonObject group, JsonObject sent) {
        for (JsonElement gp : group.getAsJsonArray("params")) {
            JsonObject target = gp.getAsJsonObject();
            if (target.get("name").equals(sent.get("name"))) {
                target.add("value", sent.get("value"));
                return;
            }
        }
        group.getAsJsonArray("params").add(sent);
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
}
