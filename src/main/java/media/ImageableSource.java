package media;

import cn.talbetor.common.Keyed;

/**
 * The image of a list item that loads through Glide: a URL when it has one, else its cover; the
 * placeholder resource is shown while loading and on error. The key is the URL, else the cover's
 * key.
 */
public class ImageableSource implements Keyed {
    public final String url;
    public final int placeholderRes;
    private final Object cover;

    public ImageableSource(String url, int placeholderRes, Object cover) {
        this.url = url;
        this.placeholderRes = placeholderRes;
        this.cover = cover;
    }

    public Object getCover() {
        return cover;
    }

    @Override
    public String getKey() {
        if (url != null && !url.isEmpty()) {
            return url;
        }
        return cover instanceof Keyed ? ((Keyed) cover).getKey() : String.valueOf(cover);
    }
}
