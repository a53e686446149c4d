/*
 * Two cache variants over one base class, picked by constructor, which pass 20 or 25 to the base.
 * The app-id variant pulls a stored row from the ConfigManager's database, parses and stores it
 * through the manager, then reads it back from the manager's cache. The other looks the key up in
 * a FolderHolder's store and closes the old DbCursor whenever b is called.
 */
package app.tasks;

import androidx.media3.session.legacy.w_2;
import com.google.android.gms.internal.measurement.o9;
import com.google.android.gms.internal.measurement.q7_2;

import app.cache.EntryHolder;
import database.DbCursor;
import app.folder.FolderHolder;
import app.signin.Preconditions;
import app.support2.ClientHolder;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigLruCache extends w_2 {
    // 0: owner is a ConfigManager, 1: owner is a FolderHolder and evicted values get closed
    public final int kind;
    public final Object owner;

    public ConfigLruCache(ConfigManager configManager) {
        super(20);
        this.kind = 0;
        this.owner = configManager;
    }

    public ConfigLruCache(FolderHolder folderHolder) {
        super(25);
        this.kind = 1;
        this.owner = folderHolder;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Preconditions.checkNotEmpty(str);
                ConfigManager configManager = (ConfigManager) this.owner;
                configManager.initialize();
                Preconditions.checkNotEmpty(str);
                o9 configDatabase = configManager.store.database;
                PathPickerClickListener.checkNotNull(configDatabase);
                ClientHolder queryByAppId = configDatabase.r3(str);
                // No stored row for this app id yields null without logging or storing anything.
                if (queryByAppId == null) {
                    return null;
                }
                ContactSource contactSource = ((TransparentActAdapter) configManager.adapter).contacts;
                TransparentActAdapter.checkNotNull(contactSource);
                contactSource.logger.info(str, "Populate EES config from database on cache miss. appId");
                // The row's raw data bytes are parsed and stored through the manager, so the
                // result comes from the manager's cache rather than straight from the parse.
                configManager.storeConfig(str, configManager.parseConfig(str, (byte[]) queryByAppId.data));
                w_2 cache = configManager.cache;
                LinkedHashMap linkedHashMap;
                // Snapshot the cache entries, then look up the freshly stored config
                synchronized (cache.g) {
                    Set entrySet = ((EntryHolder) cache.f).entries.entrySet();
                    int size = entrySet.size();
                    // Copying under the cache's lock means the final lookup reads a private map
                    // that concurrent cache writes cannot change.
                    linkedHashMap = new LinkedHashMap(size);
                    Set entrySet2 = ((EntryHolder) cache.f).entries.entrySet();
                    Iterator it = entrySet2.iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                // Yields null if the just-stored config is absent from the cache when the snapshot
                // is taken.
                return (q7_2) linkedHashMap.get(str);
            default:
                String cacheKey = (String) obj;
                return ((FolderHolder) this.owner).store.findByKey(cacheKey);
        }
    }

    @Override
    public void b(boolean evicted, Object key, Object oldValue, Object newValue) {
        switch (this.kind) {
            case 1:
                DbCursor oldCursor = (DbCursor) oldValue;
                // Closed on every call for this variant, whatever evicted says; a null or
                // non-cursor old value makes this throw.
                oldCursor.close();
                super.b(evicted, key, oldCursor, newValue);
                return;
            default:
                super.b(evicted, key, oldValue, newValue);
                return;
        }
    }
}
