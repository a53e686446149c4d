/*
 * A selected go-to link of the PDF view (androidx.pdf's LinkSelection in the app's copy): where the
 * link leads (bounds), the selected text and the rectangles it covers (selectedBounds, what
 * getBounds gives as a Selection).
 */
package selection;

import java.util.List;

import app.coroutines.Selection;

public class LinkSelection implements Selection {
    public final SelectionBounds bounds;
    public final CharSequence text;
    public final List selectedBounds;

    public LinkSelection(SelectionBounds bounds, CharSequence text, List selectedBounds) {
        this.bounds = bounds;
        this.text = text;
        this.selectedBounds = selectedBounds;
    }

    @Override
    public List getBounds() {
        return this.selectedBounds;
    }
}
