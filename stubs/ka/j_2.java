// Stand-in for Glide's CircleCrop under the short name of the app's renamed Glide copy: the
// transformation that the inlined circleCrop() builds (after reading n_2.b, CENTER_INSIDE). It is
// the served CircleCrop.
package ka;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class j_2 extends CircleCrop {
}
