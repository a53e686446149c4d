/*
 * Stand-in for the mobile ads SDK's ad request under its short name (ads not served): the ad unit
 * and the request's targeting values, kept as given; nothing is sent.
 */
package qj;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public class f_2 {
    public final String adUnitId;
    public final Set keywords;
    public final String contentUrl;
    public final Map customTargeting;
    public final Bundle extras;
    public final Set neighboringContentUrls;
    public final Set categoryExclusions;
    public final Map networkExtras;
    public final String requestAgent;

    public f_2(String adUnitId, Set keywords, String contentUrl, Map customTargeting, Bundle extras,
            Set neighboringContentUrls, Set categoryExclusions, Map networkExtras, String requestAgent) {
        this.adUnitId = adUnitId;
        this.keywords = keywords;
        this.contentUrl = contentUrl;
        this.customTargeting = customTargeting;
        this.extras = extras;
        this.neighboringContentUrls = neighboringContentUrls;
        this.categoryExclusions = categoryExclusions;
        this.networkExtras = networkExtras;
        this.requestAgent = requestAgent;
    }
}
