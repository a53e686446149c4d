/*
 * The text of an inotify event mask for the watch log: the names of the event bits set in it
 * (those of android.os.FileObserver, plus IN_ISDIR), joined with "|".
 */
package app.util3;

public final class InotifyMaskFormatter {
    private static final int[] BITS = {
            0x001, 0x002, 0x004, 0x008, 0x010, 0x020, 0x040, 0x080, 0x100, 0x200, 0x400, 0x800, 0x40000000
    };
    private static final String[] NAMES = {
            "ACCESS", "MODIFY", "ATTRIB", "CLOSE_WRITE", "CLOSE_NOWRITE", "OPEN", "MOVED_FROM", "MOVED_TO",
            "CREATE", "DELETE", "DELETE_SELF", "MOVE_SELF", "ISDIR"
    };

    private InotifyMaskFormatter() {
    }

    public static String describeInotifyMask(int mask) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < BITS.length; i++) {
            if ((mask & BITS[i]) != 0) {
                if (sb.length() > 0) {
                    sb.append('|');
                }
                sb.append(NAMES[i]);
            }
        }
        return sb.length() > 0 ? sb.toString() : "0x" + Integer.toHexString(mask);
    }
}
