/*
 * A view that can show a circular reveal (the app's copy of the material circular reveal
 * widget): drawContents draws the view itself, isContentOpaque tells whether it covers everything
 * behind it, and an overlay drawable can be shown over the reveal.
 */
package reveal;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public interface RevealWidget {
    void drawContents(Canvas canvas);

    boolean isContentOpaque();

    void setCircularRevealOverlayDrawable(Drawable drawable);
}
