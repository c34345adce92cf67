/*
 * Replaces four methods of V2TIMManagerImpl for tests that name this shadow in @Config along with
 * the instrumented IM package. Callbacks get onSuccess at once on the calling thread, and a null
 * callback is ignored.
 */
package com.dalmevio.tangshan.controller.mine;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The IM SDK's profile and logout calls need its native library, which cannot load on a JVM: answer success instead. */
@Implements(className = "com.tencent.imsdk.v2.V2TIMManagerImpl", isInAndroidSdk = false)
public class ShadowV2TIMManagerImpl {
    @Implementation
    protected void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (callback != null) callback.onSuccess();
    }

    @Implementation
    protected void logout(V2TIMCallback callback) {
        if (callback != null) callback.onSuccess();
    }

    /** Nobody is logged in to IM on this host. */
    @Implementation
    protected String getLoginUser() {
        return "";
    }

    @Implementation
    protected boolean unInitSDK() {
        return true;
    }
}
