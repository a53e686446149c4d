/*
 * Stand-in for the mobile ads SDK's request configuration (not served): a plain holder of the
 * content rating limit, the test device ids and the mode.
 */
package adconfig;

import java.util.List;

public final class AdRequestSettings {
    public final ContentRatingLimit ratingLimit;
    public final List<String> testDeviceIds;
    public final ConfigMode mode;

    public AdRequestSettings(ContentRatingLimit ratingLimit, List<String> testDeviceIds, ConfigMode mode) {
        this.ratingLimit = ratingLimit;
        this.testDeviceIds = testDeviceIds;
        this.mode = mode;
    }
}
