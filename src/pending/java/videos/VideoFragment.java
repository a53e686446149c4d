/*
 * The albums screen's video tab: the video grid of com.tellevo.file.fragment.videos, under the
 * name the albums screen uses (arguments such as enableLazyLoad are read there).
 */
package videos;

public class VideoFragment extends com.tellevo.file.fragment.videos.VideosFragment {
}
