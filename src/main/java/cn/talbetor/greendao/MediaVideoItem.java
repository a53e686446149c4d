/*
 * Holds one video record in nine boxed fields with the same names and types as MediaAlbumImage
 * minus thumbId and thumbData. The all-arguments constructor assigns them in declared order and
 * each getter or setter reads or replaces one field without checks, so any field may be null.
 */
package cn.talbetor.greendao;

public class MediaVideoItem {

    private Long id;
    private String displayName;
    private String data;
    private Long bucketId;
    private String bucketDisplayName;
    private Long dateModified;
    private String mimeType;
    private Double latitude;
    private Double longitude;

    /**
     * Parameter order differs from MediaAlbumImage: data comes straight after displayName here, so
     * code converting between the two cannot reuse one argument list.
     */
    public MediaVideoItem(Long id, String displayName, String data, Long bucketId, String bucketDisplayName,
                          Long dateModified, String mimeType, Double latitude, Double longitude) {
        this.id = id;
        this.displayName = displayName;
        this.data = data;
        this.bucketId = bucketId;
        this.bucketDisplayName = bucketDisplayName;
        this.dateModified = dateModified;
        this.mimeType = mimeType;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getBucketDisplayName() {
        return bucketDisplayName;
    }

    public Long getBucketId() {
        return bucketId;
    }

    public String getData() {
        return data;
    }

    public Long getDateModified() {
        return dateModified;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns null rather than zero when no latitude was set; the same holds for getLongitude.
     */
    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setBucketDisplayName(String bucketDisplayName) {
        this.bucketDisplayName = bucketDisplayName;
    }

    public void setBucketId(Long bucketId) {
        this.bucketId = bucketId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDateModified(Long dateModified) {
        this.dateModified = dateModified;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * Leaves all nine fields null.
     */
    public MediaVideoItem() {
    }
}
