/*
 * LiveData observer that hands each new value to a function (a view model's callback for the
 * screen). The kind tells which screen built it; all kinds forward the same way.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ObserverAdapter implements Observer {
    public final int kind;
    public final Function1 function;

    public ObserverAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        this.function.invoke(value);
    }
}
