/*
 * Something waiting to be told to go on: invoking it with a value (null when there is only the
 * signal) wakes it (BaseViewModel, case 1, invokes it with null).
 */
package sync;

import kotlin.jvm.functions.Function1;

public interface Waiter extends Function1<Object, Object> {
}
