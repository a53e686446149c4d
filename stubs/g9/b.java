/*
 * Stand-in for Lottie's LottieFrameInfo under the short name b: the frame values a value callback
 * is asked about (start and end frame a and b, start and end value c and d, linear and
 * interpolated keyframe progress e and f, overall progress g), overwritten in place on each call.
 */
package g9;

public final class b {
    public float a;
    public float b;
    public Object c;
    public Object d;
    public float e;
    public float f;
    public float g;
}
