/*
 * Stands in for emoji2's DefaultGlyphChecker under the name the emoji processor uses: a paint asked
 * hasGlyph, and a per-thread StringBuilder for the text it is asked about.
 */
package emoji;

import android.text.TextPaint;

public class DefaultGlyphChecker implements GlyphChecker {
    public static final ThreadLocal<StringBuilder> BUILDER = new ThreadLocal<>();

    public final TextPaint paint = new TextPaint();
}
