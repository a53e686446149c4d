// Stands in for AutoDispose's lifecycle scope (a ScopeProvider) under the name the callers cast the scope to; ScopedSubscriber ends the subscription with it.
package app.disposal;

import com.uber.autodispose.ScopeProvider;

public interface Callback extends ScopeProvider {
}
