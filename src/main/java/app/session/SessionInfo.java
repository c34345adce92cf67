/*
 * Holds a session token and an integer state through plain accessors, with no checks on the values
 * set.
 */
package app.session;

public class SessionInfo {
    public String token;

    /**
     * 会话状态。
     */
    public int state;


    public SessionInfo() {
        // 0 matches SessionConstants.State.NONE, so a new session starts with no state.
        this.state = 0;
    }

    public String getToken() {
        return this.token;
    }

    public int getState() {
        return this.state;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setState(int state) {
        this.state = state;
    }

}
