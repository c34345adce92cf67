package app.core.signalling;

/**
 * Signalling interface
 */
public interface SignallingType {

    /**
     * get type of signalling
     * @return type
     */
    String getType();
}
