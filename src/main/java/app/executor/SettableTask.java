/*
 * A future completed from outside, with set or setException, as a callable's result is handed
 * over; the future itself is BaseFuture's.
 */
package app.executor;

import app.future.BaseFuture;

public class SettableTask extends BaseFuture {
}
