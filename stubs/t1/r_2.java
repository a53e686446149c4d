// Stand-in for another start-up failure of the ads SDK's script isolate under its short name r_2 (not served):
// callers only test a failure for this type.
package t1;

public class r_2 extends RuntimeException {
    public r_2(String message) {
        super(message);
    }
}
