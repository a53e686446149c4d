/*
 * One row of a scan result. It refers weakly to what it shows; one of the references is set: a
 * file collector, a cache entry, a file or a folder.
 */
package app.cleaner;

import java.lang.ref.Reference;

public final class ScanResult {
    public Reference collectorRef;
    public Reference entryRef;
    public Reference fileRef;
    public Reference folderRef;
}
