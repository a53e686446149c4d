// Stand-in for the ads SDK's script isolate (not served) under its short name n_2: callers only hand it to an
// IsolateBinding; d(script) would run a script in it, and no ad script runs here.
package t1;

public class n_2 {
    public void d(String script) {
    }

    // Closes the isolate; the stand-in holds nothing to release.
    public void close() {
    }
}
