package app.barcode.capture;

import app.barcode.DecodeResult;

/**
 * A decoded code and the frame it came from (the ZXing embedded library's BarcodeResult).
 */
public class BarcodeCapture {
    public final DecodeResult result;
    public final CameraFrame frame;

    public BarcodeCapture(DecodeResult result, CameraFrame frame) {
        this.result = result;
        this.frame = frame;
    }
}
