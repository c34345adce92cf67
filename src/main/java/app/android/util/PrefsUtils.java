/*
 * Wraps one private SharedPreferences file, named by PREFS_NAME, behind static typed getters and
 * setters. Every method reads appContext, which setApplication fills (AppHolder.initApplication
 * calls it), so nothing may be used before that. Getters return a default for a missing key: empty
 * string, false, 0 or 0L. Writes use apply, so a change is visible in memory at once and reaches
 * disk later. Objects are stored as Java-serialized bytes encoded as Base64 text.
 */
package app.android.util;

import static android.content.Context.MODE_PRIVATE;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class PrefsUtils {

    private static String PREFS_NAME = "website";
    private static Application appContext;


    @Nullable public static Object getObject(@NonNull String key) {
        Object obj = null;
        try {
            String objContent =
                    appContext.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getString(key, "");
            // A missing key and the empty string written by putObject(key, null) both come back as
            // null.
            if (TextUtils.isEmpty(objContent)) return null;
            byte[] base64 = Base64.decode(objContent.getBytes(), Base64.NO_PADDING);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64);
            ObjectInputStream ois = new ObjectInputStream(bais);
            obj = ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }




    /**
     * set application context
     */
    public static void setApplication(Application application) {
        appContext = application;
    }


    /**
     * get string
     */
    @NonNull
    public static String getString2(@NonNull String key) {
        return appContext.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getString(key, "");
    }

    /**
     * put string
     */
    public static void putString2(@NonNull String key, @Nullable String value) {
        // A null value removes the key, so getString2 then returns the empty string.
        appContext.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit().putString(key, value)
                .apply();

    }



    /**
     * get boolean
     */
    public static boolean getBoolean2(@NonNull String key) {
        return appContext.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getBoolean(key, false);
    }

    /**
     * put boolean
     */
    public static void putBoolean2(@NonNull String key, boolean value) {
        appContext.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit().putBoolean(key, value)
                .apply();

    }

    /**
     * get int
     */
    public static int getInt2(@NonNull String key) {
        // Reading a key stored as another type throws ClassCastException rather than returning 0.
        return appContext.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getInt(key, 0);
    }

    /**
     * put int
     */
    public static void putInt2(@NonNull String key, int value) {
        appContext.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit().putInt(key, value).apply();

    }


    /**
     * get long
     */
    public static Long getLong2(@NonNull String key) {
        return appContext.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getLong(key, 0l);
    }

    /**
     * put long
     */
    public static void putLong2(@NonNull String key, Long value) {
        // value is unboxed here, so a null Long throws NullPointerException.
        appContext.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit().putLong(key, value)
                .apply();

    }


    /**
     * save Serializable Object
     */
    public static void putObject(@NonNull String key, @Nullable Object obj) {
        if (obj == null) {
            appContext.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit().putString(key, "")
                    .apply();
            return;
        }

        // Without this check, writeObject would throw NotSerializableException, which the catch
        // below would only log.
        if (!(obj instanceof Serializable)) {
            throw new IllegalArgumentException("the obj must implement Serializble");
        }

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
            String objectValue =
                    new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            appContext.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit()
                    .putString(key, objectValue).apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    // The same values under the names most screens use.

    @NonNull
    public static String getString(@NonNull String key) {
        // Each unsuffixed method delegates to its suffixed twin, sharing the same file, defaults
        // and keys.
        return getString2(key);
    }

    @NonNull
    public static String readString(@NonNull String key) {
        return getString2(key);
    }

    public static void putString(@NonNull String key, @Nullable String value) {
        putString2(key, value);
    }

    public static boolean getBoolean(@NonNull String key) {
        return getBoolean2(key);
    }

    public static void putBoolean(@NonNull String key, boolean value) {
        putBoolean2(key, value);
    }

    public static int getInt(@NonNull String key) {
        return getInt2(key);
    }

    public static void putInt(@NonNull String key, int value) {
        putInt2(key, value);
    }
}
