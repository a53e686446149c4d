/*
 * Shared 0 to 255 channel bounds, used by argb validation.
 */
package app.color;

import m00.e_2;

public abstract class ColorConstants {
    public static final e_2 channelRange = new e_2(0, 255, 1);
    public static final float channelMax = ColorConstants.channelRange.b;
}
