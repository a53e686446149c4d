package views;

import android.widget.TextView;

/**
 * Holds the text view that app.codec.TaggedDispatcher (kind 2) is built for.
 */
public final class TextViewBinding {
    public final TextView textView;

    public TextViewBinding(TextView textView) {
        this.textView = textView;
    }
}
