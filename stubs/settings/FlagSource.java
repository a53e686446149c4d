/*
 * Stand-in for the measurement SDK's flag source (measurement is not served): where a lazily made
 * measurement flag reads its value from; the flags' defaults apply, so the callers only hand it on.
 */
package settings;

public interface FlagSource {
}
