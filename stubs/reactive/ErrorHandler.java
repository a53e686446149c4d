/*
 * Stand-in for RxJava 2's Consumer as its global error handler takes it, under the name the
 * callers use: accept gets the Throwable that no subscriber handled.
 */
package reactive;

import io.reactivex.functions.Consumer;

public interface ErrorHandler extends Consumer<Object> {
}
