/*
 * Stand-in for the crash reporting SDK's settings fetch call (not served) under the name the
 * callers use: there is no settings server here, so the fetch gives no settings JSON (null).
 */
package settingscallables;

import java.util.concurrent.Callable;

public class FetchSettingsCallable implements Callable<Object> {
    public final int kind;
    public final Object owner;

    public FetchSettingsCallable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object call() {
        return null;
    }
}
