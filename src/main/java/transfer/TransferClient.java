/*
 * Parcel creator for the file entries passed to and from the folder service. kind picks the type
 * it makes: 6 is IFileItem, read back in the order IFileItem.writeToParcel writes (a byte array
 * follows its size only when the size is positive).
 */
package transfer;

import android.os.Parcel;
import android.os.Parcelable;

import cn.talbetor.folderv.aidl.IFileItem;

public final class TransferClient implements Parcelable.Creator {
    public final int kind;

    public TransferClient(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        IFileItem item = new IFileItem();
        item.id = in.readLong();
        item.iconSize = in.readInt();
        if (item.iconSize > 0) {
            item.icon = in.createByteArray();
        }
        item.name = in.readString();
        item.signatureSize = in.readInt();
        if (item.signatureSize > 0) {
            item.signature = in.createByteArray();
        }
        item.path = in.readString();
        item.isDirectory = in.readByte() != 0;
        item.mode = in.readInt();
        item.isHidden = in.readByte() != 0;
        item.size = in.readLong();
        item.lastModified = in.readLong();
        item.createdTime = in.readLong();
        item.permissions = in.readInt();
        item.type = in.readInt();
        item.mimeType = in.readString();
        item.parentPath = in.readString();
        item.duration = in.readLong();
        item.isSelected = in.readByte() != 0;
        item.author = in.readString();
        item.album = in.readString();
        item.title = in.readString();
        item.dateAdded = in.readLong();
        item.uri = in.readString();
        item.thumbnailPath = in.readString();
        item.owner = in.readString();
        item.isFavorite = in.readByte() != 0;
        return item;
    }

    @Override
    public Object[] newArray(int size) {
        return new IFileItem[size];
    }

    /**
     * An event of the folder service with the service's constants (FlowTransform kind 5). Neither
     * carries anything this creator reads, so nothing changes here.
     */
    public void handleEvent(Object constants, Object event) {
    }
}
