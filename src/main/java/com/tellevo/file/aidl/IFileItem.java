/*
 * Carries one file's metadata, attributes and optional digest and key bytes across process
 * boundaries as a Parcelable. writeToParcel fixes the wire order, which does not follow field
 * order: lastModified, then digest, name, key, then path and the remaining attributes. Whatever
 * rebuilds the object through CREATOR must read the values in exactly this order.
 */
package com.tellevo.file.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class IFileItem implements Parcelable {
    public static final Creator<IFileItem> CREATOR = new FileItemCreator(0);
    public String name;
    public String path;
    public boolean directory;
    public int type;
    public long lastModified;
    public boolean hidden;
    public long createdTime;
    public long accessedTime;
    public long modifiedTime;
    public long size;
    public int permissions;
    public int uid;
    public String owner;
    public String group;
    public long blockCount;
    public boolean symlink;
    public String mimeType;
    public String extension;
    public String parentPath;
    public long duration;
    public String title;
    public String description;
    public String tag;
    public boolean readOnly;
    public boolean archived;
    public boolean system;
    public boolean temporary;
    public boolean selected;
    public boolean encrypted;
    public byte[] digest;
    public int digestLength;
    public byte[] key;
    public int keyLength;
    /** Where a link points (not parcelled); set by the listing that found it. */
    public String linkTarget;
    /** Set once the item has reached the file list that asked for it (not parcelled). */
    public boolean received;
    /** The icon uri the listing gave the item, if any (not parcelled). */
    public String iconUri;
    // The signed local link the web server hands out for the file (not parcelled).
    public String url;
    /** The permission string of a root listing, such as "drwxr-xr-x" (not parcelled). */
    public String symlinkTarget;
    /** The size a root listing reports for the item (not parcelled). */
    public long changeTime;
    /** Set once a root listing has checked the item (not parcelled). */
    public boolean isChecked;
    /** The bytes of the path a link points to, and their count (not parcelled). */
    public byte[] value;
    public int valueLength;

    public IFileItem() {
        selected = false;
    }

    public IFileItem(int marker){}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each byte array is preceded by its declared length. The bytes follow only when that
        // length is positive and the array is non-null with exactly that many bytes; otherwise
        // only the int is written. For example, digestLength 32 with a 32-byte digest writes the
        // int and then the array, while digestLength 0 writes just 0.
        parcel.writeLong(this.lastModified);
        parcel.writeInt(this.digestLength);
        int length = this.digestLength;
        if (length > 0) {
            byte[] digestBytes = this.digest;
            if (digestBytes != null && digestBytes.length == length) {
                parcel.writeByteArray(digestBytes);
            }
        }
        parcel.writeString(this.name);
        parcel.writeInt(this.keyLength);
        length = this.keyLength;
        if (length > 0) {
            byte[] keyBytes = this.key;
            if (keyBytes != null && keyBytes.length == length) {
                parcel.writeByteArray(keyBytes);
            }
        }
        parcel.writeString(this.path);
        // Booleans are written as a single byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (this.directory ? 1 : 0));
        parcel.writeInt(this.type);
        parcel.writeByte((byte) (this.hidden ? 1 : 0));
        parcel.writeLong(this.createdTime);
        parcel.writeLong(this.accessedTime);
        parcel.writeLong(this.modifiedTime);
        parcel.writeLong(this.size);
        parcel.writeInt(this.permissions);
        parcel.writeInt(this.uid);
        parcel.writeString(this.owner);
        parcel.writeString(this.group);
        parcel.writeLong(this.blockCount);
        parcel.writeByte((byte) (this.symlink ? 1 : 0));
        parcel.writeString(this.mimeType);
        parcel.writeString(this.extension);
        parcel.writeString(this.parentPath);
        parcel.writeLong(this.duration);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.tag);
        parcel.writeByte((byte) (this.readOnly ? 1 : 0));
        parcel.writeByte((byte) (this.archived ? 1 : 0));
        parcel.writeByte((byte) (this.system ? 1 : 0));
        parcel.writeByte((byte) (this.temporary ? 1 : 0));
        // selected is sent too, so the receiving side sees the same selection state.
        parcel.writeByte((byte) (this.selected ? 1 : 0));
        parcel.writeByte((byte) (this.encrypted ? 1 : 0));
    }
}
