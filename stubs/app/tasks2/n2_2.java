// Stand-in for the measurement SDK's internal utils under the short name n2_2 (not served): the deferred deep link
// checks. Analytics is not served, so no link is accepted, no campaign details are stored and no link is remembered.
package app.tasks2;

import android.net.Uri;
import android.os.Bundle;

public class n2_2 {
    public n2_2() {}

    public static boolean H3(Object value) {
        return false;
    }

    public boolean i4(String deepLink) {
        return false;
    }

    public void j4(String deepLink, double timestamp) {}

    public void p4(Bundle bundle, Uri link, boolean fromDeepLink) {}
}
