// Stand-in for Glide's DecodeFormat under the name of the app's renamed Glide copy (ba is the copy's load package):
// PREFER_ARGB_8888 is the served DecodeFormat.PREFER_ARGB_8888.
package ba;

public final class DecodeFormat {
    public static final com.bumptech.glide.load.DecodeFormat PREFER_ARGB_8888 =
            com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888;

    private DecodeFormat() {
    }
}
