/* Stand-in for svgandroid's SVG under its short name (svgandroid not served): the picture an SVG document was drawn into; Ԩ() gives it as a drawable. */
package com.larvalabs.svgandroid;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

public class u528_2 {
    private final Picture picture;

    u528_2(Picture picture) {
        this.picture = picture;
    }

    /** The drawing as a PictureDrawable. */
    public PictureDrawable Ԩ() {
        return new PictureDrawable(picture);
    }
}
