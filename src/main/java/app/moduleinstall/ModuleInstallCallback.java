/*
 * Declares the three results a binder-backed module-install callback can receive, each with a
 * Status: module availability, a bare status, and an install response.
 */
package app.moduleinstall;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public interface ModuleInstallCallback extends IInterface {

    void onAvailabilityResult(Status status, ModuleAvailabilityResponse response);

    void onStatusResult(Status status);

    void onInstallResult(Status status, ModuleInstallResponse response);
}
