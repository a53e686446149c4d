// Stand-in for RxAndroid's AndroidSchedulers under its short name: a() is mainThread(), the short-named scheduler
// yy.e_2 over the real main-thread scheduler.
package yy;

public final class b {
    private b() {
    }

    public static e_2 a() {
        return e_2.MAIN;
    }
}
