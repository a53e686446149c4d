// Stand-in for an image library's animated drawable (the GIF drawable a transcoder tells apart from a bitmap)
// under the name the callers use: an animatable drawable.
package animation;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawable extends Drawable implements Animatable {
}
