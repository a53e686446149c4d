/*
 * Stand-in for Kotlin's TypeIntrinsics under the name the callers use: checkFunctionArity checks
 * that a value is a function of the given number of arguments before it is cast to one, handing
 * on to the served kotlin.jvm.internal.TypeIntrinsics.
 */
package runtime;

public final class TypeIntrinsics {
    private TypeIntrinsics() {
    }

    public static Object checkFunctionArity(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
