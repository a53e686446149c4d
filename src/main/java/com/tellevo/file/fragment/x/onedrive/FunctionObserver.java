/*
 * Wraps a one-argument Kotlin function so it can be registered as an Observer: each changed value
 * goes straight to that function. Equality and hash code come from the wrapped function rather
 * than the wrapper.
 */
package com.tellevo.file.fragment.x.onedrive;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Lets a Kotlin function act as a LiveData observer
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    /**
     * Throws at once if the function is null, so onChanged and hashCode never have to handle a
     * missing delegate.
     */
    public FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        Function1 emitter = this.function;
        emitter.invoke(value);
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Any Observer that is also a FunctionAdapter counts as equal when it wraps an equal
        // function, whatever its own class.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the delegate, matching equals.
        return getFunctionDelegate().hashCode();
    }
}
