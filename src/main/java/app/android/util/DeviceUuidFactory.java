/*
 * The first constructor call fills a static UUID under double-checked locking on the class, and
 * later instances reuse it. An id already in preferences always wins. Otherwise an id is derived
 * or generated and saved, so later launches read it back. getDeviceUuid only reads the static
 * field.
 */
package app.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A device id that stays the same across launches: derived from ANDROID_ID when the system has
 * one, else random, and kept in its own preferences file.
 */
public class DeviceUuidFactory {

    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";
    // The id every device of one broken Android 2.2 batch reported.
    private static final String BAD_ANDROID_ID = "9774d56d682e549c";

    /**
     * volatile, so the unlocked null check sees a UUID that another thread fully set.
     */
    private static volatile UUID uuid;

    public DeviceUuidFactory(Context context) {
        if (uuid != null) return;
        synchronized (DeviceUuidFactory.class) {
            if (uuid != null) return;
            SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
            String stored = prefs.getString(PREFS_DEVICE_ID, null);
            if (stored != null) {
                uuid = UUID.fromString(stored);
                return;
            }
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (androidId != null && !androidId.isEmpty() && !BAD_ANDROID_ID.equals(androidId)) {
                // Name-based UUID built from the id's bytes, so the same ANDROID_ID always yields
                // the same UUID.
                uuid = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
            } else {
                uuid = UUID.randomUUID();
            }
            // apply writes asynchronously; meanwhile the static field serves this process.
            prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply();
        }
    }

    public String getDeviceUuid() {
        // Called on an instance, so the constructor has already set uuid.
        return uuid.toString();
    }
}
