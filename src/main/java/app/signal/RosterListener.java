package app.signal;

import java.util.Map;

/**
 * 频道花名册事件监听器。
 */
public interface RosterListener {
    /**
     * 频道花名册更新回调。
     *
     * @param roster 花名册
     */
    void onRosterUpdated(Map<String, Boolean> roster);

    /**
     * 频道用户计数回调。
     */
    void onCountChanged(int count, int unique);
}
