/*
 * Immutable set of on/off switches for file-browser actions plus a selection limit, compared and
 * hashed by value so two sets holding the same flags are interchangeable. The full constructor
 * copies 29 arguments straight into fields. The short constructor fixes some features, takes
 * fourteen from the caller, and lets bits of an int mask override either kind before delegating to
 * the full one. equals, hashCode and toString all walk the fields in the same order.
 */
package app.filebrowser2;

public final class FeatureSet {
    public final boolean cloudDownload;
    public final boolean copy;
    public final boolean copyTo;
    public final boolean createFile;
    public final boolean cut;
    public final boolean cutTo;
    public final boolean decrypt;
    public final boolean delete;
    /**
     * Always false when built through the short constructor, as are open, search, encrypt, decrypt
     * and share.
     */
    public final boolean desktop;
    /**
     * From the short constructor this is on unless mask bit 0x2000000 is set; cloudDownload
     * likewise is on unless bit 0x100 is set.
     */
    public final boolean drive;
    public final boolean driveUpload;
    public final boolean encrypt;
    public final boolean favorite;
    public final boolean gridList;
    /**
     * The short constructor only ever produces 1 or -1 here, with mask bit 0x10000000 picking -1.
     */
    public final int maxSelectionCount;
    public final boolean multiSelect;
    public final boolean open;
    public final boolean openAs;
    /**
     * The short constructor turns this on only when mask bit 0x4000 is set; openAs follows bit
     * 0x40000 and up follows bit 4 the same way.
     */
    public final boolean paste;
    public final boolean property;
    public final boolean rename;
    public final boolean restoreFromTrash;
    public final boolean search;
    /**
     * Always true from the short constructor, like sortBy and gridList.
     */
    public final boolean selectAll;
    public final boolean share;
    public final boolean sortBy;
    public final boolean unzip;
    public final boolean up;
    public final boolean zip;

    // Each set bit in defaults replaces the matching argument (or feature) with its default value.
    public FeatureSet(boolean favorite, boolean createFile, boolean property, boolean multiSelect, boolean copy,
            boolean cut, boolean copyTo, boolean cutTo, boolean delete, boolean rename, boolean zip, boolean unzip,
            boolean driveUpload, boolean restoreFromTrash, int defaults) {
        // Mask bits that override caller arguments: 2 forces favorite off, 8 createFile off, 0x10
        // property on, 0x200 multiSelect on, 0x400 copy on, 0x800 cut off, 0x1000 copyTo on,
        // 0x2000 cutTo off, 0x10000 delete off, 0x20000 rename off, 0x80000 zip off, 0x100000
        // unzip off, 0x4000000 driveUpload off and 0x8000000 restoreFromTrash off; other bits are
        // not read. Example: defaults 0x10 | 0x800 with property false and cut true yields
        // property true and cut false, every other argument unchanged, up false, paste false,
        // drive true and maxSelectionCount 1.
        this(false, (defaults & 2) != 0 ? false : favorite, (defaults & 4) != 0,
                (defaults & 8) != 0 ? false : createFile, (defaults & 0x10) != 0 ? true : property,
                true, true, true, (defaults & 0x100) == 0, (defaults & 0x200) != 0 ? true : multiSelect,
                (defaults & 0x400) != 0 ? true : copy, (defaults & 0x800) != 0 ? false : cut,
                (defaults & 0x1000) != 0 ? true : copyTo, (defaults & 0x2000) != 0 ? false : cutTo,
                (defaults & 0x4000) != 0, false, (0x10000 & defaults) != 0 ? false : delete,
                (0x20000 & defaults) != 0 ? false : rename, (0x40000 & defaults) != 0,
                (0x80000 & defaults) != 0 ? false : zip, (0x100000 & defaults) != 0 ? false : unzip, false, false,
                false, false, (0x2000000 & defaults) == 0, (0x4000000 & defaults) != 0 ? false : driveUpload,
                (0x8000000 & defaults) != 0 ? false : restoreFromTrash, (defaults & 0x10000000) != 0 ? -1 : 1);
    }

    /**
     * Takes every feature positionally in the order used by equals, hashCode and toString, so
     * swapping two boolean arguments still compiles but sets the wrong feature.
     */
    public FeatureSet(boolean open, boolean favorite, boolean up, boolean createFile, boolean property,
            boolean selectAll, boolean sortBy, boolean gridList, boolean cloudDownload, boolean multiSelect,
            boolean copy, boolean cut, boolean copyTo, boolean cutTo, boolean paste, boolean search, boolean delete,
            boolean rename, boolean openAs, boolean zip, boolean unzip, boolean encrypt, boolean decrypt,
            boolean share, boolean desktop, boolean drive, boolean driveUpload, boolean restoreFromTrash,
            int maxSelectionCount) {
        // Plain assignment with no checks: any combination is accepted, including a zero or
        // negative maxSelectionCount.
        this.open = open;
        this.favorite = favorite;
        this.up = up;
        this.createFile = createFile;
        this.property = property;
        this.selectAll = selectAll;
        this.sortBy = sortBy;
        this.gridList = gridList;
        this.cloudDownload = cloudDownload;
        this.multiSelect = multiSelect;
        this.copy = copy;
        this.cut = cut;
        this.copyTo = copyTo;
        this.cutTo = cutTo;
        this.paste = paste;
        this.search = search;
        this.delete = delete;
        this.rename = rename;
        this.openAs = openAs;
        this.zip = zip;
        this.unzip = unzip;
        this.encrypt = encrypt;
        this.decrypt = decrypt;
        this.share = share;
        this.desktop = desktop;
        this.drive = drive;
        this.driveUpload = driveUpload;
        this.restoreFromTrash = restoreFromTrash;
        this.maxSelectionCount = maxSelectionCount;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true; otherwise only another FeatureSet whose 28 flags and
        // maxSelectionCount all match is equal, and null or any other type gives false.
        if (this != other) {
            if (other instanceof FeatureSet) {
                FeatureSet that = (FeatureSet) other;
                if (open == that.open && favorite == that.favorite && up == that.up
                        && createFile == that.createFile && property == that.property
                        && selectAll == that.selectAll && sortBy == that.sortBy && gridList == that.gridList
                        && cloudDownload == that.cloudDownload && multiSelect == that.multiSelect
                        && copy == that.copy && cut == that.cut && copyTo == that.copyTo && cutTo == that.cutTo
                        && paste == that.paste && search == that.search && delete == that.delete
                        && rename == that.rename && openAs == that.openAs && zip == that.zip
                        && unzip == that.unzip && encrypt == that.encrypt && decrypt == that.decrypt
                        && share == that.share && desktop == that.desktop && drive == that.drive
                        && driveUpload == that.driveUpload && restoreFromTrash == that.restoreFromTrash
                        && maxSelectionCount == that.maxSelectionCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same 29 fields as equals with the multiply-by-31 step, so equal sets hash
        // equally; Boolean.hashCode contributes 1231 for true and 1237 for false, and int overflow
        // simply wraps.
        int result = Boolean.hashCode(open);
        result = result * 31 + Boolean.hashCode(favorite);
        result = result * 31 + Boolean.hashCode(up);
        result = result * 31 + Boolean.hashCode(createFile);
        result = result * 31 + Boolean.hashCode(property);
        result = result * 31 + Boolean.hashCode(selectAll);
        result = result * 31 + Boolean.hashCode(sortBy);
        result = result * 31 + Boolean.hashCode(gridList);
        result = result * 31 + Boolean.hashCode(cloudDownload);
        result = result * 31 + Boolean.hashCode(multiSelect);
        result = result * 31 + Boolean.hashCode(copy);
        result = result * 31 + Boolean.hashCode(cut);
        result = result * 31 + Boolean.hashCode(copyTo);
        result = result * 31 + Boolean.hashCode(cutTo);
        result = result * 31 + Boolean.hashCode(paste);
        result = result * 31 + Boolean.hashCode(search);
        result = result * 31 + Boolean.hashCode(delete);
        result = result * 31 + Boolean.hashCode(rename);
        result = result * 31 + Boolean.hashCode(openAs);
        result = result * 31 + Boolean.hashCode(zip);
        result = result * 31 + Boolean.hashCode(unzip);
        result = result * 31 + Boolean.hashCode(encrypt);
        result = result * 31 + Boolean.hashCode(decrypt);
        result = result * 31 + Boolean.hashCode(share);
        result = result * 31 + Boolean.hashCode(desktop);
        result = result * 31 + Boolean.hashCode(drive);
        result = result * 31 + Boolean.hashCode(driveUpload);
        result = result * 31 + Boolean.hashCode(restoreFromTrash);
        return result * 31 + Integer.hashCode(maxSelectionCount);
    }

    @Override
    public final String toString() {
        // Builds one line of the form Feature(open=false, ..., maxSelectionCount=1) listing every
        // field in the same order as equals.
        StringBuilder stringBuilder = new StringBuilder("Feature(open=");
        stringBuilder.append(this.open);
        stringBuilder.append(", favorate=");
        stringBuilder.append(this.favorite);
        stringBuilder.append(", up=");
        stringBuilder.append(this.up);
        stringBuilder.append(", createFile=");
        stringBuilder.append(this.createFile);
        stringBuilder.append(", property=");
        stringBuilder.append(this.property);
        stringBuilder.append(", selectAll=");
        stringBuilder.append(this.selectAll);
        stringBuilder.append(", sortBy=");
        stringBuilder.append(this.sortBy);
        stringBuilder.append(", gridList=");
        stringBuilder.append(this.gridList);
        stringBuilder.append(", cloudDownload=");
        stringBuilder.append(this.cloudDownload);
        stringBuilder.append(", multiSelect=");
        stringBuilder.append(this.multiSelect);
        stringBuilder.append(", copy=");
        stringBuilder.append(this.copy);
        stringBuilder.append(", cut=");
        stringBuilder.append(this.cut);
        stringBuilder.append(", copyTo=");
        stringBuilder.append(this.copyTo);
        stringBuilder.append(", cutTo=");
        stringBuilder.append(this.cutTo);
        stringBuilder.append(", paste=");
        stringBuilder.append(this.paste);
        stringBuilder.append(", search=");
        stringBuilder.append(this.search);
        stringBuilder.append(", delete=");
        stringBuilder.append(this.delete);
        stringBuilder.append(", rename=");
        stringBuilder.append(this.rename);
        stringBuilder.append(", openAs=");
        stringBuilder.append(this.openAs);
        stringBuilder.append(", zip=");
        stringBuilder.append(this.zip);
        stringBuilder.append(", unzip=");
        stringBuilder.append(this.unzip);
        stringBuilder.append(", encrypt=");
        stringBuilder.append(this.encrypt);
        stringBuilder.append(", decrypt=");
        stringBuilder.append(this.decrypt);
        stringBuilder.append(", share=");
        stringBuilder.append(this.share);
        stringBuilder.append(", desktop=");
        stringBuilder.append(this.desktop);
        stringBuilder.append(", drive=");
        stringBuilder.append(this.drive);
        stringBuilder.append(", driveUpload=");
        stringBuilder.append(this.driveUpload);
        stringBuilder.append(", restore_form_trash=");
        stringBuilder.append(this.restoreFromTrash);
        stringBuilder.append(", maxSelectionCount=");
        stringBuilder.append(this.maxSelectionCount);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
