// Stand-in for Lottie's LottieFrameInfo under the name the callers use: the frame values handed to a value
// callback, filled in by the caller.
package anim;

public class FrameInfo {
    public float startFrame;
    public float endFrame;
    public Object startValue;
    public Object endValue;
    public float linearProgress;
    public float interpolatedProgress;
    public float overallProgress;
}
