/*
 * Stand-in for androidx.concurrent's CallbackToFutureAdapter.getFuture under its short name: a()
 * makes a future and a completer for it and hands the completer to the resolver; a resolver that
 * throws fails the future.
 */
package zi;

public final class w6_2 {
    private w6_2() {
    }

    public static u.l_2 a(u.j_2 resolver) {
        u.i completer = new u.i();
        u.l_2 future = new u.l_2(completer);
        completer.b = future;
        completer.a = resolver.getClass();
        try {
            Object tag = resolver.d(completer);
            if (tag != null) {
                completer.a = tag;
            }
        } catch (Exception e) {
            future.b.setException(e);
        }
        return future;
    }
}
