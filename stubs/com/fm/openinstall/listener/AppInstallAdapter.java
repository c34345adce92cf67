// Stand-in for OpenInstall (not served): only the members the app calls.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

/** Stand-in: receives the install parameters. */
public abstract class AppInstallAdapter {
    public abstract void onInstall(AppData appData);
}
