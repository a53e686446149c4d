/*
 * The photos tab of the albums screen under the name AlbumsActivity builds it by: the photo grid
 * fragment, PhotoFragment (arguments such as enableLazyLoad are read there).
 */
package images;

import app.ui2.PhotoFragment;

public class ImageFragment extends PhotoFragment {
}
