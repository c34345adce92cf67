/*
 * Gives the type "responder.busy" that ServiceSignallingEngine.busy builds with empty content.
 */
package app.signal.engine.responder;

import app.core.signalling.SignallingBuilder;

public class BusyMessage extends SignallingBuilder{
    final public static String busyType = "responder.busy";

    @Override
    public String getType() {
        return busyType;
    }
}
