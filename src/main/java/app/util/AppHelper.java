package app.util;

import android.content.Context;
import android.provider.Settings;

import app.android.util.PrefsUtils;

import com.dalmevio.tangshan.model.vo.CityListVO;

public class AppHelper {

    private static final String TAG = "p0";

	/**
	 * @comment 获取android id
	 */
	public static String getAndroidId(Context mCtx) {
		// One specific id value is treated the same as a missing one. Both become an empty string,
		// so this method never returns null.
		String str = Settings.Secure.getString(mCtx.getContentResolver(), Settings.Secure.ANDROID_ID);
		if ("9774d56d682e549c".equals(str) || str == null){
			str = "";
		}
		return str;
	}

    public static boolean isLoggedIn(){
        return PrefsUtils.getBoolean2("login");
    }

    public static CityListVO getSwitchedCity(){
        // With no saved city, this falls back to 唐山 with id 1. The fallback is not written back to
        // prefs.
        CityListVO vo = (CityListVO) PrefsUtils.getObject("city_switch");
        if(vo==null){
            vo = new CityListVO();
            vo.setCityName("唐山");
            vo.setId(1);
        }
        return vo;
    }

    /**
     * The notice shown instead of opening a followed listing that is no longer on offer, or "" when
     * the listing can be opened.
     */
    public static String getStatusText(Context context, String statusLabel) {
        if ("已下架".equals(statusLabel) || "已成交".equals(statusLabel) || "已售".equals(statusLabel)
                || "已出租".equals(statusLabel) || "已售罄".equals(statusLabel)) {
            return "该房源" + statusLabel;
        }
        return "";
    }

}
