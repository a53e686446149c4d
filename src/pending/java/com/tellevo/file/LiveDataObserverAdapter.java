/*
 * Adapts a ChangeCallback into a LiveData Observer that invokes the callback with each new value.
 * equals and hashCode delegate to the wrapped function, so two adapters around the same function
 * compare equal and hash alike.
 */
package com.tellevo.file;

public final class LiveDataObserverAdapter implements androidx.lifecycle.Observer, runtime.FunctionProvider {
    public final callbacks.ChangeCallback function;

    public LiveDataObserverAdapter(callbacks.ChangeCallback function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public functions.FunctionRef getFunction() {
        return this.function;
    }

    @Override
    public boolean equals(Object other) {
        // Only objects that are both an Observer and a FunctionProvider can be equal; their
        // functions are compared.
        if ((other instanceof androidx.lifecycle.Observer) && (other instanceof runtime.FunctionProvider)) {
            return this.function.equals(((runtime.FunctionProvider) other).getFunction());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.function.hashCode();
    }
}
