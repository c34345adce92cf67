/*
 * Builds outgoing messages typed "caller.call_out", the same string CallOutMessage handles on
 * arrival.
 */
package app.signal.legacy;

import app.core.signalling.SignallingBuilder;

public class LegacyCallOutMessage extends SignallingBuilder {

            @Override
            public String getType() {
                return "caller.call_out";
            }
        }
