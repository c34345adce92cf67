package app.core;

/**
 * Subclasses supply a display name and a description.
 */
public abstract class InfoProvider {
    /**
     * @return name
     */
    public abstract String getName();

    /**
     * @return description
     */
    public abstract String getDescription();
}
