/*
 * Stand-in for kotlinx.coroutines' SendChannel under its short name: the side of a channel that
 * elements are offered to (trySend, which neither waits nor throws).
 */
package u00;

public interface v_2<E> {
    Object trySend_JP2dKIU(E element);
}
