/*
 * Stand-in for media3's MediaLibraryInfo under the name the callers use: the library's log tag,
 * read by the player before it queues an event.
 */
package mediacommon;

import androidx.media3.common.MediaLibraryInfo;

public final class Constants {
    public static final String tag = MediaLibraryInfo.TAG;

    private Constants() {
    }
}
