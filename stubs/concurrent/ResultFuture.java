/* Stand-in for Guava's SettableFuture under the name the callers use: a future completed from outside through set or setException. */
package concurrent;

public final class ResultFuture extends BaseFuture {
}
