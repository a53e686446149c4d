/*
 * Routes a TypedAmount result according to kind: kind 0 forwards it to a ResultCallback target,
 * and any other kind shows the result's type as a toast on a ConsentClickListener's activity.
 */
package com.tellevo.file;

import android.widget.Toast;

import app.dispatch.TypedAmount;

public final class ResultDispatcher {
    public final int kind;
    public final Object target; // Either ConsentClickListener or ResultCallback

    public ResultDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * target must match kind, or the cast throws ClassCastException.
     */
    public void dispatch(TypedAmount result) {
        switch (kind) {
            case 0: {
                ResultCallback callback = (ResultCallback) target;
                callback.onResult(result);
                break;
            }
            default: {
                ConsentClickListener listener = (ConsentClickListener) target;
                if (result != null) {
                    Toast.makeText(listener.activity, result.type, Toast.LENGTH_SHORT).show();
                } else {
                    // A null result only touches the listener; getClass() throws
                    // NullPointerException if the listener is null.
                    listener.getClass();
                }
                break;
            }
        }
    }
}
