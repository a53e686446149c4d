// Stands in for an exception of androidx.javascriptengine (not served) under a renamed name:
// the isolate refused the evaluation (for example, the result was too large).
package jsengine;

public class EvaluationRejectedException extends Exception {
    public EvaluationRejectedException(String message) {
        super(message);
    }
}
