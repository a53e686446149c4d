/* Stand-in for the animation library's frame animation drawable (the base of its APNG drawable; not served) under the name the callers use: an animatable drawable an image view shows. */
package app.gif;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawable extends Drawable implements Animatable {
}
