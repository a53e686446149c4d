// Stand-in for Glide's RequestOptions under the name the callers use: the default options of an image request. It is
// the served RequestOptions.
package imageopts;

import com.bumptech.glide.request.RequestOptions;

public class ImageRequestOptions extends RequestOptions {
}
