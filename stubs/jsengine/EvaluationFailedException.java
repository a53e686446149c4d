// Stands in for an exception of androidx.javascriptengine (not served) under a renamed name:
// the script threw an error while it was evaluated.
package jsengine;

public class EvaluationFailedException extends Exception {
    public EvaluationFailedException(String message) {
        super(message);
    }
}
