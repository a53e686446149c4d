/*
 * Stand-in for Universal Image Loader's ImageScaleType under its short name: the scale types the
 * callers name, the served enum's values.
 */
package oO0OOoOo;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public final class OooO0Oo_2 {
    public static final ImageScaleType EXACTLY = ImageScaleType.EXACTLY;

    private OooO0Oo_2() {
    }
}
