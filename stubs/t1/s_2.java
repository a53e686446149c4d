// Stand-in for a start-up failure of the ads SDK's script isolate under its short name s_2 (not served): callers
// only test a failure for this type.
package t1;

public class s_2 extends RuntimeException {
    public s_2(String message) {
        super(message);
    }
}
