/*
 * Stand-in for Play services' ILocationCallback binder interface under the name the callers use:
 * the type the location callback stub registers as; nothing is called through it.
 */
package app.locationapi;

public interface LocationListener {
}
