/*
 * Stands in for media3's MediaMetadata under its short name (app.playback copy). M is the empty
 * metadata a session reports when its player gives none.
 */
package app.playback;

public final class m0_2 {
    public static final m0_2 M = new m0_2();

    public m0_2() {}
}
