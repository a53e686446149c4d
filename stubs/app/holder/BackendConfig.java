/*
 * Stand-in for datatransport's CreationContextFactory (package-private in the served runtime)
 * under the name the callers use: what the backend registry (backend.BackendClient, the
 * runtime's MetadataBackendRegistry) is made from, with the application context and the two
 * clocks. The app's Dagger factory builds it as app.component.ComponentHolder kind 28.
 */
package app.holder;

public interface BackendConfig {
}
