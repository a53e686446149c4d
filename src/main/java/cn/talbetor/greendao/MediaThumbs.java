/*
 * Pairs a path with a byte array and a Long; the constructor and setThumb store the array
 * reference itself and getThumb returns that same reference, so changes made through it show in
 * the object.
 */
package cn.talbetor.greendao;

public class MediaThumbs {

    private String path;
    private byte[] thumb;
    private Long modified;


    public MediaThumbs(String path, byte[] thumb, Long modified) {
        this.path = path;
        this.thumb = thumb;
        this.modified = modified;
    }

    public Long getModified() {
        return modified;
    }

    public String getPath() {
        return path;
    }

    public byte[] getThumb() {
        return thumb;
    }

    public void setModified(Long modified) {
        this.modified = modified;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setThumb(byte[] thumb) {
        this.thumb = thumb;
    }

    public MediaThumbs() {
    }
}
