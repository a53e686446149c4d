/*
 * The one shared object of the ML Kit set-up: MlKitInitializer makes it (kind 0) on the first
 * initializer that runs, under the class lock, and keeps it in instance.
 */
package app.filebrowser3;

public final class BaseViewModel {
    public static BaseViewModel instance;

    public final int kind;

    public BaseViewModel(int kind) {
        this.kind = kind;
    }
}
