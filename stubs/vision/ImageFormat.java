/*
 * Stand-in for ML Kit's logged image format under the name the callers use (ML Kit is not
 * served): which pixel format an image handed to the barcode detector had, as the detector's
 * telemetry records it.
 */
package vision;

public enum ImageFormat {
    UNKNOWN_FORMAT,
    NV16,
    NV21,
    YV12,
    YUV_420_888,
    BITMAP
}
