/*
 * Stand-in for ML Kit's logged detector variant under the name the callers use (ML Kit is not
 * served): the thin first attempt or the thick retry, as the detector's telemetry records it.
 */
package vision;

public enum ThicknessType {
    TYPE_THIN,
    TYPE_THICK
}
