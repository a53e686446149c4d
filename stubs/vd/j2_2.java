// Stand-in for datatransport's work scheduler provider (a Dagger Provider) under the short name j2_2 (the app's
// short-named copy of the transport runtime): get() gives the work scheduler.
package vd;

public interface j2_2 extends ug.c_2 {
}
