/*
 * Stands in for the analytics SDK's supplier of one measurement flag value.
 */
package app.measurement;

public interface FlagProvider {
    Object getConfigValue();
}
