/*
 * Contract for a barcode backend that detects barcodes in an InputFrame, reports whether it is
 * loaded, and can be released.
 */
package app.barcode;

import java.util.ArrayList;

import app.errors.DetectionException;
import app.input.InputFrame;

public interface BarcodeDetectorDelegate {

  public abstract void release();

  public abstract boolean isLoaded();

  public abstract ArrayList detectBarcodes(InputFrame message) throws DetectionException;
}
