package dramerex;

/**
 * Told the result of an engine run (TaskRunner kind 5 hands it the boxed value).
 */
public interface EngineResultListener {
    void accept(Object result);
}
