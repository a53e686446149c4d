// Stands in for WorkManager's Preference entity under a short name (the app's renamed WorkManager
// copy): a key (a) and its long value (b, null when unset).
package t7;

public class c_2 {
    public final String a;
    public final Long b;

    public c_2(String key, Long value) {
        this.a = key;
        this.b = value;
    }
}
