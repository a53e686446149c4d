/*
 * Stand-in for Play services Tasks' OnSuccessListener under its short name: told the result of a
 * task that succeeded.
 */
package qn;

public interface d_2 {
    void onSuccess(Object result);
}
