/*
 * Holds one image record as eleven boxed fields that the all-arguments constructor fills in
 * declared order and that each getter and setter reads or replaces directly. Nothing is checked or
 * copied, so every field may be null, including the numeric ones, and callers that unbox a Long or
 * Double must test for null first. The no-argument constructor leaves all fields null for code
 * that fills the object through setters.
 */
package cn.talbetor.greendao;

public class MediaAlbumImage {

    private Long id;
    private String displayName;
    private Long thumbId;
    private String data;
    private String thumbData;
    private Long bucketId;
    private String bucketDisplayName;
    private Long dateModified;
    private String mimeType;
    private Double latitude;
    private Double longitude;

    /**
     * Arguments are positional and several share a type, so thumbId and bucketId (both Long) or
     * data and thumbData (both String) can be swapped at a call site without any compile error;
     * keep call sites in the declared order.
     */
    public MediaAlbumImage(Long id, String displayName, Long thumbId, String data, String thumbData, Long bucketId,
                           String bucketDisplayName, Long dateModified, String mimeType, Double latitude,
                           Double longitude) {
        this.id = id;
        this.displayName = displayName;
        this.thumbId = thumbId;
        this.data = data;
        this.thumbData = thumbData;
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
     * Returns the boxed value, so a missing coordinate comes back as null rather than zero;
     * getLongitude behaves the same way.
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

    public String getThumbData() {
        return thumbData;
    }

    public Long getThumbId() {
        return thumbId;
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

    public void setThumbData(String thumbData) {
        this.thumbData = thumbData;
    }

    public void setThumbId(Long thumbId) {
        this.thumbId = thumbId;
    }

    /**
     * Leaves every field null.
     */
    public MediaAlbumImage() {
    }
}
