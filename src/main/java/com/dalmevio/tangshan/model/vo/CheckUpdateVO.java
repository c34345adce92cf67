package com.dalmevio.tangshan.model.vo;

/**
 * Result of the app update check; null means no newer version. Present code only hands it to
 * DialogUtils.AppUpdateChecker.showUpdateDialog, so no field is read yet.
 */
public class CheckUpdateVO {
}
