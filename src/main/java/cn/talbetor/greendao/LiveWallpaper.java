/*
 * Holds one live wallpaper record: package and class name, version code, install and update times,
 * preview URL and local preview path, a current flag, a digest string and an ordering tag. It is a
 * plain holder of boxed fields with a getter and setter for each, and it checks nothing, so any
 * value may be null.
 */
package cn.talbetor.greendao;

public class LiveWallpaper {

    private String pkgName;
    /**
     * The record's id, declared after pkgName and null until set.
     */
    private Long _id;
    private Long versionCode;
    private String name;
    private String clsName;
    private Long firstInstallTime;
    private Long lastUpdateTime;
    private String previewUrl;
    private String localPreviewPath;
    private Boolean isCurrent;
    private String digest;
    private Long orderTag;

    /**
     * Takes pkgName before _id, following the field order rather than putting the id first.
     * Swapping two Long or String arguments here compiles but stores the wrong values.
     */
    public LiveWallpaper(String pkgName, Long _id, Long versionCode, String name, String clsName, Long firstInstallTime, Long lastUpdateTime, String previewUrl, String localPreviewPath, Boolean isCurrent, String digest, Long orderTag) {
        this.pkgName = pkgName;
        this._id = _id;
        this.versionCode = versionCode;
        this.name = name;
        this.clsName = clsName;
        this.firstInstallTime = firstInstallTime;
        this.lastUpdateTime = lastUpdateTime;
        this.previewUrl = previewUrl;
        this.localPreviewPath = localPreviewPath;
        this.isCurrent = isCurrent;
        this.digest = digest;
        this.orderTag = orderTag;
    }

    /**
     * Leaves every field null, including isCurrent, so a caller that unboxes getIsCurrent must
     * check for null first.
     */
    public LiveWallpaper() {
    }

    public String getClsName() {
        return clsName;
    }

    public String getDigest() {
        return digest;
    }

    public Long getFirstInstallTime() {
        return firstInstallTime;
    }

    public Boolean getIsCurrent() {
        return isCurrent;
    }

    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getLocalPreviewPath() {
        return localPreviewPath;
    }

    public String getName() {
        return name;
    }

    public Long getOrderTag() {
        return orderTag;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public Long getVersionCode() {
        return versionCode;
    }

    public Long get_id() {
        return _id;
    }

    public void setClsName(String clsName) {
        this.clsName = clsName;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setFirstInstallTime(Long firstInstallTime) {
        this.firstInstallTime = firstInstallTime;
    }

    public void setIsCurrent(Boolean isCurrent) {
        this.isCurrent = isCurrent;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLocalPreviewPath(String localPreviewPath) {
        this.localPreviewPath = localPreviewPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderTag(Long orderTag) {
        this.orderTag = orderTag;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setVersionCode(Long versionCode) {
        this.versionCode = versionCode;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
