package app.cache.scan;

/**
 * The actions a folder of the scan views allows (the action state a BaseViewModel publishes in
 * stateData), built like app.filebrowser2.FeatureSet: fourteen flags and a mask whose set bits
 * replace flags with fixed values (bit 0x4 up, 0x4000 paste and 0x40000 open-as on; 0x10, 0x200,
 * 0x400 and 0x1000 force property, multi-select, copy and copy-to on; 0x2, 0x8, 0x800, 0x2000,
 * 0x10000, 0x20000, 0x80000, 0x100000, 0x4000000 and 0x8000000 force favourite, create, cut,
 * cut-to, delete, rename, zip, unzip, drive upload and restore off). Encrypt and decrypt are never
 * offered here.
 */
public class ScanOptions {
    public final boolean canFavorite;
    public final boolean canUp;
    public final boolean canCreateFile;
    public final boolean canProperty;
    public final boolean canMultiSelect;
    public final boolean canCopy;
    public final boolean canCut;
    public final boolean canCopyTo;
    public final boolean canCutTo;
    public final boolean canPaste;
    public final boolean canDelete;
    public final boolean canRename;
    public final boolean canOpenAs;
    public final boolean canZip;
    public final boolean canZipExtract;
    public final boolean canAesEncrypt;
    public final boolean canAesDecrypt;
    public final boolean canDriveUpload;
    public final boolean canRestoreFromTrash;
    /** No flag of the constructor covers sending, so it is always allowed. */
    public final boolean canSend = true;

    public ScanOptions(boolean favorite, boolean createFile, boolean property, boolean multiSelect, boolean copy,
            boolean cut, boolean copyTo, boolean cutTo, boolean delete, boolean rename, boolean zip, boolean unzip,
            boolean driveUpload, boolean restoreFromTrash, int defaults) {
        this.canFavorite = (defaults & 2) == 0 && favorite;
        this.canUp = (defaults & 4) != 0;
        this.canCreateFile = (defaults & 8) == 0 && createFile;
        this.canProperty = (defaults & 0x10) != 0 || property;
        this.canMultiSelect = (defaults & 0x200) != 0 || multiSelect;
        this.canCopy = (defaults & 0x400) != 0 || copy;
        this.canCut = (defaults & 0x800) == 0 && cut;
        this.canCopyTo = (defaults & 0x1000) != 0 || copyTo;
        this.canCutTo = (defaults & 0x2000) == 0 && cutTo;
        this.canPaste = (defaults & 0x4000) != 0;
        this.canDelete = (defaults & 0x10000) == 0 && delete;
        this.canRename = (defaults & 0x20000) == 0 && rename;
        this.canOpenAs = (defaults & 0x40000) != 0;
        this.canZip = (defaults & 0x80000) == 0 && zip;
        this.canZipExtract = (defaults & 0x100000) == 0 && unzip;
        this.canAesEncrypt = false;
        this.canAesDecrypt = false;
        this.canDriveUpload = (defaults & 0x4000000) == 0 && driveUpload;
        this.canRestoreFromTrash = (defaults & 0x8000000) == 0 && restoreFromTrash;
    }
}
