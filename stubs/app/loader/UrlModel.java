/*
 * Stands in for Glide's GlideUrl model; callers only name its class when asking a registry for a
 * URL loader. It hands on to com.bumptech.glide.load.model.GlideUrl.
 */
package app.loader;

import com.bumptech.glide.load.model.GlideUrl;

public class UrlModel extends GlideUrl {
    public UrlModel(String url) {
        super(url);
    }
}
