package event;

import android.net.Uri;

/**
 * Asks the file screens, through the app's event bus, to open path inside the document tree uri
 * of the session sessionUuid (the path popup's segment buttons post it for a uri-backed folder).
 */
public class OpenPathWithUriEvent {
    public String path;
    public String sessionUuid;
    public Uri uri;
}
