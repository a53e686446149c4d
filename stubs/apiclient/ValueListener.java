// Stand-in for Play services' listener of a pending value under the name the callers use: it hears
// the value once one is there.
package apiclient;

public interface ValueListener {
    void onValue(Object value);
}
