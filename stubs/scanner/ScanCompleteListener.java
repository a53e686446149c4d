/*
 * Stand-in for Play services code scanner's completion listener on a scan task: when the scan
 * ends it reports the attempt's start times and status to the scanner client (waitForModule, the
 * library's telemetry hook; the BarcodeHelper stand-in records nothing). Status 0 is success,
 * 13 (ML Kit's INTERNAL) anything else.
 */
package scanner;

import scanning.BarcodeHelper;

import tasks.CompletionListener;
import tasks.TaskHandle;

public final class ScanCompleteListener implements CompletionListener {
    public final BarcodeHelper helper;
    public final long startElapsedRealtime;
    public final long startTimeMillis;

    public ScanCompleteListener(BarcodeHelper helper, long startElapsedRealtime, long startTimeMillis) {
        this.helper = helper;
        this.startElapsedRealtime = startElapsedRealtime;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public void onComplete(TaskHandle task) {
        helper.waitForModule(startElapsedRealtime, task.isSuccessful() ? 0 : 13, startTimeMillis);
    }
}
