// Stand-in for datatransport's SynchronizationGuard under the short name c_2 (the app's short-named copy of the
// transport runtime): only handed on to the uploader.
package ah;

public interface c_2 {
}
