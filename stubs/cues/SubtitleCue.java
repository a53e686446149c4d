/*
 * Stand-in for media3's Cue under the name the subtitle decoder uses (the app carries its own copy
 * of media3's text code; Cue is final in the library): it holds the real Cue built from the same
 * values through Cue.Builder. The last value (the cue's z-index in later media3) has no place in
 * the served media3 and is only kept.
 */
package cues;

import android.graphics.Bitmap;
import android.text.Layout;
import androidx.media3.common.text.Cue;

public final class SubtitleCue {
    public final Cue cue;
    public final int zIndex;

    public SubtitleCue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment,
            Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor,
            int textSizeType, float textSize, float size, float bitmapHeight, boolean windowColorSet,
            int windowColor, int verticalType, float shearDegrees, int zIndex) {
        Cue.Builder builder = new Cue.Builder()
                .setTextAlignment(textAlignment)
                .setMultiRowAlignment(multiRowAlignment)
                .setLine(line, lineType)
                .setLineAnchor(lineAnchor)
                .setPosition(position)
                .setPositionAnchor(positionAnchor)
                .setTextSize(textSize, textSizeType)
                .setSize(size)
                .setBitmapHeight(bitmapHeight)
                .setVerticalType(verticalType)
                .setShearDegrees(shearDegrees);
        if (text != null) {
            builder.setText(text);
        }
        if (bitmap != null) {
            builder.setBitmap(bitmap);
        }
        if (windowColorSet) {
            builder.setWindowColor(windowColor);
        }
        this.cue = builder.build();
        this.zIndex = zIndex;
    }
}
