// Stand-in for Universal Image Loader's ImageAware under the short name a_2: it is the served ImageAware type.
package dv;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public interface a_2 extends ImageAware {
}
