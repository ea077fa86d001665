package com.talbevel.organichomes.util;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Null-safe reads from server JSON. No method throws: a null object, a missing key or a JSON null
 * gives the empty default ("" / 0 / false / empty object or array), and the *DefNull variants give
 * null instead.
 */
public abstract class JSONData {

    /**
     * The value under key, or null when the object is null, the key is absent or the value is JSON null.
     */
    private static Object value(JSONObject jsonObject, String key) {
        if (jsonObject == null || key == null) {
            return null;
        }
        Object value = jsonObject.opt(key);
        return value == JSONObject.NULL ? null : value;
    }

    /**
     * The value as text ("" when absent); numbers become their text, objects and arrays their JSON text.
     */
    public static String getString(JSONObject jsonObject, String key) {
        Object value = value(jsonObject, key);
        return value == null ? "" : value.toString();
    }

    /**
     * Like getString, but null when the value is absent.
     */
    public static String getStringDefNull(JSONObject jsonObject, String key) {
        Object value = value(jsonObject, key);
        return value == null ? null : value.toString();
    }

    /**
     * The value as an int; 0 when absent or not a number.
     */
    public static int getInt(JSONObject jsonObject, String key) {
        return jsonObject == null || key == null ? 0 : jsonObject.optInt(key, 0);
    }

    /**
     * The value as a Double; 0.0 when absent or not a number.
     */
    public static Double getDouble(JSONObject jsonObject, String key) {
        if (jsonObject == null || key == null) {
            return 0.0;
        }
        double value = jsonObject.optDouble(key, 0.0);
        return Double.isNaN(value) ? 0.0 : value;
    }

    /**
     * The value as a boolean (true or "true"); false when absent.
     */
    public static boolean getBoolean(JSONObject jsonObject, String key) {
        return jsonObject != null && key != null && jsonObject.optBoolean(key, false);
    }

    /**
     * Same as getBoolean: false unless the value is true.
     */
    public static boolean getBooleanDefFalse(JSONObject jsonObject, String key) {
        return getBoolean(jsonObject, key);
    }

    /**
     * The nested object; an empty object when absent or when the value is not an object (object text is parsed).
     */
    public static JSONObject getJSONObject(JSONObject jsonObject, String key) {
        JSONObject object = getJSONObjectDefNull(jsonObject, key);
        return object == null ? new JSONObject() : object;
    }

    /**
     * The nested object, or null when absent or not an object.
     */
    public static JSONObject getJSONObjectDefNull(JSONObject jsonObject, String key) {
        Object value = value(jsonObject, key);
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        if (value instanceof String) {
            try {
                return new JSONObject((String) value);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * The nested array; an empty array when absent or not an array (array text is parsed).
     */
    public static JSONArray getJSONArray(JSONObject jsonObject, String key) {
        Object value = value(jsonObject, key);
        if (value instanceof JSONArray) {
            return (JSONArray) value;
        }
        if (value instanceof String) {
            try {
                return new JSONArray((String) value);
            } catch (Exception e) {
                return new JSONArray();
            }
        }
        return new JSONArray();
    }

    /**
     * The nested object (for values such as a location or rent object); an empty object when absent.
     */
    public static JSONObject getObject(JSONObject jsonObject, String key) {
        return getJSONObject(jsonObject, key);
    }
}
