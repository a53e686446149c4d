package com.tellevo.file.file;

/**
 * The summary of a storage scan that the storage screen shows while the scan runs: count is the
 * number of files found, set once the scan has counted them.
 */
public final class DirSummary {
    public long count;
}
