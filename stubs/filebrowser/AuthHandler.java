/*
 * Stand-in for material's MaterialShapeDrawable under the name the callers use (the bottom
 * sheet's background): it is the real drawable, and applyAnimatedValue hands the animated
 * corner interpolation on to setInterpolation.
 */
package filebrowser;

import com.google.android.material.shape.MaterialShapeDrawable;

public class AuthHandler extends MaterialShapeDrawable {
    public void applyAnimatedValue(float interpolation) {
        setInterpolation(interpolation);
    }
}
