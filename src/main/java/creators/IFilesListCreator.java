/*
 * Rebuilds an IFilesList from a Parcel in the order IFilesList.writeToParcel wrote it: the files,
 * then the folders. The title and subtitle are not parcelled.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;
import cn.talbetor.model.IFilesList;

import java.util.ArrayList;

public final class IFilesListCreator implements Parcelable.Creator<IFilesList> {
    @Override
    public IFilesList createFromParcel(Parcel parcel) {
        IFilesList list = new IFilesList();
        ArrayList<FileItem> files = new ArrayList<>();
        parcel.readTypedList(files, FileItem.CREATOR);
        list.files = files;
        ArrayList<Folder> folders = new ArrayList<>();
        parcel.readTypedList(folders, Folder.CREATOR);
        list.folders = folders;
        return list;
    }

    @Override
    public IFilesList[] newArray(int size) {
        return new IFilesList[size];
    }
}
