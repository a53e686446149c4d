package media;

import java.util.List;

import helpers.ReadOnlyListIterator;

/**
 * The player's current tracks, as groups of one track type each.
 */
public final class Tracks {
    public final Groups groups;
    private final int[] types;

    /** types[i] is the track type (1 audio, 2 video, 3 text) of groups' group i. */
    public Tracks(List<TrackGroupInfo> groups, int[] types) {
        this.groups = new Groups(groups);
        this.types = types;
    }

    /** Whether a group of the given track type has a selected track. */
    public boolean isTypeSelected(int trackType) {
        for (int i = 0; i < types.length; i++) {
            if (types[i] != trackType) {
                continue;
            }
            for (boolean selected : groups.list.get(i).selected) {
                if (selected) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The groups, read through a list iterator that refuses changes. */
    public static final class Groups {
        final List<TrackGroupInfo> list;

        Groups(List<TrackGroupInfo> list) {
            this.list = list;
        }

        public ReadOnlyListIterator listIterator(int index) {
            final java.util.ListIterator<TrackGroupInfo> iterator = list.listIterator(index);
            return new ReadOnlyListIterator<TrackGroupInfo>() {
                @Override
                public boolean hasNext() {
                    return iterator.hasNext();
                }

                @Override
                public TrackGroupInfo next() {
                    return iterator.next();
                }

                @Override
                public boolean hasPrevious() {
                    return iterator.hasPrevious();
                }

                @Override
                public TrackGroupInfo previous() {
                    return iterator.previous();
                }

                @Override
                public int nextIndex() {
                    return iterator.nextIndex();
                }

                @Override
                public int previousIndex() {
                    return iterator.previousIndex();
                }
            };
        }
    }
}
