/*
 * Gives the type "responder.refuse" that ServiceSignallingEngine.refuse builds with an empty
 * content object.
 */
package app.signal.engine.responder;

import app.core.signalling.SignallingBuilder;

public class RefuseMessage extends SignallingBuilder {
    final public static String refuseType = "responder.refuse";

    @Override
    public String getType() {
        return refuseType;
    }
}
