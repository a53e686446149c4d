// Stand-in for Play services sign-in's Storage under its short name: a(context) the one instance, a its lock, b the
// sign-in preferences, e(key) a stored value, f(prefix, suffix) the key of one account's entry; b() hands on to the
// served Storage's saved default account.
package app.db2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.Storage;

import java.util.concurrent.locks.ReentrantLock;

public class a {
    private static final ReentrantLock INSTANCE_LOCK = new ReentrantLock();
    private static a instance;

    public final ReentrantLock a = new ReentrantLock();
    public final SharedPreferences b;
    private final Context context;

    private a(Context context) {
        this.context = context;
        this.b = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static a a(Context context) {
        INSTANCE_LOCK.lock();
        try {
            if (instance == null) {
                instance = new a(context.getApplicationContext());
            }
            return instance;
        } finally {
            INSTANCE_LOCK.unlock();
        }
    }

    public static String f(String prefix, String suffix) {
        return prefix + ":" + suffix;
    }

    public GoogleSignInAccount b() {
        return Storage.getInstance(context).getSavedDefaultGoogleSignInAccount();
    }

    public String e(String key) {
        a.lock();
        try {
            return b.getString(key, null);
        } finally {
            a.unlock();
        }
    }
}
