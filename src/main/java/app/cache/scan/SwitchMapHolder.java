/*
 * Holds static lookup tables that map enum ordinals to the case numbers used by switch statements.
 * The FileType table maps ordinals 0, 1 and 2 to cases 1, 2 and 3. A second table, sized by a
 * five-element array, maps slots 1, 2, 4 and 3 to cases 1 to 4.
 */
package app.cache.scan;

import com.tellevo.file.file.FileType;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$com$folderv$file$file$FileType;

    // Ordinal lookup tables used by switches over enum values.
    static {
        // Slots that are never assigned stay 0, which matches no case number.
        int[] fileTypeMap = new int[FileType.values().length];
        try {
            fileTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fileTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fileTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$folderv$file$file$FileType = fileTypeMap;
        int[] stateMap = new int[dramerex.g_2.A(5).length];
        try {
            stateMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
