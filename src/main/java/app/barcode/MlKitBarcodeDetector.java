/*
 * Runs barcode detection through a BarcodeDetectorDelegate and logs every call. detect holds the
 * instance lock while it records frame stats, times the delegate, and calls logEvent on both
 * success and failure, rethrowing any error. logEvent maps each result's format and value type to
 * logged enums and passes a per-call event to transport.logUsage. It also queues an aggregated
 * event on ConfigWrapper.INSTANCE and, at most once per 30-minute window, sends a TelemetryData
 * packet through the throttle's client. The static firstRun flag is shared by all instances.
 */
package app.barcode;

import app.fragment.effects.ListBuilder;

import android.content.Context;
import android.os.SystemClock;
import android.util.SparseArray;

import androidx.lifecycle.f1_2;
import androidx.recyclerview.widget.i;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import app.holder.DocumentFileImpl;

import app.ui2.MultiModeTask;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import app.callbacks.DetectionLogCallback;
import app.errors.DetectionException;
import app.input.InputFrame;
import app.results.SessionHolder;
import app.scanner.ScanOptions;

import app.vision.ConfigWrapper;
import app.vision.Credentials;
import app.vision.FileActions;

import app.visionbase.DetectorDefaults;
import app.visionbase.FrameStats;

import app.signin.Preconditions;

import app.support4.LoggedValueType;
import app.support4.UsageLogTask;
import app.support4.ModuleUsageLogger;
import app.support4.TransparentActAdapter;
import app.support4.ProtoMessage;
import app.support4.IconSettingClick;
import app.support4.ScannerOptionsData;
import app.support4.LoggedFormat;

import app.telemetry.TransferClient;

public final class MlKitBarcodeDetector extends FileActions {

  public static final DetectorDefaults loggerConfig = DetectorDefaults.INSTANCE;
  /**
   * Static, so it turns false for the whole process after any instance's first successful detect;
   * failed detects leave it unchanged.
   */
  public static boolean firstRun = true;

  public final ModuleUsageLogger transport;
  public final BarcodeDetectorDelegate delegate;
  public final FrameStats stats = new FrameStats();
  public final ScanOptions options;
  public final DocumentFileImpl telemetryThrottle;
  /**
   * Selects the telemetry log code in logEvent: 24302 when true, 24301 otherwise.
   */
  public boolean isRetry;

  public MlKitBarcodeDetector(
          Credentials mlKitContext,
          ScanOptions options,
          BarcodeDetectorDelegate delegate,
          ModuleUsageLogger transport) {

    // Fails fast on a null context before any field is set.
    Preconditions.checkNotNull(mlKitContext, "MlKitContext can not be null");
    this.options = options;
    this.delegate = delegate;
    this.transport = transport;

    Context context = mlKitContext.getApplicationContext();
    this.telemetryThrottle = new DocumentFileImpl(context, 19);
  }

  @Override
  public final List detect(InputFrame payload) throws DetectionException {
    List detections;
    ProtoMessage resultCode;
    long startTime;

    // The lock serialises detections on this instance, so stats recording and delegate calls for
    // one instance never overlap.
    synchronized (this) {
      FrameStats statsTracker = this.stats;
      startTime = SystemClock.elapsedRealtime();
      statsTracker.record(payload);

      try {
        BarcodeDetectorDelegate processor = this.delegate;
        detections = processor.detectBarcodes(payload);
        resultCode = ProtoMessage.NO_ERROR;
      } catch (DetectionException ex) {
        // Error code 14 is reported as MODEL_NOT_DOWNLOADED and any other code as UNKNOWN_ERROR.
        // The failure is logged with null detections, so empty format and type lists are sent
        // before the exception is rethrown.
        resultCode = (ex.code == 14) ? ProtoMessage.MODEL_NOT_DOWNLOADED : ProtoMessage.UNKNOWN_ERROR;
        this.logEvent(resultCode, startTime, payload, null);
        throw ex;
      }

      this.logEvent(resultCode, startTime, payload, detections);
      // This line is reached only on success, so the first event after a failure still reports
      // firstRun as true.
      firstRun = false;
    }

    return detections;
  }

  public final void logEvent(
          ProtoMessage resultCode,
          long startTime,
          InputFrame payload,
          List detections) {

    ListBuilder formatsCollector = new ListBuilder(7);
    ListBuilder typesCollector = new ListBuilder(7);

    if (detections != null) {
      Iterator iterator = detections.iterator();
      while (iterator.hasNext()) {
        SessionHolder item = (SessionHolder) iterator.next();

        int barcodeFormat = item.session.getFormat();
        // Format codes are bits up to 4096; anything larger, or 0, becomes -1 so the lookup
        // returns FORMAT_UNKNOWN. Other unmapped values, such as 3 or a negative number, miss the
        // map and fall back to FORMAT_UNKNOWN below.
        if (barcodeFormat > 4096 || barcodeFormat == 0) {
          barcodeFormat = -1;
        }
        SparseArray lookupMap = BarcodeMaps.formatMap;
        LoggedFormat detectedFormat = (LoggedFormat) lookupMap.get(barcodeFormat);
        if (detectedFormat == null) {
          detectedFormat = LoggedFormat.FORMAT_UNKNOWN;
        }
        formatsCollector.add(detectedFormat);

        int typeId = item.session.getValueType();
        SparseArray typeMap = BarcodeMaps.valueTypeMap;
        LoggedValueType detectedType = (LoggedValueType) typeMap.get(typeId);
        // Ids outside 0 to 12 are not in valueTypeMap, so they are logged as TYPE_UNKNOWN.
        if (detectedType == null) {
          detectedType = LoggedValueType.TYPE_UNKNOWN;
        }
        typesCollector.add(detectedType);
      }
    }

    long endTime = SystemClock.elapsedRealtime();
    // The duration covers detection and this mapping, because startTime was taken before the
    // delegate call.
    long duration = endTime - startTime;

    MultiModeTask initPayload =
            new MultiModeTask(
                    this,
                    duration,
                    resultCode,
                    formatsCollector,
                    typesCollector,
                    payload);

    transport.logUsage(initPayload, IconSettingClick.ON_DEVICE_BARCODE_DETECT);

    f1_2 fusionBuilder = new f1_2(26, false);
    boolean firstDetect = firstRun;
    ListBuilder finalFormats = formatsCollector;
    ListBuilder finalTypes = typesCollector;
    // Options are rebuilt from this detector's ScanOptions on every call.
    ScannerOptionsData mlOptions = BarcodeMaps.buildOptions(options);

    fusionBuilder.b = resultCode;
    fusionBuilder.c = firstDetect;
    fusionBuilder.d = mlOptions;
    fusionBuilder.e = finalFormats.build();
    fusionBuilder.f = finalTypes.build();
    TransparentActAdapter fusionPayload = new TransparentActAdapter(fusionBuilder);

    DetectionLogCallback completionTelemetry = new DetectionLogCallback(this);
    ModuleUsageLogger usageTransport = transport;
    UsageLogTask usageLogger =
            new UsageLogTask(
                    usageTransport,
                    fusionPayload,
                    duration,
                    completionTelemetry);

    ConfigWrapper backgroundExec = ConfigWrapper.INSTANCE;
    backgroundExec.execute(usageLogger);

    long deliveryTicks = System.currentTimeMillis();
    boolean retryAttempts = isRetry;
    int logCode = true != retryAttempts ? 24301 : 24302;
    // Wall-clock time minus the call's duration; for example, 1,000,000 ms now and a 40 ms call
    // give 999,960.
    long queueLatency = deliveryTicks - duration;
    DocumentFileImpl budget = telemetryThrottle;
    int statusCode = resultCode.value;

    // Telemetry is sent at most once every 30 minutes
    synchronized (budget) {
      AtomicLong pendingTask = (AtomicLong) budget.payload;
      long nowElapsed = SystemClock.elapsedRealtime();

      long lastSentElapsed = -1L;
      AtomicLong lastSentMeter = (AtomicLong) budget.payload;
      lastSentElapsed = lastSentMeter.get();

      boolean shouldSend = false;
      // -1 means no stored time, so the first call always sends. After that, a packet is sent only
      // when more than 1,800,000 ms of elapsed time have passed since the value stored in payload.
      if (lastSentElapsed == -1L) {
        shouldSend = true;
      } else {
        AtomicLong safetyWindow = (AtomicLong) budget.payload;
        long diff = nowElapsed - safetyWindow.get();
        long threshold = TimeUnit.MINUTES.toMillis(30L);
        if (diff > threshold) {
          shouldSend = true;
        }
      }

      if (shouldSend) {
        TransferClient telemetryClient = (TransferClient) budget.owner;
        MethodInvocation operation =
                new MethodInvocation(
                        logCode,
                        statusCode,
                        0,
                        queueLatency,
                        deliveryTicks,
                        null,
                        null,
                        0,
                        -1);

        TelemetryData packet = new TelemetryData(
                0,
                Arrays.asList(operation)
        );

        // Nothing in this method updates the stored time; the throttle and nowElapsed are handed
        // to the completion listener instead.
        telemetryClient.sendTelemetry(packet).addListener(new i(budget, nowElapsed, 10));
      }
    }
  }
}
