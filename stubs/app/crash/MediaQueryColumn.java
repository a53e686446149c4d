// Stand-in for the crash reporter's installation id provider; crash reporting is not served, so
// there is no installation id.
package app.crash;

public class MediaQueryColumn {
    public InstallIds getInstallIds() {
        return new InstallIds(null);
    }

    public static final class InstallIds {
        public final String installId;

        public InstallIds(String installId) {
            this.installId = installId;
        }
    }
}
