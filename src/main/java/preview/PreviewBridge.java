/*
 * The JavaScript bridge ("OfficePreviewBridge") that the office viewer page reports through, for
 * the activity showing the preview. The page that would call it is not part of the app's files,
 * so no call of the page is answered here; it only keeps its host.
 */
package preview;

import com.tellevo.officereader.OfficeReaderActivity;

public final class PreviewBridge {
    public final OfficeReaderActivity host;

    public PreviewBridge(OfficeReaderActivity host) {
        this.host = host;
    }
}
