/*
 * Holds one file or folder entry, with its file-system attributes and media details such as
 * duration, title and album, and flattens it into an Android Parcel for passing between processes.
 * writeToParcel writes the fields in one fixed order, with the icon and signature bytes each
 * preceded by a length. CREATOR rebuilds an instance from that stream, so both sides must keep the
 * same order.
 */
package cn.talbetor.folderv.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import transfer.TransferClient;

public class IFileItem implements Parcelable {
    
    public long id;              // 文件唯一标识
    public String name;          // 文件/文件夹名称
    public String path;          // 完整路径
    public String parentPath;    // 父目录路径
    public long size;            // 文件大小
    public long lastModified;    // 最后修改时间戳
    public long createdTime;     // 创建时间戳
    public boolean isDirectory;  // 是否为目录
    public boolean isSelected;   // 是否被用户选中
    public String mimeType;      // MIME 类型
    public boolean isHidden;     // 是否隐藏
    public int permissions;      // 文件权限
    public String owner;         // 文件所有者
    public int type;             // 文件类型
    public int mode;             // 模式
    public byte[] icon;           // 图标字节
    public int iconSize;          // 图标字节长度
    public byte[] signature;      // 签名字节
    public int signatureSize;     // 签名字节长度
    public long duration;         // 时长
    public String thumbnailPath;  // 封面图路径
    public String title;          // 标题
    public String album;          // 专辑信息
    public String author;         // 作者信息
    public boolean isFavorite;    // 是否收藏
    public String uri;            // 内容 URI
    public long dateAdded;        // 添加时间戳

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no special contents such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        // The size is written as 0 when the bytes below are skipped; 0 or less means no icon bytes
        // follow.
        dest.writeInt(iconSize>0&&icon!=null&&icon.length==iconSize ? iconSize : 0);
        // 字节数组仅在长度与声明的大小一致时写入
        if(iconSize>0&&icon!=null&&icon.length==iconSize) {
            dest.writeByteArray(icon);
        }
        dest.writeString(name);
        // Same length rule as the icon: with signatureSize 4 and a 3-byte array, 0 is written and
        // the bytes are left out, so the reader sees no signature.
        dest.writeInt(signatureSize > 0 && signature != null&&signature.length==signatureSize ? signatureSize : 0);
        if (signatureSize > 0 && signature != null&&signature.length==signatureSize) {
            dest.writeByteArray(signature);
        }
        dest.writeString(path);
        // Booleans go out as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isDirectory ? 1 : 0));
        dest.writeInt(mode);
        dest.writeByte((byte) (isHidden ? 1 : 0));
        dest.writeLong(size);
        dest.writeLong(lastModified);
        dest.writeLong(createdTime);
        dest.writeInt(permissions);
        dest.writeInt(type);
        dest.writeString(mimeType);
        dest.writeString(parentPath);
        dest.writeLong(duration);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(author);
        dest.writeString(album);
        dest.writeString(title);
        dest.writeLong(dateAdded);
        dest.writeString(uri);
        dest.writeString(thumbnailPath);
        dest.writeString(owner);
        dest.writeByte((byte) (isFavorite ? 1 : 0));
    }

    /**
     * Any change to the write order above has to be matched in the reading done by this creator.
     */
    public static final Parcelable.Creator<IFileItem> CREATOR = new TransferClient(6);
}
