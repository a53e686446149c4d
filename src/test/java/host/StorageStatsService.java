package host;

import android.app.usage.StorageStatsManager;
import android.os.Environment;
import android.os.UserHandle;

import java.io.File;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowStorageStatsManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * The storage stats service as a phone has it: Robolectric's own shadow, and the user's shared storage as the
 * external stats (its files' bytes in total; no media or app bytes counted apart), which the framework's
 * service would give.
 */
@Implements(StorageStatsManager.class)
public class StorageStatsService extends ShadowStorageStatsManager {
    @Implementation
    protected android.app.usage.ExternalStorageStats queryExternalStatsForUser(UUID storageUuid, UserHandle user) {
        android.app.usage.ExternalStorageStats stats = ReflectionHelpers.callConstructor(android.app.usage.ExternalStorageStats.class);
        ReflectionHelpers.setField(stats, "totalBytes", bytes(Environment.getExternalStorageDirectory()));
        return stats;
    }

    private static long bytes(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long total = 0;
        for (File child : children) {
            total += bytes(child);
        }
        return total;
    }
}
