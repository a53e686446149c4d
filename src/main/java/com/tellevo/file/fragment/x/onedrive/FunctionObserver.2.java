package com.tellevo.file.fragment.x.onedrive;

import androidx.lifecycle.Observer;

import runtime.Function;

import functions.Function1;

import internal.FunctionAdapter;
import internal.Intrinsics;

import annotations.NotNull;
import annotations.Nullable;

/**
 * LiveData observer that forwards each value to a function.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    /**
     * Equality and the hash follow the wrapped function. Two wrappers of the same function
     * therefore count as the same observer.
     */
    @Override
    public final boolean equals(@Nullable Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        // Values are passed on unchecked. The function receiving them decides their type, and the
        // details dialog expects a DriveItem.
        function.invoke(p0);
    }
}
