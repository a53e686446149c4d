/*
 * Stand-in for androidx.webkit's internal ProfileImpl under the short name h_2 (whose constructor is
 * not public): a WebView profile, held as its support-library boundary (a).
 */
package b7;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;

public class h_2 {
    public final ProfileBoundaryInterface a;

    public h_2(ProfileBoundaryInterface a) {
        this.a = a;
    }
}
