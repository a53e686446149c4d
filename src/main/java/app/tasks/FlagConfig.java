/*
 * Answers whether a measurement flag is on for an app (analytics is a plain stand-in here: no flag
 * is on).
 */
package app.tasks;

public class FlagConfig {
    public boolean isFlagEnabled(String appId, Flags flag) {
        return false;
    }
}
