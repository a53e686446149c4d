/*
 * Screen facts of the capture screen. The capture makes one before it measures the screen into
 * ScreenSize; it holds no state of its own.
 */
package screen;

public class ScreenInfo {
    public ScreenInfo() {}
}
