/*
 * Builds, once when the class loads, a lookup array indexed by each FileType constant's position,
 * mapping positions 0, 1 and 2 to the branch numbers 1, 2 and 3.
 */
package app.ui2;

import com.tellevo.file.file.FileType;

public abstract class FileTypeSwitchMap {
    public static final int[] $SwitchMap$com$folderv$file$file$FileType;

    static {
        // Sized to the enum's constant count, so any position without an assignment keeps the
        // default 0.
        int[] switchMap = new int[FileType.values().length];
        try {
            switchMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$folderv$file$file$FileType = switchMap;
        int[] secondMap = new int[dramerex.g_2.A(5).length];
        try {
            secondMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            secondMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            secondMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            secondMap[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
