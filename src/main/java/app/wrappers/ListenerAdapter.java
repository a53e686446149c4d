/*
 * Success listener of a Play services task that hands the result to a one-argument function
 * (kind 21: the transfer check's location-settings result to its ResultHandler).
 */
package app.wrappers;

import kotlin.jvm.functions.Function1;

import listeners.SuccessListener;

public final class ListenerAdapter implements SuccessListener {
    public final int kind;
    public final Function1 function;

    public ListenerAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onSuccess(Object result) {
        this.function.invoke(result);
    }
}
