/*
 * Holds what one listing entry knows about a file or folder: stored fields, set through the long
 * constructor and the setters, plus public fields that screens fill in while listing. Most getters
 * return the boxed field as it is, so they may return null, while canRead, canWrite, exits, isDir,
 * isHidden, lastModified, length and getItemType turn null into false or 0. Items pass between
 * components as a Parcelable. writeToParcel and the Parcel constructor move the same fields in the
 * same order, and CREATOR rebuilds items through that constructor. Several getters and setters are
 * second names for the same field, so both names read and write one value.
 */
package cn.talbetor.greendao;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import cn.talbetor.common.Keyed;
import cn.talbetor.model.IFile;

import java.util.List;

import compat.ParcelUtils;

public class FileItem extends IFile {
    /**
     * The row id. A null id is parceled as 0, so a parceled copy has 0 here, not null.
     */
    private Long id;

    /**
     * Raw byte forms carried with the item. They are parceled right after the id, before the two
     * URIs.
     */
    public byte[] abs;
    public byte[] parent;
    /**
     * Both URIs start as Uri.EMPTY rather than null, which isUriEmpty counts as empty. The long
     * constructor leaves them at that value, while a parcel read replaces them with whatever was
     * written.
     */
    private Uri uri = Uri.EMPTY;
    private Uri parentUri = Uri.EMPTY;
    private String name;
    private String absPath;
    private String uriStr;
    private Boolean isDirectory;
    private Integer count;
    private Boolean isHidden;
    private Long freeSpace;
    private Long totalSpace;

    private Long lastModified;
    private Long createdTime;
    private Long length;
    private Integer suffix;
    private Integer mimeType;

    private String md5;
    private String coverImgUri;
    private Long sortTag;
    private Boolean isShow;
    private String attachedFilePath;
    private String indicatorPath;
    private String innerPath;
    private Long time;

    /**
     * Set by the long constructor but neither written to nor read from the parcel, so a parceled
     * copy always has false here.
     */
    private Boolean listByRoot = false;//是否根据ROOT列出文件
    private String sessionUuid;

    public String permisson;
    public String link;

    /**
     * Parceled as a single byte and read back as true only when that byte is 1, so a null here
     * comes back as false.
     */
    public Boolean isRemote;
    /** Marks the item as chosen (the cleaner screen checks its storage root). */
    public boolean isChecked;
    /** Marks an entry that stands for a storage root in a listing; the document screen does not open it. */
    public boolean isVirtualRoot;
    /** The item's depth in a document listing (1 for a child of the folder listed). */
    public int level;
    /** An archive entry's packed size, as the zip listing gives it (not persisted). */
    public Long compressedSize;
    /** Read by the file list adapter (DolphinFileAdapter): a favorite shows its size and loads its thumbnail by its source. */
    public Boolean favorite;
    /** What the file list adapter loads as the item's icon (an IconExtra, ThumbnailModel or DriveImage). */
    public Object extra;
    /**
     * Written to the parcel, as is parentPath below. The other public fields from isChecked down
     * to received are not, so a parceled copy has their initial values (false, 0 or null).
     */
    public String contentType;
    /** The entity tag a WebDAV listing gives the item (WebDAVOKhttpFile); not persisted. */
    public String etag;
    public String parentPath;
    /** The cloud item's own id and its parent folder's id (OneDrive), for a copy or move of a remote item; not persisted. */
    public String fileId;
    public String parentId;
    /** Set once the entry has reached the listing that asked for it (not persisted; as IFileItem.received). */
    public boolean received;

    private Integer color;
    /**
     * Starts at -1 on an empty item, but the long constructor takes whatever it is given, and a
     * null is parceled as 0. A round trip of a null therefore gives 0, not -1.
     */
    private Integer sourceType = -1;
    private Boolean canWrite;
    private Boolean canRead;
    private Boolean exits;
    /**
     * Defaults to 0. A null set later is still read as 0 by getItemType and written as 0 to the
     * parcel.
     */
    private Integer itemType = 0;

    public FileItem() {
    }

    /**
     * A null flag counts as not readable.
     */
    public boolean canRead() {
        return canRead != null && canRead;
    }

    /**
     * Returns a boxed Boolean but never null: a null field gives false.
     */
    public Boolean canWrite() {
        return canWrite != null && canWrite;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same null-as-false rule as canRead. getExits, by contrast, returns the field raw and may
     * give null.
     */
    public Boolean exits() {
        return exits != null && exits;
    }

    public String getAbsPath() {
        return absPath;
    }

    public String getAttachedFilePath() {
        return attachedFilePath;
    }

    public Boolean getCanRead() {
        return canRead;
    }

    public Boolean getCanWrite() {
        return canWrite;
    }

    public Integer getColor() {
        return color;
    }

    public String getContentType() {
        return contentType;
    }

    public Integer getCount() {
        return count;
    }

    public String getCoverImgUri() {
        return coverImgUri;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public String getDisplayName() {
        return getName();
    }

    public String getDisplayPath() {
        return getAbsPath();
    }

    public Boolean getExits() {
        return exits;
    }

    public Long getFreeSpace() {
        return freeSpace;
    }

    public Long getId() {
        return id;
    }

    public String getIndicatorPath() {
        return indicatorPath;
    }

    public String getInnerPath() {
        return innerPath;
    }

    public Boolean getIsDirectory() {
        return isDirectory;
    }

    public Boolean getIsHidden() {
        return isHidden;
    }

    public Boolean getIsRemote() {
        return isRemote;
    }

    public Boolean getIsShow() {
        return isShow;
    }

    @Override
    public int getItemType() {
        // Maps a null set through setItemType back to 0, the default.
        return itemType == null ? 0 : itemType;
    }

    public Long getLastModified() {
        return lastModified;
    }

    public Long getLength() {
        return length;
    }

    /** The size the size-ordered comparators sort by: the length, as getLength gives it. */
    public Long getSize() {
        return getLength();
    }

    public String getLink() {
        return link;
    }

    public Boolean getListByRoot() {
        return listByRoot;
    }

    public String getMd5() {
        return md5;
    }

    public Integer getMimeType() {
        return mimeType;
    }

    public String getName() {
        return name;
    }

    public String getParentPath() {
        return parentPath;
    }

    public Uri getParentUri() {
        return parentUri;
    }

    public String getPermisson() {
        return permisson;
    }

    public String getSessionUuid() {
        return sessionUuid;
    }

    public Long getSortTag() {
        return sortTag;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public Integer getSuffix() {
        return suffix;
    }

    public Long getTime() {
        return time;
    }

    public Long getTotalSpace() {
        return totalSpace;
    }

    public Uri getUri() {
        return uri;
    }

    public String getUriStr() {
        return uriStr;
    }

    /**
     * A null isDirectory is treated as a plain file.
     */
    public boolean isDir() {
        return isDirectory != null && isDirectory;
    }

    public boolean isHidden() {
        return isHidden != null && isHidden;
    }

    public boolean isUriEmpty() {
        // True for the default Uri.EMPTY as well as for null, so callers need one test for "no
        // uri".
        return isUriEmpty(uri);
    }

    public long lastModified() {
        // The primitive form used where a number is needed. A missing time reads as 0, the same
        // value a parceled null comes back as.
        return lastModified == null ? 0 : lastModified;
    }

    public long length() {
        // A missing length reads as 0, so a file of unknown size sorts and sums as empty.
        return length == null ? 0 : length;
    }

    public void setAbsPath(String absPath) {
        this.absPath = absPath;
    }

    /** Same as setAbsPath, under the name the more screen's scan uses. */
    public void setPath(String path) {
        setAbsPath(path);
    }

    /** Same as setIsDirectory, under the name the more screen's scan uses. */
    public void setDir(boolean dir) {
        setIsDirectory(dir);
    }

    // The same values under the names the file list adapter (DolphinFileAdapter) reads.

    public Integer getChildCount() {
        return getCount();
    }

    public String getPath() {
        return getAbsPath();
    }

    public Boolean getExists() {
        return getExits();
    }

    public Integer getTextColor() {
        return getColor();
    }

    /** The FileType ordinal, stored as the suffix (0 when the type is unknown). */
    public Integer getFileType() {
        return getSuffix();
    }

    /** Sets the FileType ordinal (kept as the suffix). */
    public void setFileType(Integer fileType) {
        setSuffix(fileType);
    }

    public void setAttachedFilePath(String attachedFilePath) {
        this.attachedFilePath = attachedFilePath;
    }

    public void setCanRead(Boolean canRead) {
        this.canRead = canRead;
    }

    public void setCanWrite(Boolean canWrite) {
        this.canWrite = canWrite;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCoverImgUri(String coverImgUri) {
        this.coverImgUri = coverImgUri;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public void setExits(Boolean exits) {
        this.exits = exits;
    }

    public void setFreeSpace(Long freeSpace) {
        this.freeSpace = freeSpace;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIndicatorPath(String indicatorPath) {
        this.indicatorPath = indicatorPath;
    }

    /** The app icon shown on an app's folder: kept as the indicator path, which the file list adapter loads. */
    public void setAppIcon(String appIcon) {
        // Overwrites any indicator path already set, and getIndicatorPath then returns the icon.
        this.indicatorPath = appIcon;
    }

    public void setInnerPath(String innerPath) {
        this.innerPath = innerPath;
    }

    public void setIsDirectory(Boolean isDirectory) {
        this.isDirectory = isDirectory;
    }

    public void setIsHidden(Boolean isHidden) {
        this.isHidden = isHidden;
    }

    public void setIsRemote(Boolean isRemote) {
        this.isRemote = isRemote;
    }

    public void setIsShow(Boolean isShow) {
        this.isShow = isShow;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public void setLastModified(Long lastModified) {
        this.lastModified = lastModified;
    }

    public void setLength(Long length) {
        this.length = length;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setListByRoot(Boolean listByRoot) {
        this.listByRoot = listByRoot;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMimeType(Integer mimeType) {
        this.mimeType = mimeType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public void setParentUri(Uri parentUri) {
        this.parentUri = parentUri;
    }

    public void setPermisson(String permisson) {
        this.permisson = permisson;
    }

    public void setSessionUuid(String sessionUuid) {
        this.sessionUuid = sessionUuid;
    }

    public void setSortTag(Long sortTag) {
        this.sortTag = sortTag;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public void setSuffix(Integer suffix) {
        this.suffix = suffix;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setTotalSpace(Long totalSpace) {
        this.totalSpace = totalSpace;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setUriStr(String uriStr) {
        this.uriStr = uriStr;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id == null ? 0 : id);
        dest.writeByteArray(abs);
        dest.writeByteArray(parent);
        // The URIs are written with writeParcelable so that the constructor can restore them
        // through ParcelUtils.readParcelable with Uri's class loader.
        dest.writeParcelable(uri, flags);
        dest.writeParcelable(parentUri, flags);
        dest.writeString(name);
        dest.writeString(absPath);
        dest.writeString(uriStr);
        dest.writeInt(isDirectory != null && isDirectory ? 1 : 0);
        dest.writeInt(count == null ? 0 : count);
        dest.writeInt(isHidden != null && isHidden ? 1 : 0);
        dest.writeLong(freeSpace == null ? 0 : freeSpace);
        dest.writeLong(totalSpace == null ? 0 : totalSpace);
        dest.writeLong(lastModified == null ? 0 : lastModified);
        dest.writeLong(createdTime == null ? 0 : createdTime);
        dest.writeLong(length == null ? 0 : length);
        dest.writeInt(suffix == null ? 0 : suffix);
        dest.writeInt(mimeType == null ? 0 : mimeType);
        dest.writeString(md5);
        dest.writeString(coverImgUri);
        dest.writeLong(sortTag == null ? 0 : sortTag);
        dest.writeInt(isShow != null && isShow ? 1 : 0);
        dest.writeString(attachedFilePath);
        dest.writeString(indicatorPath);
        dest.writeString(innerPath);
        dest.writeLong(time != null ? time : 0L);
        dest.writeString(sessionUuid);
        dest.writeString(permisson);
        dest.writeString(link);
        dest.writeByte((byte) (isRemote != null && isRemote ? 1 : 0));
        dest.writeString(contentType);
        dest.writeString(parentPath);
        // A null color is written as 0, so a parceled item with no color comes back with color 0,
        // which getTextColor then returns.
        dest.writeInt(color == null ? 0 : color);
        dest.writeInt(sourceType == null ? 0 : sourceType);
        dest.writeByte((byte) (canWrite != null && canWrite ? 1 : 0));
        dest.writeByte((byte) (canRead != null && canRead ? 1 : 0));
        dest.writeByte((byte) (exits != null && exits ? 1 : 0));
        dest.writeInt(itemType != null ? itemType : 0);
    }

    public static final Parcelable.Creator<FileItem> CREATOR =
            new Parcelable.Creator<FileItem>() {
                @Override
                public FileItem createFromParcel(Parcel source) {
                    return new FileItem(source);
                }

                @Override
                public FileItem[] newArray(int size) {
                    return new FileItem[size];
                }
            };

    public static boolean isUriEmpty(Uri uri) {
        // Any one of three tests is enough: the same object as Uri.EMPTY, a Uri equal to it, or
        // null.
        return Uri.EMPTY == uri || Uri.EMPTY.equals(uri) || uri == null;
    }

    public FileItem(Parcel src) {
        // Reads in exactly the order writeToParcel wrote. Fields it does not read (listByRoot and
        // the public fields that are not parceled) keep their initial values. Every boxed field
        // comes back non-null: an item whose length was null reads length 0, and one whose
        // isDirectory was null reads false.
        id = src.readLong();
        abs = src.createByteArray();
        parent = src.createByteArray();
        uri = ParcelUtils.readParcelable(src, Uri.class.getClassLoader(), Uri.class);
        parentUri = ParcelUtils.readParcelable(src, Uri.class.getClassLoader(), Uri.class);
        name = src.readString();
        absPath = src.readString();
        uriStr = src.readString();
        // Flags were written as 1 or 0, and any value other than 1 reads as false.
        isDirectory = src.readInt() == 1;
        count = src.readInt();
        isHidden = src.readInt() == 1;
        freeSpace = src.readLong();
        totalSpace = src.readLong();
        lastModified = src.readLong();
        createdTime = src.readLong();
        length = src.readLong();
        suffix = src.readInt();
        mimeType = src.readInt();
        md5 = src.readString();
        coverImgUri = src.readString();
        sortTag = src.readLong();
        isShow = src.readInt() == 1;
        attachedFilePath = src.readString();
        indicatorPath = src.readString();
        innerPath = src.readString();
        time = src.readLong();
        sessionUuid = src.readString();
        permisson = src.readString();
        link = src.readString();
        isRemote = src.readByte() == 1;
        contentType = src.readString();
        parentPath = src.readString();
        color = src.readInt();
        sourceType = src.readInt();
        canWrite = src.readByte() == 1;
        canRead = src.readByte() == 1;
        exits = src.readByte() == 1;
        itemType = src.readInt();
    }

    /**
     * Sets every stored field, including listByRoot, and passes nulls through unchanged, so
     * sourceType and itemType lose their -1 and 0 defaults when null is passed. It leaves uri,
     * parentUri, abs, parent and the public fields it does not list at their initial values.
     */
    public FileItem(Long id, String name, String absPath, String uriStr, Boolean isDirectory, Integer count, Boolean isHidden, Boolean listByRoot, Long freeSpace, Long totalSpace, Long lastModified, Long createdTime, Long length, Integer suffix, Integer mimeType, String md5, String coverImgUri, Long sortTag, Boolean isShow, String attachedFilePath, String indicatorPath, String innerPath, Long time, String sessionUuid, String permisson, String link, Boolean isRemote, String contentType, String parentPath, Integer color, Integer sourceType, Boolean canWrite, Boolean canRead, Boolean exits, Integer itemType) {
        this.id = id;
        this.name = name;
        this.absPath = absPath;
        this.uriStr = uriStr;
        this.isDirectory = isDirectory;
        this.count = count;
        this.isHidden = isHidden;
        this.listByRoot = listByRoot;
        this.freeSpace = freeSpace;
        this.totalSpace = totalSpace;
        this.lastModified = lastModified;
        this.createdTime = createdTime;
        this.length = length;
        this.suffix = suffix;
        this.mimeType = mimeType;
        this.md5 = md5;
        this.coverImgUri = coverImgUri;
        this.sortTag = sortTag;
        this.isShow = isShow;
        this.attachedFilePath = attachedFilePath;
        this.indicatorPath = indicatorPath;
        this.innerPath = innerPath;
        this.time = time;
        this.sessionUuid = sessionUuid;
        this.permisson = permisson;
        this.link = link;
        this.isRemote = isRemote;
        this.contentType = contentType;
        this.parentPath = parentPath;
        this.color = color;
        this.sourceType = sourceType;
        this.canWrite = canWrite;
        this.canRead = canRead;
        this.exits = exits;
        this.itemType = itemType;
    }

    /**
     * Not written to the parcel, like parents and the two package fields below, so these are lost
     * in a parceled copy.
     */
    public Keyed imageable;
    public List<String> parents;
    /** The app package whose cache folder holds this file (the cleaner's cache list groups by it). */
    public String packageName;

    /** The package of the clean rule a document walk matched this file by. */
    public String pkg;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

}
