// Stand-in for Aliyun push (not served): only the members the app calls.
package com.alibaba.sdk.android.push;

import com.alibaba.sdk.android.push.notification.CPushMessage;

/**
 * Stand-in for Aliyun push: the device's push account. With no push channel here, the account
 * binding is only remembered in this process, and message reports (clicked / dismissed) are
 * counted, so a caller or a test can see what the app reported.
 */
public class CloudPushService {
    private String account;
    private int clickedCount;
    private int dismissedCount;

    /**
     * The callback's onSuccess runs at once on the calling thread, whereas Aliyun's SDK answers
     * only after its server has bound the account.
     */
    public void bindAccount(String account, CommonCallback callback) {
        this.account = account;
        if (callback != null) callback.onSuccess(account);
    }

    public void unbindAccount(CommonCallback callback) {
        this.account = null;
        if (callback != null) callback.onSuccess(null);
    }

    /** The account bound last, or null. */
    public String getAccount() {
        return account;
    }

    /** Reports that the user opened a message the app showed as its own notification. */
    public void clickMessage(CPushMessage message) {
        clickedCount++;
    }

    /** Reports that the user dismissed a message the app showed as its own notification. */
    public void dismissMessage(CPushMessage message) {
        dismissedCount++;
    }

    public int getClickedCount() {
        return clickedCount;
    }

    public int getDismissedCount() {
        return dismissedCount;
    }
}
