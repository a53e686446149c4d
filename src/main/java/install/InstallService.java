/*
 * The remote module-install service of Play services as this version of the client calls it:
 * installFeatures asks for the features of a request with a callback stub for the results, and
 * submit does the same for the task-based client.
 */
package install;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

public interface InstallService {
    void installFeatures(InstallCallbackStub callback, ApiFeatureRequest request);

    void submit(InstallCallback callback, ApiFeatureRequest request);
}
