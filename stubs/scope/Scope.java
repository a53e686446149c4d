/*
 * Stand-in for AutoDispose's scope (a CompletableSource that completes when the lifecycle ends)
 * under the name the callers use; it is the real CompletableSource type.
 */
package scope;

public interface Scope extends io.reactivex.CompletableSource {}
