// Stands in for the Play services task completion source that module-install results are handed
// to, under the name TaskHolder uses: the same TaskCompletionSource as kj.DriveCallback (j_2).
package callbacks;

public class DriveCallback extends kj.DriveCallback {
}
