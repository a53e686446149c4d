/*
 * Two uses under one name. Built from a block device, its boot sector and the FSInfo sector, it
 * is the file allocation table of a FAT32 volume as MultiHandler walks it: the device, the byte
 * offsets of the FAT copies in use (every copy when they are mirrored, else only the valid one;
 * copy n starts at (reserved sectors + n * sectors per FAT) * bytes per sector) and a cache of the
 * cluster chains already read, by start cluster. Built from a Cipher, it is the crypto object that
 * the biometric check hands to BiometricPrompt.CryptoObject.
 */
package app.holder;

import blockdev.BlockDevice;

import cache.Cache;

import fat.FsInfo;

import fatio.SectorBuffer;

import javax.crypto.Cipher;

public final class FatReader {
    public final BlockDevice device;
    public final FsInfo bootSector;
    public final SectorBuffer fsInfo;
    public final long[] fatOffsets;
    public final Cache chainCache;
    public final Cipher cipher;

    public FatReader(BlockDevice device, FsInfo bootSector, SectorBuffer fsInfo) {
        this.device = device;
        this.bootSector = bootSector;
        this.fsInfo = fsInfo;
        int[] fatNumbers;
        if (bootSector.fatMirrored) {
            fatNumbers = new int[bootSector.fatCount];
            for (int i = 0; i < fatNumbers.length; i++) {
                fatNumbers[i] = i;
            }
        } else {
            fatNumbers = new int[]{bootSector.validFat};
        }
        this.fatOffsets = new long[fatNumbers.length];
        for (int i = 0; i < fatNumbers.length; i++) {
            this.fatOffsets[i] = (long) bootSector.bytesPerSector
                    * (bootSector.reservedSectors + (long) fatNumbers[i] * bootSector.sectorsPerFat);
        }
        this.chainCache = new Cache(64);
        this.cipher = null;
    }

    public FatReader(Cipher cipher) {
        this.device = null;
        this.bootSector = null;
        this.fsInfo = null;
        this.fatOffsets = null;
        this.chainCache = null;
        this.cipher = cipher;
    }
}
