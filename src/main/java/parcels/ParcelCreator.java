/*
 * Parcelable.Creator of the cn.talbetor models, by kind: 24 ByteArrayString, 26 FilesList,
 * 28 LocalApp. Each reads the fields back in the order the model's writeToParcel writes them.
 */
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import cn.talbetor.model.ByteArrayString;
import cn.talbetor.model.FilesList;
import cn.talbetor.model.LocalApp;

/**
 * Each instance serves one model type, fixed by kind; createFromParcel and newArray switch on the
 * same kind so the arrays match the objects made.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Any kind other than 24 or 26 falls to the default branch and is read as a LocalApp, so
        // an unknown kind still yields a LocalApp rather than an error.
        switch (kind) {
            case 24: {
                ByteArrayString value = new ByteArrayString();
                // If byteLength is 0, no array is read and the next read is the text string;
                // reading an array anyway would take the string's bytes as array data.
                value.byteLength = parcel.readInt();
                // The bytes are written only for a positive length.
                if (value.byteLength > 0) {
                    value.bytes = parcel.createByteArray();
                }
                value.text = parcel.readString();
                return value;
            }
            case 26: {
                FilesList list = new FilesList(0);
                list.kind = parcel.readInt();
                list.position = parcel.readInt();
                // Only 1 reads as true; any other int reads as false. The same holds for isCurrent
                // and isDesk below.
                list.selected = parcel.readInt() == 1;
                list.title = parcel.readString();
                list.path = parcel.readString();
                list.fileNames = parcel.createStringArrayList();
                // Children are read with FilesList.CREATOR itself, so a list nests to any depth
                // and each child is read the same way.
                list.children = parcel.createTypedArrayList(FilesList.CREATOR);
                return list;
            }
            default: {
                LocalApp app = new LocalApp();
                app.packageName = parcel.readString();
                app.priority = parcel.readInt();
                app.name = parcel.readString();
                app.className = parcel.readString();
                app.versionCode = parcel.readLong();
                app.previewUrl = parcel.readString();
                app.localPreviewPath = parcel.readString();
                app.digest = parcel.readString();
                app.apkPath = parcel.readString();
                app.sortIndex = parcel.readInt();
                app.isCurrent = parcel.readInt() == 1;
                app.firstInstallTime = parcel.readLong();
                app.lastUpdateTime = parcel.readLong();
                app.appCategory = parcel.readLong();
                app.categoryTitle = parcel.readString();
                app.isDesk = parcel.readInt() == 1;
                // Unlike the bytes of kind 24, thumb is read with no length guard, so it comes
                // last and always has an array entry.
                app.thumb = parcel.createByteArray();
                return app;
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 24:
                return new ByteArrayString[size];
            case 26:
                return new FilesList[size];
            default:
                return new LocalApp[size];
        }
    }
}
