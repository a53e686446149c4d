// Stand-in for PageIndicatorView's single int animation value (DropAnimationValue-like): the animated value (not served) under the name the callers use.
package indicatorvalue;

public class SingleIntValue implements indicator.PageListener {
    public int animatedValue;
}
