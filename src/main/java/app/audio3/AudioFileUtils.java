/*
 * Decides whether a File is an existing regular file whose extension, compared case-insensitively,
 * is in a fixed set of audio extensions.
 */
package app.audio3;

import android.text.TextUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public abstract class AudioFileUtils {
	public static final Set AUDIO_EXTENSIONS = Collections.unmodifiableSet(new HashSet(Arrays.asList(
			"mp3", "mp2", "mp1", "m4a", "m4b", "mp4a", "aac", "adts", "flac",
			"ogg", "oga", "opus", "wav", "wave", "amr", "awb", "aif", "aiff",
			"aifc", "mka", "weba")));

	public static boolean isAudioFile(File file) {
		boolean contains;
		if (file != null) {
			if (file.isFile()) {
				String name = file.getName();
				int lastIndexOf = name.lastIndexOf('.');
				// A name with no dot, or ending in a dot such as "song.", is rejected before
				// substring runs. "Track.MP3" yields "mp3" after lowercasing with Locale.US and
				// matches, as does a bare ".mp3", whose dot is at index 0.
				if (TextUtils.isEmpty(name) || lastIndexOf < 0 || lastIndexOf == name.length() - 1) {
					contains = false;
				} else {
					contains = AUDIO_EXTENSIONS.contains(name.substring(lastIndexOf + 1).toLowerCase(Locale.US));
				}
				if (contains) {
					return true;
				}
			}
		}
		return false;
	}
}
