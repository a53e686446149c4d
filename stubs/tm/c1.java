// Stand-in for a sink (a Guava-style settable result) under its short name, that the ads task holder's work is handed;
// callers only pass it on.
package tm;

public class c1 {
}
