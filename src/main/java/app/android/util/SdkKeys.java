/*
 * Holds fixed numeric codes and string identifiers as public constants for use elsewhere. The
 * strings form A, B and C groups of app ID and secret, plus one app key, channel code, short code
 * and UUID key; the long codes run from 10141 to 10145 alongside CODE_ZERO.
 */
package app.android.util;

public class SdkKeys {


    public static final long CODE_ZERO = 0;
    public static final long CODE_10141 = 10141;
    public static final String APP_ID_B = "YOUR_APP_ID_B";
    public static final String APP_KEY_A = "YOUR_APP_KEY_A";
    public static final String APP_SECRET_B = "YOUR_APP_SECRET_B";
    public static final long CODE_10142 = 10142;
    public static final String APP_ID_A = "YOUR_APP_ID_A";
    public static final String APP_SECRET_A = "YOUR_APP_SECRET_A";
    public static final long CODE_10143 = 10143;
    public static final String APP_ID_C = "YOUR_APP_ID_C";
    public static final String APP_SECRET_C = "YOUR_APP_SECRET_C";


    public static final String CHANNEL_CODE = "YOUR_CHANNEL_CODE";

    public static final String SHORT_CODE = "YOUR_SHORT_CODE";

    public static final String UUID_KEY = "YOUR_UUID_KEY";

    public static final long CODE_10144 = 10144;
    public static final long CODE_10145 = 10145;

    public static final String CONFIG_EMPTY = "";
}
