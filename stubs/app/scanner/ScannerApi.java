/* Stands in for ML Kit's barcode scanner interface (not served) under the name the barcode code uses: a closeable detector that names the optional module features it needs. */
package app.scanner;

import com.google.android.gms.common.Feature;

import java.io.Closeable;

public interface ScannerApi extends Closeable {
    Feature[] getOptionalFeatures();

    @Override
    void close();
}
