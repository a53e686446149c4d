/*
 * Stand-in for androidx.core's ContentInfoCompat.Compat (private in the library) under the name
 * the callers use: a received content (the platform ContentInfo) read through its clip, flags and
 * source.
 */
package content;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentWrapper {
    ContentInfo getContentInfo();

    ClipData clip2();

    int getFlags();

    int getSource();
}
