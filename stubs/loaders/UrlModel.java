// Stand-in for Glide's GlideUrl under the name the app's registry copy uses: the served model class.
package loaders;

import com.bumptech.glide.load.model.GlideUrl;

public class UrlModel extends GlideUrl {
    public UrlModel(String url) {
        super(url);
    }
}
