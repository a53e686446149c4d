/*
 * Holds a six-field bucket summary: an id, a cover id and cover data, a display name, a
 * modification value and a count, all boxed. Fields are set by the all-arguments constructor or
 * the setters and returned as stored, with no validation, so each may be null.
 */
package cn.talbetor.greendao;

public class MediaVideosBucket {

    private Long id;
    private Long coverId;
    private String coverData;
    private String displayName;
    private Long dateModified;
    private Long count;

    /**
     * Four parameters are Long (id, coverId, dateModified, count), so passing them in the wrong
     * order still compiles.
     */
    public MediaVideosBucket(Long id, Long coverId, String coverData, String displayName, Long dateModified,
                             Long count) {
        this.id = id;
        this.coverId = coverId;
        this.coverData = coverData;
        this.displayName = displayName;
        this.dateModified = dateModified;
        this.count = count;
    }

    public Long getCount() {
        return count;
    }

    public String getCoverData() {
        return coverData;
    }

    public Long getCoverId() {
        return coverId;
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

    public void setCount(Long count) {
        this.count = count;
    }

    public void setCoverData(String coverData) {
        this.coverData = coverData;
    }

    public void setCoverId(Long coverId) {
        this.coverId = coverId;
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

    /**
     * Leaves all fields null.
     */
    public MediaVideosBucket() {
    }
}
