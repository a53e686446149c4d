/*
 * Decides whether a File is playable audio: it must exist as a regular file, and its text after
 * the last dot, lower-cased, must be in the fixed extension set.
 */
package app.audioplayer.media;

import android.text.TextUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public abstract class AudioFiles {
    public static final Set audioExtensions = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("mp3", "mp2", "mp1", "m4a", "m4b", "mp4a", "aac", "adts", "flac", "ogg", "oga", "opus", "wav", "wave", "amr", "awb", "aif", "aiff", "aifc", "mka", "weba")));

    public static boolean isAudioFile(File file) {
        if (file == null || !file.isFile()) {
            return false;
        }
        boolean hasAudioExtension = false;
        String name = file.getName();
        if (!TextUtils.isEmpty(name)) {
            // Only the last dot counts, so "mix.tar.flac" yields "flac" and a name like ".ogg"
            // yields "ogg".
            int pos = name.lastIndexOf('.');
            // A trailing dot means there is no extension.
            if (pos >= 0 && pos != name.length() - 1) {
                // Locale.US keeps lower-casing independent of the device language, so "SONG.MP3"
                // still matches "mp3".
                String extension = name.substring(pos + 1).toLowerCase(Locale.US);
                hasAudioExtension = audioExtensions.contains(extension);
            }
        }
        return hasAudioExtension;
    }
}
