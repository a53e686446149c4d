/*
 * Stand-in for kotlinx.coroutines' SendChannel under another short name: the same channel side as
 * u00.v_2 (trySend).
 */
package v00;

public interface v_2<E> extends u00.v_2<E> {
}
