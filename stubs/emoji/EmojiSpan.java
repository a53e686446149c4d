/*
 * Stands in for emoji2's EmojiSpan under the name the editing helpers use: the span that draws one
 * emoji in place of its text, deleted as a whole.
 */
package emoji;

import android.text.style.ReplacementSpan;

public abstract class EmojiSpan extends ReplacementSpan {
}
