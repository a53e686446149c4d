// Stand-in for Shizuku's OnRequestPermissionResultListener (Shizuku API, not served) under its short name:
// a(requestCode, grantResult) is told the outcome of a Shizuku permission request.
package za0;

public interface h_2 {
    void a(int requestCode, int grantResult);
}
