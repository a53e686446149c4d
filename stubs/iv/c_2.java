// Stands in for a Crashlytics NDK holder under a short name (Crashlytics is not served): c is the
// native session data the crash handler reads, or null.
package iv;

public final class c_2 {
    public Object c;
}
