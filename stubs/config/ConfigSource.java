/* Stand-in for the crash reporting SDK's analytics deferred source (not served): the logger built from it logs nothing, since analytics is not served. */
package config;

public interface ConfigSource {
}
