// Stand-in for PageIndicatorView's animation Value type (not served) under the name the callers use: the current
// values of an indicator animation, handed to the indicator to draw.
package indicator;

public interface PageListener {
}
