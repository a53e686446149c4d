/*
 * Stand-in for datatransport's BackendRegistry under the name the callers use: get gives the
 * backend registered under a name, or null.
 */
package backends;

public interface TransportBackends {
    Backend get(String name);
}
