/*
 * Stand-in for a view shadow library's shadow settings under the name the callers use (not
 * served): the values a Builder collects; the OTG screen only builds and keeps them.
 */
package shadow;

public class ShadowConfig {
    public int gravity;
    public int color;
    public float distance;
    public int shadowColor;
    public float alpha;
    public float offset;
    public int radius;

    /** Collects the settings in config. */
    public static class Builder {
        public final ShadowConfig config = new ShadowConfig();
    }
}
