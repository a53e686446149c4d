/*
 * A source of configuration flags.
 */
package app.config;

public interface ConfigSource {
}
