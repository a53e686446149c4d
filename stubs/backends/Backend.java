/*
 * Stand-in for datatransport's TransportBackend under the name the callers use: a backend the
 * scheduler looks up by name (the CCT backend, cct.HttpBackend, is one). No member is called on the
 * type itself.
 */
package backends;

public interface Backend {
}
