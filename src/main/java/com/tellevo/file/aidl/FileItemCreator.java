/*
 * Rebuilds an IFileItem from a parcel in the order IFileItem.writeToParcel wrote it (each byte
 * array after its length, present only when the length is positive; booleans as one byte), and
 * makes arrays of it. kind is kept for the callers; all kinds read the same layout.
 */
package com.tellevo.file.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public final class FileItemCreator implements Parcelable.Creator<IFileItem> {
    public final int kind;

    public FileItemCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public IFileItem createFromParcel(Parcel parcel) {
        IFileItem item = new IFileItem();
        item.lastModified = parcel.readLong();
        item.digestLength = parcel.readInt();
        if (item.digestLength > 0) {
            item.digest = new byte[item.digestLength];
            parcel.readByteArray(item.digest);
        }
        item.name = parcel.readString();
        item.keyLength = parcel.readInt();
        if (item.keyLength > 0) {
            item.key = new byte[item.keyLength];
            parcel.readByteArray(item.key);
        }
        item.path = parcel.readString();
        item.directory = parcel.readByte() != 0;
        item.type = parcel.readInt();
        item.hidden = parcel.readByte() != 0;
        item.createdTime = parcel.readLong();
        item.accessedTime = parcel.readLong();
        item.modifiedTime = parcel.readLong();
        item.size = parcel.readLong();
        item.permissions = parcel.readInt();
        item.uid = parcel.readInt();
        item.owner = parcel.readString();
        item.group = parcel.readString();
        item.blockCount = parcel.readLong();
        item.symlink = parcel.readByte() != 0;
        item.mimeType = parcel.readString();
        item.extension = parcel.readString();
        item.parentPath = parcel.readString();
        item.duration = parcel.readLong();
        item.title = parcel.readString();
        item.description = parcel.readString();
        item.tag = parcel.readString();
        item.readOnly = parcel.readByte() != 0;
        item.archived = parcel.readByte() != 0;
        item.system = parcel.readByte() != 0;
        item.temporary = parcel.readByte() != 0;
        item.selected = parcel.readByte() != 0;
        item.encrypted = parcel.readByte() != 0;
        return item;
    }

    @Override
    public IFileItem[] newArray(int size) {
        return new IFileItem[size];
    }
}
