package app.support5;

import java.util.concurrent.Executor;

/* The class "BarcodeScannerFactory" provides a method to create a barcode scanner instance with the default options. */
public abstract class BarcodeScannerFactory {
      public static app.barcode.BarcodeDetectorImpl create() {
         app.barcode.ComponentPair barcodeScannerRegistrar = com.google.mlkit.common.sdkinternal.MlKitContext.getInstance().get(app.barcode.ComponentPair.class);
         // Throws a NullPointerException if no registrar is returned.
         barcodeScannerRegistrar.getClass();
         app.scanner.ScanOptions options = app.barcode.BarcodeDetectorImpl.DEFAULT_OPTIONS;
         app.barcode.MlKitBarcodeDetector barcodeDetector = (app.barcode.MlKitBarcodeDetector) barcodeScannerRegistrar.factory.getOrCreate(options);
         Executor executor = (Executor) barcodeScannerRegistrar.info.a.get();
         // The name passed depends on BarcodeMaps.isModuleAvailable(): true picks "barcode-scanning", false picks the
         // play-services name.
         return new app.barcode.BarcodeDetectorImpl(barcodeDetector, executor, app.support4.PathTransforms.getOrCreate(true != app.barcode.BarcodeMaps.isModuleAvailable() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning"));
      }
   }
