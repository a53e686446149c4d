/*
 * The app configuration that a scan callback is built with; the callers only hand it on.
 */
package config;

public interface AppConfig {
}
