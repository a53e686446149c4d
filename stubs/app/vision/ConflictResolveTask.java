/* Stands in for ML Kit's optional module features (not served) under the name the barcode code uses: the barcode feature alone (FEATURE) and the full set (FEATURES). */
package app.vision;

import com.google.android.gms.common.Feature;

public final class ConflictResolveTask {
    public static final Feature FEATURE = new Feature("barcode", 1L);
    public static final Feature[] FEATURES = {FEATURE};

    private ConflictResolveTask() {
    }
}
