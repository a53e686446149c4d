/*
 * Stands in for media3's MediaMetadata.Builder under its short name (app.player copy): a, b, c
 * are the first three text fields (title first), k the artwork bytes with type l, r and s the
 * browsable and playable flags.
 */
package app.player;

public final class m0_2 {
    public CharSequence a;
    public CharSequence b;
    public CharSequence c;
    public byte[] k;
    public Integer l;
    public Boolean r;
    public Boolean s;

    /** Sets the artwork bytes and their picture type. */
    public m0_2 b(byte[] artworkData, int artworkDataType) {
        this.k = artworkData == null ? null : artworkData.clone();
        this.l = artworkDataType;
        return this;
    }
}
