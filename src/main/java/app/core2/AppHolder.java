/*
 * Holds the Application statically; initApplication must run first, since it also hands it to
 * PrefsUtils, and both getters return null until then.
 */
package app.core2;

import android.app.Application;

import app.android.util.PrefsUtils;

public class AppHolder {

    private static Application appContext;

    public static Application getApplication() {
        return appContext;
    }

    public static Application getAppContext() {
        return appContext;
    }

    public static void initApplication(Application application) {
        appContext = application;
        PrefsUtils.setApplication(appContext);
    }
}
