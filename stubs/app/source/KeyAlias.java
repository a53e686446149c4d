/*
 * Stands in for media3's MediaSource.MediaPeriodId under a second name (player info and the
 * analytics dispatcher): the period's uid and, for an ad, its ad group index (-1 when not an ad).
 */
package app.source;

public class KeyAlias {
    public final Object uid;
    public final int adGroupIndex;

    public KeyAlias(Object uid, int adGroupIndex) {
        this.uid = uid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    /** The same period: equal uid and ad group index (MediaPeriodId's equals over these fields). */
    public boolean sameAs(KeyAlias other) {
        return other != null && java.util.Objects.equals(uid, other.uid) && adGroupIndex == other.adGroupIndex;
    }
}
