// Stand-in for material's progress-indicator spec under the name the app's merged animator listeners use (the
// app's renamed copy of material): the animation mode and whether the indicator is animating. Plain stand-in:
// nothing in the app builds one.
package animation;

public class IndicatorSpec {
    public int animationMode;
    public boolean animating;

    public boolean isAnimating(boolean includeHidden) {
        return animating;
    }
}
