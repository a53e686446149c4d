/*
 * Stands in for an ML Kit component interface under the name the component registrar uses: the
 * key under which the plugin service's provider is looked up in the component container.
 */
package app.plugins;

public interface PluginService {
}
