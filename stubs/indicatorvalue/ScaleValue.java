// Stand-in for PageIndicatorView's ScaleAnimationValue: colors and scale with their reverses (not served) under the name the callers use.
package indicatorvalue;

public class ScaleValue extends ColorValue {
    public int scale;
    public int scaleReverse;
}
