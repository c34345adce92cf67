/*
 * Empty marker type; engines and messages hold it, and subtypes add callbacks.
 */
package app.core.signalling;

public interface SignallingListener {
}
