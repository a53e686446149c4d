/*
 * Stands in for Shizuku's OnRequestPermissionResultListener (Shizuku API, not served) under the
 * name the callers use: told the outcome of a Shizuku permission request.
 */
package binder;

public interface PermissionResultListener {
    void onPermissionResult(int requestCode, int grantResult);
}
