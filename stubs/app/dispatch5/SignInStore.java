// Plain stand-in for Play services sign-in's stored account data (its internal storage is not in the served auth library): the same preferences file, keys of the form "prefix:suffix", read under a lock.
package app.dispatch5;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public class SignInStore {
    private static final ReentrantLock INSTANCE_LOCK = new ReentrantLock();
    private static SignInStore instance;

    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences preferences;

    private SignInStore(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static SignInStore getInstance(Context context) {
        INSTANCE_LOCK.lock();
        try {
            if (instance == null) {
                instance = new SignInStore(context.getApplicationContext());
            }
            return instance;
        } finally {
            INSTANCE_LOCK.unlock();
        }
    }

    public static String makeKey(String prefix, String suffix) {
        return prefix + ":" + suffix;
    }

    /** Nothing is loaded ahead; values are read from the preferences when asked for. */
    public void initialize() {
    }

    public String getString(String key) {
        lock.lock();
        try {
            return preferences.getString(key, null);
        } finally {
            lock.unlock();
        }
    }
}
