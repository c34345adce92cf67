// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, not served): only the members the app calls.
package com.tencent.qcloud.tim.uikit.utils;

import com.galveren.tim.model.dto.CloudCustomDTO;
import com.google.gson.Gson;

/**
 * Replacement for the app's TUIKit CloudCustomUtil (TUIKit is not served): keeps the extras of
 * the chat being opened, to be attached to the messages sent in it.
 */
public class CloudCustomUtil {
    private static final String KEY = "cloudCustomDTO";

    public static void saveCloudCustomDTO(CloudCustomDTO dto) {
        SharedPreferenceUtils.putString(KEY, new Gson().toJson(dto));
    }

    public static CloudCustomDTO getCloudCustomDTO() {
        String json = SharedPreferenceUtils.getString(KEY);
        return json == null || json.isEmpty() ? null : new Gson().fromJson(json, CloudCustomDTO.class);
    }
}
