/*
 * Runs barcode detection on an image file. The file is loaded as a ScanImage, and a detection task
 * is chosen while holding the detector's monitor. The mapped result goes to the given
 * DispatchHolder on the main thread, and failures go to a MediaThumbnailer.
 */
package app.util3;

import android.net.Uri;

import androidx.fragment.app.o0;

import java.io.File;
import java.io.IOException;

import barcode.BarcodeDetector;
import app.webview.dispatch.DispatchHolder;
import detection.DetectionTask;
import errors.DetectorException;
import image.ScanImage;
import listeners.DetectionResultMapper;
import app.archive.MediaThumbnailer;
import app.support5.BarcodeScannerFactory;
import tasks.PendingTask;
import tasks.TaskThreads;
import taskutil.TaskFactory;

public abstract class FileDetectionHelper {

    public static void detectImageFile(final o0 act, final File file, final DispatchHolder status) {

        Uri uri = Uri.fromFile(file);
        ScanImage image;

        // Any load failure, checked or not, is printed and leaves image null, which the check
        // below turns into a NullPointerException for the caller.
        try {
            image = ScanImage.fromUri(act, uri);
        } catch (IOException e) {
            e.printStackTrace();
            image = null;
        } catch (Throwable th) {
            th.printStackTrace();
            image = null;
        }

        if (image == null)
            throw new NullPointerException("");

        final ScanImage finalImage = image;
        BarcodeDetector detector = BarcodeScannerFactory.create();

        PendingTask task;
        // Both sides must be at least 32 pixels: a 31×100 image gets a failed task with code 3,
        // while a 32×32 image is submitted on the detector's executor.
        synchronized (detector) {
            if (detector.closed.get()) {
                task = TaskFactory.failed(new DetectorException("This detector is already closed!", 14));
            } else if (finalImage.width >= 32 && finalImage.height >= 32) {
                task = detector.taskRunner.submit(detector.cancellation, new DetectionTask(0, detector, finalImage), detector.options.executor);
            } else {
                task = TaskFactory.failed(new DetectorException("InputImage width and height should be at least 32!", 3));
            }
        }

        int width = finalImage.width;
        int height = finalImage.height;
        // The mapper receives the image's width and height along with the raw detection result.
        PendingTask resultTask = task.continueWithSuccess(new DetectionResultMapper(detector, width, height));
        resultTask.addSuccessListener(TaskThreads.MAIN, status);
        resultTask.addFailureListener(new MediaThumbnailer(5));
    }
}
