/*
 * Stand-in for RxJava's Action under the renamed name vr.b (the type of the empty action that
 * Functions hands out as ez.c_2.b): it is the real Action type.
 */
package vr;

public interface b extends io.reactivex.functions.Action {
}
