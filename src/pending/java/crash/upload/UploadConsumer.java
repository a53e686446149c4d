/*
 * Consumer whose action depends on kind. Kind 0 removes the argument from a list, kind 1 groups
 * zip entries by name, kind 3 runs an IOConsumer and rethrows its IOException unchecked, and any
 * kind above 4 starts a heap dump upload for a PendingUpload. An upload entry with a handle
 * resumes an earlier transfer, and one without a handle starts a new transfer. Either transfer
 * begins only when the uploader's currentUpload is done or cancelled, and its send result then
 * replaces currentUpload. A missing file or an exception while starting finishes the callbacks
 * instead.
 */
package crash.upload;

import android.util.Log;

import app.crash.UploadCallbacks;
import app.crash.UploadTask;
import app.heapdump.HeapDumpUploader;
import app.http.RequestHeaders;
import http.HttpClient;
import app.transfer.FileDataStream;
import app.transfer.ResumableTransfer;
import app.transfer.Transfer;
import app.transfer.TransferOptions;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLConnection;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Consumer;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipFile;
import org.apache.commons.io.build.AbstractOrigin;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.net.io.CopyStreamAdapter;
import org.apache.commons.net.io.CopyStreamEvent;
import org.apache.commons.net.io.CopyStreamListener;

public final class UploadConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public UploadConsumer(final AbstractOrigin.URIOrigin origin, final URLConnection connection) {
        this.kind = 2;
        this.target = origin;
    }

    public UploadConsumer(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(final Object arg) {
        switch (kind) {
            // List.remove(Object) relies on PendingUpload.equals and removes only the first equal
            // entry; NewUploadSupplier passes its uploads list as the target.
            case 0: {
                ((List) target).remove((PendingUpload) arg);
                return;
            }
            // Entries sharing a name collect in one LinkedList, created the first time that name
            // is seen, and addLast keeps them in arrival order.
            case 1: {
                ((LinkedList) ((ZipFile) target).b.computeIfAbsent(((ZipArchiveEntry) arg).getName(), t -> new LinkedList())).addLast((ZipArchiveEntry) arg);
                return;
            }
            case 2: {
                ((AbstractOrigin.URIOrigin) target).getClass();
                return;
            }
            case 3: {
                // Consumer.accept cannot throw checked exceptions, so the IOException is wrapped
                // with its cause kept.
                try {
                    ((IOConsumer) target).accept(arg);
                } catch (final IOException e) {
                    throw new UncheckedIOException(e);
                }
                return;
            }
            case 4: {
                CopyStreamAdapter.a((CopyStreamEvent) target, (CopyStreamListener) arg);
                return;
            }
            default: {
                final UploadTask uploadTask = (UploadTask) target;
                final PendingUpload uploadInfo = (PendingUpload) arg;
                // appInfo.value is cast to String and passed as the app package when the
                // new-upload URL is built.
                final String appPackage = (String) uploadTask.appInfo.value;
                final String baseName = uploadInfo.baseName;
                final String uploadId = uploadInfo.uploadId;
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "About to trigger an upload!", (Throwable) null);
                }
                final String handle = uploadInfo.handle;
                // A known handle means the upload was started before and is resumed
                if (handle != null) {
                    final HeapDumpUploader uploader = uploadTask.uploader;
                    // The third argument is 0 for a resumed upload and 1 for a new upload below.
                    final UploadCallbacks callbacks = new UploadCallbacks(uploadTask, uploadId, 0);
                    // Only start when no other upload is running
                    if (uploader.currentUpload.isCancelled() || uploader.currentUpload.isDone()) {
                        final File file = uploader.getHeapDumpFile(uploadId);
                        if (file.exists()) {
                            try {
                                final TransferOptions options = new TransferOptions();
                                // The chained assignment stores the stream on the callbacks and
                                // also hands it to the transfer, so both refer to the same
                                // FileDataStream.
                                final FileDataStream dataStream = callbacks.dataStream = new FileDataStream(file);
                                final HttpClient httpClient = (HttpClient) uploader.client.b_2;
                                final ResumableTransfer transfer = new ResumableTransfer(handle, "PUT", null, dataStream, null, httpClient, options, true);
                                transfer.attachListener(callbacks, 1048576, 500);
                                Log.i("FirebaseCrashlytics", "Resuming a heap dump upload with handle: " + handle, (Throwable) null);
                                // Storing the new future makes later calls see a running transfer
                                // and skip until it is done or cancelled.
                                uploader.currentUpload = transfer.send();
                            } catch (final Exception e) {
                                Log.e("FirebaseCrashlytics", "Couldn't upload", e);
                                // markFailed is called before finish on any exception, including
                                // one thrown by send itself.
                                callbacks.markFailed();
                                callbacks.finish();
                            }
                        } else {
                            // Without the file there is nothing to resume, so the callbacks are
                            // finished directly and no transfer is created.
                            Log.w("FirebaseCrashlytics", "Heapdump no longer exists, skipping resuming upload; " + uploadId, (Throwable) null);
                            callbacks.finish();
                        }
                    }
                }
                // The field is read again rather than the local, but nothing above assigns it, so
                // at most one of the two branches runs per call.
                if (uploadInfo.handle == null) {
                    final HeapDumpUploader uploader = uploadTask.uploader;
                    final int type = uploadInfo.type;
                    final UploadCallbacks callbacks = new UploadCallbacks(uploadTask, uploadId, 1);
                    // When a transfer is still running, nothing starts and neither finish nor
                    // markFailed is called for this entry.
                    if (uploader.currentUpload.isCancelled() || uploader.currentUpload.isDone()) {
                        final File file = uploader.getHeapDumpFile(uploadId);
                        if (file.exists()) {
                            try {
                                final String uploadUrl = HeapDumpUploader.buildUploadUrl(type, uploader.endpoint, appPackage, baseName);
                                // The suffix follows the file: a heap dump file ending in ".zip"
                                // with baseName "trace" uploads as "trace.perfetto.zip", any other
                                // file as "trace.perfetto".
                                final String uploadName = baseName + "." + (file.getName().endsWith(".zip") ? "perfetto.zip" : "perfetto");
                                final RequestHeaders headers = new RequestHeaders((byte) 0, 6);
                                headers.add("Content-Type", "application/octet-stream");
                                headers.add("X-Goog-Upload-File-Name", uploadName);
                                final TransferOptions options = new TransferOptions();
                                final Transfer transfer = uploader.client.I(uploadUrl, headers, callbacks.dataStream = new FileDataStream(file), options);
                                transfer.attachListener(callbacks, 1048576, 1000);
                                Log.i("FirebaseCrashlytics", "Triggering a heap dump upload for: " + file.getName() + ", uploaded as: " + uploadName + " to " + uploadUrl, (Throwable) null);
                                uploader.currentUpload = transfer.send();
                            } catch (final Exception e) {
                                Log.e("FirebaseCrashlytics", "Couldn't upload", e);
                                callbacks.markFailed();
                                callbacks.finish();
                            }
                        } else {
                            Log.w("FirebaseCrashlytics", "Heapdump does not exist, skipping upload; " + uploadId, (Throwable) null);
                            callbacks.finish();
                        }
                    }
                }
            }
        }
    }
}
