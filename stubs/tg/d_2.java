// Stand-in for datatransport's BackendRegistry under the short name d_2 (the app's short-named copy of the
// transport runtime): only handed on to the uploader.
package tg;

public interface d_2 {
}
