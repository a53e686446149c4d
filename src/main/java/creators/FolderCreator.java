/*
 * Rebuilds a Folder from a Parcel in the order Folder.writeToParcel wrote it: the FileItem, then
 * the child items.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;

import java.util.ArrayList;

public final class FolderCreator implements Parcelable.Creator<Folder> {
    @Override
    public Folder createFromParcel(Parcel parcel) {
        Folder folder = new Folder();
        folder.fileItem = parcel.readParcelable(FileItem.class.getClassLoader());
        ArrayList<FileItem> items = new ArrayList<>();
        parcel.readTypedList(items, FileItem.CREATOR);
        folder.items = items;
        return folder;
    }

    @Override
    public Folder[] newArray(int size) {
        return new Folder[size];
    }
}
