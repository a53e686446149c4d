/*
 * Value holder for one storage volume's path, name and byte counts, with equality and hashing over
 * all five fields.
 */
package app.core;

import android.os.storage.StorageVolume;

import g00.k_2;

public final class StorageVolumeInfo {
    public final String path;
    public final String name;
    /**
     * The byte counts start at zero and are the only mutable fields, yet they feed equals and
     * hashCode, so change them only while the object is not a key in a hash-based collection.
     */
    public long totalBytes;
    public long usedBytes;
    public final StorageVolume storageVolume;

    public StorageVolumeInfo(String path, String name, StorageVolume storageVolume) {
        k_2.f(path, "path");
        this.path = path;
        this.name = name;
        this.totalBytes = 0L;
        this.usedBytes = 0L;
        this.storageVolume = storageVolume;
    }

    @Override
    public String toString() {
        return "Volume(path=" + this.path + ", name=" + this.name + ", totalBytes=" + this.totalBytes + ", usedBytes=" + this.usedBytes + ", storageVolume=" + this.storageVolume + ")";
    }

    @Override
    public int hashCode() {
        // path is dereferenced here, so a null path makes hashCode throw; a null name or
        // storageVolume contributes zero.
        int hashCode = this.path.hashCode() * 31;
        int combined = dramerex.g_2.g(dramerex.g_2.g((hashCode + (this.name == null ? 0 : this.name.hashCode())) * 31, this.totalBytes, 31), this.usedBytes, 31);
        StorageVolume storageVolume = this.storageVolume;
        return combined + (storageVolume == null ? 0 : storageVolume.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageVolumeInfo)) {
            return false;
        }
        StorageVolumeInfo storageVolumeInfo = (StorageVolumeInfo) obj;
        if (!k_2.a(this.path, storageVolumeInfo.path) || !k_2.a(this.name, storageVolumeInfo.name) || this.totalBytes != storageVolumeInfo.totalBytes || this.usedBytes != storageVolumeInfo.usedBytes || !k_2.a(this.storageVolume, storageVolumeInfo.storageVolume)) {
            return false;
        }
        return true;
    }
}
