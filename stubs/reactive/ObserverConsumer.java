/*
 * Stand-in for RxJava's Consumer under the name the HTTP server's error handlers use: told each
 * value (here the error) through accept. It is RxJava 2's Consumer, so an implementer can be handed
 * to subscribe.
 */
package reactive;

import io.reactivex.functions.Consumer;

public interface ObserverConsumer extends Consumer<Object> {
}
