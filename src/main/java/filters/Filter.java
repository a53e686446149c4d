/*
 * The error end of the screens' background streams (kinds 25, 28 and 29: image list, shared
 * URIs, trash deletion): a failed stream's error is printed and nothing else happens.
 */
package filters;

import kotlin.Unit;

public final class Filter implements g00.Function1 {
    public final int kind;

    public Filter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        ((Throwable) error).printStackTrace();
        return Unit.INSTANCE;
    }
}
