/*
 * Groups a list of files and a list of folders with a title and subtitle, and parcels itself
 * through its typed lists, with CREATOR as the rebuild hook.
 */
package cn.talbetor.model;

import android.os.Parcel;

import creators.IFilesListCreator;

import java.util.ArrayList;
import java.util.List;

public final class IFilesList extends IFile{

    public ArrayList files = new ArrayList();

    public List folders = new ArrayList();

    public String title;

    public String subtitle;

    /** The byte total of the folders' files, which the subtitle shows formatted. */
    public long totalSize;

    @Override
    public final int getItemType() {
        return 2;
    }

    public static final IFilesListCreator CREATOR = new IFilesListCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Files are written before folders, and the read side has to keep that order.
        parcel.writeTypedList(files);
        parcel.writeTypedList(folders);
    }

}
