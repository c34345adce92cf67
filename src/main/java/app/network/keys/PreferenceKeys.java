package app.network.keys;

/**
 * Keys for values stored through PrefsUtils; renaming one orphans values already saved under the
 * old key.
 */
public class PreferenceKeys {
  // App 全局配置
  public static final String LAUNCH_PRIVACY = "launch_privacy";

  // 用户信息
  public static final String PHONE = "phone"; // 用户手机号
  public static final String USER_ID = "user_id"; // 用户id
  public static final String TOKEN = "token"; // 登录_token
  public static final String ID_TOKEN = "idToken"; // 登录_idToken
  //Login
  public static final String LOGIN = "login"; // 登录状态
  public static final String CITY_ID = "cityId"; // 城市id

  //Cloud
  public static final String CLOUD_CUSTOM_LIST = "cloud_custom_list";
}
