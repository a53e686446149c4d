/*
 * Stand-in for kotlinx.coroutines' ProducerScope under its short name: the scope of a producer
 * (callbackFlow), which is also the channel it sends to.
 */
package u00;

public interface w_2<E> extends v_2<E> {
}
