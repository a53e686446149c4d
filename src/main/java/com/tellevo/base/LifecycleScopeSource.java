package com.tellevo.base;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.Scopes;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

/**
 * The scope of a lifecycle as a completable source: it completes when the lifecycle reaches the
 * end of the current scope (AutoDispose's lifecycle scope provider), which ends the subscriptions
 * bound to it. Used by LifecycleBinder, LifecycleHelper and LifecycleScopes.
 */
public final class LifecycleScopeSource implements hz.a, scope.Scope, scopes.ScopeSource, disposal.LifecycleDelegate, app.dispose.DisposeScope {
    public final Completable completable;

    public LifecycleScopeSource(Lifecycle lifecycle) {
        this.completable = Scopes.completableOf(AndroidLifecycleScopeProvider.from(lifecycle));
    }

    @Override
    public void subscribe(CompletableObserver observer) {
        this.completable.subscribe(observer);
    }

    /** As a scope provider: the same completable ends the scoped subscriptions. */
    @Override
    public io.reactivex.CompletableSource requestScope() {
        return this.completable;
    }
}
