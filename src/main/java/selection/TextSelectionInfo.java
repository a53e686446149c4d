/*
 * A text selection of the PDF view (androidx.pdf's TextSelection in the app's copy): the selected
 * text and the rectangles it covers, which getBounds gives as a Selection.
 */
package selection;

import java.util.List;

import app.coroutines.Selection;

public class TextSelectionInfo implements Selection {
    public final CharSequence text;
    public final List bounds;

    public TextSelectionInfo(CharSequence text, List bounds) {
        this.text = text;
        this.bounds = bounds;
    }

    @Override
    public List getBounds() {
        return this.bounds;
    }
}
