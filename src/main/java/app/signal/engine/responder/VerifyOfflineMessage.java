/*
 * Gives the type "responder.verify_offline" that ServiceSignallingEngine.verifyOffline builds with
 * an empty content object.
 */
package app.signal.engine.responder;

import app.core.signalling.SignallingBuilder;

public class VerifyOfflineMessage extends SignallingBuilder {
    final public static String verifyOfflineType = "responder.verify_offline";

    @Override
    public String getType() {
        return verifyOfflineType;
    }
}
