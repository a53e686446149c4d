// Stand-in for PageIndicatorView's ThinWormAnimationValue-like range: the coordinate and its reverse (not served) under the name the callers use.
package indicatorvalue;

public class CoordinateRangeValue implements indicator.PageListener {
    public int coordinate;
    public int coordinateReverse;
}
