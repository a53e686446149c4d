/*
 * Told what a storage scan found: the top-level files first, then the full result. It is the
 * file browser's ScanCallback under the name the storage scanner uses.
 */
package app.shared;

import app.filebrowser2.ScanCallback;

public interface StorageScanListener extends ScanCallback {
}
