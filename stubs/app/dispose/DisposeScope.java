// Stands in for AutoDispose's lifecycle scope (a ScopeProvider) under the name the callers cast the scope to; the reactive Subscriber ends the subscription with it.
package app.dispose;

import com.uber.autodispose.ScopeProvider;

public interface DisposeScope extends ScopeProvider {
}
