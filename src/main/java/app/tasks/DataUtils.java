/*
 * Measurement helpers for deep links (analytics is a plain stand-in here): a link is valid when it
 * parses as a URI with a scheme; campaign parameters and stored links are not kept.
 */
package app.tasks;

import android.net.Uri;
import android.os.Bundle;

public class DataUtils {
    public boolean isValidDeepLink(String link) {
        if (link == null || link.isEmpty()) {
            return false;
        }
        return Uri.parse(link).getScheme() != null;
    }

    public static boolean isCampaignApp(String appId) {
        return false;
    }

    public void addCampaignParams(Bundle bundle, Uri uri, boolean fromDeepLink) {
    }

    public void storeDeepLink(String link, double timestamp) {
    }
}
