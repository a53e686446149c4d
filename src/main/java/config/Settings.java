/*
 * The settings that a composite loader and a resource holder are built with; the callers only
 * hand them on.
 */
package config;

public interface Settings {
}
