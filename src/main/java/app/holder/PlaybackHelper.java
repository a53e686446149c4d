/*
 * Room DAO of the media thumbnails (table MEDIA_THUMBS): the database it runs on (roomDatabase)
 * and its insert adapter (secondary).
 */
package app.holder;

import cn.talbetor.room.AppDatabase_Impl;

public class PlaybackHelper {
    public Object roomDatabase;
    public Object secondary;

    public PlaybackHelper(AppDatabase_Impl database) {
        this.roomDatabase = database;
        this.secondary = new WallpaperInserter(7);
    }

    // The player's wake lock (the lock in secondary, made from context on first use), and values
    // of the holder's other uses as their callers read them: the activity and the root view.
    public Object context;
    public Object activity;
    public Object primary;

    /**
     * The media controller form: primary is the legacy platform controller for the session token,
     * secondary the set of the callbacks registered on it.
     */
    public PlaybackHelper(android.content.Context context, androidx.media3.session.legacy.MediaSessionCompat.Token token) {
        this.context = context;
        this.primary = new androidx.media3.session.legacy.u_2(context, token);
        this.secondary = new java.util.HashSet();
    }

    /**
     * Holds the partial wake lock while both enabled and stayAwake are set, and releases it
     * otherwise; without a PowerManager nothing is held.
     */
    public synchronized void applyFlags(boolean enabled, boolean stayAwake) {
        if (enabled && !(this.secondary instanceof android.os.PowerManager.WakeLock)) {
            android.os.PowerManager powerManager = (android.os.PowerManager) ((android.content.Context) this.context)
                    .getSystemService(android.content.Context.POWER_SERVICE);
            if (powerManager == null) {
                android.util.Log.w("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
                return;
            }
            android.os.PowerManager.WakeLock wakeLock = powerManager.newWakeLock(android.os.PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager");
            wakeLock.setReferenceCounted(false);
            this.secondary = wakeLock;
        }
        if (!(this.secondary instanceof android.os.PowerManager.WakeLock)) {
            return;
        }
        android.os.PowerManager.WakeLock wakeLock = (android.os.PowerManager.WakeLock) this.secondary;
        if (enabled && stayAwake) {
            wakeLock.acquire();
        } else {
            wakeLock.release();
        }
    }

    /** The binding of fragment_user_apps (the app list page): the root layout (primary) and the list (secondary). */
    public PlaybackHelper(Object root, Object list) {
        this.primary = root;
        this.secondary = list;
    }

    /** Inflates fragment_user_apps as BaseViewModel.inflate does, keeping its root and list. */
    public static PlaybackHelper inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        BaseViewModel binding = BaseViewModel.inflate(inflater, parent);
        return new PlaybackHelper(binding.primary, binding.secondary);
    }
}
