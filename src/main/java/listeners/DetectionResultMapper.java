/*
 * The success step after a barcode detection on an image (ML Kit's scanner process continuation):
 * it keeps the detector and the image size the detection ran on, for the scanner's usage logging,
 * and gives the detected barcodes on as an already finished task. Analytics are not served, so
 * nothing is logged.
 */
package listeners;

import barcode.BarcodeDetector;

import tasks.PendingTask;
import tasks.SuccessStep;

public final class DetectionResultMapper implements SuccessStep {
    public final BarcodeDetector detector;
    public final int width;
    public final int height;

    public DetectionResultMapper(BarcodeDetector detector, int width, int height) {
        this.detector = detector;
        this.width = width;
        this.height = height;
    }

    @Override
    public PendingTask proceed(Object result) {
        PendingTask task = new PendingTask();
        task.setResult(result);
        return task;
    }
}
