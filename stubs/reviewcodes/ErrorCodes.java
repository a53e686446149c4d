/*
 * Stand-in for Play In-App Review's error code tables (model.zza, whose maps are private in the
 * served library) under the name the callers use: names gives each ReviewErrorCode's explanation,
 * links its constant name (the anchor of its reference page).
 */
package reviewcodes;

import java.util.HashMap;

public final class ErrorCodes {
    public static final HashMap names = new HashMap();
    public static final HashMap links = new HashMap();

    static {
        names.put(-1, "The Play Store app is either not installed or not the official version.");
        names.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        names.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        links.put(-1, "PLAY_STORE_NOT_FOUND");
        links.put(-2, "INVALID_REQUEST");
        links.put(-100, "INTERNAL_ERROR");
    }

    private ErrorCodes() {
    }
}
