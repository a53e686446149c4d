/*
 * The remote module-install service of Play services as the availability check calls it:
 * checkFeatures asks whether the features of a request are installed, with a callback for the
 * result.
 */
package moduleinstall;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

public interface ModuleService {
    void checkFeatures(StatusCallback callback, ApiFeatureRequest request);
}
