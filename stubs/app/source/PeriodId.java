/*
 * Stands in for media3's MediaSource.MediaPeriodId under the name the audio sink callbacks use;
 * they only pass it to the analytics collector.
 */
package app.source;

public class PeriodId {
    public final Object uid;

    public PeriodId(Object uid) {
        this.uid = uid;
    }
}
