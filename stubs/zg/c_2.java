// Stand-in for datatransport's ClientHealthMetricsStore under its short name (the app's copy of the transport
// runtime): the store of dropped-event counts. The callers reach it through the SQLite store (zg.h_2), which is
// one.
package zg;

public interface c_2 {
}
