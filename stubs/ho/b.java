// Stand-in for the crash reporting SDK's Settings under its short name (crash reporting is not served): the app
// settings read at start; the callers only check it for null and hand it on.
package ho;

public class b {
}
