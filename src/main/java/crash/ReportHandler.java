/*
 * The crash reporting SDK's core (not served), as a plain stand-in: the session controller its
 * user id and non-fatal error calls go through.
 */
package crash;

public class ReportHandler {
    public final SessionController controller = new SessionController();
}
