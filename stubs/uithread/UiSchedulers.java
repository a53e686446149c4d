/*
 * Stands in for RxAndroid's AndroidSchedulers.mainThread under the name the callers use (spelled
 * main or mainThread): the main-thread scheduler, UiScheduler.
 */
package uithread;

public final class UiSchedulers {
    private static final UiScheduler MAIN = new UiScheduler();

    private UiSchedulers() {
    }

    public static UiScheduler main() {
        return MAIN;
    }

    public static UiScheduler mainThread() {
        return MAIN;
    }
}
