package dramerex;

/**
 * Told the result of an engine run (TaskRunner kind 5 hands it the boxed value).
 */
public interface cr_2 {
    void accept(Object result);
}
