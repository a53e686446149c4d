/*
 * Runnable whose action is chosen by kind and which reads target, data and value differently in
 * each case. Kind 0 appends a page size line to a TextView unless the WallpaperInserter is
 * detached. Kind 1 queues player event 26 with the output object and render time, and sends a
 * further message when that output is the current surface. Kind 2 hands a crash message and
 * timestamp to the upload client unless the upload was cancelled. Any other kind processes a list
 * for a FileFilterTask.
 */
package app.ui2;

import android.widget.TextView;

import androidx.media3.session.t0_2;

import app.callbacks.ActivityCallbacks;
import app.callbacks.FileFilterTask;
import app.callbacks.ListResultConsumer;
import app.crash.CrashReport;
import app.crash.UploadState;
import app.holder.TypedHolder;
import app.misc.GenericHandler;
import mediacommon.Constants;
import observers.CaptureSession;
import analytics.EventQueue;
import app.player.PlayerCore;
import app.player.PlayerHolder;
import playerevents.EventPayload;
import uploads.UploadClient;

import java.util.ArrayList;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;
    public final long value;

    public DeferredTask(Object target, Object data, long value, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.value = value;
    }

    /**
     * Fixes kind to 2, so target must be a CrashReport and data the message string.
     */
    public DeferredTask(CrashReport report, long value, String data) {
        this.kind = 2;
        this.target = report;
        this.value = value;
        this.data = data;
    }

    @Override 
    public final void run() {
        switch (this.kind) {
            case 0:
                WallpaperInserter wallpaperInserter = (WallpaperInserter) this.target;
                TextView textView = (TextView) this.data;
                long pageSize = this.value;
                // Skips the append once the fragment is detached, since its TextView may no longer
                // be shown.
                if (!wallpaperInserter.isDetached()) {
                    textView.append("\n");
                    textView.append("pageSize=" + pageSize);
                }
                break;
            case 1:
                PlayerCore playerState = ((PlayerHolder) ((TypedHolder) this.target).second).player;

                Object output = this.data;

                long renderTime = this.value;

                String tag = Constants.tag;
                EventQueue eventQueue = playerState.eventQueue;
                // One generated event time is used both as the send token and inside the payload,
                // so both carry the same time.
                Object token = eventQueue.generateEventTime();

                eventQueue.sendEvent(token, 26, new EventPayload(token, output, renderTime));

                // The identity check means the extra event-26 message goes out only for the
                // surface the player is using now.
                if (playerState.currentSurface == output) {
                    playerState.eventDispatcher.send(26, new GenericHandler(3));
                    return;
                }

                return;
            case 2:
                CrashReport crashReport = (CrashReport) this.target;
                String message = (String) this.data;
                long timestamp = this.value;
                UploadState uploadState = crashReport.uploadTask.state;
                // A null state counts as not cancelled, so the upload still runs; only a set
                // cancelled flag skips it.
                if (uploadState == null || !uploadState.cancelled.get()) {
                    ((UploadClient) crashReport.uploadTask.client.service).upload(message, timestamp);
                    break;
                }
                break;

            default:
                FileFilterTask fileFilterTask = (FileFilterTask) this.target;
                // data must be an ArrayList. The chain built from it gets a CaptureSession that
                // combines a ListResultConsumer, ActivityCallbacks(3) and a completion object
                // holding value and the task.
                wy.b observable = wy.b.e((ArrayList) this.data).k(oz.e_2.c).f(yy.b.a());
                ListResultConsumer listResultConsumer = new ListResultConsumer(fileFilterTask, 0);
                ActivityCallbacks activityCallbacks = new ActivityCallbacks(3);
                t0_2 onComplete = new t0_2(this.value, fileFilterTask);
                observable.i(new CaptureSession(listResultConsumer, activityCallbacks, onComplete));
                break;
        }
    }
}
