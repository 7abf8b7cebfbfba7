/*
 * Every call opens the same private preferences file. Booleans use the caller's key, and objects
 * are stored as Gson JSON under a key taken from the type.
 */
package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * App preferences: booleans by key, and objects as JSON stored under their type.
 */
public class SPUtil {

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("stk_sp", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static <T> T getObject(Context context, Type type) {
        // The key is type.toString(), so a Class gives for example "class java.lang.String"; each
        // type holds one object, and a missing key gives null.
        String json = sp(context).getString(type.toString(), null);
        return json == null ? null : new Gson().fromJson(json, type);
    }

    public static void putObject(Context context, Object object, Type type) {
        // apply writes in the background, but reads in this process see the new value at once.
        sp(context).edit().putString(type.toString(), new Gson().toJson(object, type)).apply();
    }
}
