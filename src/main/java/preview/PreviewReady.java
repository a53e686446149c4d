/*
 * The state of a PreviewLoader whose preview is loaded: the file it shows.
 */
package preview;

import android.net.Uri;

public final class PreviewReady {
    public final Uri fileUri;

    public PreviewReady(Uri fileUri) {
        this.fileUri = fileUri;
    }
}
