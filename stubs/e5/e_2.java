/*
 * Stand-in for androidx.pdf's text selection (the pdf viewer is not served) under the short name
 * e_2: the selected text (a). The viewer's selection menu (CallbackHolder.kt) offers the text
 * actions for it, and AppInfoQuery kind 3 maps a selection to its text.
 */
package e5;

public class e_2 {
    public final CharSequence a;

    public e_2(CharSequence text) {
        this.a = text;
    }
}
