/*
 * Stands in for emoji2's GlyphChecker under the name the emoji processor uses: what tells whether
 * the system font already draws an emoji.
 */
package emoji;

public interface GlyphChecker {
}
