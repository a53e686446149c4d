// Stands in for a Crashlytics NDK holder under a short name (Crashlytics is not served): c is the
// native session data the crash handler reads, or null; b_2 and file are the minidump file, as
// the callers spell it.
package iv;

public final class c_2 {
    public Object c;
    public Object b_2;
    public java.io.File file;
}
