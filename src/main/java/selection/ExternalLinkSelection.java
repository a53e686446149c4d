/*
 * A selected external link of the PDF view (androidx.pdf's ExternalLinkSelection in the app's
 * copy): the link's URI, the selected text and the rectangles it covers.
 */
package selection;

import android.net.Uri;

import java.util.List;

import app.coroutines.Selection;

public class ExternalLinkSelection implements Selection {
    public final Uri uri;
    public final CharSequence text;
    public final List bounds;

    public ExternalLinkSelection(Uri uri, CharSequence text, List bounds) {
        this.uri = uri;
        this.text = text;
        this.bounds = bounds;
    }

    @Override
    public List getBounds() {
        return this.bounds;
    }
}
