/*
 * Declares one boolean query, isEnabled, for implementations to answer.
 */
package app.analytics;

public interface BooleanFlag {
    boolean isEnabled();
}
