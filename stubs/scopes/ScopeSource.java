/*
 * Stand-in for AutoDispose's scope (a CompletableSource that completes when the lifecycle ends)
 * under the name scopes.ScopeSource; it is the real CompletableSource type.
 */
package scopes;

public interface ScopeSource extends io.reactivex.CompletableSource {}
