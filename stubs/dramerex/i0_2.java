// Stands in for the mobile ads SDK's app activity tracker (obfuscated, not served) under its short name: told of each
// activity's lifecycle event (a), it knows whether an activity of the app is still there (i), whether going to the
// background is pending (l) or done (o), the background listeners (h), the scope they are told on (e) and the flags it reads (f). Ads are not
// served, so this is a plain stand-in: it only keeps the activities it was told of.
package dramerex;

import android.app.Activity;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public class i0_2 {
    /** The flag reader: gives each flag's default, since ads are not served and no flag is read. */
    public static final class Flags {
        public Object a(String key, Object defaultValue, Object kind) {
            return defaultValue;
        }

        public Object getFlag(String key, Object defaultValue, Object kind) {
            return defaultValue;
        }
    }

    /** The flags the tracker reads (the background notice delay). */
    public final Flags f = new Flags();
    /** The scope the background listeners are told on. */
    public final CoroutineScope e = GlobalScope.INSTANCE;
    /** The listeners told when the app goes to the background. */
    public final LinkedHashSet h = new LinkedHashSet();
    /** Set while going to the background is pending. */
    public boolean l;
    /** Set once the app counts as in the background. */
    public boolean o;

    private final Map<Activity, u_2> activities = new WeakHashMap<>();

    /** Records the lifecycle event of one activity. */
    public synchronized void a(Activity activity, u_2 event) {
        activities.put(activity, event);
        l = false;
        o = false;
    }

    /** Whether an activity the tracker was told of is still alive. */
    public synchronized boolean i() {
        for (Activity activity : activities.keySet()) {
            if (activity != null && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }
}
