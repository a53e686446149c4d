/*
 * Gives an ML Kit detection log record when it is to be logged (buildResult), as the barcode
 * detector's telemetry asks its event sources. ML Kit's telemetry is not served.
 */
package vision;

import results.PendingResult;

public interface ResultProvider {
    PendingResult buildResult();
}
