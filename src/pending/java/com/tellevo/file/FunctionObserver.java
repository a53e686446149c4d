/*
 * Adapts a LambdaDispatcher for use as an observer: each value passed to a goes straight to the
 * dispatcher's invoke. Equality and hash code follow the wrapped function, so two wrappers around
 * equal functions compare equal.
 */
package com.tellevo.file;

import app.dispatch2.LambdaDispatcher;

public final class FunctionObserver implements androidx.lifecycle.h0, g00.h_2 {
    public final LambdaDispatcher function;

    public FunctionObserver(LambdaDispatcher function) {
        super();
        this.function = function;
    }

    @Override
    public final void a(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final kotlin.Function<?> b() {
        return function;
    }

    @Override
    public final boolean equals(Object object) {
        // Another object is equal only if it implements both interfaces and its b result equals
        // this wrapper's function.
        if (object instanceof androidx.lifecycle.h0 && object instanceof g00.h_2) {
            kotlin.Function<?> other = ((g00.h_2) object).b();
            return function.equals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same function that equals compares, so equal wrappers share a hash code.
        return function.hashCode();
    }
}
