// Stand-in for the mobile ads SDK's loaded banner ad under its short name b (not served): callers
// only check and hold it.
package pj;

public class b {
}
