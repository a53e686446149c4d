package cn.talbetor.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.util.Arrays;
import java.util.Objects;

@Entity
public class AppInfo {
    @Id(autoincrement = true)
    private Long id;

    private String pkgName;

    private String name;

    private Long versionCode;

    private String clsName;

    private String previewUrl;

    private String localPreviewPath;

    private int vibrantColor;

    private Long firstInstallTime;

    private Long lastUpdateTime;

    private Boolean isCurrent;

    private String digest;

    private Long orderTag;

    private Long appCategory = Long.MIN_VALUE;

    private String categoryTitle;

    private byte[] thumb;

    private Boolean isDesk = true;

    private Boolean isWallpaper = false;

    private Boolean hasAndroidData = false;

    private Boolean hasAndroidObb = false;

    public int contentHashCode() {
        return contentHashCode19();
    }

    private int contentHashCodeOld() {
        int result;
        result = (pkgName != null ? pkgName.hashCode() : 0);
        result = (31 * result) + (name != null ? name.hashCode() : 0);
        result = (31 * result) + (versionCode != null ? versionCode.hashCode() : 0);
        result = (31 * result) + (clsName != null ? clsName.hashCode() : 0);
        result = (31 * result) + (previewUrl != null ? previewUrl.hashCode() : 0);
        result = (31 * result) + (localPreviewPath != null ? localPreviewPath.hashCode() : 0);
        result = (31 * result) + vibrantColor;
        result = (31 * result) + (firstInstallTime != null ? firstInstallTime.hashCode() : 0);
        result = (31 * result) + (lastUpdateTime != null ? lastUpdateTime.hashCode() : 0);
        result = (31 * result) + (isCurrent != null ? isCurrent.hashCode() : 0);
        result = (31 * result) + (digest != null ? digest.hashCode() : 0);
        result = (31 * result) + (appCategory != null ? appCategory.hashCode() : 0);
        result = (31 * result) + (categoryTitle != null ? categoryTitle.hashCode() : 0);
        result = (31 * result) + Arrays.hashCode(thumb);
        result = (31 * result) + (isDesk != null ? isDesk.hashCode() : 0);
        result = (31 * result) + (isWallpaper != null ? isWallpaper.hashCode() : 0);
        return result;
    }

    private int contentHashCode19() {
        int m = 0x1F;
        int result = Objects.hash(pkgName, name, versionCode, clsName, previewUrl, localPreviewPath, vibrantColor, firstInstallTime, lastUpdateTime, isCurrent, digest, appCategory, categoryTitle, isDesk, isWallpaper);
        result = result * m + Arrays.hashCode(thumb);
        return result;
    }

    @Generated(hash = 804697434)
    public AppInfo(Long id, String pkgName, String name, Long versionCode, String clsName,
                   String previewUrl, String localPreviewPath, int vibrantColor, Long firstInstallTime,
                   Long lastUpdateTime, Boolean isCurrent, String digest, Long orderTag, Long appCategory,
                   String categoryTitle, byte[] thumb, Boolean isDesk, Boolean isWallpaper,
                   Boolean hasAndroidData, Boolean hasAndroidObb) {
        this.id = id;
        this.pkgName = pkgName;
        this.name = name;
        this.versionCode = versionCode;
        this.clsName = clsName;
        this.previewUrl = previewUrl;
        this.localPreviewPath = localPreviewPath;
        this.vibrantColor = vibrantColor;
        this.firstInstallTime = firstInstallTime;
        this.lastUpdateTime = lastUpdateTime;
        this.isCurrent = isCurrent;
        this.digest = digest;
        this.orderTag = orderTag;
        this.appCategory = appCategory;
        this.categoryTitle = categoryTitle;
        this.thumb = thumb;
        this.isDesk = isDesk;
        this.isWallpaper = isWallpaper;
        this.hasAndroidData = hasAndroidData;
        this.hasAndroidObb = hasAndroidObb;
    }

    @Generated(hash = 805198644)
    public AppInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPkgName() {
        return this.pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getVersionCode() {
        return this.versionCode;
    }

    public void setVersionCode(Long versionCode) {
        this.versionCode = versionCode;
    }

    public String getClsName() {
        return this.clsName;
    }

    public void setClsName(String clsName) {
        this.clsName = clsName;
    }

    public String getPreviewUrl() {
        return this.previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getLocalPreviewPath() {
        return this.localPreviewPath;
    }

    public void setLocalPreviewPath(String localPreviewPath) {
        this.localPreviewPath = localPreviewPath;
    }

    /** The app's icon: the locally cached preview image's path. */
    public String getIcon() {
        return this.localPreviewPath;
    }

    public int getVibrantColor() {
        return this.vibrantColor;
    }

    public void setVibrantColor(int vibrantColor) {
        this.vibrantColor = vibrantColor;
    }

    public Long getFirstInstallTime() {
        return this.firstInstallTime;
    }

    public void setFirstInstallTime(Long firstInstallTime) {
        this.firstInstallTime = firstInstallTime;
    }

    public Long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public Boolean getIsCurrent() {
        return this.isCurrent;
    }

    public void setIsCurrent(Boolean isCurrent) {
        this.isCurrent = isCurrent;
    }

    public String getDigest() {
        return this.digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public byte[] getThumb() {
        return this.thumb;
    }

    public void setThumb(byte[] thumb) {
        this.thumb = thumb;
    }

    public Boolean getIsDesk() {
        return this.isDesk;
    }

    public void setIsDesk(Boolean isDesk) {
        this.isDesk = isDesk;
    }

    public Long getOrderTag() {
        return this.orderTag;
    }

    public void setOrderTag(Long orderTag) {
        this.orderTag = orderTag;
    }

    public Long getAppCategory() {
        return this.appCategory;
    }

    public void setAppCategory(Long appCategory) {
        this.appCategory = appCategory;
    }

    public String getCategoryTitle() {
        return this.categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public Boolean getIsWallpaper() {
        return this.isWallpaper;
    }

    public void setIsWallpaper(Boolean isWallpaper) {
        this.isWallpaper = isWallpaper;
    }

    public Boolean getHasAndroidData() {
        return this.hasAndroidData;
    }

    public void setHasAndroidData(Boolean hasAndroidData) {
        this.hasAndroidData = hasAndroidData;
    }

    public Boolean getHasAndroidObb() {
        return this.hasAndroidObb;
    }

    public void setHasAndroidObb(Boolean hasAndroidObb) {
        this.hasAndroidObb = hasAndroidObb;
    }
}
