package com.tellevo.file.file;

import app.cache.info.CacheRecord;

/**
 * A folder node of the cache tree the cleaner's chart draws; record is the cache entry it stands
 * for (null when none), read when a chart segment is selected.
 */
public final class CacheNode {
    public CacheRecord record;
}
