// Stand-in for datatransport's EventStore under its short name (the app's copy of the transport runtime): the
// store of events waiting to be uploaded. The callers reach its operations through the SQLite store (zg.h_2),
// which is one.
package zg;

public interface d_2 {
}
