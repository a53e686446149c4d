// Stand-in for ML Kit's ExecutorSelector under the name the barcode code uses: a provides the executor the
// detectors run on (the real selector's provider type).
package app.vision;

import com.google.firebase.inject.Provider;

public class ComponentInfo {
    public final Provider a;

    public ComponentInfo(Provider a) {
        this.a = a;
    }
}
