// Stand-in for OpenInstall (not served): only the members the app calls.
package com.fm.openinstall;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

/** Stand-in for the OpenInstall SDK (not served): no install parameters, registrations are only counted. */
public final class OpenInstall {
    private static int registrations;

    private OpenInstall() {}

    /**
     * Calls back at once with a fixed, blank AppData, whereas the OpenInstall SDK fetches install
     * parameters asynchronously.
     */
    public static void getInstall(AppInstallAdapter adapter) {
        if (adapter != null) adapter.onInstall(new AppData("", ""));
    }

    public static void reportRegister() {
        registrations++;
    }

    public static int getReportedRegistrations() {
        return registrations;
    }
}
