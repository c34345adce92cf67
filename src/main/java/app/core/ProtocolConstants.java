/*
 * String constants for signalling payloads, split into one group of JSON key names and one group
 * of the plain values used with them.
 */
package app.core;

/**
 * Protocol constants for signalling
 */

public interface ProtocolConstants {
    /**
     * Fields declared in an interface are always public, static and final, so the explicit
     * modifiers here change nothing and the fields behave the same as those in ValueConstants.
     */
    interface KeyConstants {
        public static final String KEY_IDENTITY = "identity";
        public static final String KEY_SHOW_VALVANIA = "show_valvania";
        public static final String KEY_USER_INFO = "user_info";
        public static final String KEY_RESPONDER_INFO = "responder_info";
        public static final String KEY_VALVANIA = "valvania";
        public static final String KEY_EXT_INFO = "ext_info";
        public static final String KEY_GET_RESPONDER_INFO_TOKEN = "get_responder_info_token";
        public static final String KEY_APPID = "appid";
        public static final String KEY_SDK_SUPPORT = "sdk_support";
        public static final String KEY_PLATFORM = "platform";
        public static final String KEY_RTM_INFO = "rtm_info";
        public static final String KEY_SDK_LOGIN = "sdk_login";
    }

    /**
     * Values such as on and off, true and false, the caller and responder roles, and platform
     * names, all kept as strings.
     */
    interface ValueConstants {
        String ON = "on";
        String OFF = "off";
        String FALSE_VALUE = "false";
        String TRUE_VALUE = "true";
        String CALLER = "caller";
        String RESPONDER = "responder";
        String AGORA = "agora";
        String ANDROID = "android";
        String IOS = "ios";
    }
}
