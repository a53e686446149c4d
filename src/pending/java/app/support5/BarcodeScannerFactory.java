package app.support5;

import java.util.concurrent.Executor;

/* The class "BarcodeScannerFactory" provides a method to create a barcode scanner instance with the default options. */
public abstract class BarcodeScannerFactory {
      public static wp.c_2 create() {
         wp.b barcodeScannerRegistrar = (wp.b) rp.g_2.c().a(wp.b.class);
         // Throws a NullPointerException if no registrar is returned.
         barcodeScannerRegistrar.getClass();
         tp.b options = wp.c_2.g;
         wp.e_2 barcodeDetector = (wp.e_2) barcodeScannerRegistrar.a.W2(options);
         Executor executor = (Executor) barcodeScannerRegistrar.b.a.get();
         // The name passed depends on wp.a_2.c(): true picks "barcode-scanning", false picks the
         // play-services name.
         return new wp.c_2(barcodeDetector, executor, yi.eg_2.b(true != wp.a_2.c() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning"));
      }
   }
