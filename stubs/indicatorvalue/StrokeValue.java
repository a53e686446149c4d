// Stand-in for PageIndicatorView's FillAnimationValue: colors, radius and stroke with their reverses (not served) under the name the callers use.
package indicatorvalue;

public class StrokeValue extends ColorValue {
    public int radius;
    public int radiusReverse;
    public int stroke;
    public int strokeReverse;
}
