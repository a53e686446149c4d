/*
 * Maps a model object to a cache key and a fetcher that can load it, with kind selecting which
 * model type is expected. a() only checks that the model casts to that type and accepts it, and
 * b() builds the key-and-fetcher pair. Factory kinds do not match fetcher kinds one to one:
 * factory kinds 0 and 1 use fetcher kinds 0 and 1, and the default factory kind uses fetcher kind
 * 2.
 */
package app.fetch;

import cn.talbetor.common.Keyed;
import cn.talbetor.greendao.FileItem;

import h00.k_2;

import ha.r_2;
import ha.s_2;

import app.cache.scan.CacheModel;

import app.drive.ui.DropboxItem;

public final class StreamLoaderFactory implements s_2 {
    public final int kind;

    public StreamLoaderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final boolean a(Object model) {
        switch (this.kind) {
            case 0:
                k_2.f((DropboxItem) model, "model");
                return true;
            case 1:
                k_2.f((Keyed) model, "model");
                return true;
            case 2:
                if (model != null) {
                    throw new ClassCastException();
                }
                k_2.f(null, "model");
                return true;
            case 3:
                k_2.f((CacheModel) model, "model");
                return true;
            default:
                k_2.f((LocalMode) model, "model");
                return true;
        }
    }

    @Override
    public final r_2 b(Object model, int i, int i2, ba.h_2 options) {
        switch (this.kind) {
            case 0:
                DropboxItem dropboxItem = (DropboxItem) model;
                k_2.f(dropboxItem, "model");
                k_2.f(options, "options");
                String key = dropboxItem.getKey();
                // Dropbox items are keyed by their getKey() text through StringCacheKey, so two
                // items with the same key share cached results.
                return new r_2(new StringCacheKey(key), new StreamFetcher(0, dropboxItem));
            case 1:
                Keyed keyed = (Keyed) model;
                k_2.f(keyed, "model");
                k_2.f(options, "options");
                String key2 = keyed.getKey();
                k_2.e(key2, "getKey(...)");
                return new r_2(new StringCacheKey(key2), new StreamFetcher(1, keyed));
            case 2:
                if (model == null) {
                    k_2.f(null, "model");
                    throw null;
                }
                throw new ClassCastException();
            case 3:
                CacheModel cacheModel = (CacheModel) model;
                k_2.f(cacheModel, "model");
                k_2.f(options, "options");
                CacheFetcher cacheFetcher = new CacheFetcher();
                cacheFetcher.model = cacheModel;
                // The CacheFetcher receives the model through its field rather than a constructor;
                // the key is built from cacheModel.path.
                return new r_2(new wa.d_2(cacheModel.path), cacheFetcher);
            default:
                LocalMode localMode = (LocalMode) model;
                k_2.f(localMode, "model");
                k_2.f(options, "options");
                FileItem fileItem = localMode.item;
                // The LocalMode must carry a FileItem. Its absolute path becomes the cache key,
                // while the fetcher is given the whole LocalMode.
                k_2.c(fileItem);
                return new r_2(new wa.d_2(fileItem.getAbsPath()), new StreamFetcher(2, localMode));
        }
    }
}
