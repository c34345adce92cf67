/*
 * ENABLED is true; parsing keeps it from compile-time inlining.
 */
package app.flag;

public final class FlagConfig {

    public static final boolean ENABLED = Boolean.parseBoolean("true");
    
}
