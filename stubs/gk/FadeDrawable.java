// Stand-in for a library drawable that fades another drawable in, under the name the app's merged animator
// listener uses (kind 9): fadeTarget is the drawable whose alpha follows the animation, fadeProgress the last value.
// Plain stand-in: nothing in the app builds one.
package gk;

import android.graphics.drawable.Drawable;

public class FadeDrawable {
    public Drawable fadeTarget;
    public float fadeProgress;
}
