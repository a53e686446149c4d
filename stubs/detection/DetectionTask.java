/*
 * Stand-in for ML Kit's detection call of MobileVisionBase.processBase (not served) under the name
 * the image scan uses, told apart by kind: kind 0 runs the detector's task on the image and gives
 * the detections it finds.
 */
package detection;

import barcode.BarcodeDetector;

import image.ScanImage;

import java.util.concurrent.Callable;

public final class DetectionTask implements Callable<Object> {
    public final int kind;
    public final BarcodeDetector detector;
    public final ScanImage image;

    public DetectionTask(int kind, BarcodeDetector detector, ScanImage image) {
        this.kind = kind;
        this.detector = detector;
        this.image = image;
    }

    @Override
    public Object call() throws Exception {
        return detector.taskRunner.detect(image);
    }
}
