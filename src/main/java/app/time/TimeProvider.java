/*
 * Source of the current time for settings that expire.
 */
package app.time;

public interface TimeProvider {
    long currentTimeMillis();
}
