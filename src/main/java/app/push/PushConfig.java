/*
 * Constant credentials for vendor push services, grouped by vendor. Xiaomi and Meizu each take an
 * id and a key, OPPO and VIVO an id and a secret, and Huawei only an id. It also holds a set of
 * long ids, each named after its value, an empty token string, and an app UUID.
 */
package app.push;

public class PushConfig {
    //小米
    public static final String APP_ID_XM = "YOUR_XIAOMI_APP_ID";
    public static final String APP_KEY_XM = "YOUR_XIAOMI_APP_KEY";
    //华为
    public static final String APP_ID_HW = "YOUR_HUAWEI_APP_ID";
    public static final long ID_ZERO = 0L;
    public static final long ID_10141 = 10141L;
    public static final long ID_10142 = 10142L;
    public static final long ID_10143 = 10143L;
    public static final long ID_10144 = 10144L;
    public static final long ID_10145 = 10145L;
    public static final String EMPTY_TOKEN = "";

    //魅族
    public static final String APP_ID_MZ = "YOUR_MEIZU_APP_ID";
    public static final String APP_KEY_MZ = "YOUR_MEIZU_APP_KEY";

    //OPPO 参数
    public static final String APP_ID_OPPO = "YOUR_OPPO_APP_ID";
    public static final String APP_SECRET_OPPO = "YOUR_OPPO_APP_SECRET";

    //VIVO 参数
    public static final String APP_ID_VIVO = "YOUR_VIVO_APP_ID";
    public static final String APP_SECRET_VIVO = "YOUR_VIVO_APP_SECRET";
    public static final String APP_UUID = "YOUR_APP_UUID";
}
