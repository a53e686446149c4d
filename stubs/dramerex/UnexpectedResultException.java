// Stand-in for the mobile ads SDK's error for a load result of no known kind (not served) under the name the callers
// use: made with a flag, which it keeps.
package dramerex;

public class UnexpectedResultException extends RuntimeException {
    public final boolean flag;

    public UnexpectedResultException(boolean flag) {
        this.flag = flag;
    }
}
