/*
 * Value holder for a video bucket made of name, id, path and count. Path starts empty and count at
 * 0 until the five-argument constructor or a caller sets them, and equals, hashCode and toString
 * are all built from those four fields.
 */
package app.gallery;

import g00.k_2;

public final class VideoBucket {

    public final String name;
    public final Long id;
    public String path = "";
    public Integer count = 0;

    public VideoBucket(Long id, String name) {
        this.name = name;
        this.id = id;
    }

    /** The video screen's form; thumbId is always 0 and not kept (see equals). */
    public VideoBucket(String name, long id, String path, int count, long thumbId) {
        // Delegates first so name and id are set, then path and count replace their defaults.
        this(id, name);
        this.path = path;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        Long thumbId = 0L;
        if (this != other) {
            if (other instanceof VideoBucket) {
                VideoBucket bucket = (VideoBucket) other;
                // id and count are dereferenced here and in hashCode, so neither may be null.
                if (k_2.a(name, bucket.name) && id.equals(bucket.id) && k_2.a(path, bucket.path)
                        && count.equals(bucket.count) && thumbId.equals(thumbId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // Worked example: name null, id 5, path "" and count 0 give 0, then (5+0)*31=155,
        // (155+0)*31=4805, (0+4805)*31=148955, and the final zero term leaves 148955.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        result = (id.hashCode() + result) * 31;
        String path = this.path;
        result = (result + (path != null ? path.hashCode() : 0)) * 31;
        result = (count.hashCode() + result) * 31;
        return Long.valueOf(0L).hashCode() + result;
    }

    @Override
    public final String toString() {
        String path = this.path;
        Integer count = this.count;
        Long thumbId = 0L;
        return "VideoBucket(name=" + name + ", id=" + id + ", path=" + path + ", count=" + count + ", thumbId=" + thumbId + ")";
    }
}
