/*
 * Gathers the string keys for values the app stores in preferences: search history, map filters,
 * tokens, task flags, icon configs and user identity. Only the string values reach storage.
 * Renaming a constant leaves saved data intact, but changing a value makes earlier entries
 * unreachable.
 */
package app.notice;

/**
 * Only static constants live here. Code elsewhere may also pass the same strings as literals;
 * AppIconType reads "phone" directly, which matches PHONE.
 */
public class PreferenceKeys {
    /**
     * These keys cover first-launch and hint flags, location, chat and contract settings, cached
     * icon lists, and code and storage configuration.
     */
    public static final String
            COMMUTE_RENT_ADDRESS = "commuteRentAddress",
            ACCOUNT_IDCARD_VERIFY = "account_idcard_verify",
            LOCATION_DISTRICT = "location_district",
            LOCATION_HINT = "location_hint",
            HAND_DRAW_CIRCLE = "hand_draw_circle",
            LAUNCH_PRIVACY = "launch_privacy",
            NEARBY_STORES = "nearby_stores",
            NEW_FUNCTION_HINT = "new_function_hint",
            CITY_SWITCH = "city_switch",
            LOCATION = "location",
            DENIED_LOCATION = "denied_location",
            LAUNCH_CONTRACT = "launch_contract",
            NO_HARASS = "no_harass",
            HAS_FIRST_HOUSE_FLAG = "has_first_house_flag",
            DESENSITIZATION_PHONE = "desensitization_Phone",
            IGNORE_VERSION_CODE = "ignore_version_code",
            DIRECTED_PUSH = "directed_push",
            DISTURB_IS_DEAL = "disturb_isDeal",
            WATERMARK_CONFIG_KEY = "WATERMARK_CONFIG",
            TIM_ACCOUNT = "tim_account",
            TIM_USIG = "tim_usig",
            PROTECT_AGENT_ID = "protectAgentId",
            PROTECT_AGENT_NAME = "protectAgentName",
            HOME_SERVE_ICON = "homeServeIcon",
            MINE_TOOL_ICON = "mineToolIcon",
            MINE_OTHER_TOOL_ICON = "mineOtherToolIcon",
            SECOND_HOUSE_CODE_CONFIG = "second_house_code_config",
            RENT_HOUSE_CODE_CONFIG = "rent_house_code_config",
            OSS_APP_KEY_CONFIG = "oss_app_key_config",
            OSS_APP_SECRET_CONFIG = "oss_app_secret_config";

    /**
     * These keys share names with listing kinds, so each kind gets its own stored entry, and
     * adding a kind needs a new key.
     */
    public static final String
            SPLASH_AD = "splashAd",
            SECOND_HOUSE = "secondHouse",
            FIRST_HOUSE = "firstHouse",
            RENT_HOUSE = "rentHouse",
            NEW_HOUSE = "newHouse",
            COMMUNITY_HOUSE = "communityHouse",
            DEAL_HOUSE = "dealHouse";

    /**
     * Search history, agent search and commute rent searches are kept under separate keys, so
     * clearing one leaves the others in place.
     */
    public static final String
            SEARCH_HISTORY = "searchHistory",
            SEARCH_AGENT = "searchAgent",
            COMMUTE_RENT_HOUSE = "commuteRentHouse";

    //  地图搜索条件
    public static final String
            MAP_FIRST_HOUSE = "mapFirstHouse",
            MAP_SECOND_HOUSE = "mapSecondHouse",
            MAP_RENT_HOUSE = "mapRentHouse",
            MAP_NEW_HOUSE = "mapNewHouse";

    /**
     * Channel, token, task and timing keys. The TASK_*_FLAG and TASK_*_LIST pairs keep a flag and
     * a list under separate entries.
     */
    public static final String
            CHANNEL = "channel",
            TASK_APP_USE_FLAG = "task_app_use_flag",
            TASK_AGENT_CHAT_FLAG = "task_agent_chat_flag",
            TASK_AGENT_CHAT_LIST = "task_agent_chat_list",
            TASK_MAP_COMMUNITY_FLAG = "task_map_community_flag",
            TASK_MAP_COMMUNITY_LIST = "task_map_community_list",
            HEAD_TOKEN = "headToken",
            ID_TOKEN = "idToken",
            PHONE_TOKEN = "phoneToken",
            WEB_IP = "web_ip",
            CITY_OF_IP = "city_of_ip",
            ACTIVITY_START_TIME = "activity_start_time",
            APP_USE_TIME = "app_use_time";

    public static final String PHONE = "phone";

    public static final String USER_ID = "user_id";

    public static final String LOGIN = "login";

    public static final String MAIN_HOUSE_PRICE_REDUCTION = "main_house_price_reduction";

    public static final String MAIN_COMMUNITY_PRICE_REDUCTION = "main_community_price_reduction";

    public static final String FOCUS_HOUSE_PRICE_REDUCTION = "focus_house_price_reduction";

    public static final String FOCUS_COMMUNITY_PRICE_REDUCTION = "focus_community_price_reduction";

    public static final String IS_BASIC_MODE = "is_basic_mode";

    /**
     * STAFF_ID_COPY and STAFF_ID hold the same string "staffId", so writing through either
     * constant overwrites the value read through the other.
     */
    public static final String STAFF_ID_COPY = "staffId";

    public static final String STAFF_ID = "staffId";

    public static final String COMMUNITY_NEW = "community_new";

    public static final String JUMP_PARAM = "jump_param";

    /**
     * TOKEN is its own key, distinct from HEAD_TOKEN, ID_TOKEN and PHONE_TOKEN above.
     */
    public static final String TOKEN = "token";

    public static final String OPEN_INSTALL = "openInstall";

    public static final String NAME = "name";

    public static final String VIRTUAL_PHONE = "virtualPhone";

    public static final String AGENT_NAME = "agent_name";

    /**
     * BASIC_ID and NOT_LOGIN_BASIC_ID are separate entries, so one can change without altering the
     * other.
     */
    public static final String BASIC_ID = "basicId";

    public static final String NOT_LOGIN_BASIC_ID = "notLoginBasicId";

}
