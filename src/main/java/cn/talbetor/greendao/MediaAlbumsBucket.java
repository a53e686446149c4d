/*
 * Holds one bucket summary in seven boxed fields: an id, three fields about the cover, a display
 * name, a modification value and an image count. The all-arguments constructor assigns them in
 * declared order, and the getters and setters read and replace them with no checks, so any field,
 * including imagesCount, may be null.
 */
package cn.talbetor.greendao;

public class MediaAlbumsBucket {

    private Long id;
    private Long bucketCoverMiniThumbMagic;
    private Long bucketCoverId;
    private String bucketCoverData;
    private String bucketDisplayName;
    private Long bucketDateModified;
    private Long imagesCount;

    /**
     * Four of the seven parameters are Long, so swapping id, bucketCoverMiniThumbMagic,
     * bucketCoverId or imagesCount at a call site compiles silently.
     */
    public MediaAlbumsBucket(Long id, Long bucketCoverMiniThumbMagic, Long bucketCoverId, String bucketCoverData,
                             String bucketDisplayName, Long bucketDateModified, Long imagesCount) {
        this.id = id;
        this.bucketCoverMiniThumbMagic = bucketCoverMiniThumbMagic;
        this.bucketCoverId = bucketCoverId;
        this.bucketCoverData = bucketCoverData;
        this.bucketDisplayName = bucketDisplayName;
        this.bucketDateModified = bucketDateModified;
        this.imagesCount = imagesCount;
    }

    public String getBucketCoverData() {
        return bucketCoverData;
    }

    public Long getBucketCoverId() {
        return bucketCoverId;
    }

    public Long getBucketCoverMiniThumbMagic() {
        return bucketCoverMiniThumbMagic;
    }

    public Long getBucketDateModified() {
        return bucketDateModified;
    }

    public String getBucketDisplayName() {
        return bucketDisplayName;
    }

    public Long getId() {
        return id;
    }

    /**
     * Boxed, so an unset count returns null, and unboxing it to long would throw
     * NullPointerException.
     */
    public Long getImagesCount() {
        return imagesCount;
    }

    public void setBucketCoverData(String bucketCoverData) {
        this.bucketCoverData = bucketCoverData;
    }

    public void setBucketCoverId(Long bucketCoverId) {
        this.bucketCoverId = bucketCoverId;
    }

    public void setBucketCoverMiniThumbMagic(Long bucketCoverMiniThumbMagic) {
        this.bucketCoverMiniThumbMagic = bucketCoverMiniThumbMagic;
    }

    public void setBucketDateModified(Long bucketDateModified) {
        this.bucketDateModified = bucketDateModified;
    }

    public void setBucketDisplayName(String bucketDisplayName) {
        this.bucketDisplayName = bucketDisplayName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImagesCount(Long imagesCount) {
        this.imagesCount = imagesCount;
    }

    /**
     * Leaves every field null.
     */
    public MediaAlbumsBucket() {
    }
}
