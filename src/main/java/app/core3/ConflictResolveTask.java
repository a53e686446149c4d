/*
 * Configuration of the image loader: the resources images come from, the memory cache of decoded
 * bitmaps (keyed by uri and size) and the display options used when a call gives none.
 */
package app.core3;

import android.content.res.Resources;

import cache.MemoryCache;

public class ConflictResolveTask {
    public final Resources resources;
    public final MemoryCache memoryCache;
    public DisplayOptions defaultOptions;

    public ConflictResolveTask(Resources resources, int memoryCacheBytes) {
        this.resources = resources;
        this.memoryCache = new MemoryCache(memoryCacheBytes);
        this.defaultOptions = new DisplayOptions(new DisplayOptionsBuilder());
    }
}
