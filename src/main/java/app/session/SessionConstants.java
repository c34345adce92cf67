/*
 * Groups the integer session states, from none through active to expired.
 */
package app.session;

public interface SessionConstants {

    /**
     * 会话状态。
     */
    interface State {
        int NONE = 0;
        int ACTIVE = 1;
        int EXPIRED = 2;
    }

}
