/*
 * Stands in for emoji2's EmojiProcessCallback under the name the emoji processor uses: told of each
 * emoji found (false stops the scan), and asked for the result at the end.
 */
package emoji;

public interface EmojiProcessCallback {
    boolean handleEmoji(CharSequence text, int start, int end, EmojiMetadata metadata);

    Object getResult();
}
