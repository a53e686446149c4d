/*
 * Stand-in for the Kotlin runtime's ResultKt under its short name: a() makes a failure result
 * (createFailure), b() throws the failure that a result holds (throwOnFailure).
 */
package zi;

public final class u_2 {
    private u_2() {
    }

    public static Object a(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
