/*
 * Adapts a Kotlin one-argument function to the LiveData Observer interface, so each emitted value
 * is passed straight to that function, while equality and hashing follow the wrapped function.
 */
package com.tellevo.file.fragment.x.dropbox;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Wraps a Kotlin function as a LiveData observer.
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        // This matches any object that is both an Observer and a FunctionAdapter whose delegate
        // equals this function, so two wrappers of one function count as the same observer.
        if (o instanceof Observer && o instanceof FunctionAdapter) {
            return Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object o) {
        function.invoke(o);
    }
}
