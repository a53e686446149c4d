// Stand-in for a crash reporting NDK value under its short name (not served): callers only pass it on.
package ao;

public class v1_2 {
}
