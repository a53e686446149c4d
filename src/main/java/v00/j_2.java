/*
 * A flow collector in the app's renamed coroutines copy: emit takes each value of the flow with
 * the continuation (vz.c_2) of the collecting coroutine.
 */
package v00;

public interface j_2 {
    Object emit(Object value, vz.c_2 continuation);
}
