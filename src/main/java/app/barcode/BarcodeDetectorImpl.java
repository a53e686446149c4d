/*
 * Wraps an MlKitBarcodeDetector as a BarcodeDetector and ScannerApi, and queues a one-off creation
 * telemetry event when it is constructed. The constructor checks once whether the dynamite barcode
 * module is installed. That flag picks the thick or thin client type in the event, and it also
 * decides which optional features getOptionalFeatures reports. The event carries options built
 * from DEFAULT_OPTIONS and is handed to ConfigWrapper.INSTANCE to run off the calling thread.
 */
package app.barcode;

import androidx.lifecycle.f1_2;

import com.google.android.gms.common.Feature;

import java.util.concurrent.Executor;

import app.core2.FragmentMemoryBinding;

import app.vision.ConfigWrapper;
import app.vision.ConflictResolveTask;

import app.payloads.AuthHandler;

import app.scanner.ScanOptions;
import app.scanner.ScannerApi;

import app.support4.CreateEventData;
import app.support4.ModuleUsageLogger;
import logging.ClientType;
import app.support4.IconSettingClick;
import app.support4.ScannerOptionsData;

import barcode.BarcodeDetector;

public final class BarcodeDetectorImpl extends BarcodeDetector implements ScannerApi {
  /**
   * Format bits of 0 make buildOptions list every known format, so the creation event reports all
   * of them.
   */
  public static final ScanOptions DEFAULT_OPTIONS = new ScanOptions(0);
  public final boolean dynamiteAvailable;

  public BarcodeDetectorImpl(
          MlKitBarcodeDetector delegate, Executor delegateExecutor, ModuleUsageLogger transport) {
    super(delegate, delegateExecutor);
    boolean ready = BarcodeMaps.isModuleAvailable();
    this.dynamiteAvailable = ready;

    f1_2 holder = new f1_2(28, false);
    ScannerOptionsData mlOptions = BarcodeMaps.buildOptions(DEFAULT_OPTIONS);
    holder.c = mlOptions;
    CreateEventData request = new CreateEventData(holder);

    FragmentMemoryBinding creation = new FragmentMemoryBinding(26, false);
    ClientType flavor = dynamiteAvailable ? ClientType.TYPE_THICK : ClientType.TYPE_THIN;
    creation.moduleType = flavor;
    creation.eventData = request;

    AuthHandler cloudPayload = new AuthHandler(creation, 1);

    IconSettingClick eventType = IconSettingClick.ON_DEVICE_BARCODE_CREATE;
    String modelId = transport.resolveModelId();

    androidx.appcompat.view.menu.f_2 telemetryTask =
            new androidx.appcompat.view.menu.f_2(transport, cloudPayload, eventType, modelId, 13, false);

    ConfigWrapper backgroundExec = ConfigWrapper.INSTANCE;
    backgroundExec.execute(telemetryTask);
  }

  @Override
  public final synchronized void close() {
    super.close();
  }

  @Override
  public final Feature[] getOptionalFeatures() {
    Feature[] required;
    // The module-backed (thick) client reports the full FEATURES array; otherwise only the single
    // FEATURE is requested.
    if (dynamiteAvailable) {
      required = ConflictResolveTask.FEATURES;
    } else {
      required = new Feature[] {ConflictResolveTask.FEATURE};
    }
    return required;
  }
}
