// Stand-in for ML Kit's static cache of detectors (not served): emptied when the last barcode
// scanner closes.
package caches;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DetectorCache {

	public static final Map<Object, Object> entries = new ConcurrentHashMap<>();

	private DetectorCache() {
	}
}
