/*
 * Holds a FileItem together with a list of child items, and exposes the item's path, length and
 * name. The getters return null when no FileItem is set, and the setters create one first. It
 * writes itself to a Parcel as the FileItem followed by the list, and the static CREATOR field is
 * what Android uses to rebuild it.
 */
package cn.talbetor.model;

import android.os.Parcel;

import cn.talbetor.greendao.FileItem;

import creators.FolderCreator;

import java.util.ArrayList;
import java.util.List;

public final class Folder extends IFile{

    /**
     * Starts non-null, but as a public field it can be set to null from outside, which is why
     * every accessor below checks it.
     */
    public FileItem fileItem = new FileItem();

    /**
     * Raw list; writeTypedList in writeToParcel needs every element to be Parcelable.
     */
    public List items = new ArrayList<>();

    public final void setItems(List items) {
        this.items = items;
    }

    @Override
    public final int getItemType() {
        return 1;
    }

    public static final FolderCreator CREATOR = new FolderCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The FileItem goes first and the list second, so the reading side has to take them in the
        // same order.
        parcel.writeParcelable(fileItem, flags);
        parcel.writeTypedList(items);
    }

    public final String getAbsPath() {
        FileItem item = fileItem;
        return item != null ? item.getAbsPath() : null;
    }

    public final Long getLength() {
        FileItem item = fileItem;
        return item != null ? item.getLength() : null;
    }

    /** The size the size-ordered comparators sort by: the length, as getLength gives it. */
    public final Long getSize() {
        return getLength();
    }

    /** Sets the size the size-ordered comparators sort by: the length, as setLength sets it. */
    public final void setSize(long value) {
        setLength(value);
    }

    /** The id of the clean rule whose matched files the folder holds (0 for other folders). */
    public int id;

    public final void setId(int id) {
        this.id = id;
    }

    public final String getName() {
        FileItem item = fileItem;
        return item != null ? item.getName() : null;
    }

    public final void setAbsPath(String value) {
        // The backing item is created on the first write.
        FileItem item;
        if (fileItem == null) {
            item = fileItem;
            if (item == null) {
                item = new FileItem();
            }

            fileItem = item;
        }

        // After the block above, fileItem is non-null, so the value always reaches an item: with
        // fileItem null, setAbsPath("/a") leaves a fresh FileItem whose path is "/a".
        item = fileItem;
        if (item != null) {
            item.setAbsPath(value);
        }

    }

    /**
     * No getter here reads the indicator path back; it is only written through to the FileItem.
     */
    public final void setIndicatorPath(String value) {
        FileItem item;
        if (fileItem == null) {
            item = fileItem;
            if (item == null) {
                item = new FileItem();
            }

            fileItem = item;
        }

        item = fileItem;
        if (item != null) {
            item.setIndicatorPath(value);
        }

    }

    public final void setLength(Long value) {
        FileItem item;
        if (fileItem == null) {
            item = fileItem;
            if (item == null) {
                item = new FileItem();
            }

            fileItem = item;
        }

        item = fileItem;
        if (item != null) {
            item.setLength(value);
        }

    }

    public final void setName(String name) {
        FileItem item;
        if (fileItem == null) {
            item = fileItem;
            if (item == null) {
                item = new FileItem();
            }

            fileItem = item;
        }

        item = fileItem;
        if (item != null) {
            item.setName(name);
        }

    }
}
