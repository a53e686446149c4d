/*
 * Stand-in for datatransport's Clock under the short name a_2, as the app's renamed copy of the
 * event uploader reads it: d gives the time in milliseconds.
 */
package bh;

public interface a_2 {
    long d();
}
