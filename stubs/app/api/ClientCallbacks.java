// Stand-in for the settings/callbacks an API client of Play services is made with, under the name
// the location client uses (a marker).
package app.api;

public interface ClientCallbacks {
}
