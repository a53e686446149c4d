// Stand-in for WorkManager multiprocess's ListenableWorkerImplClient under its short name (work-multiprocess is
// not served): e is its log tag; b() releases the client's binding to the remote worker service once a call is
// done. This plain stand-in binds to no service, so there is nothing to release.
package y7;

public class i {
    public static final String e = "WM-ListenableWorkerImplClient";

    public void b() {
    }
}
