/*
 * Stand-in for the options of a Play services optional module request under the name the callers
 * use: a mode number and a flag, kept as given (the main screen asks with (0, false)).
 */
package backgroundcfg;

public class BackgroundConfig {
    public final int mode;
    public final boolean enabled;

    public BackgroundConfig(int mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }
}
