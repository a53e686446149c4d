/*
 * Callable whose result depends on the type fixed at construction: type 0 builds a new ArrayList
 * with initial capacity 16 on every call, types 1 to 3 return one of three singletons, and every
 * other value, negatives included, returns StaticInstance.INSTANCE.
 */
package util;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import defaults.CachedInstance;
import defaults.DefaultInstance;
import defaults.SharedInstance;
import defaults.StaticInstance;

public final class ValueSupplier implements Callable {

    public final int type;

    public ValueSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object call() {
        switch(this.type) {
            case 0:
                return new ArrayList(16);
            case 1:
                return DefaultInstance.INSTANCE;
            case 2:
                return SharedInstance.INSTANCE;
            case 3:
                return CachedInstance.INSTANCE;
            default:
                return StaticInstance.INSTANCE;
        }
    }

}
