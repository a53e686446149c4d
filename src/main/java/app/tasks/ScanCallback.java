/*
 * The document-tree scan callback of StorageScanTask under the name it uses: it is
 * app.cache.scan.ScanCallback (kind 13 places the scan of one Android/data or Android/obb app
 * folder under the FileViewModel's tree for that root).
 */
package app.tasks;

public class ScanCallback extends app.cache.scan.ScanCallback {
    public ScanCallback(int kind, Object entry, Object owner, boolean dataRoot) {
        super(kind, entry, owner, dataRoot);
    }
}
