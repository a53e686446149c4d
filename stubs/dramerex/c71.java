// Stands in for the ads SDK's video controller of a loaded ad (not served) under its short name: the lock its state
// changes are made under (f), whether the video has played (k), and its lifecycle callbacks, which no ad sets here.
package dramerex;

public class c71 {
    public final Object f = new Object();
    public boolean k;
    public final Media e = new Media();

    /** The ad's media data: o() the media URL, none here. */
    public static class Media {
        public Object o() {
            return null;
        }
    }

    public Object getVideoLifecycleCallbacks() {
        return null;
    }
}
