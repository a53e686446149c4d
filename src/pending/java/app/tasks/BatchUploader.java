/*
 * Checks whether a network connection is available and hands measurement batches to the host's
 * executor for upload. Both public methods call checkInitialized first, and upload also calls
 * checkThread. upload parses the request's address before doing anything else. A bad address is
 * only logged. A good one triggers prepareUpload and then queues a job that carries the app id,
 * URL, body, headers and callback.
 */
package app.tasks;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.internal.measurement.jc_2;
import com.google.android.gms.internal.measurement.x9_2;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

/** Checks connectivity and hands measurement batches to the upload executor. */
public final class BatchUploader extends BaseFragment {

  public BatchUploader(PathPickerClickListener service, int sourceIndex) {
    super(service);
    this.sourceIndex = sourceIndex;
  }

  public final int sourceIndex;

  private final void onStart() {}
  private final void onStop() {}

  @Override public final void onInit() {
    int sourceIndex = this.sourceIndex;
  }

  /** Check if network is currently available. */
  public boolean isNetworkAvailable() {
    checkInitialized();
    ConnectivityManager cm =
        (ConnectivityManager)
            ((TransparentActAdapter) adapter).context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // If the ConnectivityManager is missing, or getActiveNetworkInfo throws SecurityException,
    // info stays null and the method reports no network instead of throwing.
    NetworkInfo info = null;
    if (cm != null) {
      try { info = cm.getActiveNetworkInfo(); } catch (SecurityException ignored) {}
    }
    return info != null && info.isConnected();
  }

  /** Schedules an upload of the batch to the request's URL; a malformed URL is logged and skipped. */
  public void upload(
      final String appId,
      UploadRequest request,
      jc_2 envelope,
      final UploadCallback callback
  ) {
    String address = request.url;
    TransparentActAdapter host = (TransparentActAdapter) adapter;
    checkThread();
    checkInitialized();
    try {
      // Parsing through URI first sends syntax errors to URISyntaxException. toURL then throws
      // IllegalArgumentException for a relative address and MalformedURLException for an unknown
      // protocol, and the catch below handles all three.
      URL url = new URI(address).toURL();
      service.prepareUpload();
      byte[] body = envelope.a();
      x9_2 exec = host.executor;
      TransparentActAdapter.ensureInitialized(exec);
      // A null header map is replaced with the shared empty map, so the queued job always receives
      // a map.
      Map headers = request.headers;
      exec.w3(new vs.a_2(this, appId, url, body, headers == null ? Collections.EMPTY_MAP : headers, callback));
    } catch (IllegalArgumentException | MalformedURLException | URISyntaxException e) {
      // On a bad address, prepareUpload is skipped and nothing is queued. Only a warning with the
      // app id tag and the raw address is written.
      ContactSource logger = host.contactSource;
      TransparentActAdapter.ensureInitialized(logger);
      logger.warnLog.logWithValues(ContactSource.sourceTag(appId), address,
          "Failed to parse URL. Not uploading MeasurementBatch. appId");
      return;
    }
  }
}
