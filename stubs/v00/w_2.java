/*
 * Stand-in for kotlinx.coroutines' ProducerScope under another short name: the same producer scope
 * as u00.w_2, which is also the channel (v_2) it sends to.
 */
package v00;

public interface w_2<E> extends v_2<E>, u00.w_2<E> {
}
