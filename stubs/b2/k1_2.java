/*
 * Stand-in for media3's TrackGroup under the short name k1_2, as the app's renamed copy of the track
 * selection reads it: a the number of tracks, d their formats.
 */
package b2;

public final class k1_2 {
    public final int a;
    public final androidx.media3.common.b[] d;

    public k1_2(androidx.media3.common.b... formats) {
        this.a = formats.length;
        this.d = formats;
    }
}
