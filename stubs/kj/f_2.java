// Stands in for Play services Tasks' OnSuccessListener under a short name: told the result of a task
// that succeeded (onSuccess, the listener's real name, which most implementers answer). The task
// stand-in (kj.q_2) calls b, which hands on to onSuccess unless an implementer answers b itself.
package kj;

public interface f_2 {
    void onSuccess(Object result);

    default void b(Object result) {
        onSuccess(result);
    }
}
