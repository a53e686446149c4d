/*
 * Stand-in for Lottie's CompositionLayer under the name the callers use (Lottie is not served):
 * the root layer of an animation, told the animator's progress in update.
 */
package layer;

public class LayerGroup {
    public float progress;

    public void update(float progress) {
        this.progress = progress;
    }
}
