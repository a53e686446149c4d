// Stand-in for Universal Image Loader's DisplayImageOptions under another name of the app's copy: built from a
// DisplayOptionsBuilder; the same options as DisplayImageOptions.
package imageloader;

public class DisplayOptions extends DisplayImageOptions {
    public DisplayOptions(DisplayOptionsBuilder builder) {
        super(builder);
    }
}
