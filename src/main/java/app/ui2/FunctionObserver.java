/*
 * Adapts a one-argument Kotlin function to a LiveData Observer: onChanged passes each value
 * straight to the wrapped function, and b() exposes that function. Equality and hashing are
 * delegated to the function, so two observers wrapping the same function compare equal. The type
 * field only selects a switch branch, and within each method every branch does the same thing.
 */
package app.ui2;

import androidx.lifecycle.Observer;

public final class FunctionObserver implements Observer, g00.h_2 {
    /**
     * Read only by the switch statements; no method behaves differently for any value of it.
     */
    public final int type;
    /**
     * Drives both behaviour and identity: it is invoked on each change and consulted by equals and
     * hashCode. A null function would make each of those methods throw NullPointerException.
     */
    public final kotlin.jvm.functions.Function1<Object, Object> function;

    public FunctionObserver(int type, kotlin.jvm.functions.Function1<Object, Object> oneArgFunction) {
        this.type = type;
        this.function = oneArgFunction;
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.type) {
            case 0:
                // Matches only objects that implement both Observer and g00.h_2, comparing this
                // function with the other object's b(); a plain Observer is never equal, and the
                // outcome rests on the function's own equals.
                if ((obj instanceof Observer) && (obj instanceof g00.h_2)) {
                    return this.function.equals(((g00.h_2) obj).b());
                }
                return false;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof g00.h_2)) {
                    return this.function.equals(((g00.h_2) obj).b());
                }
                return false;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof g00.h_2)) {
                    return this.function.equals(((g00.h_2) obj).b());
                }
                return false;
            case 3:
                if ((obj instanceof Observer) && (obj instanceof g00.h_2)) {
                    return this.function.equals(((g00.h_2) obj).b());
                }
                return false;
            case 4:
                if ((obj instanceof Observer) && (obj instanceof g00.h_2)) {
                    return this.function.equals(((g00.h_2) obj).b());
                }
                return false;
            case 5:
                if ((obj instanceof Observer) && (obj instanceof g00.h_2)) {
                    return this.function.equals(((g00.h_2) obj).b());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof g00.h_2)) {
                    return this.function.equals(((g00.h_2) obj).b());
                }
                return false;
        }
    }

    @Override
    public final kotlin.Function<?> b() {
        switch (this.type) {
            case 0:
                return this.function;
            case 1:
                return this.function;
            case 2:
                return this.function;
            case 3:
                return this.function;
            case 4:
                return this.function;
            case 5:
                return this.function;
            default:
                return this.function;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.type) {
            case 0:
                // Derived from the same function that equals compares, so two FunctionObservers
                // that are equal share a hash code as long as the function's equals and hashCode
                // agree.
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            case 4:
                return this.function.hashCode();
            case 5:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // The function's return value is discarded, and any exception it throws propagates
                // to whoever delivers the change.
                function.invoke(obj);
                return;
            case 1:
                function.invoke(obj);
                return;
            case 2:
                function.invoke(obj);
                return;
            case 3:
                function.invoke(obj);
                return;
            case 4:
                function.invoke(obj);
                return;
            case 5:
                function.invoke(obj);
                return;
            default:
                function.invoke(obj);
                return;
        }
    }
}
