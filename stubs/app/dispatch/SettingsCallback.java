// Plain stand-in for the mobile ads SDK's settings-loaded callback (ads are not served): it keeps the app's initialization listener and has nothing to report.
package app.dispatch;

public class SettingsCallback {
    public final int kind;
    public final Object listener;

    public SettingsCallback(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
