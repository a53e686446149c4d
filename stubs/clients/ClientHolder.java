/*
 * Stand-in for the Play services type that the app's copy of a measurement service call hands to
 * its binder listener beside the listener's own value (app.core3.ResourceHolder casts its extra
 * to it); callers use no member of it.
 */
package clients;

public interface ClientHolder {
}
