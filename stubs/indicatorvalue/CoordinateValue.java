// Stand-in for PageIndicatorView's slide/worm coordinate value: the coordinate (not served) under the name the callers use.
package indicatorvalue;

public class CoordinateValue implements indicator.PageListener {
    public int coordinate;
}
