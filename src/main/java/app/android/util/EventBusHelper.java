/*
 * Wraps EventBus.getDefault(); register first checks isRegistered, so registering the same
 * subscriber twice does not throw.
 */
package app.android.util;

import org.greenrobot.eventbus.EventBus;

/** The app's one EventBus. */
public class EventBusHelper {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
