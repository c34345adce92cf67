/*
 * Gives the type "responder.offline" that ServiceSignallingEngine.offline builds with an empty
 * content object.
 */
package app.signal.engine.responder;

import app.core.signalling.SignallingBuilder;

public class OfflineMessage extends SignallingBuilder {
    final public static String offlineType = "responder.offline";

    @Override
    public String getType() {
        return offlineType;
    }
}
