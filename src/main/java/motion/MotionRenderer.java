/*
 * The camera-motion renderer of the app's media player copy, which the renderers factory
 * (CallbackDispatcher.buildRenderers) adds after the metadata renderers; it takes no arguments.
 */
package motion;

public final class MotionRenderer implements renderers.BaseRenderer {
    public MotionRenderer() {
    }
}
