/*
 * Parcelable record of one file: its path, parent path, name, modification time, size, directory
 * flag and type, written to a Parcel in a fixed field order.
 */
package com.tellevo.file.root;

import dramerex.g_2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.creators.TypedParcelCreator;

public class BaseFile implements Parcelable {

    /**
     * Reading is handled by TypedParcelCreator with argument 4, which has to read fields in the
     * same order that writeToParcel writes them.
     */
    public static final Parcelable.Creator<BaseFile> CREATOR = new TypedParcelCreator(4);

    public String path;
    public String parentPath;
    public String fileName;
    public long lastModified;
    public long size;
    public boolean isDirectory;
    public int type;

    @Override
    public final int describeContents() { return 0; }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // type is written as g_2.z(type), not as its raw value.
        int encodedType = g_2.z(this.type);
        dest.writeInt(encodedType);
        dest.writeString(this.fileName);
        dest.writeString(this.path);
        dest.writeString(this.parentPath);
        dest.writeLong(this.size);
        dest.writeLong(this.lastModified);
        // The boolean is stored as one byte, 1 for a directory and 0 otherwise.
        dest.writeByte((byte) (this.isDirectory ? 1 : 0));
    }
}
