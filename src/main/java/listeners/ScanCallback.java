package listeners;

import app.cache.scan.ScanListener;

/**
 * The listener a fast visit scan reports to: the files found so far and, at the end, the grouped
 * result. app.cache.scan.ScanCallback is the implementation.
 */
public interface ScanCallback extends ScanListener {
}
