/*
 * JSON field names shared by message building and parsing; the type field picks the handler and
 * must equal the message's getType value.
 */
package app.core.signalling.engine;

/**
 * Protocol keys for signalling
 */

public class SignallingKeys {
    public static final String KEY_TYPE = "type";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_PLATFORM = "platform";
    public static final String KEY_TAKE_LOOK_UUID = "take_look_uuid";
    public static final String KEY_RESULT = "result";
    public static final String KEY_SERVICE_USER_ID = "zq_user_id";
}
