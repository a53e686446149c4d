// Stands in for the Play services task completion source that module-install results are handed
// to, under a renamed name: a TaskCompletionSource (j_2).
package kj;

public class DriveCallback extends j_2 {
}
