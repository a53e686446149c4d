/*
 * Stand-in for media3's Cue.Builder under the name the subtitle decoder uses (the app carries its
 * own copy of media3's text code): the values of a text cue, open as fields, each unset at first
 * as in media3; build gives the cue.
 */
package cues;

import android.text.Layout;

public final class SubtitleCueBuilder {
    private static final float DIMEN_UNSET = -3.4028235E38F;
    private static final int TYPE_UNSET = Integer.MIN_VALUE;

    public CharSequence text;
    public Layout.Alignment textAlignment;
    public Layout.Alignment multiRowAlignment;
    public float line = DIMEN_UNSET;
    public int lineType = TYPE_UNSET;
    public int lineAnchor = TYPE_UNSET;
    public float position = DIMEN_UNSET;
    public int positionAnchor = TYPE_UNSET;
    public int textSizeType = TYPE_UNSET;
    public float textSize = DIMEN_UNSET;
    public float size = DIMEN_UNSET;
    public float bitmapHeight = DIMEN_UNSET;
    public boolean windowColorSet;
    public int windowColor = 0xFF000000;
    public int verticalType = TYPE_UNSET;
    public float shearDegrees;

    public SubtitleCue build() {
        return new SubtitleCue(text, textAlignment, multiRowAlignment, null, line, lineType, lineAnchor, position,
                positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor,
                verticalType, shearDegrees, 0);
    }
}
