/*
 * Static helpers that parse numbers from strings with a 0 fallback and turn objects into JSON text
 * and back with Gson.
 */
package ru.priridex.key.utils;

import com.google.gson.Gson;

public class ConvertUtils {
    // В этом классе различные функции для конвертации из одного в другое

    public static int strToInt(String val) {
        // Malformed input such as "12a" returns 0, so a result of 0 cannot be told apart from the
        // input "0"; Integer.parseInt also reports null as NumberFormatException, giving 0.
        try {
            int result = Integer.parseInt(val);
            return result;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static float strToFloat(String val) {
        try {
            // Float.parseFloat throws NullPointerException for null rather than
            // NumberFormatException, so a null argument is not handled by this catch.
            float result = Float.parseFloat(val);
            return result;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String serializeObject(Object object) {
        return new com.google.gson.Gson().toJson(object);
    }

    /**
     * The target type is taken from classType.getClass(), so callers pass a sample instance;
     * passing a Class object would make Gson target Class itself.
     */
    public static Object unserializeObject(String object, Object classType) {
        Gson gson = new com.google.gson.Gson();
        return gson.fromJson(object, classType.getClass());
    }
}
