/*
 * Value object for one storage volume: a required path, an optional name and platform
 * StorageVolume, and byte totals that start at zero and are filled in later through the public
 * fields. equals, hashCode and toString all cover the same five fields.
 */
package compat;

import android.os.storage.StorageVolume;

import dramerex.g_2;

import intrinsics.Intrinsics;

public final class VolumeInfo {
    public final String path;
    public final String name;
    /**
     * Mutable, unlike the other fields. Because equals and hashCode read both counts, changing one
     * while the object sits in a hash-based collection changes its hash there.
     */
    public long totalBytes;
    public long usedBytes;
    public final StorageVolume storageVolume;

    public VolumeInfo(String path, String name, StorageVolume storageVolume) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.name = name;
        this.totalBytes = 0;
        this.usedBytes = 0;
        this.storageVolume = storageVolume;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VolumeInfo)) {
            return false;
        }
        VolumeInfo other = (VolumeInfo) o;
        if (!Intrinsics.areEqual(this.path, other.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.totalBytes != other.totalBytes) {
            return false;
        }
        if (this.usedBytes != other.usedBytes) {
            return false;
        }
        return Intrinsics.areEqual(this.storageVolume, other.storageVolume);
    }

    @Override
    public final int hashCode() {
        int i = this.path.hashCode() * 31;
        String name = this.name;
        // Folds path, name, both counts and the volume in the same order as equals, with
        // multiplier 31. A null name or volume contributes 0; path is taken as non-null, which the
        // constructor checks.
        int g = g_2.g(g_2.g((i + (name == null ? 0 : name.hashCode())) * 31, this.totalBytes, 31), this.usedBytes, 31);
        StorageVolume storageVolume = this.storageVolume;
        return g + (storageVolume != null ? storageVolume.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Volume(path=" + this.path + ", name=" + this.name + ", totalBytes=" + this.totalBytes + ", usedBytes=" + this.usedBytes + ", storageVolume=" + this.storageVolume + ")";
    }
}
