package media;

/**
 * One group of tracks of the player's current tracks: its formats, and which of them are
 * selected (selected[i] for the format at i).
 */
public final class TrackGroupInfo {
    public final int length;
    public final Group trackGroup;
    public final boolean[] selected;

    public TrackGroupInfo(Group trackGroup, boolean[] selected) {
        this.length = trackGroup.formats.length;
        this.trackGroup = trackGroup;
        this.selected = selected;
    }

    /** The formats of the group. */
    public static final class Group {
        public final androidx.media3.common.b[] formats;

        public Group(androidx.media3.common.b... formats) {
            this.formats = formats;
        }
    }
}
