// Stand-in for an androidx.activity helper under the name the callers use, posted as a task; nothing in the app
// builds one, and dispatching it has nothing to hand on.
package activity;

public class ContentDispatcher {
    public static void dispatch(ContentDispatcher dispatcher) {
    }
}
