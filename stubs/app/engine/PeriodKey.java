/*
 * Stands in for media3's MediaSource.MediaPeriodId as the app's player copy keeps it in its playback
 * snapshots: the period's uid and, for an ad, its group and index (-1 when not an ad), and the
 * window's sequence number. Two keys name the same period when all of these match.
 */
package app.engine;

import java.util.Objects;

public final class PeriodKey {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final long windowSequenceNumber;

    public PeriodKey(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    public boolean equalsPeriod(PeriodKey other) {
        return other != null
                && Objects.equals(periodUid, other.periodUid)
                && adGroupIndex == other.adGroupIndex
                && adIndexInAdGroup == other.adIndexInAdGroup
                && windowSequenceNumber == other.windowSequenceNumber;
    }
}
