/*
 * The albums screen's video tab: the video list of app.gallery (a BaseFragment that reads the
 * enableLazyLoad and bucket arguments), under the name the albums screen uses.
 */
package videos;

public class VideoFragment extends app.gallery.VideoListFragment {
    /** Reloads the videos. */
    public void update() {
        loadVideos();
    }
}
