/*
 * The configuration that a task dispatcher is built with, beside its executor, request handler,
 * client and transfer listener; the dispatcher only holds it.
 */
package config;

public interface ClientConfig {
}
