// Stand-in for Kotlin's NoWhenBranchMatchedException under the name the callers use: thrown when a value
// reaches a branch that no case of the caller handles.
package dramerex;

public class UnexpectedBranchException extends RuntimeException {
    public UnexpectedBranchException() {
    }

    // The callers hand a flag only; the exception carries nothing of it.
    public UnexpectedBranchException(boolean flag) {
    }
}
