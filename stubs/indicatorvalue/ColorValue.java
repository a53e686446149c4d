// Stand-in for PageIndicatorView's ColorAnimationValue: the color and its reverse (not served) under the name the callers use.
package indicatorvalue;

public class ColorValue implements indicator.PageListener {
    public int color;
    public int colorReverse;
}
