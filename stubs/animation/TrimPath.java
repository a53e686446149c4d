// Stand-in for Lottie's trim path content under the name the callers use: start and end in percent, offset in
// degrees, and whether it is hidden.
package animation;

public class TrimPath {
    public boolean hidden;
    public Float start = 0f;
    public Float end = 100f;
    public Float offset = 0f;
}
