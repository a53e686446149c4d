/*
 * A scanned file as the storage sunburst draws it: a files.FileInfo (its path comes from
 * FileEntryMapper.toPath) with the size in bytes that its share of the parent folder's arc is
 * computed from.
 */
package storage;

import app.cache.info.CacheRecord;
import files.FileInfo;

public class StorageItem extends FileInfo {
    public long size;
    /** The CacheRecord this item was made from, when the chart was given one. */
    public CacheRecord record;
}
