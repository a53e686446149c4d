// Stand-in for androidx.core's TypefaceCompat implementation (TypefaceCompatImpl) under the name the callers use:
// makes the typeface of the fetched font (fonts.FontRequestResult) that best fits the style, through the
// platform Typeface.Builder on the font file.
package compat;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import fonts.FontRequestResult;

public class TypefaceRegistry {
    public static final TypefaceRegistry instance = new TypefaceRegistry();

    public Typeface createFromFontInfo(Context context, FontRequestResult[] fonts, int style) {
        FontRequestResult best = null;
        int wantedWeight = (style & Typeface.BOLD) != 0 ? 700 : 400;
        boolean wantedItalic = (style & Typeface.ITALIC) != 0;
        int bestScore = Integer.MAX_VALUE;
        for (FontRequestResult font : fonts) {
            if (font == null || font.resultCode != 0) {
                continue;
            }
            int score = Math.abs(font.weight - wantedWeight) * 2 + (font.italic == wantedItalic ? 0 : 1);
            if (score < bestScore) {
                bestScore = score;
                best = font;
            }
        }
        if (best == null) {
            return null;
        }
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(best.path, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            return new Typeface.Builder(descriptor.getFileDescriptor())
                    .setTtcIndex(best.ttcIndex)
                    .setWeight(best.weight)
                    .setItalic(best.italic)
                    .build();
        } catch (Exception e) {
            return null;
        }
    }
}
